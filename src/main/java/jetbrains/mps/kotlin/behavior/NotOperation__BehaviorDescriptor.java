/*
 * Behavior descriptor for the NotOperation concept. It registers two behavior methods as SMethod
 * handles and dispatches calls to them by each handle's position in BH_METHODS. Node-level calls
 * go through the SNode overload of invokeSpecial0, which finds the handle's index and calls the
 * matching static implementation. The concept-level overload has no cases, so it always throws.
 * The node initializer does nothing.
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

public final class NotOperation__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5032507314956342169L, "jetbrains.mps.kotlin.structure.NotOperation");
  /**
   * Node calls with this handle reach index 0 in BH_METHODS and return Precedence.PREFIX.
   */
  public static final SMethod<Precedence> getPrecedenceLevel_id666oMY59eOv = new SMethodBuilder(new SJavaCompoundTypeImpl(Precedence.class)).name("getPrecedenceLevel").modifiers(8, AccessPrivileges.PUBLIC).concept(NotOperation__BehaviorDescriptor.CONCEPT).id("666oMY59eOv").build(new SParameter[0]);
  public static final SMethod<String> getFunctionName_id4nn3FPlEjh5 = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getFunctionName").modifiers(8, AccessPrivileges.PUBLIC).concept(NotOperation__BehaviorDescriptor.CONCEPT).id("4nn3FPlEjh5").build(new SParameter[0]);
  /**
   * The order of this list is the dispatch contract. The case numbers in invokeSpecial0 are
   * positions in this list, so reordering it means renumbering those cases.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(NotOperation__BehaviorDescriptor.getPrecedenceLevel_id666oMY59eOv, NotOperation__BehaviorDescriptor.getFunctionName_id4nn3FPlEjh5);

  private static void ___init___(@NotNull final SNode __thisNode__) {
  }

  static Precedence getPrecedenceLevel_id666oMY59eOv(@NotNull final SNode __thisNode__) {
    // The node is ignored, so every NotOperation node reports prefix precedence.
    return Precedence.PREFIX;
  }

  static String getFunctionName_id4nn3FPlEjh5(@NotNull final SNode __thisNode__) {
    // This is a constant and does not depend on the node.
    return "not";
  }

  NotOperation__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor cons, @Nullable final Object[] params) {
    NotOperation__BehaviorDescriptor.___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] params) {
    // indexOf compares by equals. A handle that is not in the list gives -1 and is rejected before
    // the switch.
    int i = BH_METHODS.indexOf(method);
    if (i < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (i) {
      case 0:
        return (T) NotOperation__BehaviorDescriptor.getPrecedenceLevel_id666oMY59eOv(node);
      case 1:
        return (T) NotOperation__BehaviorDescriptor.getFunctionName_id4nn3FPlEjh5(node);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] params) {
    int i = BH_METHODS.indexOf(method);
    if (i < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (i) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
