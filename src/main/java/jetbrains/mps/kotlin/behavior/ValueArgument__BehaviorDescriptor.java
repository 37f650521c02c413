/*
 * Supplies the behavior of ValueArgument nodes to the MPS behavior runtime. Four SMethod handles
 * are listed in BH_METHODS, and each invokeSpecial0 overload maps a handle's position in that list
 * to a static implementation. Three methods work on an argument node: finding the parameter
 * declaration the argument names, reading its expression child, and reading its isVararg flag. The
 * fourth works on the concept alone and lists the parameter nodes offered by an enclosing
 * IArguments node. Both parameter lookups go through IArguments behavior, so they find
 * declarations only when an IArguments node is the context node or its parent.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.NotNullWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.kotlin.api.declaration.ParameterDeclaration;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class ValueArgument__BehaviorDescriptor extends BaseBHDescriptor {
    private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373753L, "jetbrains.mps.kotlin.structure.ValueArgument");
    public static final SMethod<ParameterDeclaration> getNamedTarget_id2PMtXoK3vgE = new SMethodBuilder<ParameterDeclaration>(new SJavaCompoundTypeImpl(ParameterDeclaration.class)).name("getNamedTarget").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3274811640864699434L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
    public static final SMethod<SNode> getArgExpression_id26mUjU3EUyw = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getArgExpression").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2420378304464529568L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
    public static final SMethod<Boolean> isVarArg_idbbFPPtRGEL = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isVarArg").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(201447423889820337L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
    /**
     * The only concept-level method here. It takes one untyped parameter, the context node, and is
     * reached through the concept overload of invokeSpecial0 at index 3.
     */
    public static final SMethod<Iterable<SNode>> getAvailableParameters_id7bIC29gIZM1 = new SMethodBuilder<Iterable<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("getAvailableParameters").modifiers(1, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8281732834024750209L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.<Object>createJavaParameter(Object.class, "")});
    
    /**
     * Empty, so initNode leaves a new ValueArgument exactly as the runtime created it.
     */
    private static void ___init___(@NotNull SNode __thisNode__) {
    }
    
    /*package*/ static ParameterDeclaration getNamedTarget_id2PMtXoK3vgE(@NotNull SNode __thisNode__) {
        // Asks the parent IArguments for its parameter declarations and returns the first one
        // whose node is the target of this argument's parameter reference.
        return Sequence.fromIterable(IArguments__BehaviorDescriptor.getAvailableParameters_id1$jFvlD0xqw.invoke(SNodeOperations.as(SNodeOperations.getParent(__thisNode__), CONCEPTS.IArguments$xj))).findFirst(new IWhereFilter<ParameterDeclaration>() {
            public boolean accept(ParameterDeclaration it) {
                // The null check stops getNode from being called on a missing entry. The
                // comparison uses identity (==), so only the very node the reference points to
                // matches, not an equal copy.
                return it != null && it.getNode() == SLinkOperations.getTarget(__thisNode__, LINKS.parameter$8rO1);
            }
        });
    }
    
    /*package*/ static SNode getArgExpression_id26mUjU3EUyw(@NotNull SNode __thisNode__) {
        return SLinkOperations.getTarget(__thisNode__, LINKS.expression$RzsN);
    }
    
    /*package*/ static boolean isVarArg_idbbFPPtRGEL(@NotNull SNode __thisNode__) {
        return SPropertyOperations.getBoolean(__thisNode__, PROPS.isVararg$zs5Z);
    }
    
    /*package*/ static Iterable<SNode> getAvailableParameters_id7bIC29gIZM1(@NotNull SAbstractConcept __thisConcept__, SNode thisOrContextNode) {
        // Accepts either an IArguments node itself or a direct child of one. For example, a
        // ValueArgument passed as context resolves to its enclosing call. Any other node leaves
        // provider null.
        SNode provider = (SNodeOperations.isInstanceOf(thisOrContextNode, CONCEPTS.IArguments$xj) ? SNodeOperations.cast(thisOrContextNode, CONCEPTS.IArguments$xj) : SNodeOperations.as(SNodeOperations.getParent(thisOrContextNode), CONCEPTS.IArguments$xj));
        if (provider == null) {
            // Returning an empty sequence rather than null lets callers iterate the result without
            // a check.
            return Sequence.<SNode>fromIterable(Collections.<SNode>emptyList());
        }
        // Maps each declaration to its node and then drops null nodes, so declarations without a
        // backing node are not offered.
        return Sequence.fromIterable(IArguments__BehaviorDescriptor.getAvailableParameters_id1$jFvlD0xqw.invoke(provider)).select(new ISelector<ParameterDeclaration, SNode>() {
            public SNode select(ParameterDeclaration it) {
                return it.getNode();
            }
        }).<SNode>where(new NotNullWhereFilter());
    }
    
    /**
     * Holder classes for the concept, link and property objects used above, each looked up by
     * numeric language and concept ids.
     */
    private static final class CONCEPTS  {
        /*package*/ static final SInterfaceConcept IArguments$xj = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 6565639133219057675L, "jetbrains.mps.kotlin.structure.IArguments");
    }
    
    private static final class LINKS  {
        /*package*/ static final SReferenceLink parameter$8rO1 = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373753L, 1243006380188956795L, "parameter");
        /*package*/ static final SContainmentLink expression$RzsN = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373753L, 2936055411798374692L, "expression");
    }
    
    private static final class PROPS  {
        /*package*/ static final SProperty isVararg$zs5Z = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373753L, 1243006380188954494L, "isVararg");
    }
    
    /*package*/ ValueArgument__BehaviorDescriptor() {
    }
    
    @Override
    protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
        ___init___(node);
    }
    
    @Override
    protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
        // Dispatch is by position in BH_METHODS, so the case numbers below must follow that list's
        // order. Reordering the list without also changing both switches would route calls to the
        // wrong implementation.
        int methodIndex = BH_METHODS.indexOf(method);
        if (methodIndex < 0) {
            throw new BHMethodNotFoundException(this, method);
        }
        switch (methodIndex) {
            // Only indices 0 to 2 are node-level. Index 3, getAvailableParameters, is
            // concept-level and falls through to the throw below if it is invoked on a node.
            case 0:
                return (T) getNamedTarget_id2PMtXoK3vgE(node);
            case 1:
                return (T) getArgExpression_id26mUjU3EUyw(node);
            case 2:
                // The primitive boolean is boxed first so the unchecked cast to T has an object to
                // work on.
                return (T) ((Boolean) isVarArg_idbbFPPtRGEL(node));
        }
        throw new BHMethodNotFoundException(this, method);
    }
    
    @Override
    protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
        int methodIndex = BH_METHODS.indexOf(method);
        if (methodIndex < 0) {
            throw new BHMethodNotFoundException(this, method);
        }
        switch (methodIndex) {
            // parameters[0] is cast to SNode, although the handle declares it as Object. Passing
            // anything other than an SNode or null raises ClassCastException.
            case 3:
                return (T) getAvailableParameters_id7bIC29gIZM1(concept, (SNode) parameters[0]);
        }
        throw new BHMethodNotFoundException(this, method);
    }
    
    /**
     * The order of this list fixes the indices that both switches rely on.
     */
    private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getNamedTarget_id2PMtXoK3vgE, getArgExpression_id26mUjU3EUyw, isVarArg_idbbFPPtRGEL, getAvailableParameters_id7bIC29gIZM1);
    @NotNull
    public List<SMethod<?>> getDeclaredMethods() {
        // Returns the same fixed-size list on every call, so callers see the handles in dispatch
        // order.
        return BH_METHODS;
    }
    
    @NotNull
    public SAbstractConcept getConcept() {
        return CONCEPT;
    }
}
