/*
 * Gives the ReferenceLinkType concept two public behavior methods: one returns a constant erased
 * type name and the other a constant pointer to a Java class node. Each is declared as an SMethod
 * constant and listed in BH_METHODS. invokeSpecial0 maps a requested method to its list position
 * and calls the matching static implementation. Both implementations ignore the node they are
 * called on, so every ReferenceLinkType node gives the same answers. Node construction runs
 * initNode, which calls an empty init.
 */
package jetbrains.mps.kotlin.smodel.behavior;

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
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

public final class ReferenceLinkType__BehaviorDescriptor extends BaseBHDescriptor {
  //<editor-fold desc="Constant">
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 687366223599357960L, "jetbrains.mps.kotlin.smodel.structure.ReferenceLinkType");
  /**
   * Descriptor for the erased type name. Its String result type is what makes the cast in case 0
   * of invokeSpecial0 hold.
   */
  public static final SMethod<String> getTypeErasedName_idAa0Z14exTA = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getTypeErasedName").modifiers(8, AccessPrivileges.PUBLIC).concept(ReferenceLinkType__BehaviorDescriptor.CONCEPT).baseMethodId(687366223599115878L).languageId(-5834699066523825830L, -1488743189847850098L).build2(new SParameter[0]);
  /**
   * Descriptor for the class pointer. It is declared with Object as its Java type while its
   * generic type is SNodeReference, so the caller's cast carries the type.
   */
  public static final SMethod<SNodeReference> getJavaClassPointer_idAa0Z14eCoU = new SMethodBuilder<SNodeReference>(new SJavaCompoundTypeImpl(Object.class)).name("getJavaClassPointer").modifiers(8, AccessPrivileges.PUBLIC).concept(ReferenceLinkType__BehaviorDescriptor.CONCEPT).baseMethodId(687366223599142458L).languageId(-5834699066523825830L, -1488743189847850098L).build2(new SParameter[0]);
  //</editor-fold>

  // order matches the case indices in invokeSpecial0
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(ReferenceLinkType__BehaviorDescriptor.getTypeErasedName_idAa0Z14exTA, ReferenceLinkType__BehaviorDescriptor.getJavaClassPointer_idAa0Z14eCoU);

  private static void init(@NotNull SNode __thisNode__) {
  }

  /**
   * Returns the simple class name without a package, and the same literal for every node.
   */
  static String getTypeErasedName(@NotNull SNode thisNode) {
    return "SReferenceLink";
  }

  /**
   * Creates a new pointer on each call from a fixed model reference string and a fixed node id.
   * The target is not looked up here.
   */
  static SNodeReference getJavaClassPointer(@NotNull SNode thisNode) {
    return new SNodePointer("8865b7a8-5271-43d3-884c-6fd1d9cfdd34/java:org.jetbrains.mps.openapi.language(MPS.OpenAPI/)", "~SReferenceLink");
  }

  ReferenceLinkType__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] params) {
    init(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] params) {
    // The position in BH_METHODS picks the case. For example, passing
    // getJavaClassPointer_idAa0Z14eCoU gives index 1 and so returns the SNodeReference result.
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      case 0:
        return (T)jetbrains.mps.kotlin.smodel.behavior.ReferenceLinkType__BehaviorDescriptor.getTypeErasedName(node);
      case 1:
        return (T)jetbrains.mps.kotlin.smodel.behavior.ReferenceLinkType__BehaviorDescriptor.getJavaClassPointer(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] params) {
    // Neither declared method applies at concept level, so these calls throw whether or not the
    // method is listed.
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // Callers get the shared list. Reordering it would break the mapping from index to case.
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
