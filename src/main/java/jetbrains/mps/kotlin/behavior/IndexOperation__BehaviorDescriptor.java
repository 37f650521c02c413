/*
 * Supplies the behavior descriptor for the IndexOperation concept, with two instance methods: one
 * returns the operator function name "get" and one returns the node's index expressions.
 * getArguments reads the "indexes" containment link, whose handle sits in the nested LINKS holder.
 * Dispatch in invokeSpecial0 matches an SMethod handle to its position in BH_METHODS, and
 * reportNull converts each numbered @NotNull check into an exception.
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
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class IndexOperation__BehaviorDescriptor extends BaseBHDescriptor {

  /**
   * Concept handle shared by the SMethod builders and getConcept; LINKS reuses the same concept id
   * when it builds the link handle.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373718L, "jetbrains.mps.kotlin.structure.IndexOperation");

  /**
   * Hook called from initNode; apart from the null check it leaves a new node untouched.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
    if (__thisNode__ == null) {
      reportNull(0);
    }
  }

  /**
   * Listed first in BH_METHODS, so invokeSpecial0 reaches it through case 0.
   */
  public static final SMethod<String> getFunctionName_id4nn3FPlEjh5 = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getFunctionName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("4nn3FPlEjh5").build();

  static /* default */ String getFunctionName_id4nn3FPlEjh5(@NotNull SNode __thisNode__) {
    if (__thisNode__ == null) {
      reportNull(1);
    }
    // Returns the same name for every node and never reads the node's children.
    return "get";
  }

  /**
   * The declared result is Iterable<SNode>, but the type object passed to the builder is built
   * from Object.class, so the runtime type descriptor is the general one.
   */
  public static final SMethod<Iterable<SNode>> getArguments_id1VI7K1jROBX = new SMethodBuilder<Iterable<SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("getArguments").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).id("1VI7K1jROBX").build();

  static /* default */ Iterable<SNode> getArguments_id1VI7K1jROBX(@NotNull SNode __thisNode__) {
    if (__thisNode__ == null) {
      reportNull(2);
    }
    // Returns the children under the "indexes" link in model order; a node with no indexes yields
    // an empty iterable rather than null.
    return SLinkOperations.getChildren(__thisNode__, IndexOperation__BehaviorDescriptor.LINKS.indexes$QKNQ);
  }

  /**
   * Index 0 is getFunctionName and index 1 is getArguments; reordering this list without changing
   * the switch would call the wrong method.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getFunctionName_id4nn3FPlEjh5, getArguments_id1VI7K1jROBX);

  /*package*/ IndexOperation__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] params) {
    if (node == null) {
      reportNull(3);
    }
    if (constructor == null) {
      reportNull(4);
    }
    // params is ignored; only the node reaches the init hook, after both null checks.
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

    // indexOf returns -1 for handles that do not belong to this descriptor, and those fail here
    // before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) getFunctionName_id4nn3FPlEjh5(node);
      case 1:
        // The cast to T is unchecked; it holds because index 1's handle was declared as
        // SMethod<Iterable<SNode>>.
        return (T) getArguments_id1VI7K1jROBX(node);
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
    // With no concept-level methods declared, this switch has only a default branch, so every
    // concept-context call throws.
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    // The local copy lets the @NotNull contract be checked before the list is returned.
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
   * Each caller passes a fixed site number: 0–8 for null arguments and 9–10 for null returns from
   * getDeclaredMethods and getConcept.
   */
  private static void reportNull(int num) {
    String exMessage = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
    switch (num) {
      case 9:
      case 10:
        exMessage = "@NotNull method %s.%s must not return null";
        break;
    }

    // For num 2, argCount is 3 and args become "__thisNode__", the class path and
    // "getArguments_id1VI7K1jROBX", which gives "Argument for @NotNull parameter '__thisNode__' of
    // <class>.getArguments_id1VI7K1jROBX must not be null".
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
        args[0] = "jetbrains/mps/kotlin/behavior/IndexOperation__BehaviorDescriptor";
        break;
    }

    args[1] = "jetbrains/mps/kotlin/behavior/IndexOperation__BehaviorDescriptor";

    // With argCount 2, the target index is 1, so for num 10 "getConcept" overwrites the class path
    // and the message reads "@NotNull method <class>.getConcept must not return null".
    switch (num) {
      case 0:
        args[1 + (argCount - 2)] = "___init___";
        break;
      case 1:
        args[1 + (argCount - 2)] = "getFunctionName_id4nn3FPlEjh5";
        break;
      case 2:
        args[1 + (argCount - 2)] = "getArguments_id1VI7K1jROBX";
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
    // Failed return contracts throw IllegalStateException; failed argument contracts throw
    // IllegalArgumentException.
    switch (num) {
      case 9:
      case 10:
        throw new IllegalStateException(message);
      default:
        throw new IllegalArgumentException(message);
    }
  }

  /**
   * Holder for link handles; Java initializes it only on the first access to indexes$QKNQ, so the
   * link is built when getArguments first runs, not when the descriptor loads.
   */
  private static final class LINKS {

    /*package*/ static final SContainmentLink indexes$QKNQ = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373718L, 2936055411798374627L, "indexes");
  }
}
