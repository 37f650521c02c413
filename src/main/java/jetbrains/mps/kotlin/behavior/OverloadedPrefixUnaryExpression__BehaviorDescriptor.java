/*
 * Provides behavior-method dispatch for the OverloadedPrefixUnaryExpression concept, built the
 * same way as the postfix descriptor. getReceiver and getArguments are registered as SMethod
 * objects in BH_METHODS. invokeSpecial0 maps a method's index in that list to its static
 * implementation. The receiver comes from the operand child and there are never extra arguments.
 * Node initialization calls an empty init hook.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.Arrays;
import java.util.Collections;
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

public final class OverloadedPrefixUnaryExpression__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Must precede the SMethod fields, which pass it to their builders during static initialization.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2228752951862996159L, "jetbrains.mps.kotlin.structure.OverloadedPrefixUnaryExpression");
  public static final SMethod<SNode> getReceiver_id5D4bOjrrgiZ = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getReceiver").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("5D4bOjrrgiZ").build(new SParameter[]{});
  public static final SMethod<Iterable<SNode>> getArguments_id1VI7K1jROBX = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getArguments").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("1VI7K1jROBX").build(new SParameter[]{});
  /**
   * The node-level switch keys on these indices, so getReceiver must stay at 0 and getArguments at
   * 1.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getReceiver_id5D4bOjrrgiZ, getArguments_id1VI7K1jROBX);

  /**
   * Holds the operand link in its own class, so the link is looked up only when getReceiver first
   * needs it.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink operand = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand");
  }

  private static void init(@NotNull final SNode thisNode) {
  }

  /*package*/ static SNode getReceiver(@NotNull final SNode thisNode) {
    // The operand child of this node is returned as the receiver.
    return SLinkOperations.getTarget(thisNode, LINKS.operand);
  }

  /*package*/ static Iterable<SNode> getArguments(@NotNull final SNode thisNode) {
    // The prefix operator gets no arguments besides its receiver, so this is always an empty
    // sequence.
    return Sequence.<SNode>fromIterable(Collections.<SNode>emptyList());
  }

  /*package*/ OverloadedPrefixUnaryExpression__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    // Every constructor ends here and its parameters are unused; init has no body, so nothing is
    // set up on the new node.
    init(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // Any SMethod that is not equal to an entry of BH_METHODS yields -1 and throws at once.
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      case 0:
        return (T) getReceiver(node);
      case 1:
        return (T) getArguments(node);
    }
    // Only reachable if a method is added to BH_METHODS without a case above.
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Concept-level calls find no case, so they always end in BHMethodNotFoundException.
    switch (index) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    // Same list as used for dispatch; its order is the dispatch order.
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
