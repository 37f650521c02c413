/*
 * Defines behavior for the PrefixUnaryExpression concept through two instance methods: its
 * precedence level is PREFIX and it does not count as a right unary. The public SMethod handles
 * are dispatched in invokeSpecial0 by their index in BH_METHODS. The init hook is empty. Any call
 * made on the concept itself, without a node, raises BHMethodNotFoundException.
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

public final class PrefixUnaryExpression__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept handle shared by both method builders and returned by getConcept.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1243006380186890013L, "jetbrains.mps.kotlin.structure.PrefixUnaryExpression");

  /**
   * Public handle for the precedence query; its index 0 in BH_METHODS selects case 0 of the node
   * dispatch.
   */
  public static final SMethod<Precedence> getPrecedenceLevel_id666oMY59eOv = new SMethodBuilder<Precedence>(new SJavaCompoundTypeImpl(Precedence.class)).name("getPrecedenceLevel").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7027413324306640159L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);

  public static final SMethod<Boolean> isRightUnary_id7EfieuW$AAu = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isRightUnary").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8831357554435189150L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);

  /**
   * Position in this list picks the switch case, so list order and case numbers must change
   * together.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getPrecedenceLevel_id666oMY59eOv, isRightUnary_id7EfieuW$AAu);

  private static void ___init___(@NotNull SNode thisNode) {
  }

  static Precedence getPrecedenceLevel_id666oMY59eOv(@NotNull SNode thisNode) {
    // Prefix nodes report PREFIX, which PrecedenceUtil compares with the new operator's level when
    // deciding whether to climb past this node.
    return Precedence.PREFIX;
  }

  static boolean isRightUnary_id7EfieuW$AAu(@NotNull SNode thisNode) {
    // Constant false for every prefix node; getTargetForTransform stops at such a parent during a
    // right transform and returns its operand.
    return false;
  }

  PrefixUnaryExpression__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] params) {
    ___init___(node);
  }

  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] params) {
    // Unknown handles return -1 here and are rejected before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0: 
        return (T)getPrecedenceLevel_id666oMY59eOv(node);
      case 1: 
        // Boxing the primitive lets the result be cast to the generic type T.
        return (T)((Boolean)isRightUnary_id7EfieuW$AAu(node));
      default: 
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * No method is callable on the concept alone, so this path always throws, whichever handle is
   * passed.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept cc, @NotNull SMethod<T> method, @Nullable Object[] params) {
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
    // Hands out the shared list whose order the node dispatch switch relies on.
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
