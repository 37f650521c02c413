/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.menus.substitute;

import java.util.List;

import jetbrains.mps.openapi.editor.menus.EditorMenuContext;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The place completion fills: a link of a parent node, and the node now in it (if any).
 */
public interface SubstituteMenuContext extends EditorMenuContext {
  SNode getParentNode();

  SNode getCurrentTargetNode();

  SContainmentLink getLink();

  SModel getModel();

  /**
   * The items of the menus the lookup finds, made for this place.
   */
  List<SubstituteMenuItem> createItems(SubstituteMenuLookup lookup);
}
