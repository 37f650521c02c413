/*
 * Supplies the runtime behavior for the LessEqOperation concept. It offers two parameterless
 * instance methods: one reports the COMPARISON precedence level and one returns the function name
 * compareTo. Callers pass one of the static SMethod handles. invokeSpecial0 finds that handle's
 * position in BH_METHODS and uses it to pick the static implementation, so the list order and the
 * switch cases must change together. Node construction goes through initNode into an empty
 * ___init___, and no method can be called on the concept alone.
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

public final class LessEqOperation__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5032507314956342124L, "jetbrains.mps.kotlin.structure.LessEqOperation");
  /**
   * This handle is built against CONCEPT, so CONCEPT has to be initialized before it; the order of
   * the static fields makes sure of that.
   */
  public static final SMethod<Precedence> getPrecedenceLevel_id666oMY59eOv = new SMethodBuilder<Precedence>(new SJavaCompoundTypeImpl(Precedence.class)).name("getPrecedenceLevel").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("666oMY59eOv").build(new SParameter[0]);
  /**
   * Dispatch below compares handles from BH_METHODS, not names.
   */
  public static final SMethod<String> getFunctionName_id4nn3FPlEjh5 = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getFunctionName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("4nn3FPlEjh5").build(new SParameter[0]);
  /**
   * A handle's position in this list is its dispatch index: 0 is the precedence method and 1 the
   * function name. Adding or reordering entries needs matching cases in invokeSpecial0.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getPrecedenceLevel_id666oMY59eOv, getFunctionName_id4nn3FPlEjh5);
  private static void ___init___(@NotNull final SNode __thisNode__) {
  }
  static Precedence getPrecedenceLevel_id666oMY59eOv(@NotNull final SNode __thisNode__) {
    // The result does not depend on the node; it is the same constant that LessOperation returns.
    return Precedence.COMPARISON;
  }
  static String getFunctionName_id4nn3FPlEjh5(@NotNull final SNode __thisNode__) {
    // Every less-or-equal node reports compareTo, whatever it contains, which is the same name
    // that LessOperation gives.
    return "compareTo";
  }
  /*package*/ LessEqOperation__BehaviorDescriptor() {
  }
  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] params) {
    ___init___(node);
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] params) {
    // A handle that is not in the list gives -1 and is rejected before the switch. For example,
    // the getFunctionName handle gives 1 and returns "compareTo".
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      case 0:
        return (T) getPrecedenceLevel_id666oMY59eOv(node);
      case 1:
        return (T) getFunctionName_id4nn3FPlEjh5(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] params) {
    // No static behavior methods are declared here, so every handle, listed or not, ends in
    // BHMethodNotFoundException.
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
    // Returns the same list that dispatch uses, so its order is the index order in invokeSpecial0.
    return BH_METHODS;
  }

  @Override
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
