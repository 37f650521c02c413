/*
 * Supplies the two behavior methods of the IMemberTarget interface concept to the MPS behavior
 * runtime. Each method handle is built once with SMethodBuilder and placed in BH_METHODS.
 * invokeSpecial0 looks a handle up in that list, and its position picks the static implementation
 * to run on the given node. getNavigation looks one level up the tree for a
 * MemberNavigationExpression, while getOperand answers null. No per-node state is kept, and the
 * init hook does nothing.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class IMemberTarget__BehaviorDescriptor extends BaseBHDescriptor {

    /**
     * Concept that both method handles are bound to and that getConcept reports; it is resolved
     * from the numeric ids and qualified name given here.
     */
    private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373685L, "jetbrains.mps.kotlin.structure.IMemberTarget");

    /**
     * Public handles that callers pass to invoke; a handle's index in BH_METHODS, not its name,
     * selects the switch case in invokeSpecial0.
     */
    public static final SMethod<SNode> getOperand_id3xTUo83z_P9 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getOperand").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4069540482920635721L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
    public static final SMethod<SNode> getNavigation_id1QSyUt0Ob3M = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getNavigation").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2141615173277888754L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);

    /**
     * Order is the dispatch table: getOperand is case 0 and getNavigation is case 1 in the
     * node-level invokeSpecial0, so the list and switch must change together.
     */
    private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(
            getOperand_id3xTUo83z_P9,
            getNavigation_id1QSyUt0Ob3M
    );

    /**
     * Empty initializer; initNode runs it for each new node, so a node of this concept gets no
     * extra setup.
     */
    private static void ___init___(@NotNull SNode thisNode) {
    }

    @Deprecated
    static SNode getOperand_id3xTUo83z_P9(@NotNull final SNode thisNode) {
        // Gives null for every node, so callers get no operand through this method.
        return null;
    }

    static SNode getNavigation_id1QSyUt0Ob3M(@NotNull final SNode thisNode) {
        // Returns the direct parent only when it is a MemberNavigationExpression; a parent of any
        // other concept gives null, and no ancestor beyond the first is checked.
        return SNodeOperations.as(SNodeOperations.getParent(thisNode), CONCEPTS.MemberNavigationExpression$7I);
    }

    /*package*/ IMemberTarget__BehaviorDescriptor() {
    }

    protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
        ___init___(node);
    }

    /**
     * A handle not in BH_METHODS has index -1 and throws before the switch; the parameters array
     * is never read because neither method takes arguments.
     */
    protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
        int methodIndex = BH_METHODS.indexOf(method);
        if (methodIndex < 0) {
            throw new BHMethodNotFoundException(this, method);
        }
        switch (methodIndex) {
            case 0: {
                return (T) getOperand_id3xTUo83z_P9(node);
            }
            case 1: {
                return (T) getNavigation_id1QSyUt0Ob3M(node);
            }
            default: {
                throw new BHMethodNotFoundException(this, method);
            }
        }
    }

    /**
     * Concept-level dispatch has no cases, so every handle, listed or not, ends in
     * BHMethodNotFoundException.
     */
    protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
        int methodIndex = BH_METHODS.indexOf(method);
        if (methodIndex < 0) {
            throw new BHMethodNotFoundException(this, method);
        }
        switch (methodIndex) {
            default: {
                throw new BHMethodNotFoundException(this, method);
            }
        }
    }

    @NotNull
    public List<SMethod<?>> getDeclaredMethods() {
        // Returns the shared fixed-size list whose order also drives dispatch.
        return BH_METHODS;
    }

    @NotNull
    public SAbstractConcept getConcept() {
        return CONCEPT;
    }

    /**
     * Holder for concepts used by the behavior methods; as a nested class it is initialized on
     * first access from getNavigation.
     */
    private static final class CONCEPTS {

        /*package*/ static final SConcept MemberNavigationExpression$7I = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1243006380187810093L, "jetbrains.mps.kotlin.structure.MemberNavigationExpression");
    }
}
