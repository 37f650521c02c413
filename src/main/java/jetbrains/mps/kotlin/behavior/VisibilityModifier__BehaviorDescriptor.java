/*
 * Registers behavior for VisibilityModifier, declaring a single method handle, isApplicable, with
 * three parameters: two untyped values followed by a VisibilityAccess. The descriptor holds no
 * body for it. Both invokeSpecial0 overloads look the handle up in BH_METHODS, but their switches
 * are empty, so every invocation here throws BHMethodNotFoundException, whether for a node or for
 * a concept.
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
import jetbrains.mps.kotlin.scopes.VisibilityAccess;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class VisibilityModifier__BehaviorDescriptor extends BaseBHDescriptor {
    private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 4883292379421618060L, "jetbrains.mps.kotlin.structure.VisibilityModifier");
    /**
     * Arguments must be passed in declaration order: the two Object-typed values first, then the
     * VisibilityAccess.
     */
    public static final SMethod<Boolean> isApplicable_id6jE_6duQ0AR = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isApplicable").modifiers(13, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7271787702856976823L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.<Object>createJavaParameter(Object.class, ""), SMethodBuilder.<Object>createJavaParameter(Object.class, ""), SMethodBuilder.<VisibilityAccess>createJavaParameter(VisibilityAccess.class, "")});
    
    /**
     * Empty, so initNode makes no changes to a new VisibilityModifier node.
     */
    private static void ___init___(@NotNull SNode __thisNode__) {
    }
    
    /*package*/ VisibilityModifier__BehaviorDescriptor() {
    }
    
    @Override
    protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
        ___init___(node);
    }
    
    @Override
    protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
        // A handle not in BH_METHODS throws at once.
        int methodIndex = BH_METHODS.indexOf(method);
        if (methodIndex < 0) {
            throw new BHMethodNotFoundException(this, method);
        }
        // With no cases, even a found index (0 for isApplicable) reaches the throw below.
        switch (methodIndex) {
        }
        throw new BHMethodNotFoundException(this, method);
    }
    
    @Override
    protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
        int methodIndex = BH_METHODS.indexOf(method);
        if (methodIndex < 0) {
            throw new BHMethodNotFoundException(this, method);
        }
        // The concept overload behaves the same way: no case exists, so lookup ends in
        // BHMethodNotFoundException.
        switch (methodIndex) {
        }
        throw new BHMethodNotFoundException(this, method);
    }
    
    /**
     * isApplicable sits at index 0, although neither switch refers to that index.
     */
    private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(isApplicable_id6jE_6duQ0AR);
    @NotNull
    public List<SMethod<?>> getDeclaredMethods() {
        // Exposing the handle here lets the runtime see that the concept declares isApplicable,
        // even though this class provides no body for it.
        return BH_METHODS;
    }
    
    @NotNull
    public SAbstractConcept getConcept() {
        return CONCEPT;
    }
}
