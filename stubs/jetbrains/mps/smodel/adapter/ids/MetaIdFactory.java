/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.adapter.ids;

public final class MetaIdFactory {
  private MetaIdFactory() {
  }

  public static SLanguageId langId(long high, long low) {
    return new SLanguageId(high, low);
  }

  public static SConceptId conceptId(long high, long low, long concept) {
    return new SConceptId(langId(high, low), concept);
  }

  public static SDataTypeId dataTypeId(long high, long low, long dataType) {
    return new SDataTypeId(langId(high, low), dataType);
  }

  public static SFeatureId featureId(long high, long low, long concept, long feature) {
    return new SFeatureId(conceptId(high, low, concept), feature);
  }
}
