/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.runtime;

/**
 * An icon file, named relative to the package of its anchor class (nothing loads the file, so the
 * anchor is not kept).
 */
public final class IconResource {
  private final String myName;

  public IconResource(String name, Class<?> anchor) {
    myName = name;
  }

  public String getResourceId() {
    return myName;
  }
}
