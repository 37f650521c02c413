/*
 * Tells whether a declaration that lists its super types has a primary constructor among its
 * children. The single behavior method scans the node's direct children of every link, and
 * invokeSpecial0 routes calls to it by its position in BH_METHODS.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Declarations that name their super types.
 */
public final class IInheritExplicitly__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept the behavior attaches to; it has the same id as the concept owning the superclasses
   * link used by the class type descriptor.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 7996321249597408849L, "jetbrains.mps.kotlin.structure.IInheritExplicitly");
  /**
   * Returns a primitive boolean, boxed in dispatch.
   */
  public static final SMethod<Boolean> hasPrimaryConstructor_id1$jFvlEi5P5 = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("hasPrimaryConstructor").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("1$jFvlEi5P5").build();
  /**
   * One method at index 0, matching the single case below.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(hasPrimaryConstructor_id1$jFvlEi5P5);

  /*package*/ static boolean hasPrimaryConstructor_id1$jFvlEi5P5(@NotNull SNode __thisNode__) {
    // Scans all direct children regardless of link, not a named link, and is true as soon as at
    // least one is a PrimaryConstructor; a node without children gives false.
    return !SNodeOperations.ofConcept(__thisNode__.getChildren(), CONCEPTS.PrimaryConstructor).isEmpty();
  }

  /*package*/ IInheritExplicitly__BehaviorDescriptor() {
  }

  /**
   * No initialisation needed for new nodes.
   */
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  /**
   * Unchecked cast of the result to T.
   */
  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Lookup by position; an unknown SMethod yields -1.
    switch (BH_METHODS.indexOf(method)) {
      case 0:
        // Boxed before the cast, since a primitive cannot be cast to T.
        return (T) (Boolean) hasPrimaryConstructor_id1$jFvlEi5P5(node);
      default:
        // Thrown for methods not declared here.
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * No concept-level methods exist, so this always throws.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * Same list as dispatch.
   */
  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  /**
   * Concept this descriptor serves.
   */
  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Same PrimaryConstructor concept constant as used by the function declaration descriptor.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept PrimaryConstructor = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373400L, "jetbrains.mps.kotlin.structure.PrimaryConstructor");
  }
}
