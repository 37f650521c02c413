/*
 * Supplies the runtime behavior for the LongLiteral concept. Its single parameterless method
 * reports the literal's type as the class type derived from BuiltIn.LONG. Callers hold the
 * getType_id6563FJLeSWZ handle; invokeSpecial0 finds it at index 0 in BH_METHODS and calls the
 * static implementation, and any other handle is rejected. initNode forwards to an empty
 * ___init___, and nothing is dispatched at concept level.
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

public final class LongLiteral__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373334L, "jetbrains.mps.kotlin.structure.LongLiteral");
  /**
   * The Java return type is given as Object, while the handle is typed SNode; the SNode result is
   * cast back to T on dispatch.
   */
  public static final SMethod<SNode> getType_id6563FJLeSWZ = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("6563FJLeSWZ").build(new SParameter[0]);
  /**
   * This list has a single entry, so index 0 is the only valid dispatch target.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getType_id6563FJLeSWZ);
  private static void ___init___(@NotNull final SNode __thisNode__) {
  }
  static SNode getType_id6563FJLeSWZ(@NotNull final SNode __thisNode__) {
    // The literal's value is ignored; every long literal reports the class type derived from
    // BuiltIn.LONG.
    return BuiltIn.LONG.toClassType();
  }
  /*package*/ LongLiteral__BehaviorDescriptor() {
  }
  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] params) {
    ___init___(node);
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] params) {
    // A handle that is not listed gives -1 and fails here; the getType handle gives 0.
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      case 0:
        return (T) getType_id6563FJLeSWZ(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] params) {
    // No static methods exist, so this always throws, even for getType, which needs a node.
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // Exposes the dispatch list; its only entry matches case 0 in invokeSpecial0.
    return BH_METHODS;
  }

  @Override
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
