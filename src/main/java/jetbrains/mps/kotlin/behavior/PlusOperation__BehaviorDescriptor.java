/*
 * Gives the PlusOperation concept two constant behaviors: its precedence level is ADDITIVE and its
 * operator function name is "plus". Both descriptors are listed in BH_METHODS, and invokeSpecial0
 * maps a descriptor's index to its static body. Neither body reads the node, so every
 * PlusOperation gets the same answers. Concept-level dispatch has no cases and always throws, and
 * initNode runs an empty initializer.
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
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class PlusOperation__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5032507314956342004L, "jetbrains.mps.kotlin.structure.PlusOperation");
  /**
   * Registered as virtual and public, with the Precedence enum as its return type.
   */
  public static final SMethod<Precedence> getPrecedenceLevel_id666oMY59eOv = new SMethodBuilder<Precedence>(new SJavaCompoundTypeImpl(Precedence.class)).
      name("getPrecedenceLevel").
      modifiers(8, AccessPrivileges.PUBLIC).
      concept(PlusOperation__BehaviorDescriptor.CONCEPT).
      id("666oMY59eOv").
      build();
  public static final SMethod<String> getFunctionName_id4nn3FPlEjh5 = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).
      name("getFunctionName").
      modifiers(8, AccessPrivileges.PUBLIC).
      concept(PlusOperation__BehaviorDescriptor.CONCEPT).
      id("4nn3FPlEjh5").
      build();
  /**
   * Index 0 is the precedence and index 1 is the function name. The switch in invokeSpecial0
   * depends on this order.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(PlusOperation__BehaviorDescriptor.getPrecedenceLevel_id666oMY59eOv, PlusOperation__BehaviorDescriptor.getFunctionName_id4nn3FPlEjh5);

  private static void ___init___(@NotNull final SNode __thisNode__) {
  }
  static Precedence getPrecedenceLevel_id666oMY59eOv(@NotNull final SNode __thisNode__) {

    // Returned whatever the operands are, so a + b and "x" + 1 both report ADDITIVE.
    return Precedence.ADDITIVE;
  }
  static String getFunctionName_id4nn3FPlEjh5(@NotNull final SNode __thisNode__) {

    // The node is ignored, so this constant is the operator function name for every plus node.
    return "plus";
  }

  PlusOperation__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    PlusOperation__BehaviorDescriptor.___init___(node);
  }

  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // An unknown descriptor gives -1 and throws before the switch. The parameters array is never
    // read, because neither method takes arguments.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) PlusOperation__BehaviorDescriptor.getPrecedenceLevel_id666oMY59eOv(node);
      case 1:
        return (T) PlusOperation__BehaviorDescriptor.getFunctionName_id4nn3FPlEjh5(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * No case exists here, so calling either method through a concept always throws.
   */
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return PlusOperation__BehaviorDescriptor.BH_METHODS;
  }

  /**
   * Returns the same CONCEPT constant that both descriptors were bound to when they were built.
   */
  @NotNull
  public SAbstractConcept getConcept() {
    return PlusOperation__BehaviorDescriptor.CONCEPT;
  }

}
