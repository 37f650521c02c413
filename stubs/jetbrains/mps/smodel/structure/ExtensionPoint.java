/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.structure;

import java.util.ArrayList;
import java.util.List;

/**
 * An extension point, known by its id.
 */
public class ExtensionPoint<T> {
  private final String myId;

  public ExtensionPoint(String id) {
    myId = id;
  }

  /**
   * The objects of the active extensions of this point, in the order they were activated.
   */
  @SuppressWarnings("unchecked")
  public Iterable<T> getObjects() {
    List<T> objects = new ArrayList<>();
    for (Extension<?> extension : ExtensionRegistry.getInstance().getExtensions(myId)) {
      objects.add((T) extension.get());
    }
    return objects;
  }
}
