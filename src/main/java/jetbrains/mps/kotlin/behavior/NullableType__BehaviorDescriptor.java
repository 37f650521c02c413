/*
 * Supplies the behavior of a nullable type node, which wraps a single child type held in the
 * "type" containment link. Almost every method forwards to the child's IType or BaseConcept
 * behavior and returns its answer unchanged; only the text-producing methods differ, passing the
 * child's text through toStringInternal to append "?" and, for function-type children,
 * parentheses. Calls arrive through invokeSpecial0, which finds a method's position in BH_METHODS
 * and switches on it, so the list order and the case numbers must stay aligned. getCompanionType
 * builds a fresh nullable node around the child's companion type.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;
import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.kotlin.api.declaration.TypeParameterDeclaration;
import jetbrains.mps.kotlin.api.generics.TypeVarSubs;
import jetbrains.mps.kotlin.api.members.SignatureCollector;
import jetbrains.mps.kotlin.api.members.SuperTypesVisitor;
import jetbrains.mps.kotlin.api.types.identifiers.TypeKey;
import jetbrains.mps.kotlin.api.types.identifiers.UnmatchableType;
import jetbrains.mps.kotlin.scopes.SignatureFilter;
import jetbrains.mps.kotlin.scopes.signed.FullScopeContext;
import jetbrains.mps.kotlin.scopes.signed.SignatureScope;
import jetbrains.mps.lang.core.behavior.BaseConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class NullableType__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * The concept ids here are the same ones CONCEPTS.NullableType$E0 uses, so nodes built by
   * createNullableType_4slpez_a0a9 belong to the concept this descriptor serves.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 183384254773978485L, "jetbrains.mps.kotlin.structure.NullableType");
  /**
   * Each SMethod constant describes one method of this concept, named and typed for dispatch; its
   * position in BH_METHODS, not its declaration order alone, decides which switch case in
   * invokeSpecial0 runs it.
   */
  public static final SMethod<String> getPresentation_idhEwIMiw = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getPresentation").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1213877396640L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[0]);
  public static final SMethod<String> getDetailedPresentation_id22G2W3WJ92t = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getDetailedPresentation").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2354269628709769373L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[0]);
  public static final SMethod<Iterable<TypeParameterDeclaration>> getTypeParameters_id7an2tsIdpkM = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getTypeParameters").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8257079261604975922L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<Void> visitHierarchy_id5q426iHtYvR = new SMethodBuilder(new SJavaCompoundTypeImpl(Void.class)).name("visitHierarchy").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6234117012687677431L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(SuperTypesVisitor.class, "")});
  public static final SMethod<Void> populateTypeSignatures_id5q426iHK5S9 = new SMethodBuilder(new SJavaCompoundTypeImpl(Void.class)).name("populateTypeSignatures").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6234117012692426249L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(SignatureCollector.class, "")});
  public static final SMethod<Void> populateSubstitutions_id4f4W8JpwgWV = new SMethodBuilder(new SJavaCompoundTypeImpl(Void.class)).name("populateSubstitutions").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4883292379416694587L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(TypeVarSubs.class, "")});
  /**
   * Declared private, so other descriptors have no handle to it; the methods below reach it
   * through invokeSpecial on this node.
   */
  static final SMethod<String> toStringInternal_id41oFOFuJUdT = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("toStringInternal").modifiers(0, AccessPrivileges.PRIVATE).concept(CONCEPT).baseMethodId(4636648552477467513L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(String.class, ""), SMethodBuilder.createJavaParameter(boolean.class, "")});
  public static final SMethod<String> toString_id4nn3FPlZH$r = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("toString").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5032507314964191515L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(boolean.class, "")});
  public static final SMethod<SignatureScope> getStaticScope_id1ODRHGtufGw = new SMethodBuilder(new SJavaCompoundTypeImpl(SignatureScope.class)).name("getStaticScope").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2101455733818719008L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(SignatureFilter.class, ""), SMethodBuilder.createJavaParameter(FullScopeContext.class, "")});
  public static final SMethod<SNode> getCompanionType_id13qggQDnK5I = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getCompanionType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1214354576461726062L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<TypeKey> typeKey_idJmO2PmZtH5 = new SMethodBuilder(new SJavaCompoundTypeImpl(TypeKey.class)).name("typeKey").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(853098072584870725L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<Boolean> showParenthesis_id3PNJzGvtdRU = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("showParenthesis").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4428092019775430138L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<_FunctionTypes._return_P0_E0<? extends SNode>> createConstructor_id2$1CHwF$28b = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("createConstructor").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2954821879859257867L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * Index order is the dispatch contract: getPresentation is 0 and createConstructor is 12,
   * matching the switch cases in invokeSpecial0, so inserting or reordering an entry requires
   * renumbering those cases.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getPresentation_idhEwIMiw, getDetailedPresentation_id22G2W3WJ92t, getTypeParameters_id7an2tsIdpkM, visitHierarchy_id5q426iHtYvR, populateTypeSignatures_id5q426iHK5S9, populateSubstitutions_id4f4W8JpwgWV, toStringInternal_id41oFOFuJUdT, toString_id4nn3FPlZH$r, getStaticScope_id1ODRHGtufGw, getCompanionType_id13qggQDnK5I, typeKey_idJmO2PmZtH5, showParenthesis_id3PNJzGvtdRU, createConstructor_id2$1CHwF$28b);

  /*package*/ NullableType__BehaviorDescriptor() {
  }

  /**
   * Nothing to initialise; initNode calls this for every construction regardless of constructor or
   * parameters.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * Takes the child's presentation and marks it nullable without erasure, so a child shown as
   * "Foo" yields "Foo?", and a function-type child shown as "X" yields "(X)?".
   */
  static String getPresentation_idhEwIMiw(@NotNull SNode __thisNode__) {
    // invokeSpecial runs this descriptor's own private toStringInternal directly.
    return toStringInternal_id41oFOFuJUdT.invokeSpecial(__thisNode__, new Object[]{BaseConcept__BehaviorDescriptor.getPresentation_idhEwIMiw.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.type$Tm0J), new Object[0]), false});
  }

  /**
   * Same decoration as getPresentation, but applied to the child's detailed presentation.
   */
  static String getDetailedPresentation_id22G2W3WJ92t(@NotNull SNode __thisNode__) {
    return toStringInternal_id41oFOFuJUdT.invokeSpecial(__thisNode__, new Object[]{BaseConcept__BehaviorDescriptor.getDetailedPresentation_id22G2W3WJ92t.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.type$Tm0J), new Object[0]), false});
  }

  /**
   * Nullability adds no type parameters, so the wrapped type's parameters are returned as they
   * are.
   */
  static Iterable<TypeParameterDeclaration> getTypeParameters_id7an2tsIdpkM(@NotNull SNode __thisNode__) {
    return IType__BehaviorDescriptor.getTypeParameters_id7an2tsIdpkM.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.type$Tm0J), new Object[0]);
  }

  /**
   * The hierarchy walk starts at the child, so the visitor sees the wrapped type's supertypes and
   * no separate entry for the nullable wrapper.
   */
  static void visitHierarchy_id5q426iHtYvR(@NotNull SNode __thisNode__, SuperTypesVisitor visitor) {
    IType__BehaviorDescriptor.visitHierarchy_id5q426iHtYvR.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.type$Tm0J), new Object[]{visitor});
  }

  /**
   * Signatures are collected from the child type only.
   */
  static void populateTypeSignatures_id5q426iHK5S9(@NotNull SNode __thisNode__, SignatureCollector collector) {
    IType__BehaviorDescriptor.populateTypeSignatures_id5q426iHK5S9.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.type$Tm0J), new Object[]{collector});
  }

  /**
   * Substitutions come entirely from the wrapped type.
   */
  static void populateSubstitutions_id4f4W8JpwgWV(@NotNull SNode __thisNode__, TypeVarSubs<SNode> subs) {
    IType__BehaviorDescriptor.populateSubstitutions_id4f4W8JpwgWV.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.type$Tm0J), new Object[]{subs});
  }

  /**
   * Builds the nullable text around subtypeString. With "Foo" and no parentheses the result is
   * "Foo?"; with a function-type child and isErased false it is "(Foo)?"; with isErased true the
   * parentheses are dropped, giving "Foo?" even for a function child.
   */
  static String toStringInternal_id41oFOFuJUdT(@NotNull SNode __thisNode__, String subtypeString, boolean isErased) {
    StringBuilder builder = new StringBuilder();
    // Goes through normal behavior dispatch rather than invokeSpecial, so the answer comes from
    // whatever showParenthesis implementation the node's concept resolves to.
    boolean showParenthesis = showParenthesis_id3PNJzGvtdRU.invoke(__thisNode__, new Object[0]) && !(isErased);
    if (showParenthesis) {
      builder.append("(");
    }
    builder.append(subtypeString);
    builder.append((showParenthesis ? ")?" : "?"));
    return builder.toString();
  }

  /**
   * The same erased flag goes to the child's toString and to toStringInternal, so erased output
   * lacks parentheses while still keeping the "?".
   */
  static String toString_id4nn3FPlZH$r(@NotNull SNode __thisNode__, boolean erased) {
    return toStringInternal_id41oFOFuJUdT.invokeSpecial(__thisNode__, new Object[]{IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.type$Tm0J), new Object[]{erased}), erased});
  }

  /**
   * Static members visible through a nullable type are exactly those of the wrapped type.
   */
  static SignatureScope getStaticScope_id1ODRHGtufGw(@NotNull SNode __thisNode__, SignatureFilter filter, FullScopeContext context) {
    return IType__BehaviorDescriptor.getStaticScope_id1ODRHGtufGw.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.type$Tm0J), new Object[]{filter, context});
  }

  @ApiStatus.Experimental
  static SNode getCompanionType_id13qggQDnK5I(@NotNull SNode __thisNode__) {
    // Returns a new nullable node rather than the child's result itself, so the companion type
    // keeps the nullability of this type.
    return createNullableType_4slpez_a0a9(IType__BehaviorDescriptor.getCompanionType_id13qggQDnK5I.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.type$Tm0J), new Object[0]));
  }

  @NotNull
  static TypeKey typeKey_idJmO2PmZtH5(@NotNull SNode __thisNode__) {
    // A node whose child is not yet set still gets a non-null key, honouring @NotNull; the
    // UnmatchableType is returned so such an incomplete type can be told apart from real ones. The
    // other forwarding methods make no such check.
    if (SLinkOperations.getTarget(__thisNode__, LINKS.type$Tm0J) == null) {
      return new UnmatchableType();
    }
    // The key is the child's own key, so a nullable type and the non-nullable type it wraps
    // produce the same key here.
    return IType__BehaviorDescriptor.typeKey_idJmO2PmZtH5.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.type$Tm0J), new Object[0]);
  }

  static boolean showParenthesis_id3PNJzGvtdRU(@NotNull SNode __thisNode__) {
    // True when the child is an instance of FunctionType, including its subconcepts; for any other
    // child type the "?" is appended without parentheses.
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(__thisNode__, LINKS.type$Tm0J), CONCEPTS.FunctionType$ig);
  }

  @ApiStatus.Experimental
  static _FunctionTypes._return_P0_E0<? extends SNode> createConstructor_id2$1CHwF$28b(@NotNull SNode __thisNode__) {
    // The child's constructor factory is passed back as it is, with no nullable wrapping added at
    // this level.
    return IType__BehaviorDescriptor.createConstructor_id2$1CHwF$28b.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.type$Tm0J), new Object[0]);
  }

  /**
   * The constructor and parameters are ignored; every node gets the same empty initialisation.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @SuppressWarnings(value = "unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Methods not declared in BH_METHODS give -1 and fail immediately rather than reaching the
    // switch.
    final int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      case 0:
        return (T) getPresentation_idhEwIMiw(node);
      case 1:
        return (T) getDetailedPresentation_id22G2W3WJ92t(node);
      case 2:
        return (T) getTypeParameters_id7an2tsIdpkM(node);
      case 3:
        // Void methods run for their effect on the passed visitor or collector and return null to
        // the caller.
        visitHierarchy_id5q426iHtYvR(node, (SuperTypesVisitor) parameters[0]);
        return null;
      case 4:
        populateTypeSignatures_id5q426iHK5S9(node, (SignatureCollector) parameters[0]);
        return null;
      case 5:
        populateSubstitutions_id4f4W8JpwgWV(node, (TypeVarSubs<SNode>) parameters[0]);
        return null;
      case 6:
        // Casting parameters[1] to boolean unboxes it, so a null or non-Boolean argument throws
        // here instead of reaching toStringInternal.
        return (T) toStringInternal_id41oFOFuJUdT(node, (String) parameters[0], (boolean) parameters[1]);
      case 7:
        return (T) toString_id4nn3FPlZH$r(node, (boolean) parameters[0]);
      case 8:
        return (T) getStaticScope_id1ODRHGtufGw(node, (SignatureFilter) parameters[0], (FullScopeContext) parameters[1]);
      case 9:
        return (T) getCompanionType_id13qggQDnK5I(node);
      case 10:
        return (T) typeKey_idJmO2PmZtH5(node);
      case 11:
        // The primitive result is boxed to Boolean before the unchecked cast, since T cannot be a
        // primitive type.
        return (T) (Boolean) showParenthesis_id3PNJzGvtdRU(node);
      case 12:
        return (T) createConstructor_id2$1CHwF$28b(node);
    }
    // Only reached if BH_METHODS gains an entry without a matching case.
    throw new BHMethodNotFoundException(this, method);
  }

  @SuppressWarnings(value = "unchecked")
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Concept-level invocation: none of the declared methods are handled here, so any method,
    // known or not, ends in BHMethodNotFoundException.
    final int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the shared fixed-size list from Arrays.asList, so callers cannot add or remove
    // entries but see its dispatch order.
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Creates a new NullableType node and places the given type under its "type" link, typed as
   * IType; getCompanionType is the only caller shown.
   */
  private static SNode createNullableType_4slpez_a0a9(SNode type) {
    SNodeBuilder nodeBuilder = new SNodeBuilder().init(CONCEPTS.NullableType$E0);
    nodeBuilder.forChild(LINKS.type$Tm0J).initNode(type, CONCEPTS.IType$Ni, true);
    return nodeBuilder.getResult();
  }

  /**
   * The single "type" containment link through which every method above reaches the wrapped child.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type$Tm0J = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 183384254773978485L, 183384254773980948L, "type");
  }

  /**
   * Concepts needed for the function-type check in showParenthesis and for building nodes in
   * createNullableType_4slpez_a0a9.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept FunctionType$ig = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373245L, "jetbrains.mps.kotlin.structure.FunctionType");
    /*package*/ static final SConcept NullableType$E0 = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 183384254773978485L, "jetbrains.mps.kotlin.structure.NullableType");
    /*package*/ static final SInterfaceConcept IType$Ni = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373441L, "jetbrains.mps.kotlin.structure.IType");
  }
}
