/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.smodel.structure;

import java.util.List;

public class DefaultExtensionDescriptor implements ExtensionDescriptor {
  private final List<? extends Extension<?>> myExtensions;

  /**
   * @param extensionPoints the points the language declares; the host knows a point by its id
   *                        alone, so they are not kept
   */
  public DefaultExtensionDescriptor(List<? extends ExtensionPoint<?>> extensionPoints, List<? extends Extension<?>> extensions) {
    myExtensions = extensions;
  }

  @Override
  public List<? extends Extension<?>> getExtensions() {
    return myExtensions;
  }
}
