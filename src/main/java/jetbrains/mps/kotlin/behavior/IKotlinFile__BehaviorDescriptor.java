/*
 * Builds the scope of what a Kotlin file declares at top level. collectPublicScope, inherited from
 * IKotlinRoot, registers a list scope whose signatures come from IClassType's declareMembers run
 * over the file node with no receiver type. The signatures are gathered only when the scope calls
 * the supplied lambda, and only those passing the collector's filter are kept.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.kotlin.scopes.signed.FilterSignatureCollector;
import jetbrains.mps.kotlin.scopes.signed.ListSignatureScope;
import jetbrains.mps.kotlin.scopes.signed.ScopeCollector;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Kotlin files: what they declare at top level.
 */
public final class IKotlinFile__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept the behavior attaches to.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 1109L, "jetbrains.mps.kotlin.structure.IKotlinFile");
  /**
   * No method of its own; the only entry is IKotlinRoot's SMethod, implemented here for files.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(IKotlinRoot__BehaviorDescriptor.collectPublicScope_id58ySuOXQyMi);

  /**
   * The file's top-level functions and properties.
   */
  /*package*/ static void collectPublicScope_id58ySuOXQyMi(@NotNull SNode __thisNode__, ScopeCollector collector, SNode origin) {
    // The list is computed inside a lambda, so the members are read whenever ListSignatureScope
    // calls it, not at this point.
    collector.declareScope(new ListSignatureScope(() -> {
      // Takes the outer collector's filter so only signatures it accepts are collected.
      FilterSignatureCollector members = new FilterSignatureCollector(collector.getFilter());
      // The file node plays the declaration whose members are read; the null receiver marks
      // top-level members as reached on no type.
      IClassType__BehaviorDescriptor.declareMembers(__thisNode__, null, members);
      // The filtered signatures become the content of the scope.
      return members.getCollected();
    }));
  }

  /*package*/ IKotlinFile__BehaviorDescriptor() {
  }

  /**
   * Nothing to initialise for new nodes.
   */
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  /**
   * No cast is needed here, since the single branch returns null.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Position in BH_METHODS picks the branch; -1 for unknown methods.
    switch (BH_METHODS.indexOf(method)) {
      case 0:
        // Arguments are the collector, then the origin node, in that order.
        collectPublicScope_id58ySuOXQyMi(node, (ScopeCollector) parameters[0], (SNode) parameters[1]);
        return null;
      // Anything other than collectPublicScope ends here.
      default:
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
}
