/*
 * Supplies the runtime behavior of the DecOperation concept. Calls on a node are looked up by
 * index in BH_METHODS and dispatched by invokeSpecial0 to static methods. Those methods give
 * PREFIX as the precedence and "dec" as the operator provider name, for any node. The init hook is
 * empty, and concept-level invocation always throws BHMethodNotFoundException.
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

public final class DecOperation__BehaviorDescriptor extends BaseBHDescriptor {


  /**
   * Read by both SMethod builders below while the class initializes, so this declaration has to
   * come first.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5032507314956342199L, "jetbrains.mps.kotlin.structure.DecOperation");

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
   * Ignores the node and always returns PREFIX, placing every decrement at the prefix level.
   */
  static Precedence getPrecedenceLevel_id666oMY59eOv(@NotNull SNode __thisNode__) {

    return Precedence.PREFIX;
  }

  // getFunctionName() : String

  public static final SMethod<String> getFunctionName_id4nn3FPlEjh5 = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class))
      .name("getFunctionName")
      .modifiers(8, AccessPrivileges.PUBLIC)
      .concept(CONCEPT)
      .id("4nn3FPlEjh5")
      .build(new SParameter[0]);

  /**
   * Bound to the descriptor named getFunctionName. It returns the constant "dec" whatever
   * the node holds.
   */
  static String getFunctionName_id4nn3FPlEjh5(@NotNull SNode __thisNode__) {

    return "dec";
  }

  DecOperation__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode __thisNode__, @NotNull SConstructor __constructor__, @Nullable Object[] __params__) {
    ___init___(__thisNode__);
  }

  protected <T> T invokeSpecial0(@NotNull SNode __thisNode__, @NotNull SMethod<T> __m__, @Nullable Object[] __p__) {
    // indexOf compares against the registered SMethod objects. The index then picks the case, so
    // reordering BH_METHODS without changing these labels would call the wrong implementation.
    int __mIndex__ = BH_METHODS.indexOf(__m__);
    if (__mIndex__ < 0) {
      throw new BHMethodNotFoundException(this, __m__);
    }
    switch (__mIndex__) {
      case 0:
        return (T) getPrecedenceLevel_id666oMY59eOv(__thisNode__);
      case 1:
        return (T) getFunctionName_id4nn3FPlEjh5(__thisNode__);
      default:
         throw new BHMethodNotFoundException(this, __m__);
    }
  }

  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> __m__, @Nullable Object[] __p__) {
    // There is no case to reach: with no concept-level methods, a known method and an unknown
    // method both end in the same exception.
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
   * Built from the SMethod fields, so it must stay after them in the class. Arrays.asList makes a
   * fixed-size list, and getDeclaredMethods returns it directly.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getPrecedenceLevel_id666oMY59eOv, getFunctionName_id4nn3FPlEjh5);

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
