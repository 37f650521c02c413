/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.smodel.typesystem;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Helpers of the smodel language's type rules.
 */
public final class RulesUtil {
  private RulesUtil() {
  }

  /**
   * The base-language type of values of a property data type: int for integer, boolean for
   * boolean, String for any other (string, constrained strings); null for no data type.
   */
  public static SNode datatypeBLType(SNode datatype) {
    if (datatype == null) {
      return null;
    }
    String name = datatype.getName() == null ? "" : datatype.getName();
    switch (name) {
      case "integer":
        return type(1008L, "IntegerType");
      case "boolean":
        return type(1009L, "BooleanType");
      default:
        return type(1007L, "StringType");
    }
  }

  private static SNode type(long id, String name) {
    return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, id, "jetbrains.mps.baseLanguage.structure." + name));
  }
}
