/*
 * Supplies the behavior of the Kotlin NotContainedOperation concept: a fixed precedence level and
 * the function name "contains" for the operator. Both methods ignore the node and return
 * constants. invokeSpecial0 selects them by their position in BH_METHODS.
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

public final class NotContainedOperation__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5032507314956342259L, "jetbrains.mps.kotlin.structure.NotContainedOperation");
  public static final SMethod<Precedence> getPrecedenceLevel_id666oMY59eOv = new SMethodBuilder(new SJavaCompoundTypeImpl(Precedence.class)).name("getPrecedenceLevel").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("666oMY59eOv").build();
  public static final SMethod<String> getFunctionName_id4nn3FPlEjh5 = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getFunctionName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("4nn3FPlEjh5").build();
  /**
   * The list order fixes the switch numbering: getPrecedenceLevel is case 0 and getFunctionName is
   * case 1, and both must move together.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getPrecedenceLevel_id666oMY59eOv, getFunctionName_id4nn3FPlEjh5);

  private static void ___init___(@NotNull SNode thisNode) {
  }

  static Precedence getPrecedenceLevel_id666oMY59eOv(@NotNull SNode thisNode) {
    // Every NotContainedOperation node gets NAMED_CHECKS, whatever its operands are.
    return Precedence.NAMED_CHECKS;
  }

  static String getFunctionName_id4nn3FPlEjh5(@NotNull SNode thisNode) {
    // The same literal is returned for every node; nothing is read from thisNode.
    return "contains";
  }

  /*package*/ NotContainedOperation__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    // ___init___ has no body, so new nodes get no default content.
    ___init___(node);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // A handle missing from BH_METHODS gives -1 and raises BHMethodNotFoundException before any
    // case is tried.
    int index = BH_METHODS.indexOf(method);
    if (index < 0)  {
      throw new BHMethodNotFoundException(this, method);
    } else {
      switch (index) {
        case 0:
          return (T) getPrecedenceLevel_id666oMY59eOv(node);
        case 1:
          return (T) getFunctionName_id4nn3FPlEjh5(node);
        default:
          throw new BHMethodNotFoundException(this, method);
      }
    }
  }

  /**
   * No concept-level methods are registered, so this overload always throws
   * BHMethodNotFoundException.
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
