/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.menus.transformation;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The property a cell edits, of a node.
 */
public final class SPropertyInfo {
  public SPropertyInfo(SNode node, SProperty property) {
  }
}
