/*
 * Supplies the behavior methods for FunctionTypeParameter nodes. Here that is a single toString,
 * which renders a parameter either as its type alone or as "name: type". The method descriptors
 * are built once as static fields and collected in BH_METHODS. The node dispatcher finds a
 * requested SMethod by its index in that list and routes the call to the matching static
 * implementation. Node initialization does nothing, and no method can be invoked on the concept
 * itself.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class FunctionTypeParameter__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 7188675108981457868L, "jetbrains.mps.kotlin.structure.FunctionTypeParameter");
  /**
   * Descriptor for the public toString that takes one boolean; its position in BH_METHODS (index
   * 0) is the value invokeSpecial0 switches on.
   */
  public static final SMethod<String> toString_id4nn3FPm0wCn = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("toString").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).id("4nn3FPm0wCn").build(new SParameter[]{SMethodBuilder.createJavaParameter(boolean.class, "")});
  /**
   * Order matters here: each list index must agree with a case in the node dispatcher, so a new
   * method has to be appended here and given a matching case.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(toString_id4nn3FPm0wCn);

  /*package*/ FunctionTypeParameter__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode __thisNode__, @NotNull final SConstructor __constructor__, @Nullable final Object[] __params__) {
    ___init___(__thisNode__);
  }

  @Nullable
  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode __thisNode__, @NotNull final SMethod<T> __method__, @Nullable final Object[] __params__) {
    // indexOf returns -1 for any method not declared in this descriptor; -1 matches no case and
    // ends in the exception below.
    final int __i__ = BH_METHODS.indexOf(__method__);
    switch (__i__) {
      case 0: {
        // The single boolean argument is unboxed from the params array, so a caller must pass
        // exactly one Boolean at position 0.
        return (T) toString_id4nn3FPm0wCn(__thisNode__, (boolean) __params__[0]);
      }
    }
    throw new BHMethodNotFoundException(this, __method__);
  }

  @Nullable
  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept __concept__, @NotNull final SMethod<T> __method__, @Nullable final Object[] __params__) {
    final int __i__ = BH_METHODS.indexOf(__method__);
    // No concept-level methods are declared, so every call dispatched on the concept ends in this
    // exception.
    throw new BHMethodNotFoundException(this, __method__);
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

  private static void ___init___(@NotNull final SNode __thisNode__) {
  }

  /**
   * The erased flag is passed unchanged to the contained type's own toString. For a node named "x"
   * whose type renders as "Int", the result is "x: Int"; with no name it is just "Int".
   */
  static String toString_id4nn3FPm0wCn(@NotNull final SNode __thisNode__, boolean erased) {
    // A null name and a zero-length name both count as absent, so an unnamed parameter prints only
    // its type, with no leading colon.
    if (isEmptyString(SPropertyOperations.getString(__thisNode__, PROPS.name$MnvL))) {
      return IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.type$69zk), new Object[]{Boolean.valueOf(erased)});
    } else {
      return SPropertyOperations.getString(__thisNode__, PROPS.name$MnvL) + ": " + IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.type$69zk), new Object[]{Boolean.valueOf(erased)});
    }
  }

  private static boolean isEmptyString(String string) {
    return string == null || string.length() == 0;
  }

  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink type$69zk = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7188675108981457868L, 7188675108981457873L, "type");
  }
}
