/*
 * Answers two questions for type nodes that point at a class: which class the type names, and
 * which function and property signatures a value of that type offers. populateTypeSignatures first
 * hands the class's own members to the collector, then walks each super type specifier and repeats
 * the IType method on the inherited type, so signatures arrive class-first and then up the
 * hierarchy. declareMembers does the per-member work and is also called by the Kotlin file
 * descriptor with a null receiver. The framework reaches both behavior methods through
 * invokeSpecial0, which picks the implementation by the method's position in BH_METHODS.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.kotlin.api.members.SignatureCollector;
import jetbrains.mps.kotlin.signatures.FunctionSignature;
import jetbrains.mps.kotlin.signatures.PropertySignature;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Types of a class: the class is the one the type refers to, and its members are the type's.
 */
public final class IClassType__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept these behaviors attach to; every SMethod below is built against it, and getConcept
   * reports it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 8257079261604975865L, "jetbrains.mps.kotlin.structure.IClassType");
  public static final SMethod<SNode> getClassifier_id7an2tsIdpk7 = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getClassifier").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("7an2tsIdpk7").build();
  /**
   * The second entry is IType's own SMethod, so a call made through IType's descriptor on a class
   * type lands in this class's implementation; list order must match the case numbers in
   * invokeSpecial0.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getClassifier_id7an2tsIdpk7, IType__BehaviorDescriptor.populateTypeSignatures_id5q426iHK5S9);

  /*package*/ static SNode getClassifier_id7an2tsIdpk7(@NotNull SNode __thisNode__) {
    // Reads the class reference of the type; an unset reference yields null.
    return SLinkOperations.getTarget(__thisNode__, LINKS.class_);
  }

  /**
   * The members of the class (its functions and properties), then those of the types it inherits
   * from through its super type specifiers.
   */
  /*package*/ static void populateTypeSignatures_id5q426iHK5S9(@NotNull SNode __thisNode__, SignatureCollector collector) {
    // Called through the SMethod instead of directly, so a sub-concept that overrides
    // getClassifier supplies the class used here.
    SNode classifier = getClassifier_id7an2tsIdpk7.invoke(__thisNode__);
    // The type node itself is passed as the receiver, so property signatures know which type they
    // are reached on.
    declareMembers(classifier, __thisNode__, collector);
    // Each super type specifier of the class is visited in child order after the class's own
    // members.
    for (SNode specifier : SLinkOperations.getChildren(classifier, LINKS.superclasses)) {
      // A child of superclasses that is not an ISuperTypeSpecifier gives null, and that null is
      // still handed to the IType method below.
      SNode inherited = SNodeOperations.isInstanceOf(specifier, CONCEPTS.ISuperTypeSpecifier) ? ISuperTypeSpecifier__BehaviorDescriptor.getInheritedType_id5q426iHvzD9.invoke(specifier) : null;
      // The IType call dispatches on the inherited type's concept, so a super type that is itself
      // a class type comes back into this method and its members and supertypes follow.
      IType__BehaviorDescriptor.populateTypeSignatures_id5q426iHK5S9.invoke(inherited, collector);
    }
  }

  /**
   * Gives the collector the functions and properties among the members of the declaration (a class
   * or a file; its constructors are no members), reached on a receiver of the type (null for none).
   */
  /*package*/ static void declareMembers(SNode declaration, SNode receiverType, SignatureCollector collector) {
    // Members are visited in child order; a member that is neither kind below adds nothing.
    for (SNode member : SLinkOperations.getChildren(declaration, LINKS.members)) {
      if (SNodeOperations.isInstanceOf(member, CONCEPTS.FunctionDeclaration)) {
        // Each function member becomes exactly one signature.
        collector.addSignature(new FunctionSignature(KotlinFunctionDeclaration.of(member)));
      } else if (SNodeOperations.isInstanceOf(member, CONCEPTS.AbstractPropertyDeclaration)) {
        // One property member may hold several declarations, and each is declared; the writable
        // flag is the negation of isReadonly, so a member with isReadonly true is passed false.
        PropertySignature.declareAllTo(AbstractPropertyDeclaration__BehaviorDescriptor.getDeclarations_id7RZWrHVaXCH.invoke(member), !(SPropertyOperations.getBoolean(member, PROPS.isReadonly)), receiverType, collector);
      }
    }
  }

  /*package*/ IClassType__BehaviorDescriptor() {
  }

  /**
   * Nothing to set up when a node of this concept is created.
   */
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf returns -1 for an SMethod not in BH_METHODS, which falls to the default branch and
    // throws.
    switch (BH_METHODS.indexOf(method)) {
      case 0:
        return (T) getClassifier_id7an2tsIdpk7(node);
      case 1:
        // The collector is the single argument; the method returns nothing, so null is the result.
        populateTypeSignatures_id5q426iHK5S9(node, (SignatureCollector) parameters[0]);
        return null;
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * No concept-level (static) behavior methods exist here, so any such call fails.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * The same list that drives dispatch, so callers see exactly the methods invokeSpecial0 can run.
   */
  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Concept constants used in the instance-of checks above.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept FunctionDeclaration = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373428L, "jetbrains.mps.kotlin.structure.FunctionDeclaration");
    /*package*/ static final SConcept AbstractPropertyDeclaration = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1314219036499415210L, "jetbrains.mps.kotlin.structure.AbstractPropertyDeclaration");
    /*package*/ static final SInterfaceConcept ISuperTypeSpecifier = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2324909103761180684L, "jetbrains.mps.kotlin.structure.ISuperTypeSpecifier");
  }

  /**
   * Link constants; members and superclasses belong to concepts other than IClassType, so they are
   * read from the classifier node, not the type.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink class_ = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 6664176324866782072L, 6664176324866782075L, "class");
    /*package*/ static final SContainmentLink members = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2324909103759097704L, 2324909103759097705L, "members");
    /*package*/ static final SContainmentLink superclasses = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7996321249597408849L, 1991556721067228837L, "superclasses");
  }

  /**
   * isReadonly is declared on the same concept as AbstractPropertyDeclaration, the member kind it
   * is read from.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isReadonly = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 1314219036499415210L, 2936055411806090009L, "isReadonly");
  }
}
