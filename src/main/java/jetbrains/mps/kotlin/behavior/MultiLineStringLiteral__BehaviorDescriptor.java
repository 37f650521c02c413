/*
 * Lets a MultiLineStringLiteral node report which expressions its text evaluates.
 * getEvaluatedContent walks the node's content___ children, keeps only the
 * StringExpressionEvaluation pieces and returns the expression child of each, in content order.
 * The LINKS and CONCEPTS holders keep the metamodel handles that walk needs. invokeSpecial0 routes
 * the single registered SMethod to that static implementation by its position in BH_METHODS.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class MultiLineStringLiteral__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373470L, "jetbrains.mps.kotlin.structure.MultiLineStringLiteral");
  /**
   * Typed as Iterable of SNode for callers, although the builder records the return type only as
   * Object.
   */
  public static final SMethod<Iterable<SNode>> getEvaluatedContent_id3cpjc8KvNhH = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getEvaluatedContent").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("3cpjc8KvNhH").build();
  /**
   * The one entry sits at index 0, which is the case number invokeSpecial0 uses, so adding methods
   * means extending both the list and the switch.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getEvaluatedContent_id3cpjc8KvNhH);

  private static void ___init___(@NotNull final SNode __thisNode__) {
  }

  static Iterable<SNode> getEvaluatedContent_id3cpjc8KvNhH(@NotNull final SNode __thisNode__) {
    // Example: for content [text, evaluation(x), text, evaluation(y)], the concept filter leaves
    // the two evaluations, and collect follows each one's expression link to give [x, y]. With no
    // content, or content without evaluations, the result is empty. Plain text pieces never
    // contribute.
    return SLinkOperations.collect(SNodeOperations.ofConcept(SLinkOperations.getChildren(__thisNode__, LINKS.content___$Cmtz), CONCEPTS.StringExpressionEvaluation$dm), LINKS.expression$kfow);
  }

  /*package*/ MultiLineStringLiteral__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Unknown methods are rejected before the switch, so default only catches an index that has no
    // case.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getEvaluatedContent_id3cpjc8KvNhH(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Never succeeds: the one method reads the node's children, so there is no concept-level case to
   * dispatch to.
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
    /*package*/ static final SContainmentLink content___$Cmtz = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373470L, 2936055411798374227L, "content___");
    /*package*/ static final SContainmentLink expression$kfow = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373283L, 2936055411798373982L, "expression");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept StringExpressionEvaluation$dm = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373283L, "jetbrains.mps.kotlin.structure.StringExpressionEvaluation");
  }
}
