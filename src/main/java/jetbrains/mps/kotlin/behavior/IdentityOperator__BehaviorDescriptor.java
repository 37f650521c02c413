/*
 * Supplies the behavior descriptor for the IdentityOperator concept, with one instance method that
 * returns Precedence.EQUALITY. The runtime reaches it through BaseBHDescriptor: getDeclaredMethods
 * lists the SMethod handles, and invokeSpecial0 finds a handle's position in BH_METHODS and
 * switches on that index to reach the static implementation. CONCEPT is declared first because
 * each SMethod builder captures it, and Java runs static initializers in textual order.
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

public final class IdentityOperator__BehaviorDescriptor extends BaseBHDescriptor {

  /**
   * Concept handle built from the language's id pair, the concept id and the qualified name; every
   * SMethod below and getConcept share this one instance.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1243006380186881811L, "jetbrains.mps.kotlin.structure.IdentityOperator");

  /**
   * Constructor hook run from initNode; it only checks its argument, so new nodes of this concept
   * get no default state here.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
    if (__thisNode__ == null) {
      reportNull(0);
    }
  }

  /**
   * Registered under the id "666oMY59eOv"; invokeSpecial0 dispatches on
   * this handle's position in BH_METHODS, not on its name.
   */
  public static final SMethod<Precedence> getPrecedenceLevel_id666oMY59eOv = new SMethodBuilder<Precedence>(new SJavaCompoundTypeImpl(Precedence.class)).name("getPrecedenceLevel").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("666oMY59eOv").build();

  /**
   * Returns the same constant for every node, so the node is read only by the null check.
   */
  static /* default */ Precedence getPrecedenceLevel_id666oMY59eOv(@NotNull SNode __thisNode__) {
    if (__thisNode__ == null) {
      reportNull(1);
    }
    return Precedence.EQUALITY;
  }

  /**
   * Order matters: index 0 here must match case 0 in invokeSpecial0, so a new method must be
   * appended here and given a matching case.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getPrecedenceLevel_id666oMY59eOv);

  /*package*/ IdentityOperator__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] params) {
    if (node == null) {
      reportNull(2);
    }
    if (constructor == null) {
      reportNull(3);
    }
    // The null checks come first so reportNull throws before ___init___ runs; params is ignored.
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] params) {
    if (node == null) {
      reportNull(4);
    }
    if (method == null) {
      reportNull(5);
    }

    // A handle missing from BH_METHODS, such as one from another concept's descriptor, gives -1
    // and is rejected before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getPrecedenceLevel_id666oMY59eOv(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] params) {
    if (concept == null) {
      reportNull(6);
    }
    if (method == null) {
      reportNull(7);
    }

    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // There is no case because the only declared method is instance-level, so even a handle found
    // in BH_METHODS throws when it is called on a concept.
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    List<SMethod<?>> list = BH_METHODS;
    if (list == null) {
      reportNull(8);
    }
    return list;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    SAbstractConcept concept = CONCEPT;
    if (concept == null) {
      reportNull(9);
    }
    return concept;
  }

  private static void reportNull(int num) {
    String exMessage = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
    switch (num) {
      case 8:
      case 9:
        exMessage = "@NotNull method %s.%s must not return null";
        break;
    }

    // Argument messages take three values (parameter, class, method) and return messages two
    // (class, method); for num 1, args become "__thisNode__", the class path and
    // "getPrecedenceLevel_id666oMY59eOv".
    int argCount = (num == 8 || num == 9 ? 2 : 3);
    Object[] args = new Object[argCount];
    switch (num) {
      case 0:
      case 1:
        args[0] = "__thisNode__";
        break;
      case 6:
        args[0] = "concept";
        break;
      case 3:
        args[0] = "constructor";
        break;
      case 5:
      case 7:
        args[0] = "method";
        break;
      case 8:
      case 9:
        args[0] = "jetbrains/mps/kotlin/behavior/IdentityOperator__BehaviorDescriptor";
        break;
      default:
        // Reached for num 2 and 4, the node parameters of initNode and invokeSpecial0.
        args[0] = "node";
    }

    args[1] = "jetbrains/mps/kotlin/behavior/IdentityOperator__BehaviorDescriptor";

    // For num 8, argCount is 2, so this overwrites args[1] with "getDeclaredMethods" and keeps the
    // class path in args[0], which gives "@NotNull method <class>.getDeclaredMethods must not
    // return null".
    switch (num) {
      case 0:
        args[1 + (argCount - 2)] = "___init___";
        break;
      case 1:
        args[1 + (argCount - 2)] = "getPrecedenceLevel_id666oMY59eOv";
        break;
      case 4:
      case 5:
      case 6:
      case 7:
        args[1 + (argCount - 2)] = "invokeSpecial0";
        break;
      case 2:
      case 3:
        args[1 + (argCount - 2)] = "initNode";
        break;
      case 8:
        args[1 + (argCount - 2)] = "getDeclaredMethods";
        break;
      case 9:
        args[1 + (argCount - 2)] = "getConcept";
    }

    String message = String.format(exMessage, args);
    // A null return is reported as IllegalStateException, and a null argument as
    // IllegalArgumentException.
    switch (num) {
      case 8:
      case 9:
        throw new IllegalStateException(message);
      default:
        throw new IllegalArgumentException(message);
    }
  }
}
