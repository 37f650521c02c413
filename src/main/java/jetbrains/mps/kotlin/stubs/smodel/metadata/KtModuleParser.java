/*
 * Turns the properties and functions of one metadata class into new, unattached declaration nodes.
 * Each declaration first gets its name, visibility and inheritance nodes from declaration(); then
 * KtReadContext.withTypeParameters adds its type parameters and runs a body that parses its types
 * while those parameters are in scope; last it gets a stable id through the context. Functions
 * also build their id from their parameters' type ids as the parameters are parsed, so overloads
 * get different ids.
 */
package jetbrains.mps.kotlin.stubs.smodel.metadata;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.kotlin.stubs.loading.ids.FunctionIdBuilder;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import kotlinx.metadata.Attributes;
import kotlinx.metadata.KmClass;
import kotlinx.metadata.KmFunction;
import kotlinx.metadata.KmProperty;
import kotlinx.metadata.KmType;
import kotlinx.metadata.Modality;
import kotlinx.metadata.Visibility;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The declarations of a module's metadata as stub nodes.
 */
public final class KtModuleParser {
  private KtModuleParser() {
  }

  /**
   * The properties and then the functions of the class with the name, as new nodes. The receiver
   * of an extension has no place in them and is reported.
   */
  public static List<SNode> parseDeclarations(KmClass container, String fqName, KtReadContext context) {
    // Properties come first in the list, in metadata order, then functions in metadata order.
    List<SNode> declarations = new ArrayList<>();
    for (KmProperty property : container.getProperties()) {
      SNode node = declaration(CONCEPTS.PropertyDeclaration, property.getName(), Attributes.getVisibility(property), Attributes.getModality(property), property.getReceiverParameterType(), context);
      // A var is writable, so isReadonly is false for it and true for a val.
      SPropertyOperations.assign(node, PROPS.isReadonly, !(Attributes.isVar(property)));
      // The type is parsed inside the body so a reference to the property's own type parameter
      // resolves; only the parsed node is kept, not its id part.
      context.withTypeParameters(property.getTypeParameters(), SNodeOperations.as(node, CONCEPTS.ITypeParameters), fqName + "." + property.getName(), (constraints, typeParameters) -> SLinkOperations.setTarget(node, LINKS.propertyType, KtTypeParser.parseType(property.getReturnType(), context)._0()));
      // For property size of a/b/C the name is a/b/C.size, which KotlinId.nodeId turns into the id
      // ~C.size.
      context.setId(node, fqName + "." + property.getName());
      declarations.add(node);
    }
    for (KmFunction function : container.getFunctions()) {
      SNode node = declaration(CONCEPTS.FunctionDeclaration, function.getName(), Attributes.getVisibility(function), Attributes.getModality(function), function.getReceiverParameterType(), context);
      // The receiver is the class name and the name carries the dot, so the builder's base is e.g.
      // a/b/C.f.
      FunctionIdBuilder functionId = new FunctionIdBuilder(context, "." + function.getName(), fqName);
      context.withTypeParameters(function.getTypeParameters(), node, fqName + "." + function.getName(), (constraints, typeParameters) -> {
        SLinkOperations.getChildren(node, LINKS.constraints).addAll(constraints);
        // Each parameter node is added to the function before it is filled, and its type's id part
        // is appended in parameter order: fun f(x: Int, y: T) gives a/b/C.f(kotlin/Int,T).
        function.getValueParameters().forEach(parameter -> functionId.addArgument(KtParameterParser.parseParameter(parameter, SLinkOperations.addNewChild(node, LINKS.parameters, null), context)));
        // The return type is parsed in the body too, so it may name the function's type
        // parameters.
        SLinkOperations.setTarget(node, LINKS.returnType, KtTypeParser.parseType(function.getReturnType(), context)._0());
      });
      // Applied only after withTypeParameters returns, when every parameter has added its part;
      // a/b/C.f(kotlin/Int,T) becomes the id ~C.f(kotlin/Int,T), since slashes inside the
      // parentheses are ignored.
      functionId.applyOn(node);
      declarations.add(node);
    }
    return declarations;
  }

  /**
   * Makes the part common to properties and functions; each modifier is a fresh child node of the
   * concept KtAttributes picks.
   */
  private static SNode declaration(SConcept concept, String name, Visibility visibility, Modality modality, KmType receiver, KtReadContext context) {
    SNode node = SConceptOperations.createNewNode(concept);
    SPropertyOperations.assign(node, PROPS.name, name);
    SLinkOperations.setTarget(node, LINKS.visibility, SConceptOperations.createNewNode(SNodeOperations.asInstanceConcept(KtAttributes.getVisibility(visibility))));
    SLinkOperations.setTarget(node, LINKS.inheritance, SConceptOperations.createNewNode(SNodeOperations.asInstanceConcept(KtAttributes.getModality(modality))));
    // An extension's receiver is only reported; the node is still made, without it.
    if (receiver != null) {
      context.unhandledPart("receiver type of extension " + name);
    }
    return node;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept PropertyDeclaration = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373537L, "jetbrains.mps.kotlin.structure.PropertyDeclaration");
    /*package*/ static final SConcept FunctionDeclaration = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373428L, "jetbrains.mps.kotlin.structure.FunctionDeclaration");
    /*package*/ static final SInterfaceConcept ITypeParameters = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411803573749L, "jetbrains.mps.kotlin.structure.ITypeParameters");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink visibility = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7138249191285121087L, 7138249191285121088L, "visibility");
    /*package*/ static final SContainmentLink inheritance = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6013275720582937818L, 6013275720582937819L, "inheritance");
    /*package*/ static final SContainmentLink propertyType = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373745L, 2936055411798374679L, "type");
    /*package*/ static final SContainmentLink constraints = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411803476585L, 2936055411803476586L, "constraints");
    /*package*/ static final SContainmentLink parameters = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411806083456L, 2936055411806083457L, "parameters");
    /**
     * No file names this role; the Kotlin structure declares it.
     */
    /*package*/ static final SContainmentLink returnType = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373428L, 1L, "returnType");
  }

  /**
   * The name property belongs to a language other than the Kotlin one; the other parsers use the
   * same property for names.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty isReadonly = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 1314219036499415210L, 2936055411806090009L, "isReadonly");
  }
}
