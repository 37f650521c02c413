/*
 * Supplies the behavior methods for the OverloadedBinaryExpression concept, exposing a node as an
 * operator call whose receiver is its left child and whose single argument is its right child. The
 * two SMethod handles are collected in BH_METHODS, and invokeSpecial0 uses a handle's position
 * there to select the static implementation. Concept-level calls have no methods and always throw,
 * and init leaves new nodes untouched.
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
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class OverloadedBinaryExpression__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 4288690671359283988L, "jetbrains.mps.kotlin.structure.OverloadedBinaryExpression");
  public static final SMethod<SNode> getReceiver_id5D4bOjrrgiZ = (new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class))).name("getReceiver").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("5D4bOjrrgiZ").build(new SParameter[0]);
  public static final SMethod<Iterable<SNode>> getArguments_id1VI7K1jROBX = (new SMethodBuilder<Iterable<SNode>>(new SJavaCompoundTypeImpl(Object.class))).name("getArguments").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("1VI7K1jROBX").build(new SParameter[0]);
  /**
   * The index in this list is the switch case: getReceiver is 0 and getArguments is 1, so the list
   * and the cases must be reordered together.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getReceiver_id5D4bOjrrgiZ, getArguments_id1VI7K1jROBX);

  private static void init(@NotNull final SNode thisNode) {
  }

  /**
   * Returns the child under left, the operand the operator is called on.
   */
  static SNode getReceiver_id5D4bOjrrgiZ(@NotNull final SNode thisNode) {
    return SLinkOperations.getTarget(thisNode, LINKS.left);
  }

  /**
   * Always a one-element sequence holding the right child, since the operator call takes exactly
   * one argument.
   */
  static Iterable<SNode> getArguments_id1VI7K1jROBX(@NotNull final SNode thisNode) {
    return Sequence.<SNode>singleton(SLinkOperations.getTarget(thisNode, LINKS.right));
  }

  OverloadedBinaryExpression__BehaviorDescriptor() {
  }

  /**
   * The constructor and arguments are ignored; only the empty init runs.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] arguments) {
    OverloadedBinaryExpression__BehaviorDescriptor.init(node);
  }

  /**
   * indexOf matches by equals, so a handle that is not in BH_METHODS gives -1 and throws before
   * the switch.
   */
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      case 0:
        return (T) OverloadedBinaryExpression__BehaviorDescriptor.getReceiver_id5D4bOjrrgiZ(node);
      case 1:
        return (T) OverloadedBinaryExpression__BehaviorDescriptor.getArguments_id1VI7K1jROBX(node);
      // Reached only if BH_METHODS gains an entry without a matching case.
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Every path throws BHMethodNotFoundException, because neither method can be called on the
   * concept alone.
   */
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Returns the shared fixed-size list, whose order is the dispatch order used by invokeSpecial0.
   */
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  private static final class LINKS {
    /**
     * left and right are keyed by their own concept id rather than the one in CONCEPT, yet are
     * read from OverloadedBinaryExpression nodes.
     */
    static final SContainmentLink left = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186881759L, 1243006380186881760L, "left");
    static final SContainmentLink right = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186881759L, 1243006380186881762L, "right");
  }
}
