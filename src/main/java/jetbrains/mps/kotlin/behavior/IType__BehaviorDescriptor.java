/*
 * Default behavior of IType: the fallback answers for a type that supplies nothing more, covering
 * text, projections, member scopes, hierarchy, substitutions, type parameters, companion, key,
 * constructor and expression use. Several defaults call others through their public SMethod fields
 * rather than directly, so overrides take part: asInvariantProjection goes through asProjection,
 * and the instance scope is filled by populateTypeSignatures. Many defaults are empty: no
 * signatures, no substitutions, no type parameters, a null companion and constructor, and an empty
 * static scope. invokeSpecial0 maps each SMethod by its index in BH_METHODS to its static body,
 * and void methods answer null.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;
import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.kotlin.api.declaration.TypeParameterDeclaration;
import jetbrains.mps.kotlin.api.generics.TypeVarSubs;
import jetbrains.mps.kotlin.api.members.SignatureCollector;
import jetbrains.mps.kotlin.api.members.SuperTypesVisitor;
import jetbrains.mps.kotlin.api.types.identifiers.TypeKey;
import jetbrains.mps.kotlin.api.types.identifiers.UnmatchableType;
import jetbrains.mps.kotlin.scopes.SignatureFilter;
import jetbrains.mps.kotlin.scopes.signed.FilterSignatureCollector;
import jetbrains.mps.kotlin.scopes.signed.FullScopeContext;
import jetbrains.mps.kotlin.scopes.signed.ListSignatureScope;
import jetbrains.mps.kotlin.scopes.signed.SignatureScope;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SEnumerationLiteral;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The operations of Kotlin types. The bodies here serve a type that knows nothing more of itself;
 * the concepts of particular types override them.
 */
public final class IType__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373441L, "jetbrains.mps.kotlin.structure.IType");
  /**
   * toString takes one boolean, named erased in the body, which the default text ignores.
   */
  public static final SMethod<String> toString_id4nn3FPlZH$r = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("toString").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("4nn3FPlZH$r").build(SMethodBuilder.createJavaParameter(boolean.class, ""));
  /**
   * asProjection's result is registered as Object at runtime, while callers see SNode through the
   * generic parameter; the same holds for asInvariantProjection, getCompanionType and
   * createConstructor.
   */
  public static final SMethod<SNode> asProjection_idJmO2PmVt2A = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("asProjection").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("JmO2PmVt2A").build(SMethodBuilder.createJavaParameter(SEnumerationLiteral.class, ""));
  public static final SMethod<SNode> asInvariantProjection_id2gj5XQXIqKf = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("asInvariantProjection").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("2gj5XQXIqKf").build();
  /**
   * getInstanceScopes takes a filter, a full scope context and an extensions flag; the default
   * uses only the filter.
   */
  public static final SMethod<Iterable<SignatureScope>> getInstanceScopes_id1ODRHGtuist = new SMethodBuilder<Iterable<SignatureScope>>(new SJavaCompoundTypeImpl(Iterable.class)).name("getInstanceScopes").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("1ODRHGtuist").build(SMethodBuilder.createJavaParameter(SignatureFilter.class, ""), SMethodBuilder.createJavaParameter(FullScopeContext.class, ""), SMethodBuilder.createJavaParameter(boolean.class, ""));
  public static final SMethod<SignatureScope> getStaticScope_id1ODRHGtufGw = new SMethodBuilder<SignatureScope>(new SJavaCompoundTypeImpl(SignatureScope.class)).name("getStaticScope").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("1ODRHGtufGw").build(SMethodBuilder.createJavaParameter(SignatureFilter.class, ""), SMethodBuilder.createJavaParameter(FullScopeContext.class, ""));
  public static final SMethod<Void> populateTypeSignatures_id5q426iHK5S9 = new SMethodBuilder<Void>(new SJavaCompoundTypeImpl(Void.class)).name("populateTypeSignatures").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("5q426iHK5S9").build(SMethodBuilder.createJavaParameter(SignatureCollector.class, ""));
  public static final SMethod<Void> visitHierarchy_id5q426iHtYvR = new SMethodBuilder<Void>(new SJavaCompoundTypeImpl(Void.class)).name("visitHierarchy").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("5q426iHtYvR").build(SMethodBuilder.createJavaParameter(SuperTypesVisitor.class, ""));
  /**
   * populateSubstitutions takes a TypeVarSubs to fill; the default adds no entries.
   */
  public static final SMethod<Void> populateSubstitutions_id4f4W8JpwgWV = new SMethodBuilder<Void>(new SJavaCompoundTypeImpl(Void.class)).name("populateSubstitutions").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("4f4W8JpwgWV").build(SMethodBuilder.createJavaParameter(TypeVarSubs.class, ""));
  public static final SMethod<Iterable<TypeParameterDeclaration>> getTypeParameters_id7an2tsIdpkM = new SMethodBuilder<Iterable<TypeParameterDeclaration>>(new SJavaCompoundTypeImpl(Iterable.class)).name("getTypeParameters").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("7an2tsIdpkM").build();
  public static final SMethod<SNode> getCompanionType_id13qggQDnK5I = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getCompanionType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("13qggQDnK5I").build();
  public static final SMethod<TypeKey> typeKey_idJmO2PmZtH5 = new SMethodBuilder<TypeKey>(new SJavaCompoundTypeImpl(TypeKey.class)).name("typeKey").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("JmO2PmZtH5").build();
  /**
   * createConstructor yields a no-argument function that returns a node; the default gives null
   * instead of a function.
   */
  public static final SMethod<_FunctionTypes._return_P0_E0<? extends SNode>> createConstructor_id2$1CHwF$28b = new SMethodBuilder<_FunctionTypes._return_P0_E0<? extends SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("createConstructor").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("2$1CHwF$28b").build();
  public static final SMethod<Boolean> isExpression_id3sYZzPj0plI = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isExpression").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("3sYZzPj0plI").build();
  /**
   * Order fixes the switch index below, from 0 for toString to 12 for isExpression, so adding or
   * moving a method means renumbering the cases.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(toString_id4nn3FPlZH$r, asProjection_idJmO2PmVt2A, asInvariantProjection_id2gj5XQXIqKf, getInstanceScopes_id1ODRHGtuist, getStaticScope_id1ODRHGtufGw, populateTypeSignatures_id5q426iHK5S9, visitHierarchy_id5q426iHtYvR, populateSubstitutions_id4f4W8JpwgWV, getTypeParameters_id7an2tsIdpkM, getCompanionType_id13qggQDnK5I, typeKey_idJmO2PmZtH5, createConstructor_id2$1CHwF$28b, isExpression_id3sYZzPj0plI);

  /*package*/ static String toString_id4nn3FPlZH$r(@NotNull SNode __thisNode__, boolean erased) {
    // a type with no text of its own reads as the host presents it
    return SNodeOperations.present(__thisNode__);
  }

  /*package*/ static SNode asProjection_idJmO2PmVt2A(@NotNull SNode __thisNode__, SEnumerationLiteral variance) {
    // A fresh TypeProjection node, not yet attached anywhere; the caller decides where it goes.
    SNode projection = SConceptOperations.createNewNode(CONCEPTS.TypeProjection);
    SPropertyOperations.assignEnum(projection, PROPS.variance, variance);
    // The variance set above comes straight from the argument. The type child comes from this node
    // through copyIfNecessary, so asInvariantProjection on type T yields a projection with
    // variance inv whose type child comes from T.
    SLinkOperations.setTarget(projection, LINKS.type, SNodeOperations.copyIfNecessary(__thisNode__));
    return projection;
  }

  /*package*/ static SNode asInvariantProjection_id2gj5XQXIqKf(@NotNull SNode __thisNode__) {
    // Picks the inv member of VarianceModifier and goes through the asProjection SMethod, so a
    // sub-concept that overrides asProjection shapes invariant projections too.
    return asProjection_idJmO2PmVt2A.invoke(__thisNode__, SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(7726075525814437080L, -8381206711511361911L, 2441172150877036937L, "jetbrains.mps.kotlin.structure.VarianceModifier"), 2441172150877037090L, "inv"));
  }

  /*package*/ static Iterable<SignatureScope> getInstanceScopes_id1ODRHGtuist(@NotNull final SNode __thisNode__, final SignatureFilter filter, FullScopeContext context, boolean extensions) {
    // the members an instance of the type has are the signatures the type populates
    return Collections.<SignatureScope>singletonList(new ListSignatureScope(() -> {
      // The lambda builds the list when the scope calls it, so no signatures are gathered at this
      // point. Each run starts a new collector with the caller's filter; context and extensions
      // are not used.
      FilterSignatureCollector collector = new FilterSignatureCollector(filter);
      // The collector is filled through the populateTypeSignatures SMethod, so a concept's own
      // signatures appear; with the default body nothing is added and the single scope is empty.
      populateTypeSignatures_id5q426iHK5S9.invoke(__thisNode__, collector);
      return collector.getCollected();
    }));
  }

  /*package*/ static SignatureScope getStaticScope_id1ODRHGtufGw(@NotNull SNode __thisNode__, SignatureFilter filter, FullScopeContext context) {
    // No static members: the supplier gives an empty list whatever filter and context are passed.
    return new ListSignatureScope(Collections::emptyList);
  }

  /*package*/ static void populateTypeSignatures_id5q426iHK5S9(@NotNull SNode __thisNode__, SignatureCollector collector) {
  }

  /*package*/ static void visitHierarchy_id5q426iHtYvR(@NotNull SNode __thisNode__, SuperTypesVisitor visitor) {
    // a type that knows no super types is the whole of its hierarchy
    visitor.visit(__thisNode__);
  }

  /*package*/ static void populateSubstitutions_id4f4W8JpwgWV(@NotNull SNode __thisNode__, TypeVarSubs<SNode> subs) {
  }

  /*package*/ static Iterable<TypeParameterDeclaration> getTypeParameters_id7an2tsIdpkM(@NotNull SNode __thisNode__) {
    // No type parameters by default, so callers that iterate them get nothing.
    return Collections.emptyList();
  }

  /*package*/ static SNode getCompanionType_id13qggQDnK5I(@NotNull SNode __thisNode__) {
    // The default has no companion type to give and returns null, so callers must handle null.
    return null;
  }

  /*package*/ static TypeKey typeKey_idJmO2PmZtH5(@NotNull SNode __thisNode__) {
    // A new UnmatchableType object on each call, so two calls never return the same instance.
    return new UnmatchableType();
  }

  /*package*/ static _FunctionTypes._return_P0_E0<? extends SNode> createConstructor_id2$1CHwF$28b(@NotNull SNode __thisNode__) {
    // No constructor function by default; callers receive null, not an empty function.
    return null;
  }

  /*package*/ static boolean isExpression_id3sYZzPj0plI(@NotNull SNode __thisNode__) {
    // The default answers true for any node.
    return true;
  }

  /*package*/ IType__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf compares the given handle with equals against the 13 registered ones; a handle not
    // in the list gives -1 and lands in default.
    switch (BH_METHODS.indexOf(method)) {
      case 0:
        // The flag arrives boxed and is unboxed for the static body, so a null argument here would
        // throw NullPointerException.
        return (T) toString_id4nn3FPlZH$r(node, (Boolean) parameters[0]);
      case 1:
        return (T) asProjection_idJmO2PmVt2A(node, (SEnumerationLiteral) parameters[0]);
      case 2:
        return (T) asInvariantProjection_id2gj5XQXIqKf(node);
      case 3:
        // The third argument is unboxed the same way as toString's flag.
        return (T) getInstanceScopes_id1ODRHGtuist(node, (SignatureFilter) parameters[0], (FullScopeContext) parameters[1], (Boolean) parameters[2]);
      case 4:
        return (T) getStaticScope_id1ODRHGtufGw(node, (SignatureFilter) parameters[0], (FullScopeContext) parameters[1]);
      case 5:
        populateTypeSignatures_id5q426iHK5S9(node, (SignatureCollector) parameters[0]);
        // Void methods run for their effect and answer null.
        return null;
      case 6:
        visitHierarchy_id5q426iHtYvR(node, (SuperTypesVisitor) parameters[0]);
        return null;
      case 7:
        // The cast to TypeVarSubs<SNode> is unchecked: because of Java erasure only the raw type
        // is tested at runtime.
        populateSubstitutions_id4f4W8JpwgWV(node, (TypeVarSubs<SNode>) parameters[0]);
        return null;
      case 8:
        return (T) getTypeParameters_id7an2tsIdpkM(node);
      case 9:
        return (T) getCompanionType_id13qggQDnK5I(node);
      case 10:
        return (T) typeKey_idJmO2PmZtH5(node);
      case 11:
        return (T) createConstructor_id2$1CHwF$28b(node);
      case 12:
        // The primitive answer is boxed before the cast to T.
        return (T) (Boolean) isExpression_id3sYZzPj0plI(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Every method here works on a node, so a concept-only call always throws.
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
    /*package*/ static final SConcept TypeProjection = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, "jetbrains.mps.kotlin.structure.TypeProjection");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2936055411798374015L, "type");
  }

  private static final class PROPS {
    /*package*/ static final SProperty variance = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2441172150877037100L, "variance");
  }
}
