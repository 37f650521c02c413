/*
 * Supplies the behaviour of MemberNavigationOperation nodes: one node-level method that returns
 * the node's target child as its data-flow child. The SMethod field is the handle callers pass in.
 * BH_METHODS lists every declared method, and invokeSpecial0 turns a requested handle into its
 * position in that list, then calls the matching static implementation. The node initializer does
 * nothing, and no method can be invoked on the concept alone.
 */
package jetbrains.mps.kotlin.behavior;

import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class MemberNavigationOperation__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1243006380187810093L, "jetbrains.mps.kotlin.structure.MemberNavigationOperation");
  /**
   * Handle callers use to request the method; it is typed as SMethod of SNode, although the
   * builder records the return type only as Object.
   */
  public static final SMethod<SNode> getDataFlowChild_id6563FJLePC_ = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getDataFlowChild").modifiers(Modifier.STATIC, AccessPrivileges.PUBLIC).concept(CONCEPT).id("6563FJLePC_").build();
  /**
   * Order matters: each method's index here is the case number invokeSpecial0 switches on, so
   * reordering entries without changing the switch calls the wrong implementation.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getDataFlowChild_id6563FJLePC_);

  private static void ___init___(@NotNull final SNode __thisNode__) {
  }

  static SNode getDataFlowChild_id6563FJLePC_(@NotNull final SNode __thisNode__) {
    // The data-flow child is just the node held in the target containment link; no other child of
    // the operation is consulted.
    return SLinkOperations.getTarget(__thisNode__, LINKS.target$aBAp);
  }

  /*package*/ MemberNavigationOperation__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // A method not listed in BH_METHODS gives -1 and is rejected here, before the switch is
    // reached.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getDataFlowChild_id6563FJLePC_(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Concept-level calls always fail: the only declared method needs a node, so even a listed
   * method falls through to default.
   */
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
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
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink target$aBAp = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380187810093L, 2936055411798374203L, "target");
  }
}
