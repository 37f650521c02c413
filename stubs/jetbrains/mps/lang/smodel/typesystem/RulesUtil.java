/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.smodel.typesystem;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Helpers of the smodel language's type rules.
 */
public final class RulesUtil {
  /**
   * The stub model of the JDK's java.lang package (the id of the JDK module is the stand-in's own).
   */
  private static final String JDK_LANG = "5067a52d-b6ec-4c14-aa83-8d3c00183901/java:java.lang(JDK/)";

  private RulesUtil() {
  }

  /**
   * The base-language type of values of a property data type: int for integer, boolean for
   * boolean, the class type of java.lang.String for any other (string, constrained strings); null
   * for no data type.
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
        SNode string = type(1107535904670L, "ClassifierType");
        string.setReference(MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier"), new SNodePointer(JDK_LANG, "~String"));
        return string;
    }
  }

  private static SNode type(long id, String name) {
    return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, id, "jetbrains.mps.baseLanguage.structure." + name));
  }
}
