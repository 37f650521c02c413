/*
 * Lets a statement contribute itself to a scope. populateStatementDeclarations passes the node,
 * viewed as IIdentifier, to a DeclarationCollector supplied by the caller. The runtime calls it
 * through node-level invokeSpecial0, which takes the collector from args[0] and returns null for
 * the Void result. The nested CONCEPTS holder supplies the IIdentifier concept used for that view.
 * Concept-level calls always throw BHMethodNotFoundException, and ___init___ adds no state to new
 * nodes.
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
import jetbrains.mps.kotlin.scopes.DeclarationCollector;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class IStatementScopePart__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 3444023549502852646L, "jetbrains.mps.kotlin.structure.IStatementScopePart");
  /**
   * The method has one parameter, a DeclarationCollector registered with an empty name, so callers
   * must put the collector at args[0].
   */
  public static final SMethod<Void> populateStatementDeclarations_id2ZbCiJacEjm = new SMethodBuilder(new SJavaCompoundTypeImpl(Void.class)).name("populateStatementDeclarations").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("2ZbCiJacEjm").build(new SParameter[]{SMethodBuilder.createJavaParameter(DeclarationCollector.class, "")});
  /**
   * This single entry is index 0, matching case 0 in the node-level switch.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(populateStatementDeclarations_id2ZbCiJacEjm);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * The node itself is what gets declared, not its children. A null collector would fail with
   * NullPointerException on the declare call.
   */
  static void populateStatementDeclarations_id2ZbCiJacEjm(@NotNull SNode __thisNode__, DeclarationCollector collector) {
    // The node is narrowed to the IIdentifier concept before it is handed over, so the collector
    // receives it in its identifier form.
    collector.declare(SNodeOperations.as(__thisNode__, IStatementScopePart__BehaviorDescriptor.CONCEPTS.IIdentifier /*jetbrains.mps.kotlin.structure.IIdentifier*/));
  }

  IStatementScopePart__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] args) {
    ___init___(node);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] args) {
    // Example: the populateStatementDeclarations SMethod yields 0 and runs case 0, while any other
    // SMethod yields -1 and throws.
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      case 0:
        // args must be non-null and hold at least one element. A missing array, an empty array or
        // an argument that is not a collector fails here with NullPointerException,
        // ArrayIndexOutOfBoundsException or ClassCastException.
        populateStatementDeclarations_id2ZbCiJacEjm(node, (DeclarationCollector) args[0]);
        // The method's result type is Void, so null is the only value it can return.
        return null;
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept cpt, @NotNull SMethod<T> method, @Nullable Object[] args) {
    // Concept-level dispatch has no cases, so even a declared method throws here.
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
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
   * A nested holder for concept constants. Java initializes it on first access, which here happens
   * at the first populateStatementDeclarations call.
   */
  private static final class CONCEPTS {
    private static final SInterfaceConcept IIdentifier = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373168L, "jetbrains.mps.kotlin.structure.IIdentifier");
  }
}
