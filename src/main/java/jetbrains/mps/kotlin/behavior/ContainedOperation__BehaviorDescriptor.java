/*
 * Supplies the runtime behavior of the ContainedOperation concept. A node-level call to an SMethod
 * is matched by its position in BH_METHODS, and invokeSpecial0 routes it to one of two static
 * implementations. These return NAMED_CHECKS as the precedence and "contains" as the operator
 * provider name, without reading the node. Node initialization does nothing, and every
 * concept-level call fails.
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

public final class ContainedOperation__BehaviorDescriptor extends BaseBHDescriptor {


  /**
   * Resolved once at class load. It must stay above the SMethod fields, because their builders
   * read it during static initialization and would otherwise get null.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5032507314956342244L, "jetbrains.mps.kotlin.structure.ContainedOperation");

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
   * Returns the same constant for every node, so all ContainedOperation nodes share one precedence
   * level.
   */
  static Precedence getPrecedenceLevel_id666oMY59eOv(@NotNull SNode __thisNode__) {

    return Precedence.NAMED_CHECKS;
  }

  // getFunctionName() : String

  public static final SMethod<String> getFunctionName_id4nn3FPlEjh5 = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class))
      .name("getFunctionName")
      .modifiers(8, AccessPrivileges.PUBLIC)
      .concept(CONCEPT)
      .id("4nn3FPlEjh5")
      .build(new SParameter[0]);

  /**
   * Reached through the SMethod getFunctionName. It always
   * yields the fixed text "contains".
   */
  static String getFunctionName_id4nn3FPlEjh5(@NotNull SNode __thisNode__) {

    return "contains";
  }

  ContainedOperation__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode __thisNode__, @NotNull SConstructor __constructor__, @Nullable Object[] __params__) {
    ___init___(__thisNode__);
  }

  protected <T> T invokeSpecial0(@NotNull SNode __thisNode__, @NotNull SMethod<T> __m__, @Nullable Object[] __p__) {
    // The list position is the dispatch key, so the case labels must follow the list order: 0 is
    // the precedence method and 1 is the provider name. An SMethod missing from the list gives -1
    // and is rejected here.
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

  /**
   * Every path throws, because no concept-level methods are registered for this concept.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> __m__, @Nullable Object[] __p__) {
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
   * Must stay below the SMethod fields: static fields initialize in text order, so placing it
   * higher would fill the list with nulls.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getPrecedenceLevel_id666oMY59eOv, getFunctionName_id4nn3FPlEjh5);

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
