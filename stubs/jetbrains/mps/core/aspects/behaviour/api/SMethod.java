/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.core.aspects.behaviour.api;

import java.util.List;
import java.util.Objects;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BehaviorRegistry;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A handle of a behavior method. Handles are equal when their method ids and the language that
 * declares the method are, so the handle of an override equals the one of the method it overrides.
 */
public final class SMethod<T> {
  private final String myName;
  private final int myModifiers;
  private final SAbstractConcept myConcept;
  private final long myId;
  private final SLanguageId myLanguage;
  private final List<SParameter> myParameters;

  public SMethod(String name, int modifiers, AccessPrivileges access, SAbstractConcept concept, long id, SLanguageId language, SJavaCompoundTypeImpl<?> returnType, List<SParameter> parameters) {
    myName = name;
    myModifiers = modifiers;
    myConcept = concept;
    myId = id;
    myLanguage = language;
    myParameters = parameters;
  }

  /**
   * Modifier bits: 1 static (called on a concept), 4 abstract (no body), 8 virtual.
   */
  public boolean isAbstract() {
    return (myModifiers & 4) != 0;
  }

  /**
   * Calls the body that the node's concept, or its nearest super concept, gives the method. On a
   * null node the answer is null.
   */
  public T invoke(SNode node, Object... params) {
    return node == null ? null : BehaviorRegistry.invoke(node.getConcept(), node, this, arguments(params));
  }

  /**
   * Calls a method of a concept (not of a node), as the concept or its nearest super concept has it.
   */
  public T invoke(SAbstractConcept concept, Object... params) {
    return concept == null ? null : BehaviorRegistry.invoke(concept, null, this, arguments(params));
  }

  /**
   * A super call: runs the body that the given concept, or its nearest super concept, has.
   */
  public T invoke0(SNode node, SAbstractConcept concept, Object[] params) {
    return BehaviorRegistry.invoke(concept, node, this, arguments(params));
  }

  /**
   * A null array, as a call with the single argument null passes it, stands for null arguments.
   */
  private Object[] arguments(Object[] params) {
    return params == null ? new Object[myParameters.size()] : params;
  }

  /**
   * A call with no dispatch: runs the body of the concept that made this handle.
   */
  public T invokeSpecial(SNode node, Object[] params) {
    return BehaviorRegistry.getDescriptor(myConcept).invokeSpecial(node, this, params);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SMethod && ((SMethod<?>) o).myId == myId && ((SMethod<?>) o).myLanguage.equals(myLanguage);
  }

  @Override
  public int hashCode() {
    return Objects.hash(myId, myLanguage);
  }

  @Override
  public String toString() {
    return myName;
  }
}
