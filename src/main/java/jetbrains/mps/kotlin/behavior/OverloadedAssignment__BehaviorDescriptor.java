/*
 * Supplies the behavior methods for the OverloadedAssignment concept by building one static
 * SMethod handle per method, listing them in BH_METHODS, and having invokeSpecial0 use a handle's
 * position in that list to pick the static implementation to run. The implementations read the
 * node's operator property, its left and right children and its provider reference. Callers can
 * therefore treat the assignment as an operator call: the left side is the receiver, the right
 * side is the single argument, and the provider target is the function. Concept-level invocation
 * has no methods and always throws, and init is empty, so building a node adds no state.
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
import jetbrains.mps.kotlin.runtime.declaration.FunctionDeclaration;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class OverloadedAssignment__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Key for the concept this descriptor serves; every handle below is bound to it through
   * concept(CONCEPT), and getConcept returns it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 8657391497895963881L, "jetbrains.mps.kotlin.structure.OverloadedAssignment");
  /**
   * None of the handles takes parameters, hence the empty SParameter array; each id string matches
   * the suffix of the static method that implements it.
   */
  public static final SMethod<String> getFunctionName_id4nn3FPlEjh5 = (new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class))).name("getFunctionName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("4nn3FPlEjh5").build(new SParameter[0]);
  public static final SMethod<SReferenceLink> getTargetLink_id5D4bOjrrcOr = (new SMethodBuilder<SReferenceLink>(new SJavaCompoundTypeImpl(SReferenceLink.class))).name("getTargetLink").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("5D4bOjrrcOr").build(new SParameter[0]);
  /**
   * The Java type is given as Object.class while the generic parameter is SNode; getModifierFilter
   * and getArguments are declared the same way.
   */
  public static final SMethod<SNode> getReceiver_id5D4bOjrrgiZ = (new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class))).name("getReceiver").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("5D4bOjrrgiZ").build(new SParameter[0]);
  public static final SMethod<SAbstractConcept> getModifierFilter_id5D4bOjruyUS = (new SMethodBuilder<SAbstractConcept>(new SJavaCompoundTypeImpl(Object.class))).name("getModifierFilter").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("5D4bOjruyUS").build(new SParameter[0]);
  public static final SMethod<Iterable<SNode>> getArguments_id1VI7K1jROBX = (new SMethodBuilder<Iterable<SNode>>(new SJavaCompoundTypeImpl(Object.class))).name("getArguments").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("1VI7K1jROBX").build(new SParameter[0]);
  public static final SMethod<FunctionDeclaration> getFunctionDescriptor_id26mUjU3xhgD = (new SMethodBuilder<FunctionDeclaration>(new SJavaCompoundTypeImpl(FunctionDeclaration.class))).name("getFunctionDescriptor").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("26mUjU3xhgD").build(new SParameter[0]);
  /**
   * Order matters because invokeSpecial0 switches on the position in this list, so reordering or
   * inserting an entry means moving the switch cases with it; for example getArguments sits at
   * index 4 and is served by case 4.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getFunctionName_id4nn3FPlEjh5, getTargetLink_id5D4bOjrrcOr, getReceiver_id5D4bOjrrgiZ, getModifierFilter_id5D4bOjruyUS, getArguments_id1VI7K1jROBX, getFunctionDescriptor_id26mUjU3xhgD);

  /**
   * Runs for every new node through initNode; it is empty, so creation sets no properties or
   * children.
   */
  private static void init(@NotNull final SNode thisNode) {
  }

  /**
   * Reads the operator property as an enum value and returns that member's name, so the result
   * depends only on which operator the node holds.
   */
  static String getFunctionName_id4nn3FPlEjh5(@NotNull final SNode thisNode) {
    return SPropertyOperations.getEnum(thisNode, PROPS.operator).getName();
  }

  /**
   * Returns the same provider reference link whatever thisNode is, telling callers which link
   * names the function rather than the function itself.
   */
  static SReferenceLink getTargetLink_id5D4bOjrrcOr(@NotNull final SNode thisNode) {
    return LINKS.provider;
  }

  /**
   * The child under left is the receiver the operator function is called on.
   */
  static SNode getReceiver_id5D4bOjrrgiZ(@NotNull final SNode thisNode) {
    return SLinkOperations.getTarget(thisNode, LINKS.left);
  }

  /**
   * Returns the OperatorFunctionModifier concept for every node, independent of thisNode.
   */
  static SAbstractConcept getModifierFilter_id5D4bOjruyUS(@NotNull final SNode thisNode) {
    return CONCEPTS.OperatorFunctionModifier;
  }

  /**
   * Wraps the right child in a one-element sequence, so the assignment always reports exactly one
   * argument.
   */
  static Iterable<SNode> getArguments_id1VI7K1jROBX(@NotNull final SNode thisNode) {
    return Sequence.<SNode>singleton(SLinkOperations.getTarget(thisNode, LINKS.right));
  }

  /**
   * Follows the provider reference, the same link getTargetLink reports, and builds a
   * FunctionDeclaration from its target with KotlinFunctionDeclaration.of.
   */
  static FunctionDeclaration getFunctionDescriptor_id26mUjU3xhgD(@NotNull final SNode thisNode) {
    return KotlinFunctionDeclaration.of(SLinkOperations.getTarget(thisNode, LINKS.provider));
  }

  OverloadedAssignment__BehaviorDescriptor() {
  }

  /**
   * Called when a node is constructed; the constructor and arguments are ignored and only the
   * empty init runs.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] arguments) {
    OverloadedAssignment__BehaviorDescriptor.init(node);
  }

  /**
   * The handle is resolved with List.indexOf, which compares by equals; an unknown handle gives -1
   * and throws before the switch. For example, getReceiver_id5D4bOjrrgiZ gives 2, and case 2 runs
   * getReceiver. The cast to T is unchecked, so a mismatched T fails only where the value is used.
   */
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      case 0:
        return (T) OverloadedAssignment__BehaviorDescriptor.getFunctionName_id4nn3FPlEjh5(node);
      case 1:
        return (T) OverloadedAssignment__BehaviorDescriptor.getTargetLink_id5D4bOjrrcOr(node);
      case 2:
        return (T) OverloadedAssignment__BehaviorDescriptor.getReceiver_id5D4bOjrrgiZ(node);
      case 3:
        return (T) OverloadedAssignment__BehaviorDescriptor.getModifierFilter_id5D4bOjruyUS(node);
      case 4:
        return (T) OverloadedAssignment__BehaviorDescriptor.getArguments_id1VI7K1jROBX(node);
      case 5:
        return (T) OverloadedAssignment__BehaviorDescriptor.getFunctionDescriptor_id26mUjU3xhgD(node);
      // Reached only if the list grows without a matching case.
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * No method here works on the concept alone, so every handle, listed or not, ends in
   * BHMethodNotFoundException.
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
   * Returns the shared list itself; Arrays.asList makes it fixed-size, so callers cannot add or
   * remove entries.
   */
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Keys live in nested holder classes, so each is created once, when its holder is first used.
   */
  private static final class PROPS {
    static final SProperty operator = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 8657391497895963881L, 1243006380186881680L, "operator");
  }

  private static final class LINKS {
    static final SReferenceLink provider = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 8657391497895963881L, 8657391497895831317L, "provider");
    /**
     * left and right are keyed by a different concept id than CONCEPT and provider, yet they are
     * read from OverloadedAssignment nodes.
     */
    static final SContainmentLink left = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373781L, 2936055411798374735L, "left");
    static final SContainmentLink right = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373781L, 2936055411798374738L, "right");
  }

  private static final class CONCEPTS {
    static final SConcept OperatorFunctionModifier = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373312L, "jetbrains.mps.kotlin.structure.OperatorFunctionModifier");
  }
}
