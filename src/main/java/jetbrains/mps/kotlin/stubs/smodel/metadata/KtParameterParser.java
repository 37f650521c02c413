package jetbrains.mps.kotlin.stubs.smodel.metadata;

import jetbrains.mps.baseLanguage.tuples.runtime.Tuples;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import kotlinx.metadata.KmValueParameter;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Value parameters of functions and constructors.
 */
public final class KtParameterParser {
  private KtParameterParser() {
  }

  /**
   * Fills the parameter node the caller added with the name and type, and gives back the type's
   * part of the function's id.
   */
  public static String parseParameter(KmValueParameter parameter, SNode node, KtReadContext context) {
    SPropertyOperations.assign(node, PROPS.name, parameter.getName());
    Tuples._2<SNode, String> type = KtTypeParser.parseType(parameter.getType(), context);
    SLinkOperations.setTarget(node, LINKS.type, type._0());
    return type._1();
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7188675108981477346L, 7188675108981477347L, "type");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
