/*
 * Supplies the behavior of the Kotlin NotEqualsOperation concept, whose one method, isNegation,
 * always reports true. invokeSpecial0 finds the handle in the single-entry BH_METHODS list and
 * routes index 0 to the static implementation.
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

public final class NotEqualsOperation__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5032507314957737010L, "jetbrains.mps.kotlin.structure.NotEqualsOperation");
  /**
   * This public handle is what callers invoke. It takes no parameters and returns a boolean that
   * invokeSpecial0 boxes.
   */
  public static final SMethod<Boolean> isNegation_id3n8adBhYudN = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isNegation").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("3n8adBhYudN").build();
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(isNegation_id3n8adBhYudN);

  private static void ___init___(@NotNull SNode thisNode) {
  }

  static boolean isNegation_id3n8adBhYudN(@NotNull SNode thisNode) {
    // The answer is fixed for the concept and never depends on the node's children or properties.
    return true;
  }

  /*package*/ NotEqualsOperation__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // With one registered method, only index 0 is valid; an unknown handle gives -1 and raises
    // BHMethodNotFoundException.
    int index = BH_METHODS.indexOf(method);
    if (index < 0)  {
      throw new BHMethodNotFoundException(this, method);
    } else {
      switch (index) {
        case 0:
          // The primitive result is boxed to Boolean first, because the generic T cannot hold a
          // primitive.
          return (T) (Boolean) isNegation_id3n8adBhYudN(node);
        default:
          throw new BHMethodNotFoundException(this, method);
      }
    }
  }

  /**
   * No concept-level methods exist, so this overload always throws BHMethodNotFoundException.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int index = BH_METHODS.indexOf(method);
    if (index < 0)  {
      throw new BHMethodNotFoundException(this, method);
    } else {
      switch (index) {
        default:
          throw new BHMethodNotFoundException(this, method);
      }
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
