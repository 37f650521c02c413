/*
 * Describes the IFunctionMemberTarget interface concept to the behavior runtime: its concept
 * handle, its declared methods and null-checked dispatch entry points. Only one behavior method is
 * declared, getFunction, whose handle is typed to FunctionDeclaration. No body for it appears in
 * this class, so both invokeSpecial0 overloads reject every handle with BHMethodNotFoundException.
 * What this descriptor actually supplies is the concept and the declared-method list. As in the
 * other descriptors, annotated parameters are checked and failures go through reportNull.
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
import jetbrains.mps.kotlin.runtime.declaration.FunctionDeclaration;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class IFunctionMemberTarget__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept handle resolved once through MetaAdapterFactory. getConcept returns it, and the
   * getFunction handle is bound to it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 4069540482921489443L, "jetbrains.mps.kotlin.structure.IFunctionMemberTarget");

  /**
   * Package-private, so only code in this package creates the descriptor.
   */
  IFunctionMemberTarget__BehaviorDescriptor() {
  }

  /**
   * Called from initNode for each new node. It does nothing beyond the null check.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
    if (__thisNode__ == null) {
      reportNull(0);
    }
  }

  /**
   * Handle for getFunction, at index 0 of BH_METHODS. getDeclaredMethods lists it, but neither
   * dispatch switch has a case for it.
   */
  public static final SMethod<FunctionDeclaration> getFunction_id4vugIDegoqT = new SMethodBuilder(new SJavaCompoundTypeImpl(FunctionDeclaration.class)).name("getFunction").modifiers(12, AccessPrivileges.PUBLIC).concept(IFunctionMemberTarget__BehaviorDescriptor.CONCEPT).id("4vugIDegoqT").build(new SParameter[]{});

  /**
   * Single-entry, fixed-size list. Its indexOf result is what the dispatch overloads switch on,
   * and getDeclaredMethods returns this same list.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getFunction_id4vugIDegoqT);

  /**
   * Checks node and constructor, ignores parameters, and runs ___init___.
   */
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    if (node == null) {reportNull(1);}
    if (constructor == null) {reportNull(2);}
    IFunctionMemberTarget__BehaviorDescriptor.___init___(node);
  }

  /**
   * Node-level dispatch. A foreign handle fails at the index check. A known handle falls through
   * the empty switch to the same exception.
   */
  @Nullable
  @Override
  protected <T extends Object> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    if (node == null) {reportNull(3);}
    if (method == null) {reportNull(4);}
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * Concept-level dispatch behaves the same way: nothing is handled per concept, so every call
   * ends in BHMethodNotFoundException.
   */
  @Nullable
  @Override
  protected <T extends Object> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    if (concept == null) {reportNull(5);}
    if (method == null) {reportNull(6);}
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * BH_METHODS is set during class initialization, so this null check only guards the annotated
   * return.
   */
  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    List<SMethod<?>> res = BH_METHODS;
    if (res == null) {reportNull(7);}
    return res;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    SAbstractConcept res = CONCEPT;
    if (res == null) {reportNull(8);}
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
        format = "@NotNull method %s.%s must not return null";
        break;
      case 8:
        format = "@NotNull method %s.%s must not return null";
        break;
    }
    // Slots are parameter name, class path and method name for parameter errors. The return format
    // reads only the first two.
    Object[] arguments = new Object[3];
    switch (code) {
      case 0:
        arguments[0] = "__thisNode__";
        break;
      case 1:
        arguments[0] = "node";
        break;
      case 2:
        arguments[0] = "constructor";
        break;
      case 3:
        arguments[0] = "node";
        break;
      case 4:
        arguments[0] = "method";
        break;
      case 5:
        arguments[0] = "concept";
        break;
      case 6:
        arguments[0] = "method";
        break;
      case 7:
        arguments[0] = "jetbrains/mps/kotlin/behavior/IFunctionMemberTarget__BehaviorDescriptor";
        break;
      case 8:
        arguments[0] = "jetbrains/mps/kotlin/behavior/IFunctionMemberTarget__BehaviorDescriptor";
        break;
    }
    // Return errors put the method name in slot two so that the message reads class.method.
    switch (code) {
      case 7:
        arguments[1] = "getDeclaredMethods";
        break;
      case 8:
        arguments[1] = "getConcept";
        break;
      default:
        arguments[1] = "jetbrains/mps/kotlin/behavior/IFunctionMemberTarget__BehaviorDescriptor";
    }
    switch (code) {
      case 0:
        arguments[2] = "___init___";
        break;
      case 1:
        arguments[2] = "initNode";
        break;
      case 2:
        arguments[2] = "initNode";
        break;
      case 3:
        arguments[2] = "invokeSpecial0";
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
        break;
      case 8:
        break;
      default:
        arguments[2] = "___init___";
    }
    // Formatting happens before the exception is picked, so every code gets a complete message.
    String exceptionMessage = String.format(format, arguments);
    switch (code) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
        throw new IllegalArgumentException(exceptionMessage);
      case 7:
      case 8:
        throw new IllegalStateException(exceptionMessage);
      default:
        throw new IllegalArgumentException(exceptionMessage);
    }
  }
}
