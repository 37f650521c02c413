/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package kotlinx.metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * A use of a class, type parameter or type alias, with its type arguments; nullable or not through
 * Attributes.
 */
public final class KmType {
  boolean nullable;
  private KmClassifier myClassifier;
  private final List<KmTypeProjection> myArguments = new ArrayList<>();

  public KmClassifier getClassifier() {
    return myClassifier;
  }

  public void setClassifier(KmClassifier classifier) {
    myClassifier = classifier;
  }

  public List<KmTypeProjection> getArguments() {
    return myArguments;
  }
}
