/*
 * Supplies the runtime behavior of the IClassDeclaration concept as static methods, each described
 * by an SMethod constant and reached through index-based dispatch. A call arrives at
 * invokeSpecial0, which looks up the method's position in BH_METHODS and routes to the matching
 * static implementation, casting the positional parameters. Most implementations add
 * class-declaration specifics, such as own type parameters, root-level naming and sealed
 * constructors, and otherwise defer to the IClassLike, IIdentifier or IKotlinRoot behavior through
 * invoke0. The order of BH_METHODS and the switch cases must stay aligned, because the list index
 * is the only link between a method descriptor and its code.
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
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.kotlin.api.declaration.TypeParameterDeclaration;
import jetbrains.mps.kotlin.api.types.identifiers.ClassTypeKey;
import jetbrains.mps.kotlin.api.types.identifiers.TypeKey;
import jetbrains.mps.kotlin.scopes.signed.ScopeCollector;
import jetbrains.mps.lang.core.behavior.ScopeProvider__BehaviorDescriptor;
import jetbrains.mps.lang.scopes.runtime.HidingByNameScope;
import jetbrains.mps.lang.scopes.runtime.NamedElementsScope;
import jetbrains.mps.lang.scopes.runtime.ScopeUtils;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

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
 * Final and package-constructed: the behavior runtime owns the single instance, and all logic
 * lives in static methods so the dispatcher can call them without instance state.
 */
public final class IClassDeclaration__BehaviorDescriptor extends BaseBHDescriptor {
    /**
     * Shared by every SMethod below and returned by getConcept, so all descriptors here are tied
     * to this one interface concept.
     */
    private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411801306477L, "jetbrains.mps.kotlin.structure.IClassDeclaration");
    /**
     * Its two Object parameters arrive in invokeSpecial0 as parameters[0] (the kind concept) and
     * parameters[1] (the child node), in that order.
     */
    public static final SMethod<Scope> getScope_id52_Geb4QDV$ = new SMethodBuilder(new SJavaCompoundTypeImpl(Scope.class)).name("getScope").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5811245382203252452L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(Object.class, "")});
    public static final SMethod<SNode> getThisType_id46gC9M6gB68 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getThisType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4724452603239494024L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{});
    public static final SMethod<String> getPresentation_idhEwIMiw = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getPresentation").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1213877396640L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[]{});
    public static final SMethod<Iterable<TypeParameterDeclaration>> getTypeParameters_idTmm2uCbI_X = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getTypeParameters").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1033110091876723069L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{});
    public static final SMethod<String> getNestedName_id1d2BQ0ZyA$g = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getNestedName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1387846870915246352L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(KtEnvironmentConfig.class, "")});
    public static final SMethod<Boolean> collectScope_id7DyvjiA20yV = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("collectScope").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8818748685422168251L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(ScopeCollector.class, ""), SMethodBuilder.createJavaParameter(Object.class, "")});
    public static final SMethod<SNode> getImportRoot_id1d2BQ0ZAmKw = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getImportRoot").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1387846870916230176L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(KtEnvironmentConfig.class, "")});
    public static final SMethod<String> getPackageName_id74Z9X$ygjTm = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getPackageName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8160284863354715734L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{});
    public static final SMethod<SConcept> getConstructorDefaultVisibility_idu1nygduECM = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getConstructorDefaultVisibility").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(540816939199146546L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{});
    public static final SMethod<Boolean> isAbstractClass_id$q1KckYQOy = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isAbstractClass").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(655844405554146594L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{});
    public static final SMethod<TypeKey> getSelfTypeKey_id9DkAreHC7z = new SMethodBuilder(new SJavaCompoundTypeImpl(TypeKey.class)).name("getSelfTypeKey").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(173760662138683875L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{});
    /**
     * Position in this list is the dispatch key: index 0 is getScope through index 10
     * getSelfTypeKey, so inserting or reordering an entry without renumbering the switch cases
     * sends calls to the wrong implementation.
     */
    private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getScope_id52_Geb4QDV$, getThisType_id46gC9M6gB68, getPresentation_idhEwIMiw, getTypeParameters_idTmm2uCbI_X, getNestedName_id1d2BQ0ZyA$g, collectScope_id7DyvjiA20yV, getImportRoot_id1d2BQ0ZAmKw, getPackageName_id74Z9X$ygjTm, getConstructorDefaultVisibility_idu1nygduECM, isAbstractClass_id$q1KckYQOy, getSelfTypeKey_id9DkAreHC7z);

    /**
     * Intentionally empty node initializer, so creating a node through this descriptor adds no
     * extra setup.
     */
    private static void initialize(@NotNull SNode thisNode) {
    }

    /**
     * For type-parameter kinds, the class's own typeParameters children come first and hide, by
     * name, same-named entries from the lazily computed parent scope. For example, an inner class
     * declaring T shadows an outer T. Every other kind is resolved exactly as IClassLike would
     * resolve it.
     */
    static Scope getScope(@NotNull SNode thisNode, SAbstractConcept kind, SNode child) {
        if (SConceptOperations.isSubConceptOf(SNodeOperations.asSConcept(kind), CONCEPTS.ITypeParameter)) {
            return new HidingByNameScope(CONCEPTS.ITypeParameter, kind, new NamedElementsScope(SLinkOperations.getChildren(thisNode, LINKS.typeParameters)), ScopeUtils.lazyParentScope(thisNode, kind));
        }
        // Passing CONCEPTS.IClassLike to invoke0 selects the implementation as seen from that
        // concept, like a super call, so this method does not re-enter itself.
        return ScopeProvider__BehaviorDescriptor.getScope_id52_Geb4QDV$.invoke0(thisNode, CONCEPTS.IClassLike, new Object[]{kind, child});
    }

    /**
     * Starts from the IClassLike this-type and appends one projection per declared type parameter,
     * in declaration order. For Box<T> with variance on T, the result is the Box type with a
     * single projection that refers to T and carries T's variance value.
     */
    static SNode getThisType(@NotNull SNode thisNode) {
        SNode thisType = IClassLike__BehaviorDescriptor.getThisType_id46gC9M6gB68.invoke0(thisNode, CONCEPTS.IClassLike, new Object[]{});
        // The projections reference the parameters through newly built TypeParameterReference
        // nodes instead of containing the parameter nodes themselves. The type returned by the
        // IClassLike call is extended in place.
        ListSequence.fromList(SLinkOperations.getChildren(thisType, LINKS.typeProjections)).addSequence(ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.typeParameters)).select(it -> IType__BehaviorDescriptor.asProjection_idJmO2PmVt2A.invoke(createTypeParameterReference(it), new Object[]{SPropertyOperations.getEnum(it, PROPS.variance)})));
        return thisType;
    }

    /**
     * Uses virtual dispatch with the Kotlin configuration, so for a class declaration the name
     * comes from the getNestedName logic of the concrete node's behavior.
     */
    static String getPresentation(@NotNull SNode thisNode) {
        return IIdentifier__BehaviorDescriptor.getNestedName_id1d2BQ0ZyA$g.invoke(thisNode, new Object[]{KtEnvironmentConfig.Kotlin});
    }

    /**
     * Type-parameter descriptors come from the ITypeParameters behavior unchanged; this concept
     * adds nothing of its own.
     */
    static Iterable<TypeParameterDeclaration> getTypeParameters(@NotNull SNode thisNode) {
        return ITypeParameters__BehaviorDescriptor.getTypeParameterDescriptors_id28CvMylfXMr.invoke(thisNode, new Object[]{});
    }

    /**
     * A root declaration takes its name directly from the configuration. A nested one falls back
     * to IIdentifier's nested-name rule, which is evaluated under the same configuration.
     */
    static String getNestedName(@NotNull SNode thisNode, KtEnvironmentConfig configuration) {
        if (IKotlinRoot__BehaviorDescriptor.isRoot_id7_XheqBfExI.invoke(thisNode, new Object[]{})) {
            return configuration.getName(thisNode);
        }
        return IIdentifier__BehaviorDescriptor.getNestedName_id1d2BQ0ZyA$g.invoke0(thisNode, CONCEPTS.IIdentifier, new Object[]{configuration});
    }

    /**
     * The IClassLike collection always runs first. For a root declaration the IKotlinRoot
     * collection then also runs and its result is returned. For a non-root declaration the
     * IClassLike result is returned.
     */
    static boolean collectScope(@NotNull SNode thisNode, ScopeCollector collector, SNode childNode) {
        boolean res = ISignatureScopeProvider__BehaviorDescriptor.collectScope_id7DyvjiA20yV.invoke0(thisNode, CONCEPTS.IClassLike, new Object[]{collector, childNode});
        if (IKotlinRoot__BehaviorDescriptor.isRoot_id7_XheqBfExI.invoke(thisNode, new Object[]{})) {
            return ISignatureScopeProvider__BehaviorDescriptor.collectScope_id7DyvjiA20yV.invoke0(thisNode, CONCEPTS.IKotlinRoot, new Object[]{collector, childNode});
        }
        return res;
    }

    /**
     * A root declaration is its own import root. Otherwise the search is delegated to IIdentifier
     * with the given configuration.
     */
    static SNode getImportRoot(@NotNull SNode thisNode, KtEnvironmentConfig configuration) {
        if (IKotlinRoot__BehaviorDescriptor.isRoot_id7_XheqBfExI.invoke(thisNode, new Object[]{})) {
            return thisNode;
        } else {
            return IIdentifier__BehaviorDescriptor.getImportRoot_id1d2BQ0ZAmKw.invoke0(thisNode, CONCEPTS.IIdentifier, new Object[]{configuration});
        }
    }

    /**
     * enclosingRoot yields an optional ancestor. If one is present, that ancestor's package name
     * is used. If none is found, the IKotlinRoot implementation is applied to this node itself.
     */
    static String getPackageName(@NotNull SNode thisNode) {
        return IKotlinRoot__BehaviorDescriptor.enclosingRoot_id7_XheqBfOCk.invoke(thisNode, new Object[]{}).<String>map(ancestor -> IKotlinRoot__BehaviorDescriptor.getPackageName_id74Z9X$ygjTm.invoke(ancestor, new Object[]{}))
                .orElseGet(() -> IKotlinRoot__BehaviorDescriptor.getPackageName_id74Z9X$ygjTm.invoke0(thisNode, CONCEPTS.IKotlinRoot, new Object[]{}));
    }

    /**
     * Only an exact SealedInheritanceModifier, not a subconcept of it, makes constructors default
     * to protected. Every other inheritance setting, including none, uses the IClassLike default.
     */
    static SConcept getConstructorDefaultVisibility(@NotNull SNode thisNode) {
        if (SConceptOperations.isExactly(SNodeOperations.asSConcept(IInheritable__BehaviorDescriptor.getInheritance_id6jE_6duswG9.invoke(thisNode, new Object[]{})), CONCEPTS.SealedInheritanceModifier)) {
            return CONCEPTS.ProtectedVisibility;
        }
        return IClassLike__BehaviorDescriptor.getConstructorDefaultVisibility_idu1nygduECM.invoke0(thisNode, CONCEPTS.IClassLike, new Object[]{});
    }

    /**
     * Abstractness is decided entirely by the IInheritable behavior's isAbstract on this node.
     */
    static boolean isAbstractClass(@NotNull SNode thisNode) {
        return IInheritable__BehaviorDescriptor.isAbstract_id4KPNZIZDjbY.invoke(thisNode, new Object[]{});
    }

    /**
     * The key wraps a pointer to this node, so two keys refer to the same class when their node
     * pointers match, independent of the class name.
     */
    static TypeKey getSelfTypeKey(@NotNull SNode thisNode) {
        return new ClassTypeKey(SNodeOperations.getPointer(thisNode));
    }

    /**
     * Package-private constructor: instances are expected to be created only from this package.
     */
    IClassDeclaration__BehaviorDescriptor() {
    }

    @Override
    protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
        initialize(node);
    }

    @Override
    protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
        // indexOf compares by equals against the eleven registered descriptors. A method from
        // another concept gets -1 and is rejected immediately.
        int methodIndex = BH_METHODS.indexOf(method);
        if (methodIndex < 0) {
            throw new BHMethodNotFoundException(this, method);
        }
        switch (methodIndex) {
            case 0: {
                // Parameters are cast by position. A caller passing them in another order or with
                // other types gets a ClassCastException here.
                return (T) getScope(node, (SAbstractConcept) parameters[0], (SNode) parameters[1]);
            }
            case 1: {
                return (T) getThisType(node);
            }
            case 2: {
                return (T) getPresentation(node);
            }
            case 3: {
                return (T) getTypeParameters(node);
            }
            case 4: {
                return (T) getNestedName(node, (KtEnvironmentConfig) parameters[0]);
            }
            case 5: {
                // The primitive result is boxed before the unchecked cast to T; the same pattern
                // is used for isAbstractClass.
                return (T) (Boolean) collectScope(node, (ScopeCollector) parameters[0], (SNode) parameters[1]);
            }
            case 6: {
                return (T) getImportRoot(node, (KtEnvironmentConfig) parameters[0]);
            }
            case 7: {
                return (T) getPackageName(node);
            }
            case 8: {
                return (T) getConstructorDefaultVisibility(node);
            }
            case 9: {
                return (T) (Boolean) isAbstractClass(node);
            }
            case 10: {
                return (T) getSelfTypeKey(node);
            }
        }
        // Every index 0 through 10 returns above, so this throw is reached only if BH_METHODS
        // grows without a matching case.
        throw new BHMethodNotFoundException(this, method);
    }

    @Override
    protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
        int methodIndex = BH_METHODS.indexOf(method);
        if (methodIndex < 0) {
            throw new BHMethodNotFoundException(this, method);
        }
        switch (methodIndex) {
        }
        throw new BHMethodNotFoundException(this, method);
    }

    @NotNull
    @Override
    public List<SMethod<?>> getDeclaredMethods() {
        // Returns the same fixed-size list used for dispatch, so the declared order reported to
        // the runtime matches the switch indices.
        return BH_METHODS;
    }

    @NotNull
    @Override
    public SAbstractConcept getConcept() {
        return CONCEPT;
    }

    /**
     * Builds a detached TypeParameterReference whose parameter reference points at the given type
     * parameter. getThisType calls it once per parameter, so each projection gets its own
     * reference node.
     */
    private static SNode createTypeParameterReference(SNode target) {
        SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.TypeParameterReference);
        builder.setReferenceTarget(LINKS.parameter, target);
        return builder.getResult();
    }

    /**
     * Concept handles resolved once from fixed language and concept identifiers. The trailing
     * qualified names are informational labels for the identifiers.
     */
    private static final class CONCEPTS {
        /*package*/ static final SInterfaceConcept ITypeParameter = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 5594483833294643617L, "jetbrains.mps.kotlin.structure.ITypeParameter");
        /*package*/ static final SInterfaceConcept IClassLike = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2993321679751545460L, "jetbrains.mps.kotlin.structure.IClassLike");
        /*package*/ static final SInterfaceConcept IIdentifier = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373168L, "jetbrains.mps.kotlin.structure.IIdentifier");
        /*package*/ static final SInterfaceConcept IKotlinRoot = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 8160284863354692921L, "jetbrains.mps.kotlin.structure.IKotlinRoot");
        /*package*/ static final SConcept ProtectedVisibility = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373272L, "jetbrains.mps.kotlin.structure.ProtectedVisibility");
        /*package*/ static final SConcept SealedInheritanceModifier = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373384L, "jetbrains.mps.kotlin.structure.SealedInheritanceModifier");
        /*package*/ static final SConcept TypeParameterReference = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2441172150875731341L, "jetbrains.mps.kotlin.structure.TypeParameterReference");
    }

    /**
     * typeParameters is read from the declaration, typeProjections is filled on the this-type, and
     * parameter is the reference set on each new TypeParameterReference.
     */
    private static final class LINKS {
        /*package*/ static final SContainmentLink typeParameters = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411803573749L, 2936055411803573750L, "typeParameters");
        /*package*/ static final SContainmentLink typeProjections = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, 6565639133216732540L, "typeProjections");
        /*package*/ static final SReferenceLink parameter = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2441172150875731341L, 2441172150875731342L, "parameter");
    }

    /**
     * variance is read from each type parameter and passed to asProjection, so every projection in
     * getThisType mirrors the variance of its parameter.
     */
    private static final class PROPS {
        /*package*/ static final SProperty variance = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 5594483833294643617L, 2461357008637365403L, "variance");
    }
}
