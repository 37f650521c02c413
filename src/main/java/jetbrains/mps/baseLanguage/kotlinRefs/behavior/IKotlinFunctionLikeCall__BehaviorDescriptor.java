/*
 * Behavior of an interface concept for Java-side calls of Kotlin functions: it declares one public
 * method, getFunctionParameters, whose call through the framework reaches invokeSpecial0 and from
 * there the static implementation. That implementation follows the call's target reference and
 * returns the parameter children of the function it reaches. No static methods are declared, and
 * no node initialization is done.
 */
package jetbrains.mps.baseLanguage.kotlinRefs.behavior;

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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A call from Java of a Kotlin function (or of a property accessor, which overrides what it
 * declares).
 */
public final class IKotlinFunctionLikeCall__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * An interface concept, fetched with getInterfaceConcept, and the concept this descriptor
   * reports in getConcept.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(2595658429747775020L, -7814960802394529622L, 1057254320149594355L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.IKotlinFunctionLikeCall");
  /**
   * The parameters of the called function; what stands for a parameter is up to the concept.
   */
  @SuppressWarnings("unchecked")
  public static final SMethod<Iterable<?>> getFunctionParameters_idUG7NftR_2Q = new SMethodBuilder<Iterable<?>>(new SJavaCompoundTypeImpl(Object.class)).name("getFunctionParameters").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1057254320151351478L).languageId(-7814960802394529622L, 2595658429747775020L).build2();
  /**
   * Position 0 in this list is getFunctionParameters; invokeSpecial0 dispatches by that index, so
   * a new method must be appended and given its own branch.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getFunctionParameters_idUG7NftR_2Q);

  /**
   * The parameter nodes of the called Kotlin function, in order; none while the call has no target.
   */
  /*package*/ static Iterable<SNode> getFunctionParameters(SNode call) {
    // The target is the called Kotlin function; it is null when the reference is unset or cannot
    // be resolved.
    SNode function = SLinkOperations.getTarget(call, LINKS.target);
    // With no target the result is an empty list instead of null; otherwise it is the function's
    // children in the parameters link, in their model order, a link whose ids belong to the Kotlin
    // language.
    return function == null ? Collections.emptyList() : SLinkOperations.getChildren(function, LINKS.parameters);
  }

  /**
   * Nothing is set up on a new node of this concept.
   */
  @Override
  protected void initNode(SNode node, SConstructor constructor, Object[] parameters) {
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(SNode node, SMethod<T> method, Object[] parameters) {
    // Only the method at index 0 is handled; any other method, or one not in the list (index -1),
    // ends in BHMethodNotFoundException.
    if (BH_METHODS.indexOf(method) == 0) {
      return (T) getFunctionParameters(node);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * No static behavior methods exist, so every concept-level call throws.
   */
  @Override
  protected <T> T invokeSpecial0(SAbstractConcept concept, SMethod<T> method, Object[] parameters) {
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * The two links read by getFunctionParameters: target on this interface concept, and parameters
   * on a concept of the Kotlin language.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink target = MetaAdapterFactory.getReferenceLink(2595658429747775020L, -7814960802394529622L, 1057254320149594355L, 1068499141037L, "target");
    /*package*/ static final SContainmentLink parameters = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411806083456L, 2936055411806083457L, "parameters");
  }
}
