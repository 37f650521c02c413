/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package kotlinx.metadata;

/**
 * A type argument: a variance and a type, both null for the star projection.
 */
public final class KmTypeProjection {
  private final KmVariance myVariance;
  private final KmType myType;

  public KmTypeProjection(KmVariance variance, KmType type) {
    myVariance = variance;
    myType = type;
  }

  public KmVariance getVariance() {
    return myVariance;
  }

  public KmType getType() {
    return myType;
  }
}
