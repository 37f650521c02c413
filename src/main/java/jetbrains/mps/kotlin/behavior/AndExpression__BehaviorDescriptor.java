/*
 * Reports the precedence of the AndExpression concept. Its single behavior method always returns
 * Precedence.CONJUNCTION and is reached through invokeSpecial0 when the SMethod handle is found at
 * index 0 of BH_METHODS. Node initialization does nothing, and calls on the concept without a node
 * always fail with BHMethodNotFoundException.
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
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class AndExpression__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Must stay above the SMethod field, whose builder reads it during static initialization.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1243006380186881810L, "jetbrains.mps.kotlin.structure.AndExpression");
  public static final SMethod<Precedence> getPrecedenceLevel_id666oMY59eOv = new SMethodBuilder(new SJavaCompoundTypeImpl(Precedence.class)).name("getPrecedenceLevel").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("666oMY59eOv").build(new SParameter[0]);
  /**
   * The handle's position here, 0, is the case number that the node dispatch switch uses.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getPrecedenceLevel_id666oMY59eOv);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }
  /**
   * The answer is constant and ignores the node, so every AndExpression shares one precedence level.
   */
  static Precedence getPrecedenceLevel_id666oMY59eOv(@NotNull SNode __thisNode__) {
    return Precedence.CONJUNCTION;
  }

  AndExpression__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parametrs) {
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parametrs) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The Precedence value needs no boxing and is returned as is, cast to the caller's T.
        return (T) getPrecedenceLevel_id666oMY59eOv(node);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept sAbstractConcept, @NotNull SMethod<T> method, @Nullable Object[] parametrs) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Empty because the only method needs a node, so any handle reaching here throws.
    switch (methodIndex) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

}
