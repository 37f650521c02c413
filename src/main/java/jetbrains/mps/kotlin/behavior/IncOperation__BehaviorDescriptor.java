/*
 * Supplies the behavior descriptor for the IncOperation concept, with two instance methods: one
 * returns Precedence.PREFIX and one returns the operator function name "inc". BaseBHDescriptor
 * calls invokeSpecial0 with an SMethod handle; the handle's index in BH_METHODS chooses the static
 * implementation, so that list and the switch must stay in step. Every @NotNull check goes through
 * reportNull, which turns a numbered site into an exception message.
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

public final class IncOperation__BehaviorDescriptor extends BaseBHDescriptor {

  /**
   * Shared concept handle that both SMethod builders and getConcept use; it must be initialized
   * before them, which its position in the file ensures.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5032507314956342184L, "jetbrains.mps.kotlin.structure.IncOperation");

  /**
   * Runs from initNode when a node is constructed; beyond the null check it sets nothing on the
   * node.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
    if (__thisNode__ == null) {
      reportNull(0);
    }
  }

  /**
   * The handle's position (index 0 in BH_METHODS) decides which implementation runs; the name and
   * id strings are what the runtime's method table sees.
   */
  public static final SMethod<Precedence> getPrecedenceLevel_id666oMY59eOv = new SMethodBuilder<Precedence>(new SJavaCompoundTypeImpl(Precedence.class)).name("getPrecedenceLevel").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("666oMY59eOv").build();

  /**
   * Same answer for every IncOperation node; the node is not read apart from the null check.
   */
  static /* default */ Precedence getPrecedenceLevel_id666oMY59eOv(@NotNull SNode __thisNode__) {
    if (__thisNode__ == null) {
      reportNull(1);
    }
    return Precedence.PREFIX;
  }

  /**
   * Registered with the name "getFunctionName" and id "4nn3FPlEjh5", and placed at index 1
   * in BH_METHODS.
   */
  public static final SMethod<String> getFunctionName_id4nn3FPlEjh5 = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getFunctionName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("4nn3FPlEjh5").build();

  static /* default */ String getFunctionName_id4nn3FPlEjh5(@NotNull SNode __thisNode__) {
    if (__thisNode__ == null) {
      reportNull(2);
    }
    // A constant string, so every node of this concept reports the same function name.
    return "inc";
  }

  /**
   * Index order defines dispatch: getPrecedenceLevel is 0 and getFunctionName is 1, matching the
   * cases in invokeSpecial0.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getPrecedenceLevel_id666oMY59eOv, getFunctionName_id4nn3FPlEjh5);

  /*package*/ IncOperation__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] params) {
    if (node == null) {
      reportNull(3);
    }
    if (constructor == null) {
      reportNull(4);
    }
    // Both arguments are checked before the hook runs; params is not passed on.
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] params) {
    if (node == null) {
      reportNull(5);
    }
    if (method == null) {
      reportNull(6);
    }

    // The -1 check keeps unknown handles out of the switch; the default case only catches an index
    // that has no branch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The unchecked cast relies on the handle's declared type: index 0 was built as
        // SMethod<Precedence>, so T is Precedence here.
        return (T) getPrecedenceLevel_id666oMY59eOv(node);
      case 1:
        return (T) getFunctionName_id4nn3FPlEjh5(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] params) {
    if (concept == null) {
      reportNull(7);
    }
    if (method == null) {
      reportNull(8);
    }

    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Neither method is concept-level, so a concept-context call always ends in
    // BHMethodNotFoundException, even for a listed handle.
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    // Copied to a local so the @NotNull return can be checked before it is handed back.
    List<SMethod<?>> list = BH_METHODS;
    if (list == null) {
      reportNull(9);
    }
    return list;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    SAbstractConcept concept = CONCEPT;
    if (concept == null) {
      reportNull(10);
    }
    return concept;
  }

  /**
   * Numbers 0–8 are argument sites and 9–10 are return sites; every branch ends in a throw.
   */
  private static void reportNull(int num) {
    String exMessage = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
    switch (num) {
      case 9:
      case 10:
        exMessage = "@NotNull method %s.%s must not return null";
        break;
    }

    // For num 6, argCount is 3 and args become "method", the class path and "invokeSpecial0", which
    // gives "Argument for @NotNull parameter 'method' of <class>.invokeSpecial0 must not be null".
    int argCount = (num == 9 || num == 10 ? 2 : 3);
    Object[] args = new Object[argCount];
    switch (num) {
      case 3:
      case 5:
        args[0] = "node";
        break;
      case 0:
      case 1:
      case 2:
        args[0] = "__thisNode__";
        break;
      case 7:
        args[0] = "concept";
        break;
      case 4:
        args[0] = "constructor";
        break;
      case 6:
      case 8:
        args[0] = "method";
        break;
      case 9:
      case 10:
        args[0] = "jetbrains/mps/kotlin/behavior/IncOperation__BehaviorDescriptor";
        break;
    }

    args[1] = "jetbrains/mps/kotlin/behavior/IncOperation__BehaviorDescriptor";

    // 1 + (argCount - 2) is 2 for argument messages and 1 for return messages, so for num 9 or 10
    // the method name replaces the class path written just above.
    switch (num) {
      case 0:
        args[1 + (argCount - 2)] = "___init___";
        break;
      case 1:
        args[1 + (argCount - 2)] = "getPrecedenceLevel_id666oMY59eOv";
        break;
      case 2:
        args[1 + (argCount - 2)] = "getFunctionName_id4nn3FPlEjh5";
        break;
      case 5:
      case 6:
      case 7:
      case 8:
        args[1 + (argCount - 2)] = "invokeSpecial0";
        break;
      case 3:
      case 4:
        args[1 + (argCount - 2)] = "initNode";
        break;
      case 9:
        args[1 + (argCount - 2)] = "getDeclaredMethods";
        break;
      case 10:
        args[1 + (argCount - 2)] = "getConcept";
    }

    String message = String.format(exMessage, args);
    // A null return surfaces as IllegalStateException and a null argument as
    // IllegalArgumentException.
    switch (num) {
      case 9:
      case 10:
        throw new IllegalStateException(message);
      default:
        throw new IllegalArgumentException(message);
    }
  }
}
