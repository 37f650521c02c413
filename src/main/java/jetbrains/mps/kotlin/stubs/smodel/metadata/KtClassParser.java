/*
 * Fills an already created MPS node from the Kotlin metadata of one class (KmClass) and returns
 * that same node. Visibility, modality and a class modifier are set first, then the simple name
 * and the id, and then, through the read context's type-parameter handling, constraints,
 * supertypes, constructors, member declarations, nested classes and enum entries. Each step first
 * checks the node's concept, so one method serves class, interface and enum nodes and skips parts
 * the node cannot hold. Nested class nodes and given enum entry nodes come in already built and
 * are only attached here. Annotations are added last, after the type-parameter callback.
 */
package jetbrains.mps.kotlin.stubs.smodel.metadata;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import jetbrains.mps.annotations.GeneratedClass;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.SetSequence;
import jetbrains.mps.kotlin.stubs.extension.KtAnnotations;
import jetbrains.mps.kotlin.stubs.loading.ids.KotlinId;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import kotlinx.metadata.Attributes;
import kotlinx.metadata.ClassKind;
import kotlinx.metadata.KmClass;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

@GeneratedClass(node = "r:d76e16ee-a528-4ca0-b2d6-9eed9a9b1d1c(jetbrains.mps.kotlin.stubs.smodel.metadata)/2993321679751230671", model = "r:d76e16ee-a528-4ca0-b2d6-9eed9a9b1d1c(jetbrains.mps.kotlin.stubs.smodel.metadata)")
public class KtClassParser {
  /**
   * Both childClasses and enumEntries are added as children of node, so the caller hands them
   * over. The id is set before type parameters are processed, and annotations are added after all
   * members. The return value is the node that was passed in.
   */
  public static SNode parseClass(KmClass kmClass, SNode node, List<SNode> childClasses, List<SNode> enumEntries, KtReadContext context) {
    String fqName = kmClass.getName();
    SNode visible = node;
    // Visibility is set only for nodes that implement IVisible. KtAttributes.getVisibility maps
    // the metadata visibility to a concept, and a fresh instance of that concept becomes the
    // visibility child.
    if (SNodeOperations.isInstanceOf(visible, CONCEPTS.IVisible$LZ)) {
      SLinkOperations.setTarget(visible, LINKS.visibility$vnSV, SConceptOperations.createNewNode(SNodeOperations.asInstanceConcept(KtAttributes.getVisibility(Attributes.getVisibility(kmClass)))));
    }
    SNode iClass = node;
    if (SNodeOperations.isInstanceOf(iClass, CONCEPTS.IClassDeclaration$bQ)) {
      // Modality is mapped to a concept in the same way, and a new instance of it fills the
      // inheritance child of any IClassDeclaration.
      SLinkOperations.setTarget(iClass, LINKS.inheritance$TFvr, SConceptOperations.createNewNode(SNodeOperations.asInstanceConcept(KtAttributes.getModality(Attributes.getModality(kmClass)))));
      SNode actualClass = node;
      if (SNodeOperations.isInstanceOf(actualClass, CONCEPTS.ClassDeclaration$Jm)) {
        // The chain is ordered inner, data, value, annotation, and at most one modifier is set. If
        // the class carries several of these flags, only the first match in this order becomes the
        // modifier. A class with none of them gets no modifier child.
        if (Attributes.isInner(kmClass)) {
          SLinkOperations.setNewChild(actualClass, LINKS.modifier$C$4W, CONCEPTS.InnerClassModifier$wL);
        } else if (Attributes.isData(kmClass)) {
          SLinkOperations.setNewChild(actualClass, LINKS.modifier$C$4W, CONCEPTS.DataClassModifier$wi);
        } else if (Attributes.isValue(kmClass)) {
          SLinkOperations.setNewChild(actualClass, LINKS.modifier$C$4W, CONCEPTS.ValueClassModifier$84);
        } else if (Objects.equals(Attributes.getKind(kmClass), ClassKind.ANNOTATION_CLASS)) {
          SLinkOperations.setNewChild(actualClass, LINKS.modifier$C$4W, CONCEPTS.AnnotationClassModifier$vN);
        }
      }
    }
    // The flag is written through the node viewed as an InterfaceDeclaration.
    if (Attributes.isFunInterface(kmClass)) {
      SPropertyOperations.assign(SNodeOperations.as(node, CONCEPTS.InterfaceDeclaration$fL), PROPS.isFunctional$pBP$, true);
    }
    // External and expect classes get no model element. They are only reported to the context, and
    // parsing carries on.
    if (Attributes.isExternal(kmClass) || Attributes.isExpect(kmClass)) {
      context.unhandledPart("external, expect or value class modifier");
    }
    // The node's name is the simple part of the full name, while the full name is what setId uses.
    // Enum entry ids are built from it further down.
    SPropertyOperations.assign(node, PROPS.name$MnvL, KotlinId.simpleName(fqName));
    context.setId(node, fqName);
    // The rest of the body is a callback given to withTypeParameters together with the class's
    // type parameters and full name. Supertypes, constructors, members and enum entries are
    // therefore built inside that handling, which supplies the parsed constraints.
    context.withTypeParameters(kmClass.getTypeParameters(), SNodeOperations.as(node, CONCEPTS.ITypeParameters$G$), fqName, (constraints, typeParameters) -> {
      // The constraints are appended to any the node already has, through its
      // ITypeConstrainedParameters view.
      ListSequence.fromList(SLinkOperations.getChildren(SNodeOperations.as(node, CONCEPTS.ITypeConstrainedParameters$KK), LINKS.constraints$BRhr)).addSequence(ListSequence.fromList(constraints));
      SNode inheriting = node;
      if (SNodeOperations.isInstanceOf(inheriting, CONCEPTS.IInheritExplicitly$UG)) {
        // Each supertype is parsed with KtTypeParser, and _0() takes the type node from its
        // result. A node that already is a supertype specifier is added as it is. A Kotlin
        // ClassType becomes a SuperClassSpecifier, and a Java class type becomes a
        // JavaClassSuperSpecifier. A type of any other concept is not added to superclasses.
        kmClass.getSupertypes().forEach(supertype -> {
          SNode type = KtTypeParser.parseType(supertype, context)._0();
          if (SNodeOperations.isInstanceOf(type, CONCEPTS.ISuperTypeSpecifier$PQ)) {
            ListSequence.fromList(SLinkOperations.getChildren(inheriting, LINKS.superclasses$6CkZ)).addElement(SNodeOperations.cast(type, CONCEPTS.ISuperTypeSpecifier$PQ));
          } else if (SNodeOperations.isInstanceOf(type, CONCEPTS.ClassType$jI)) {
            SNode superType = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2324909103760650644L, "jetbrains.mps.kotlin.structure.SuperClassSpecifier"));
            // The specifier gets a reference to the same class the type pointed at, copied through
            // describeTarget, rather than holding the type node. Only the inner type of each
            // projection becomes a type argument, so the projection wrapper is not kept. For
            // example, a supertype Comparable<Foo> gives a specifier targeting Comparable with the
            // single type argument Foo.
            superType.setReference(LINKS.target$mYQV, SNodeOperations.getReference(SNodeOperations.cast(type, CONCEPTS.ClassType$jI), LINKS.class$ExdX).describeTarget());
            ListSequence.fromList(SLinkOperations.getChildren(superType, LINKS.typeArguments$86s6)).addSequence(ListSequence.fromList(SLinkOperations.getChildren(SNodeOperations.cast(type, CONCEPTS.ClassType$jI), LINKS.typeProjections$vhti)).select(p -> SLinkOperations.getTarget(SNodeOperations.cast(p, CONCEPTS.TypeProjection$5e), LINKS.type$x3no)));
            ListSequence.fromList(SLinkOperations.getChildren(inheriting, LINKS.superclasses$6CkZ)).addElement(superType);
          } else if (SNodeOperations.isInstanceOf(type, CONCEPTS.JavaClassType$Gf)) {
            SNode superType = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 1139611333302792698L, "jetbrains.mps.kotlin.javaRefs.structure.JavaClassSuperSpecifier"));
            // The Java case mirrors the Kotlin one, but the reference goes from the type's
            // javaClass link to the specifier's classifier link.
            superType.setReference(LINKS.classifier$dpcA, SNodeOperations.getReference(SNodeOperations.cast(type, CONCEPTS.JavaClassType$Gf), LINKS.javaClass$CQOW).describeTarget());
            ListSequence.fromList(SLinkOperations.getChildren(superType, LINKS.typeArguments$86s6)).addSequence(ListSequence.fromList(SLinkOperations.getChildren(SNodeOperations.cast(type, CONCEPTS.JavaClassType$Gf), LINKS.typeProjections$vhti)).select(p -> SLinkOperations.getTarget(SNodeOperations.cast(p, CONCEPTS.TypeProjection$5e), LINKS.type$x3no)));
            ListSequence.fromList(SLinkOperations.getChildren(inheriting, LINKS.superclasses$6CkZ)).addElement(superType);
          }
        });
      }
      // KtConstructorParser returns either a PrimaryConstructor or a SecondaryConstructor, so the
      // cast in the else branch matches every other result. The primary constructor fills the
      // single primaryConstructor link of the ClassDeclaration view, so a later primary would
      // replace an earlier one. Secondary constructors are appended to members in metadata order.
      kmClass.getConstructors().forEach(cons -> {
        SNode res = KtConstructorParser.parseConstructor(cons, fqName, context);
        if (SNodeOperations.isInstanceOf(res, CONCEPTS.PrimaryConstructor$QJ)) {
          SLinkOperations.setTarget(SNodeOperations.as(node, CONCEPTS.ClassDeclaration$Jm), LINKS.primaryConstructor$QvZc, SNodeOperations.cast(res, CONCEPTS.PrimaryConstructor$QJ));
        } else {
          ListSequence.fromList(SLinkOperations.getChildren(node, LINKS.members$gqdV)).addElement(SNodeOperations.cast(res, CONCEPTS.SecondaryConstructor$Lg));
        }
      });
      // Declarations parsed by KtModuleParser come after the secondary constructors in members,
      // and nested classes come after those.
      ListSequence.fromList(SLinkOperations.getChildren(node, LINKS.members$gqdV)).addSequence(ListSequence.fromList(KtModuleParser.parseDeclarations(kmClass, fqName, context)));
      // Nested classes are appended in the order the caller gives them.
      ListSequence.fromList(childClasses).visitAll(childClass -> ListSequence.fromList(SLinkOperations.getChildren(node, LINKS.members$gqdV)).addElement(childClass));
      SNode enumClass = node;
      // Enum entries that arrive already built are attached first, and their names are collected
      // into a set. Every name listed in the metadata that is not in that set gets a bare entry
      // with only a name and an id. For example, with metadata entries A, B and C and a given list
      // holding only A, entry A is kept and B and C are created.
      if (SNodeOperations.isInstanceOf(enumClass, CONCEPTS.EnumClassDeclaration$xK)) {
        // moves the given entries into the enum and collects their names
        Set<String> names = SetSequence.fromSetWithValues(new HashSet<String>(), ListSequence.fromList(enumEntries).select(enumEntry -> {
          // The select runs inside fromSetWithValues, so each entry is attached while its name is
          // being collected.
          ListSequence.fromList(SLinkOperations.getChildren(enumClass, LINKS.entries$EB0i)).addElement(enumEntry);
          return SPropertyOperations.getString(enumEntry, PROPS.name$MnvL);
        }));
        kmClass.getEnumEntries().forEach(name -> {
          if (!(SetSequence.fromSet(names).contains(name))) {
            // The new entry has no body, only the name and an id made of the class's full name, a
            // dot and the entry name.
            SNode entry = SLinkOperations.addNewChild(enumClass, LINKS.entries$EB0i, null);
            SPropertyOperations.assign(entry, PROPS.name$MnvL, name);
            context.setId(entry, fqName + "." + name);
          }
        });
      }
    });
    // Annotations are attached after the callback, once all members and entries are in place.
    context.addAnnotations(KtAnnotations.getAnnotations(kmClass), node);
    return node;
  }

  /**
   * Concept handles resolved once through MetaAdapterFactory from language and concept ids. They
   * are used for the instance checks, casts and new children above.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IVisible$LZ = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 7138249191285121087L, "jetbrains.mps.kotlin.structure.IVisible");
    /*package*/ static final SInterfaceConcept IClassDeclaration$bQ = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411801306477L, "jetbrains.mps.kotlin.structure.IClassDeclaration");
    /*package*/ static final SConcept ClassDeclaration$Jm = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373481L, "jetbrains.mps.kotlin.structure.ClassDeclaration");
    /*package*/ static final SConcept InnerClassModifier$wL = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373387L, "jetbrains.mps.kotlin.structure.InnerClassModifier");
    /*package*/ static final SConcept DataClassModifier$wi = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373386L, "jetbrains.mps.kotlin.structure.DataClassModifier");
    /*package*/ static final SConcept ValueClassModifier$84 = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 8282399442080267226L, "jetbrains.mps.kotlin.structure.ValueClassModifier");
    /*package*/ static final SConcept AnnotationClassModifier$vN = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373385L, "jetbrains.mps.kotlin.structure.AnnotationClassModifier");
    /*package*/ static final SConcept InterfaceDeclaration$fL = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411801360063L, "jetbrains.mps.kotlin.structure.InterfaceDeclaration");
    /*package*/ static final SInterfaceConcept ITypeParameters$G$ = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411803573749L, "jetbrains.mps.kotlin.structure.ITypeParameters");
    /*package*/ static final SInterfaceConcept ITypeConstrainedParameters$KK = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411803476585L, "jetbrains.mps.kotlin.structure.ITypeConstrainedParameters");
    /*package*/ static final SInterfaceConcept IInheritExplicitly$UG = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 7996321249597408849L, "jetbrains.mps.kotlin.structure.IInheritExplicitly");
    /*package*/ static final SInterfaceConcept ISuperTypeSpecifier$PQ = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2324909103761180684L, "jetbrains.mps.kotlin.structure.ISuperTypeSpecifier");
    /*package*/ static final SConcept ClassType$jI = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373599L, "jetbrains.mps.kotlin.structure.ClassType");
    /*package*/ static final SConcept TypeProjection$5e = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, "jetbrains.mps.kotlin.structure.TypeProjection");
    /*package*/ static final SConcept JavaClassType$Gf = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, "jetbrains.mps.kotlin.javaRefs.structure.JavaClassType");
    /*package*/ static final SConcept PrimaryConstructor$QJ = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373400L, "jetbrains.mps.kotlin.structure.PrimaryConstructor");
    /*package*/ static final SConcept SecondaryConstructor$Lg = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373267L, "jetbrains.mps.kotlin.structure.SecondaryConstructor");
    /*package*/ static final SConcept EnumClassDeclaration$xK = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411801306538L, "jetbrains.mps.kotlin.structure.EnumClassDeclaration");
  }

  /**
   * Containment and reference link handles used to read and fill children and references. For
   * example, modifier and primaryConstructor belong to ClassDeclaration, and entries belongs to
   * EnumClassDeclaration.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink visibility$vnSV = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7138249191285121087L, 7138249191285121088L, "visibility");
    /*package*/ static final SContainmentLink inheritance$TFvr = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6013275720582937818L, 6013275720582937819L, "inheritance");
    /*package*/ static final SContainmentLink modifier$C$4W = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373481L, 2936055411798374242L, "modifier");
    /*package*/ static final SContainmentLink constraints$BRhr = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411803476585L, 2936055411803476586L, "constraints");
    /*package*/ static final SContainmentLink superclasses$6CkZ = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7996321249597408849L, 1991556721067228837L, "superclasses");
    /*package*/ static final SReferenceLink target$mYQV = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2324909103760650644L, 2324909103760650645L, "target");
    /*package*/ static final SReferenceLink class$ExdX = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 6664176324866782072L, 6664176324866782075L, "class");
    /*package*/ static final SContainmentLink typeArguments$86s6 = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2599447651060127508L, 6565639133216732540L, "typeArguments");
    /*package*/ static final SContainmentLink typeProjections$vhti = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, 6565639133216732540L, "typeProjections");
    /*package*/ static final SContainmentLink type$x3no = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2936055411798374015L, "type");
    /*package*/ static final SReferenceLink classifier$dpcA = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 1139611333302792698L, 1139611333302806723L, "classifier");
    /*package*/ static final SReferenceLink javaClass$CQOW = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, 7565185111013327225L, "javaClass");
    /*package*/ static final SContainmentLink primaryConstructor$QvZc = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373481L, 2324909103763444261L, "primaryConstructor");
    /*package*/ static final SContainmentLink members$gqdV = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2324909103759097704L, 2324909103759097705L, "members");
    /*package*/ static final SContainmentLink entries$EB0i = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411801306538L, 2324909103759114057L, "entries");
  }

  /**
   * The name property comes from a different language than isFunctional. It is used for both the
   * class node and its enum entries.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isFunctional$pBP$ = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411801360063L, 5080347312211408572L, "isFunctional");
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
