package jetbrains.mps.kotlin.baseLanguage.toKotlin;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.kotlin.api.declaration.ParameterDeclaration;
import jetbrains.mps.kotlin.runtime.declaration.FunctionDeclaration;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A Java method or constructor seen as a Kotlin function. A class stands for its implicit default
 * constructor, which has no parameters.
 */
public final class JavaMethodDeclaration implements FunctionDeclaration {
  /**
   * The parameters of a base-language method; the host declares this link.
   */
  private static final SContainmentLink PARAMETER = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 5L, "parameter");
  private final SNode myMethod;

  public JavaMethodDeclaration(SNode method) {
    myMethod = method;
  }

  @Override
  public SNode getNode() {
    return myMethod;
  }

  /**
   * The parameters in their order, each declared by its Java parameter node.
   */
  public List<ParameterDeclaration> getParameters() {
    List<ParameterDeclaration> parameters = new ArrayList<>();
    for (SNode parameter : SLinkOperations.getChildren(myMethod, PARAMETER)) {
      parameters.add(() -> parameter);
    }
    return parameters;
  }
}
