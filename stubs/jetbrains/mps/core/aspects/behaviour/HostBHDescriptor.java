/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.core.aspects.behaviour;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The behavior of a concept of one of the host's own languages: its methods, each with the body
 * that runs on a node and its arguments.
 */
public class HostBHDescriptor extends BaseBHDescriptor {
  private final SAbstractConcept myConcept;
  private final List<SMethod<?>> myMethods = new ArrayList<>();
  private final List<BiFunction<SNode, Object[], Object>> myBodies = new ArrayList<>();

  public HostBHDescriptor(SAbstractConcept concept) {
    myConcept = concept;
  }

  public HostBHDescriptor method(SMethod<?> method, BiFunction<SNode, Object[], Object> body) {
    myMethods.add(method);
    myBodies.add(body);
    return this;
  }

  @Override
  protected void initNode(SNode node, SConstructor constructor, Object[] params) {
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(SNode node, SMethod<T> method, Object[] params) {
    int i = myMethods.indexOf(method);
    if (i < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    return (T) myBodies.get(i).apply(node, params);
  }

  @Override
  protected <T> T invokeSpecial0(SAbstractConcept concept, SMethod<T> method, Object[] params) {
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return myMethods;
  }

  @Override
  public SAbstractConcept getConcept() {
    return myConcept;
  }
}
