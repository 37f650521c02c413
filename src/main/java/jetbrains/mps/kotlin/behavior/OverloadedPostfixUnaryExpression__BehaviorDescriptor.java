/*
 * Provides behavior-method dispatch for the OverloadedPostfixUnaryExpression concept. Two instance
 * methods, getReceiver and getArguments, are described as SMethod objects and collected in
 * BH_METHODS. The BaseBHDescriptor base routes calls into invokeSpecial0, which turns a method's
 * position in that list into a call to the matching static implementation. The receiver is the
 * operand child and the argument list is always empty. Initializing a node runs an init hook that
 * has no body.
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

public final class OverloadedPostfixUnaryExpression__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Both SMethod descriptors below pass CONCEPT to their builders, so it must come first; Java
   * runs static initializers in textual order.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2228752951862992527L, "jetbrains.mps.kotlin.structure.OverloadedPostfixUnaryExpression");
  public static final SMethod<SNode> getReceiver_id5D4bOjrrgiZ = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getReceiver").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("5D4bOjrrgiZ").build(new SParameter[]{});
  public static final SMethod<Iterable<SNode>> getArguments_id1VI7K1jROBX = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getArguments").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("1VI7K1jROBX").build(new SParameter[]{});
  /**
   * The positions in this list are what the switch in invokeSpecial0 matches on: 0 must stay
   * getReceiver and 1 getArguments, or calls go to the wrong method.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getReceiver_id5D4bOjrrgiZ, getArguments_id1VI7K1jROBX);

  /**
   * Nested holder for the operand link; Java initializes it on first access to LINKS.operand, not
   * when the descriptor loads.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink operand = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand");
  }

  private static void init(@NotNull final SNode thisNode) {
  }

  /*package*/ static SNode getReceiver(@NotNull final SNode thisNode) {
    // The receiver is read straight from the operand containment link of this node.
    return SLinkOperations.getTarget(thisNode, LINKS.operand);
  }

  /*package*/ static Iterable<SNode> getArguments(@NotNull final SNode thisNode) {
    // Always an empty sequence: the operand is returned as the receiver, never as an argument.
    return Sequence.<SNode>fromIterable(Collections.<SNode>emptyList());
  }

  /*package*/ OverloadedPostfixUnaryExpression__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    // Runs for every constructor and ignores the parameters; since init is empty, new nodes get no
    // default children or properties here.
    init(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // indexOf compares with equals, so any SMethod not in BH_METHODS gives -1 and is rejected
    // before the switch.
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
    // Reached only if BH_METHODS gains an entry without a matching case.
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // The concept-level switch has no cases, so every call here throws, even for a method listed
    // in BH_METHODS.
    switch (index) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the same list used for dispatch, so callers see the methods in index order.
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
