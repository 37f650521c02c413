/*
 * Declares the behavior of the ISelfHandledAssignment interface concept, which has one no-argument
 * method, overridesAssignment. Its body returns true for every node. Node-level invokeSpecial0
 * maps index 0 in BH_METHODS to that static body and boxes the result for the generic return.
 * Concept-level dispatch has no cases and always throws BHMethodNotFoundException.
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
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class ISelfHandledAssignment__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 8657391497895814547L, "jetbrains.mps.kotlin.structure.ISelfHandledAssignment");
  /**
   * The parameter array is empty, so dispatch never reads args for this method.
   */
  public static final SMethod<Boolean> overridesAssignment_id7w_eVbh$k7m = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("overridesAssignment").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("7w_eVbh$k7m").build(new SParameter[0]);
  /**
   * With a single entry, overridesAssignment is index 0, and that number must match case 0 in
   * invokeSpecial0.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(overridesAssignment_id7w_eVbh$k7m);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * The node is never inspected, so the answer is the same constant for every node handled by this
   * descriptor.
   */
  static boolean overridesAssignment_id7w_eVbh$k7m(@NotNull SNode __thisNode__) {
    return true;
  }

  ISelfHandledAssignment__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] args) {
    ___init___(node);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] args) {
    // Example: the overridesAssignment SMethod gives index 0 and runs case 0, while any other
    // SMethod gives -1 and throws here.
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      case 0:
        // Boolean.valueOf boxes the primitive so that it can be cast to T. The unchecked cast
        // holds because this method is declared with a Boolean result.
        return (T) Boolean.valueOf(overridesAssignment_id7w_eVbh$k7m(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept cpt, @NotNull SMethod<T> method, @Nullable Object[] args) {
    // No method in this descriptor is callable on a concept alone, so every index ends in the
    // default branch.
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
}
