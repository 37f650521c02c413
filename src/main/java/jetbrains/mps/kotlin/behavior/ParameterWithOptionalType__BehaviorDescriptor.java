/*
 * Registers one behavior method, isLocal, for the ParameterWithOptionalType concept and dispatches
 * calls to it through invokeSpecial0 by its index in BH_METHODS. isLocal answers true for every
 * node whatever it contains. Node initialization does nothing, and concept-level calls always
 * fail.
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

public final class ParameterWithOptionalType__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373674L, "jetbrains.mps.kotlin.structure.ParameterWithOptionalType");
  /**
   * The method is described with primitive boolean while the field is typed SMethod<Boolean>; the
   * dispatcher boxes the result to bridge the two.
   */
  public static final SMethod<Boolean> isLocal_id1vYW8S3rTh_ = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isLocal").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("1vYW8S3rTh_").build(new SParameter[]{});
  /**
   * One entry, so index 0 is the only value the node-level switch handles.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(isLocal_id1vYW8S3rTh_);


  private static void init(@NotNull final SNode thisNode) {
  }

  /*package*/ static boolean isLocal(@NotNull final SNode thisNode) {
    // The node is never inspected: every parameter of this concept counts as local.
    return true;
  }

  /*package*/ ParameterWithOptionalType__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    // The constructor and its parameters are ignored; init is empty, so the node is left as
    // created.
    init(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      case 0:
        // The (Boolean) cast boxes the primitive first, so the unchecked cast to T is applied to
        // an object.
        return (T) (Boolean) isLocal(node);
    }
    // Reached only if BH_METHODS gets a second entry without a matching case.
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // No cases: concept-level calls always throw, isLocal included.
    switch (index) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
