package jetbrains.mps.kotlin.behavior;

import java.util.List;

import jetbrains.mps.kotlin.api.declaration.ParameterDeclaration;
import jetbrains.mps.kotlin.baseLanguage.toKotlin.JavaToKtConversion;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Makes lambdas that stand for functions, such as the single method of a Java interface.
 */
public final class FunctionTypeToLambdaHelper {
  private static final SConcept LAMBDA = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373655L, "jetbrains.mps.kotlin.structure.LambdaLiteral");
  private static final SConcept PARAMETER = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373674L, "jetbrains.mps.kotlin.structure.ParameterWithOptionalType");
  /**
   * Declared by the Kotlin structure.
   */
  private static final SContainmentLink PARAMETERS = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373655L, 1L, "parameters");
  private static final SContainmentLink PARAMETER_TYPE = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373674L, 2936055411798374541L, "type");
  private static final SContainmentLink JAVA_TYPE = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 4972933694980447171L, 5680397130376446158L, "type");
  private static final SProperty NAME = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");

  private FunctionTypeToLambdaHelper() {
  }

  /**
   * A lambda with one parameter for each of the Java parameters, of the same name, typed with the
   * parameter's Kotlin type under the substitutions where the type converts; an empty body.
   */
  public static SNode createLambda(List<ParameterDeclaration> parameters, NodeTypeVarSubs subs) {
    SNode lambda = SConceptOperations.createNewNode(LAMBDA);
    for (ParameterDeclaration parameter : parameters) {
      SNode kotlinParameter = SLinkOperations.addNewChild(lambda, PARAMETERS, PARAMETER);
      kotlinParameter.setProperty(NAME, parameter.getNode().getName());
      SNode type = JavaToKtConversion.convert(SLinkOperations.getTarget(parameter.getNode(), JAVA_TYPE));
      if (type != null) {
        SLinkOperations.setTarget(kotlinParameter, PARAMETER_TYPE, subs.substitute(type));
      }
    }
    return lambda;
  }
}
