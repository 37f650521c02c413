/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package kotlinx.metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * A type parameter; types refer to it by its id, unique within the outermost declaration.
 */
public final class KmTypeParameter {
  private final String myName;
  private final int myId;
  private final KmVariance myVariance;
  private final List<KmType> myUpperBounds = new ArrayList<>();

  public KmTypeParameter(String name, int id, KmVariance variance) {
    myName = name;
    myId = id;
    myVariance = variance;
  }

  public String getName() {
    return myName;
  }

  public int getId() {
    return myId;
  }

  public KmVariance getVariance() {
    return myVariance;
  }

  public List<KmType> getUpperBounds() {
    return myUpperBounds;
  }
}
