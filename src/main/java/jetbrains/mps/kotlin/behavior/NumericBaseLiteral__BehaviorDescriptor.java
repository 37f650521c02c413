/*
 * Behavior descriptor for the NumericBaseLiteral concept. It declares three behavior method
 * handles: getValue, setValue and getType. Only getType has an implementation in this descriptor,
 * so the node-level invokeSpecial0 handles only index 2. Calls through it with getValue or
 * setValue reach the final BHMethodNotFoundException. The concept-level overload has no cases and
 * always throws, and the node initializer does nothing.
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
import jetbrains.mps.kotlin.api.builtins.BuiltIn;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class NumericBaseLiteral__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 7138249191279592966L, "jetbrains.mps.kotlin.structure.NumericBaseLiteral");
  /**
   * The return type is built from the primitive int.class, while the field is typed
   * SMethod<Integer>, so callers receive the boxed value.
   */
  public static final SMethod<Integer> getValue_id6cg9X74s8pg = new SMethodBuilder(new SJavaCompoundTypeImpl(int.class)).name("getValue").modifiers(12, AccessPrivileges.PUBLIC).concept(NumericBaseLiteral__BehaviorDescriptor.CONCEPT).id("6cg9X74s8pg").build(new SParameter[0]);
  /**
   * Takes one int parameter with an empty name and returns Void.
   */
  public static final SMethod<Void> setValue_id6cg9X74saKl = new SMethodBuilder(new SJavaCompoundTypeImpl(Void.class)).name("setValue").modifiers(12, AccessPrivileges.PUBLIC).concept(NumericBaseLiteral__BehaviorDescriptor.CONCEPT).id("6cg9X74saKl").build(new SParameter[]{SMethodBuilder.createJavaParameter(int.class, "")});
  /**
   * The declared return type is Object, but the field is typed SMethod<SNode> and the
   * implementation returns an SNode.
   */
  public static final SMethod<SNode> getType_id6563FJLeSWZ = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getType").modifiers(8, AccessPrivileges.PUBLIC).concept(NumericBaseLiteral__BehaviorDescriptor.CONCEPT).id("6563FJLeSWZ").build(new SParameter[0]);
  /**
   * Positions are getValue 0, setValue 1 and getType 2. The switch below relies on these indices.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(NumericBaseLiteral__BehaviorDescriptor.getValue_id6cg9X74s8pg, NumericBaseLiteral__BehaviorDescriptor.setValue_id6cg9X74saKl, NumericBaseLiteral__BehaviorDescriptor.getType_id6563FJLeSWZ);

  private static void ___init___(@NotNull final SNode __thisNode__) {
  }

  static SNode getType_id6563FJLeSWZ(@NotNull final SNode __thisNode__) {
    // The literal's own value is never read, so every NumericBaseLiteral gets the same BuiltIn.INT
    // class type.
    return BuiltIn.INT.toClassType();
  }

  NumericBaseLiteral__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor cons, @Nullable final Object[] params) {
    // The constructor handle and params are ignored, and the empty initializer runs for every new
    // node.
    NumericBaseLiteral__BehaviorDescriptor.___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] params) {
    int i = BH_METHODS.indexOf(method);
    if (i < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (i) {
      // For example, passing getType_id6563FJLeSWZ makes indexOf return 2, which lands here.
      case 2:
        return (T) NumericBaseLiteral__BehaviorDescriptor.getType_id6563FJLeSWZ(node);
    }
    // Indices 0 and 1 (getValue and setValue) have no case, so they end here.
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] params) {
    int i = BH_METHODS.indexOf(method);
    if (i < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // This switch is empty, so concept-level calls never succeed for any handle.
    switch (i) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the same list instance that dispatch indexes into, so its order defines the method
    // indices.
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
