/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.generator.runtime;

import java.util.Collections;
import java.util.List;

import org.jetbrains.mps.openapi.model.SNode;

public final class TemplateUtil {
  private TemplateUtil() {
  }

  /**
   * A list of the one node, which may be null; copyNodes passes over null.
   */
  public static List<SNode> singletonList(SNode node) {
    return Collections.singletonList(node);
  }
}
