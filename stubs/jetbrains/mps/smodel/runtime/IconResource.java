/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.runtime;

import java.net.URL;

/**
 * An icon file, named relative to the package of its anchor class.
 */
public final class IconResource {
  private final String myName;
  private final Class<?> myAnchor;

  public IconResource(String name, Class<?> anchor) {
    myName = name;
    myAnchor = anchor;
  }

  public String getResourceId() {
    return myName;
  }

  /**
   * The file's location, or null when the build holds no such file.
   */
  public URL getResource() {
    return myAnchor.getResource(myName);
  }
}
