/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package kotlinx.metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * A constructor of a class; flags through Attributes.
 */
public final class KmConstructor {
  Visibility visibility = Visibility.PUBLIC;
  boolean secondary;
  private final List<KmValueParameter> myValueParameters = new ArrayList<>();
  private final List<KmExtensionVisitor> myExtensions = new ArrayList<>();

  public List<KmValueParameter> getValueParameters() {
    return myValueParameters;
  }

  /**
   * Data the class-file reader attached beyond the metadata, such as the annotations it read.
   */
  public List<KmExtensionVisitor> getExtensions() {
    return myExtensions;
  }
}
