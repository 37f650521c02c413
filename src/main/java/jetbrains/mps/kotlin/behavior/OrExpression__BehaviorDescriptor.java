/*
 * Supplies the runtime behavior of the OrExpression concept, with a single method registered under
 * the name getPrecedenceLevel. A node-level call is checked against BH_METHODS and, at index 0,
 * answered with the constant DISJUNCTION. Concept-level calls and unknown methods raise
 * BHMethodNotFoundException, and node initialization does nothing.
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

public final class OrExpression__BehaviorDescriptor extends BaseBHDescriptor {


  /**
   * Static fields initialize in text order, so this must precede the SMethod builder, which passes
   * it to concept().
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1243006380186881732L, "jetbrains.mps.kotlin.structure.OrExpression");

  private static void ___init___(@NotNull SNode __thisNode__) {

  }

  // getPrecedenceLevel() : Precedence

  public static final SMethod<Precedence> getPrecedenceLevel_id666oMY59eOv = new SMethodBuilder(new SJavaCompoundTypeImpl(Precedence.class))
      .name("getPrecedenceLevel")
      .modifiers(8, AccessPrivileges.PUBLIC)
      .concept(CONCEPT)
      .id("666oMY59eOv")
      .build(new SParameter[0]);

  /**
   * The returned level never depends on the node: every OrExpression reports DISJUNCTION.
   */
  static Precedence getPrecedenceLevel_id666oMY59eOv(@NotNull SNode __thisNode__) {

    return Precedence.DISJUNCTION;
  }

  OrExpression__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode __thisNode__, @NotNull SConstructor __constructor__, @Nullable Object[] __params__) {
    ___init___(__thisNode__);
  }

  protected <T> T invokeSpecial0(@NotNull SNode __thisNode__, @NotNull SMethod<T> __m__, @Nullable Object[] __p__) {
    // A result of -1 means the SMethod does not belong to this descriptor. Index 0 is the only
    // valid position, because the list holds a single entry.
    int __mIndex__ = BH_METHODS.indexOf(__m__);
    if (__mIndex__ < 0) {
      throw new BHMethodNotFoundException(this, __m__);
    }
    switch (__mIndex__) {
      case 0:
        return (T) getPrecedenceLevel_id666oMY59eOv(__thisNode__);
      default:
         throw new BHMethodNotFoundException(this, __m__);
    }
  }

  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> __m__, @Nullable Object[] __p__) {
    // Always throws, because OrExpression registers no methods that run without a node.
    int __mIndex__ = BH_METHODS.indexOf(__m__);
    if (__mIndex__ < 0) {
      throw new BHMethodNotFoundException(this, __m__);
    }
    switch (__mIndex__) {
      default:
        throw new BHMethodNotFoundException(this, __m__);
    }
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  /**
   * Holds one element and must follow the SMethod field it lists, or it would capture null during
   * class initialization.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getPrecedenceLevel_id666oMY59eOv);

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
