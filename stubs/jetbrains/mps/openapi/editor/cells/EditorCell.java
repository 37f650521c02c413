/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.cells;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.menus.transformation.SNodeLocation;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuLookup;
import jetbrains.mps.openapi.editor.style.Style;
import org.jetbrains.mps.openapi.language.SConceptFeature;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * One cell of the editor's cell tree: what it shows, the node it belongs to, its style, actions and menus.
 */
public interface EditorCell {
  EditorContext getContext();

  SNode getSNode();

  /**
   * The collection that holds this cell, or null for a top cell.
   */
  EditorCell getParent();

  String getCellId();

  void setCellId(String id);

  /**
   * A big cell stands for its whole node.
   */
  boolean isBig();

  void setBig(boolean big);

  Style getStyle();

  boolean isSelectable();

  void setSelectable(boolean selectable);

  CellAction getAction(CellActionType type);

  void setAction(CellActionType type, CellAction action);

  SubstituteInfo getSubstituteInfo();

  void setSubstituteInfo(SubstituteInfo info);

  /**
   * The link or property whose value this cell shows, or null.
   */
  SConceptFeature getSRole();

  void setSRole(SConceptFeature role);

  void setReferenceCell(boolean referenceCell);

  TransformationMenuLookup getTransformationMenuLookup();

  void setTransformationMenuLookup(TransformationMenuLookup lookup);

  Object getUserObject(Object key);

  void putUserObject(Object key, Object value);

  /**
   * Where a node made in this cell goes, as the cell factory knew it when the cell was made; or null.
   */
  SNodeLocation getNodeLocation();

  /**
   * The text this cell and the cells in it show, on one line.
   */
  String renderText();
}
