/*
 * Gives the CharLiteral concept a numeric view of its character. getValue and setValue convert
 * between an int code and the node's string value property, and invokeSpecial0 routes each SMethod
 * handle to them by its index in BH_METHODS. The property holds the character as text, so getValue
 * reads its first char and setValue writes a one-character string.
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

public final class CharLiteral__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373331L, "jetbrains.mps.kotlin.structure.CharLiteral");
  public static final SMethod<Integer> getValue_id6cg9X74s8pg = new SMethodBuilder(new SJavaCompoundTypeImpl(int.class)).name("getValue").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("6cg9X74s8pg").build(new SParameter[0]);
  public static final SMethod<Void> setValue_id6cg9X74saKl = new SMethodBuilder(new SJavaCompoundTypeImpl(Void.class)).name("setValue").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("6cg9X74saKl").build(new SParameter[]{SMethodBuilder.createJavaParameter(int.class, "")});
  /**
   * Index 0 is getValue and index 1 is setValue; the switch in invokeSpecial0 relies on this
   * order, so the two must change together.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getValue_id6cg9X74s8pg, setValue_id6cg9X74saKl);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }
  static int getValue_id6cg9X74s8pg(@NotNull SNode __thisNode__) {
    // Only the first UTF-16 unit counts. A value of "A" yields 65, a surrogate pair yields just
    // its high surrogate, and an empty string makes the [0] index throw
    // ArrayIndexOutOfBoundsException.
    return SPropertyOperations.getString(__thisNode__, PROPS.value$xaQr).toCharArray()[0];
  }
  static void setValue_id6cg9X74saKl(@NotNull SNode __thisNode__, int value) {
    // The int is narrowed to char, which keeps its low 16 bits. For example, 65 becomes "A", while
    // 0x1F600 becomes the single char 0xF600, so codes above 0xFFFF come back from getValue
    // changed.
    SPropertyOperations.assign(__thisNode__, PROPS.value$xaQr, Character.toString(((char) value)));
  }

  CharLiteral__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parametrs) {
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parametrs) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) Integer.valueOf(getValue_id6cg9X74s8pg(node));
      case 1:
        // The boxed Integer is unboxed into the int parameter. setValue returns nothing, so the
        // call answers null as its Void result.
        setValue_id6cg9X74saKl(node, (Integer) parametrs[0]);
        return null;
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept sAbstractConcept, @NotNull SMethod<T> method, @Nullable Object[] parametrs) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // No case exists because both methods act on a node, so every handle ends in
    // BHMethodNotFoundException.
    switch (methodIndex) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Holds the value property that getValue reads and setValue writes.
   */
  private static final class PROPS {
    /*package*/ static final SProperty value$xaQr = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373331L, 2936055411798374025L, "value");
  }

}
