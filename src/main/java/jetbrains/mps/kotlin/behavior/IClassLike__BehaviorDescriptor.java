/*
 * Answers the behavior methods shared by classes, interfaces and objects. Each call reaches
 * invokeSpecial0, which finds the method's index in BH_METHODS and runs the matching static method
 * with the node and any parameters. getThisType builds a new class type that points back at the
 * node, and collectScope reuses it to ask that type for its instance scopes and hand each one to
 * the caller's collector. The constructor lookup reads only the node's direct children, and
 * nothing is kept between calls beyond the static metadata constants.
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
import jetbrains.mps.kotlin.scopes.signed.FullScopeContext;
import jetbrains.mps.kotlin.scopes.signed.ScopeCollector;
import jetbrains.mps.kotlin.scopes.signed.SignatureScope;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Classes, interfaces and objects: their own type and their constructors.
 */
public final class IClassLike__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2993321679751545460L, "jetbrains.mps.kotlin.structure.IClassLike");
  /**
   * Public so that other descriptors, such as the constructor super specifier's, can call
   * getThisType through invoke.
   */
  public static final SMethod<SNode> getThisType_id46gC9M6gB68 = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getThisType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("46gC9M6gB68").build();
  public static final SMethod<SConcept> getConstructorDefaultVisibility_idu1nygduECM = new SMethodBuilder<SConcept>(new SJavaCompoundTypeImpl(Object.class)).name("getConstructorDefaultVisibility").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("u1nygduECM").build();
  public static final SMethod<Iterable<SNode>> getConstructors_id2NtWm0y9fFa = new SMethodBuilder<Iterable<SNode>>(new SJavaCompoundTypeImpl(Iterable.class)).name("getConstructors").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("2NtWm0y9fFa").build();
  /**
   * Position in this list is the switch key in invokeSpecial0, and the inherited collectScope sits
   * at index 3 so that this descriptor answers it for class-like nodes.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getThisType_id46gC9M6gB68, getConstructorDefaultVisibility_idu1nygduECM, getConstructors_id2NtWm0y9fFa, ISignatureScopeProvider__BehaviorDescriptor.collectScope_id7DyvjiA20yV);

  /**
   * The type of the class as its own code sees it: a new type of the class.
   */
  /*package*/ static SNode getThisType_id46gC9M6gB68(@NotNull SNode __thisNode__) {
    // A new node is made on each call rather than a shared one, so one caller's changes to its
    // result do not reach any other use of the type.
    SNode type = SConceptOperations.createNewNode(CONCEPTS.ClassType);
    // This reference is the type's only link to the class, and no other part of the type is filled
    // in.
    SLinkOperations.setTarget(type, LINKS.class_, __thisNode__);
    return type;
  }

  /*package*/ static SConcept getConstructorDefaultVisibility_idu1nygduECM(@NotNull SNode __thisNode__) {
    // Returns a concept, not a node: it names the visibility that applies to a constructor
    // declared without one, which here is always public.
    return CONCEPTS.PublicVisibility;
  }

  /*package*/ static Iterable<SNode> getConstructors_id2NtWm0y9fFa(@NotNull SNode __thisNode__) {
    // Only direct children are searched, so constructors nested deeper are not found.
    List<SNode> constructors = SNodeOperations.ofConcept(__thisNode__.getChildren(), CONCEPTS.PrimaryConstructor);
    // Primary constructors come first in the result and secondary ones after them, each group in
    // child order; a class with neither gives an empty list.
    constructors.addAll(SNodeOperations.ofConcept(__thisNode__.getChildren(), CONCEPTS.SecondaryConstructor));
    return constructors;
  }

  /**
   * The code inside a class sees the members of the class's own type (with what it inherits), and
   * what the code around the class sees.
   */
  /*package*/ static boolean collectScope_id7DyvjiA20yV(@NotNull SNode __thisNode__, ScopeCollector collector, SNode child) {
    SNode thisType = getThisType_id46gC9M6gB68.invoke(__thisNode__);
    // The collector's filter and a context built from the child being resolved narrow the scopes,
    // and each one returned is declared in the order IType gives them.
    for (SignatureScope scope : IType__BehaviorDescriptor.getInstanceScopes_id1ODRHGtuist.invoke(thisType, collector.getFilter(), FullScopeContext.fromContext(child), true)) {
      collector.declareScope(scope);
    }
    // The result is false whatever was declared, including when the type yields no scopes.
    return false;
  }

  /*package*/ IClassLike__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // An unlisted method yields index -1 and reaches the default, which throws.
    switch (BH_METHODS.indexOf(method)) {
      case 0:
        return (T) getThisType_id46gC9M6gB68(node);
      case 1:
        return (T) getConstructorDefaultVisibility_idu1nygduECM(node);
      case 2:
        return (T) getConstructors_id2NtWm0y9fFa(node);
      case 3:
        // Callers must pass the collector first and the child second in parameters; arguments of
        // other types fail the casts.
        return (T) (Boolean) collectScope_id7DyvjiA20yV(node, (ScopeCollector) parameters[0], (SNode) parameters[1]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Every method here takes a node, so a call through a concept has nothing to run and throws.
    throw new BHMethodNotFoundException(this, method);
  }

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

  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassType = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373599L, "jetbrains.mps.kotlin.structure.ClassType");
    /*package*/ static final SConcept PublicVisibility = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373269L, "jetbrains.mps.kotlin.structure.PublicVisibility");
    /*package*/ static final SConcept PrimaryConstructor = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373400L, "jetbrains.mps.kotlin.structure.PrimaryConstructor");
    /*package*/ static final SConcept SecondaryConstructor = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373267L, "jetbrains.mps.kotlin.structure.SecondaryConstructor");
  }

  /**
   * The reference that getThisType sets on each new class type so that it points at the class
   * node.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink class_ = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 6664176324866782072L, 6664176324866782075L, "class");
  }
}
