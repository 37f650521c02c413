/*
 * Supplies the behavior of the SourceSetDeclaration concept, whose one method, getPlatform, works
 * on nodes. It reads each child in the platforms containment link and converts it with the
 * TargetPlatform behavior's getPlatform. The results are gathered into a HashSet and wrapped in a
 * new TargetPlatform. The handle sits at index 0 of BH_METHODS, which the node-level
 * invokeSpecial0 uses to reach the static method. The concept-level override has no cases, so
 * calling getPlatform on the concept throws BHMethodNotFoundException.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.SetSequence;
import jetbrains.mps.kotlin.stubs.platform.TargetPlatform;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class SourceSetDeclaration__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 4060166578797520962L, "jetbrains.mps.kotlin.structure.SourceSetDeclaration");
  /**
   * Handle for getPlatform; the empty parameter array means callers pass no arguments beyond the
   * node itself.
   */
  public static final SMethod<TargetPlatform> getPlatform_id2QFEoQbCMwt = new SMethodBuilder<TargetPlatform>(new SJavaCompoundTypeImpl(TargetPlatform.class)).name("getPlatform").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3290910378122487837L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{
  });

  /**
   * Index 0 here is what case 0 in the node-level dispatcher expects.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(
    getPlatform_id2QFEoQbCMwt);

  private static void init(@NotNull SNode __thisNode__) {
  }
  /*package*/ static TargetPlatform getPlatform_id2QFEoQbCMwt(@NotNull SNode thisNode) {
    // Collecting into a HashSet drops duplicates and the child order: two children whose converted
    // platforms are equal by equals and hashCode give a one-element set, and a declaration with no
    // platforms children gives an empty set. A new TargetPlatform is built on each call.
    return new TargetPlatform(SetSequence.fromSetWithValues(new HashSet<>(), ListSequence.fromList(SLinkOperations.getChildren(thisNode, LINKS.platforms$1ViP)).translate(it -> TargetPlatform__BehaviorDescriptor.getPlatform_id6IEyNxjYXc_.invoke(it))));
  }

  /*package*/ SourceSetDeclaration__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] args) {
    init(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] args) {
    // A handle that is not in BH_METHODS gives -1 and is rejected before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // args is not read, because getPlatform takes no parameters beyond the node.
        return (T) getPlatform_id2QFEoQbCMwt(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] args) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // The concept-level switch has no cases, so getPlatform cannot be invoked without a node.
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

  /**
   * Holds the platforms containment link, whose children getPlatform converts.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink platforms$1ViP = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 4060166578797520962L, 4060166578797522970L, "platforms");

    private LINKS() {
    }
  }
}
