/*
 * Gives every expression node a precedence level, defaulting to Precedence.NONE. The lone behavior
 * method ignores the node, and calls reach it through invokeSpecial0, which matches the method by
 * its position in BH_METHODS.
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
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Kotlin expressions. An expression that is no operator binds as a whole; the operator concepts
 * override its precedence level.
 */
public final class IExpression__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept the behavior attaches to.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373584L, "jetbrains.mps.kotlin.structure.IExpression");
  /**
   * The SMethod callers invoke; the call dispatches by concept, so an overriding sub-concept
   * answers instead of this default.
   */
  public static final SMethod<Precedence> getPrecedenceLevel_id666oMY59eOv = new SMethodBuilder<Precedence>(new SJavaCompoundTypeImpl(Precedence.class)).name("getPrecedenceLevel").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("666oMY59eOv").build();
  /**
   * Single entry at index 0, matching the one case below.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getPrecedenceLevel_id666oMY59eOv);

  /*package*/ static Precedence getPrecedenceLevel_id666oMY59eOv(@NotNull SNode __thisNode__) {
    // The node is not examined; every expression without its own override gets NONE.
    return Precedence.NONE;
  }

  /*package*/ IExpression__BehaviorDescriptor() {
  }

  /**
   * Nothing to initialise for new nodes.
   */
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  /**
   * Unchecked cast of the result to T cannot be verified at run time.
   */
  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // An SMethod absent from BH_METHODS gives -1 and goes to the default branch.
    switch (BH_METHODS.indexOf(method)) {
      case 0:
        // Precedence is already a reference type, so no boxing is needed here.
        return (T) getPrecedenceLevel_id666oMY59eOv(node);
      default:
        // Thrown for any method this descriptor does not declare.
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * No concept-level methods, so any such call throws.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * Same list that drives dispatch.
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
}
