/*
 * Works out how a declaration may be inherited from, by reading its inheritance modifier child.
 * getInheritance turns a missing modifier into the final modifier concept, and isAbstract builds
 * on it through the SMethod, so an override of getInheritance also changes isAbstract. Calls reach
 * both through invokeSpecial0, indexed by position in BH_METHODS.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Declarations that may be inherited from, as their inheritance modifier says: final when they
 * have none.
 */
public final class IInheritable__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept the behaviors attach to; the inheritance link is owned by the same concept id.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 6013275720582937818L, "jetbrains.mps.kotlin.structure.IInheritable");
  /**
   * The result is a concept, not a node, so callers compare kinds rather than modifier instances.
   */
  public static final SMethod<SAbstractConcept> getInheritance_id6jE_6duswG9 = new SMethodBuilder<SAbstractConcept>(new SJavaCompoundTypeImpl(Object.class)).name("getInheritance").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("6jE_6duswG9").build();
  public static final SMethod<Boolean> isAbstract_id4KPNZIZDjbY = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isAbstract").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("4KPNZIZDjbY").build();
  /**
   * getInheritance at index 0 and isAbstract at index 1; the switch relies on this order.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getInheritance_id6jE_6duswG9, isAbstract_id4KPNZIZDjbY);

  /**
   * The concept of the inheritance modifier.
   */
  /*package*/ static SAbstractConcept getInheritance_id6jE_6duswG9(@NotNull SNode __thisNode__) {
    // At most one modifier child; null when none is set.
    SNode modifier = SLinkOperations.getTarget(__thisNode__, LINKS.inheritance);
    // Returns the concept either way, so callers never see null: no modifier gives
    // FinalInheritanceModifier.
    return modifier == null ? CONCEPTS.FinalInheritanceModifier : SNodeOperations.getConcept(modifier);
  }

  /*package*/ static boolean isAbstract_id4KPNZIZDjbY(@NotNull SNode __thisNode__) {
    // Exact match only, so a sub-concept of the abstract modifier counts as not abstract; with no
    // modifier the result is Final and so false.
    return SConceptOperations.isExactly(getInheritance_id6jE_6duswG9.invoke(__thisNode__), CONCEPTS.AbstractInheritanceModifier);
  }

  /*package*/ IInheritable__BehaviorDescriptor() {
  }

  /**
   * Nothing to initialise on creation.
   */
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  /**
   * Unchecked cast to T.
   */
  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Index in BH_METHODS picks the branch; -1 for unknown methods.
    switch (BH_METHODS.indexOf(method)) {
      case 0:
        // The concept is a reference, so no boxing is needed.
        return (T) getInheritance_id6jE_6duswG9(node);
      case 1:
        // Boxed first since a primitive cannot be cast to T.
        return (T) (Boolean) isAbstract_id4KPNZIZDjbY(node);
      default:
        // Thrown for any method not declared here.
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * No concept-level methods; always throws.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * Same list used for dispatch.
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
   * FinalInheritanceModifier is the default when no modifier is given; AbstractInheritanceModifier
   * is the one isAbstract checks.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept FinalInheritanceModifier = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373619L, "jetbrains.mps.kotlin.structure.FinalInheritanceModifier");
    /*package*/ static final SConcept AbstractInheritanceModifier = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373618L, "jetbrains.mps.kotlin.structure.AbstractInheritanceModifier");
  }

  /**
   * The single containment link holding the modifier.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink inheritance = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6013275720582937818L, 6013275720582937819L, "inheritance");
  }
}
