/*
 * Registers the behavior methods of the IFunctionIdentifier interface concept and routes calls to
 * them. Callers take an SMethod handle from one of the public static fields and pass it back
 * together with a node or a concept. The matching invokeSpecial0 overload finds the handle's
 * position in BH_METHODS and dispatches on that index. The concept-level getMemberSignatureKind
 * here answers FunctionSignature, while the IIdentifier descriptor below answers MemberSignature.
 * Null arguments to annotated parameters are rejected through reportNull, which turns a
 * per-call-site code into an exception.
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
import jetbrains.mps.kotlin.signatures.FunctionSignature;
import jetbrains.mps.kotlin.signatures.MemberSignature;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class IFunctionIdentifier__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept handle, looked up once through MetaAdapterFactory from the given ids and qualified
   * name. getConcept returns it, and both SMethod builders bind their method to it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 3946169001969665743L, "jetbrains.mps.kotlin.structure.IFunctionIdentifier");

  /**
   * Package-private, so instances are created only from within this package.
   */
  IFunctionIdentifier__BehaviorDescriptor() {
  }

  /**
   * Per-node initializer that initNode calls. It only checks for null, so new nodes of this
   * concept get no further setup here.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
    if (__thisNode__ == null) {
      reportNull(0);
    }
  }

  /**
   * Handle for the concept-level getMemberSignatureKind. It sits at index 0 of BH_METHODS, and
   * that index is the case label the concept-level invokeSpecial0 uses.
   */
  public static final SMethod<Class<? extends MemberSignature>> getMemberSignatureKind_id5q426iHFtTk = new SMethodBuilder(new SJavaCompoundTypeImpl(Class.class)).name("getMemberSignatureKind").modifiers(9, AccessPrivileges.PUBLIC).concept(IFunctionIdentifier__BehaviorDescriptor.CONCEPT).id("5q426iHFtTk").build(new SParameter[]{});

  /**
   * Body behind the handle above. Apart from the null check it ignores the concept and always
   * returns FunctionSignature.class.
   */
  static Class<? extends MemberSignature> getMemberSignatureKind_id5q426iHFtTk(@NotNull SAbstractConcept __thisConcept__) {
    if (__thisConcept__ == null) {reportNull(1);}
    return FunctionSignature.class;
  }

  /**
   * Handle for getTypeParameters, listed second in BH_METHODS so getDeclaredMethods reports it.
   * This class has no body method for it.
   */
  public static final SMethod<List<SNode>> getTypeParameters_id1VI7K1kLcNv = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getTypeParameters").modifiers(12, AccessPrivileges.PUBLIC).concept(IFunctionIdentifier__BehaviorDescriptor.CONCEPT).id("1VI7K1kLcNv").build(new SParameter[]{});

  /**
   * Order is significant: indexOf on this list produces the case labels in both invokeSpecial0
   * switches. Reordering it without updating those switches sends calls to the wrong body.
   * Arrays.asList gives a fixed-size list, and getDeclaredMethods hands out this same instance.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getMemberSignatureKind_id5q426iHFtTk, getTypeParameters_id1VI7K1kLcNv);

  /**
   * Runs for each new node of the concept. It checks node and constructor, ignores parameters,
   * then delegates to ___init___.
   */
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    if (node == null) {reportNull(2);}
    if (constructor == null) {reportNull(3);}
    IFunctionIdentifier__BehaviorDescriptor.___init___(node);
  }

  /**
   * Node-level dispatch. A handle that is not in BH_METHODS is rejected first. The switch has no
   * cases, so a known handle also ends in BHMethodNotFoundException here.
   */
  @Nullable
  @Override
  protected <T extends Object> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    if (node == null) {reportNull(4);}
    if (method == null) {reportNull(5);}
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * Concept-level dispatch. Index 0 calls getMemberSignatureKind with the given concept and casts
   * the result to T; the handle's own type parameter matches that return type.
   */
  @Nullable
  @Override
  protected <T extends Object> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    if (concept == null) {reportNull(6);}
    if (method == null) {reportNull(7);}
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) IFunctionIdentifier__BehaviorDescriptor.getMemberSignatureKind_id5q426iHFtTk(concept);
    }
    // Reached for index 1, since getTypeParameters has no concept-level case.
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * BH_METHODS is assigned during class initialization, so the null check here is only a guard.
   */
  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    List<SMethod<?>> res = BH_METHODS;
    if (res == null) {reportNull(8);}
    return res;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    SAbstractConcept res = CONCEPT;
    if (res == null) {reportNull(9);}
    return res;
  }

  private static void reportNull(int code) {
    String format = null;
    switch (code) {
      case 0:
        format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
      case 1:
        format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
      case 2:
        format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
      case 3:
        format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
      case 4:
        format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
      case 5:
        format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
      case 6:
        format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
      case 7:
        format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
      case 8:
        format = "@NotNull method %s.%s must not return null";
        break;
      case 9:
        format = "@NotNull method %s.%s must not return null";
        break;
    }
    // Three slots fit the parameter format. The return format consumes only two, so for codes 8
    // and 9 the third stays null and String.format ignores it.
    Object[] arguments = new Object[3];
    switch (code) {
      case 0:
        arguments[0] = "__thisNode__";
        break;
      case 1:
        arguments[0] = "__thisConcept__";
        break;
      case 2:
        arguments[0] = "node";
        break;
      case 3:
        arguments[0] = "constructor";
        break;
      case 4:
        arguments[0] = "node";
        break;
      case 5:
        arguments[0] = "method";
        break;
      case 6:
        arguments[0] = "concept";
        break;
      case 7:
        arguments[0] = "method";
        break;
      case 8:
        arguments[0] = "jetbrains/mps/kotlin/behavior/IFunctionIdentifier__BehaviorDescriptor";
        break;
      case 9:
        arguments[0] = "jetbrains/mps/kotlin/behavior/IFunctionIdentifier__BehaviorDescriptor";
        break;
    }
    // For parameter errors the second slot holds the class path. For return errors it holds the
    // method name, because that format reads class.method from slots one and two.
    switch (code) {
      case 8:
        arguments[1] = "getDeclaredMethods";
        break;
      case 9:
        arguments[1] = "getConcept";
        break;
      default:
        arguments[1] = "jetbrains/mps/kotlin/behavior/IFunctionIdentifier__BehaviorDescriptor";
    }
    switch (code) {
      case 0:
        arguments[2] = "___init___";
        break;
      case 1:
        arguments[2] = "getMemberSignatureKind_id5q426iHFtTk";
        break;
      case 2:
        arguments[2] = "initNode";
        break;
      case 3:
        arguments[2] = "initNode";
        break;
      case 4:
        arguments[2] = "invokeSpecial0";
        break;
      case 5:
        arguments[2] = "invokeSpecial0";
        break;
      case 6:
        arguments[2] = "invokeSpecial0";
        break;
      case 7:
        arguments[2] = "invokeSpecial0";
        break;
      case 8:
        break;
      case 9:
        break;
      default:
        arguments[2] = "___init___";
    }
    String exceptionMessage = String.format(format, arguments);
    switch (code) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
        throw new IllegalArgumentException(exceptionMessage);
      case 8:
      case 9:
        throw new IllegalStateException(exceptionMessage);
      default:
        throw new IllegalArgumentException(exceptionMessage);
    }
  }
}
