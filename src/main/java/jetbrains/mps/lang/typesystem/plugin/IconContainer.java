/*
 * Holds the typesystem aspect's icon resource, choosing an SVG under the new UI and a PNG
 * otherwise, once when the class loads.
 */
package jetbrains.mps.lang.typesystem.plugin;

import jetbrains.mps.ide.icons.IconLoadingUtil;
import jetbrains.mps.smodel.runtime.IconResource;

public class IconContainer {
  protected static IconResource RESOURCE_a0a5a0a0a1 = IconLoadingUtil.isNewUIActive()
      ? new IconResource("typesystemModel_newui.svg", IconContainer.class)
      : new IconResource("typesystemModel.png", IconContainer.class);
}
