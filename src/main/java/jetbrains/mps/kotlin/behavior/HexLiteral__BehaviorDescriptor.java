/*
 * Gives the HexLiteral concept two instance behavior methods that keep its number as hexadecimal
 * text in the node's value property: getValue parses that text and setValue writes an int back as
 * hex. Callers reach them through the SMethod handles, and invokeSpecial0 maps a handle to its
 * static implementation by its position in BH_METHODS. The concept-level dispatcher declares no
 * methods and always throws. Both methods share only the value property, so each call reads or
 * replaces the whole stored text.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class HexLiteral__BehaviorDescriptor extends BaseBHDescriptor {

  /**
   * Every SMethod below is bound to this concept, and getConcept reports it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373329L, "jetbrains.mps.kotlin.structure.HexLiteral");
  public static final SMethod<Integer> getValue_id6cg9X74s8pg = new SMethodBuilder(new SJavaCompoundTypeImpl(int.class)).name("getValue").modifiers(8, AccessPrivileges.PUBLIC).concept(HexLiteral__BehaviorDescriptor.CONCEPT).id("6cg9X74s8pg").build();
  public static final SMethod<Void> setValue_id6cg9X74saKl = new SMethodBuilder(new SJavaCompoundTypeImpl(Void.class)).name("setValue").modifiers(8, AccessPrivileges.PUBLIC).concept(HexLiteral__BehaviorDescriptor.CONCEPT).id("6cg9X74saKl").build(new SParameter[]{SMethodBuilder.createJavaParameter(int.class, "")});
  /**
   * A method's position in this list is the index the invokeSpecial0 switches use: getValue is 0
   * and setValue is 1, so reordering or inserting entries must be matched in those case labels.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(HexLiteral__BehaviorDescriptor.getValue_id6cg9X74s8pg, HexLiteral__BehaviorDescriptor.setValue_id6cg9X74saKl);

  /**
   * The body is empty, so initNode leaves new nodes unchanged.
   */
  private static void init(@NotNull final SNode thisNode) {

  }


  static int getValue_id6cg9X74s8pg(@NotNull SNode __thisNode__) {

    // Reads the stored text as base-16 with no prefix: "1f" gives 31 and "FF" gives 255. A null,
    // empty, "0x"-prefixed or otherwise non-hex string makes Integer.parseUnsignedInt throw
    // NumberFormatException.
    return Integer.parseUnsignedInt(SPropertyOperations.getString(__thisNode__, PROPS.value$x9Je), 16);
  }


  static void setValue_id6cg9X74saKl(@NotNull SNode __thisNode__, int v) {

    // Stores lowercase hex digits with no prefix or padding: 255 becomes "ff" and 0 becomes "0".
    // Any previous text is replaced.
    SPropertyOperations.assign(__thisNode__, PROPS.value$x9Je, Integer.toHexString(v));
  }


  HexLiteral__BehaviorDescriptor() {

    super();
  }


  @Override
  protected void initNode(@NotNull SNode thisNode, @NotNull SConstructor constructor, @Nullable Object[] params) {

    HexLiteral__BehaviorDescriptor.init(thisNode);
  }


  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode thisNode, @NotNull SMethod<T> method, @Nullable Object[] params) {

    int index = BH_METHODS.indexOf(method);
    // A handle not declared by this descriptor gives -1 and is rejected before the switch.
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }

    switch (index) {
      case 0:
        return (T) (Integer) HexLiteral__BehaviorDescriptor.getValue_id6cg9X74s8pg(thisNode);
      case 1:
        // The int argument is unboxed from params[0], so a null array, a missing element or a
        // non-Integer value fails here with an exception.
        HexLiteral__BehaviorDescriptor.setValue_id6cg9X74saKl(thisNode, (Integer) params[0]);
        return null;
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }


  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] params) {

    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }

    // With no concept-level methods declared, every call that reaches this switch throws.
    switch (index) {

      default:
        throw new BHMethodNotFoundException(this, method);
    }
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

  private static final class PROPS {

    /**
     * The property holding the hex text that getValue parses and setValue overwrites.
     */
    static final SProperty value$x9Je = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373329L, 2936055411798374021L, "value");
  }
}
