/*
 * Supplies the behavior methods of the Parameter concept to the MPS behavior runtime. Three
 * SMethod descriptors are built once and collected in BH_METHODS, and invokeSpecial0 maps a
 * requested descriptor to its position in that list and calls the matching static body with the
 * node. getPresentationInFunction reads the isVararg property and the type child, and hands the
 * type's text to the IType toString behavior. initNode runs an empty initializer, so creating a
 * Parameter node sets nothing here.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class Parameter__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Every descriptor below is bound to this concept, and getConcept returns it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 7188675108981477346L, "jetbrains.mps.kotlin.structure.Parameter");
  /**
   * Registered as virtual and public with no parameters; its body returns true for every node.
   */
  public static final SMethod<Boolean> isLocal_id1vYW8S3rTh_ = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).
      name("isLocal").
      modifiers(8, AccessPrivileges.PUBLIC).
      concept(Parameter__BehaviorDescriptor.CONCEPT).
      id("1vYW8S3rTh_").
      build();
  public static final SMethod<String> getPresentation_idhEwIMiw = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).
      name("getPresentation").
      modifiers(8, AccessPrivileges.PUBLIC).
      concept(Parameter__BehaviorDescriptor.CONCEPT).
      id("hEwIMiw").
      build();
  /**
   * The only non-virtual method here (modifiers 0); its one boolean parameter reaches
   * invokeSpecial0 as parameters[0].
   */
  public static final SMethod<String> getPresentationInFunction_id7uO8z1BmBpf = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).
      name("getPresentationInFunction").
      modifiers(0, AccessPrivileges.PUBLIC).
      concept(Parameter__BehaviorDescriptor.CONCEPT).
      id("7uO8z1BmBpf").
      build(SMethodBuilder.createJavaParameter(boolean.class, ""));
  /**
   * invokeSpecial0 switches on the index into this list: 0 is isLocal, 1 is getPresentation and 2
   * is getPresentationInFunction. Reordering the list without changing the switch would run the
   * wrong body.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(Parameter__BehaviorDescriptor.isLocal_id1vYW8S3rTh_, Parameter__BehaviorDescriptor.getPresentation_idhEwIMiw, Parameter__BehaviorDescriptor.getPresentationInFunction_id7uO8z1BmBpf);

  private static void ___init___(@NotNull final SNode __thisNode__) {
  }
  static boolean isLocal_id1vYW8S3rTh_(@NotNull final SNode __thisNode__) {

    return true;
  }
  static String getPresentation_idhEwIMiw(@NotNull final SNode __thisNode__) {
    // Returns the bare name property with no type or vararg marker. This differs from
    // getPresentationInFunction, which shows the type and never the name.
    return SPropertyOperations.getString(__thisNode__, PROPS.name$MnvL);
  }
  static String getPresentationInFunction_id7uO8z1BmBpf(@NotNull final SNode __thisNode__, boolean erased) {
    StringBuilder sb = new StringBuilder();
    // Example: a vararg parameter whose type prints as Int yields "vararg Int", and a plain one
    // yields just "Int".
    if (SPropertyOperations.getBoolean(__thisNode__, PROPS.isVararg$GaYv)) {
      sb.append("vararg ");
    }
    // The type child is passed to the IType toString behavior with erased boxed in an Object
    // array, so the erased flag controls only how the type is printed.
    sb.append(IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.type$1aXr), new Object[]{erased}));
    return sb.toString();
  }

  Parameter__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    Parameter__BehaviorDescriptor.___init___(node);
  }

  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // indexOf compares with equals, so a descriptor declared for another concept gives -1 and
    // throws before the switch is reached.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) ((Boolean) Parameter__BehaviorDescriptor.isLocal_id1vYW8S3rTh_(node));
      case 1:
        return (T) Parameter__BehaviorDescriptor.getPresentation_idhEwIMiw(node);
      case 2:
        // parameters[0] is cast to Boolean and unboxed. A null array or a null or non-Boolean
        // entry fails here with a runtime exception, not with BHMethodNotFoundException.
        return (T) Parameter__BehaviorDescriptor.getPresentationInFunction_id7uO8z1BmBpf(node, (Boolean) parameters[0]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Concept-level dispatch has no cases, as no method here is registered static, so every
   * call through a concept throws and these behaviors are reachable only through a node.
   */
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return Parameter__BehaviorDescriptor.BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return Parameter__BehaviorDescriptor.CONCEPT;
  }

  /**
   * The property handles are resolved once when the class loads. name belongs to a different
   * language id than isVararg and type.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty isVararg$GaYv = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 7188675108981477346L, 3052653337674058644L, "isVararg");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink type$1aXr = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7188675108981477346L, 7188675108981477347L, "type");
  }
}
