/*
 * Supplies the behaviour of the JvmTargetPlatform concept, whose two operations ignore the node
 * and answer from the shared JvmPlatform.INSTANCE object. getName returns that platform's name,
 * and getPlatform wraps the platform in a TargetPlatform. Calls arrive through the public SMethod
 * handles, and invokeSpecial0 maps a handle's position in BH_METHODS to the matching static
 * method.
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
import jetbrains.mps.kotlin.stubs.platform.JvmPlatform;
import jetbrains.mps.kotlin.stubs.platform.TargetPlatform;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class JvmTargetPlatform__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 7758166382142488943L, "jetbrains.mps.kotlin.structure.JvmTargetPlatform");
  public static final SMethod<String> getName_id3xoAZRyD3Y6 = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4060166578805948294L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<TargetPlatform> getPlatform_id6IEyNxjYXc_ = new SMethodBuilder<TargetPlatform>(new SJavaCompoundTypeImpl(TargetPlatform.class)).name("getPlatform").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7758166382142542629L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * Position in this list picks the switch case in invokeSpecial0, with 0 for getName and 1 for
   * getPlatform, so reordering it without renumbering the cases would run the wrong method.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getName_id3xoAZRyD3Y6, getPlatform_id6IEyNxjYXc_);

  /**
   * There is nothing to set up, but initNode still calls this for each new node.
   */
  private static void init(@NotNull SNode __thisNode__) {
  }

  static String getName_id3xoAZRyD3Y6(@NotNull SNode __thisNode__) {
    // Every JvmTargetPlatform node reports the same name, taken from the JvmPlatform singleton
    // rather than from the node.
    return JvmPlatform.INSTANCE.getName();
  }

  @Nullable
  static TargetPlatform getPlatform_id6IEyNxjYXc_(@NotNull SNode __thisNode__) {
    // A new TargetPlatform is built around the same singleton on each call, so two calls give
    // distinct wrappers of one platform.
    return new TargetPlatform(JvmPlatform.INSTANCE);
  }
  JvmTargetPlatform__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull final SNode node, @NotNull SConstructor constructor, final @Nullable Object[] parameters) {
    init(node);
  }

  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull SMethod<T> method, final @Nullable Object[] parameters) {
    // A handle missing from BH_METHODS, such as one declared for another concept, gives -1 and
    // raises BHMethodNotFoundException before the switch is reached.
    final int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getName_id3xoAZRyD3Y6(node);
      case 1:
        return (T) getPlatform_id6IEyNxjYXc_(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Neither operation is registered for concept-level calls, so this overload rejects every handle
   * it receives.
   */
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull SMethod<T> method, final @Nullable Object[] parameters) {
    final int methodIndex = BH_METHODS.indexOf(method);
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
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

}
