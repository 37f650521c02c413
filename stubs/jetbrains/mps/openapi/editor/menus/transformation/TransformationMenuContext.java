/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.menus.transformation;

import java.util.Collection;
import java.util.List;

import jetbrains.mps.openapi.editor.menus.EditorMenuContext;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The node a transformation menu acts on, and the location the menu is shown at.
 */
public interface TransformationMenuContext extends EditorMenuContext {
  SNode getNode();

  String getMenuLocation();

  SModel getModel();

  Collection<EditorMenuItemCustomizer> getCustomizers();

  /**
   * The same menu location and trace, for another node.
   */
  TransformationMenuContext withNode(SNode node);

  /**
   * The items of the menus the lookup finds at this context's location.
   */
  List<TransformationMenuItem> createItems(TransformationMenuLookup lookup);
}
