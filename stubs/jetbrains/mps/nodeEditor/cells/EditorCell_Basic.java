/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.cells;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellAction;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.KeyMap;
import jetbrains.mps.openapi.editor.cells.SubstituteInfo;
import jetbrains.mps.openapi.editor.menus.transformation.SNodeLocation;
import jetbrains.mps.openapi.editor.menus.transformation.SPropertyInfo;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuLookup;
import jetbrains.mps.openapi.editor.style.Style;
import org.jetbrains.mps.openapi.language.SConceptFeature;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * What every cell has: its node, id, style, actions, key maps, completion and menus.
 */
public abstract class EditorCell_Basic implements EditorCell {
  private final EditorContext myContext;
  private SNode myNode;
  private EditorCell_Collection myParent;
  private String myCellId;
  private boolean myBig;
  private final Style myStyle = new StyleImpl();
  private final Map<CellActionType, CellAction> myActions = new EnumMap<>(CellActionType.class);
  private final Map<Object, Object> myUserObjects = new HashMap<>();
  private final List<KeyMap> myKeyMaps = new ArrayList<>();
  private SubstituteInfo mySubstituteInfo;
  private SConceptFeature myRole;
  private TransformationMenuLookup myTransformationMenuLookup;
  private SNodeLocation myNodeLocation;

  protected EditorCell_Basic(EditorContext context, SNode node) {
    myContext = context;
    myNode = node;
  }

  @Override
  public EditorContext getContext() {
    return myContext;
  }

  @Override
  public SNode getSNode() {
    return myNode;
  }

  /**
   * Makes the cell stand for another node, as a reference cell stands for the node that refers.
   */
  public void setSNode(SNode node) {
    myNode = node;
  }

  @Override
  public EditorCell_Collection getParent() {
    return myParent;
  }

  void setParent(EditorCell_Collection parent) {
    myParent = parent;
  }

  @Override
  public String getCellId() {
    return myCellId;
  }

  @Override
  public void setCellId(String id) {
    myCellId = id;
  }

  @Override
  public boolean isBig() {
    return myBig;
  }

  @Override
  public void setBig(boolean big) {
    myBig = big;
  }

  @Override
  public Style getStyle() {
    return myStyle;
  }

  @Override
  public boolean isSelectable() {
    return myStyle.get(StyleAttributes.SELECTABLE);
  }

  @Override
  public void setSelectable(boolean selectable) {
    myStyle.set(StyleAttributes.SELECTABLE, selectable);
  }

  @Override
  public CellAction getAction(CellActionType type) {
    return myActions.get(type);
  }

  @Override
  public void setAction(CellActionType type, CellAction action) {
    myActions.put(type, action);
  }

  @Override
  public SubstituteInfo getSubstituteInfo() {
    return mySubstituteInfo;
  }

  @Override
  public void setSubstituteInfo(SubstituteInfo info) {
    mySubstituteInfo = info;
  }

  @Override
  public SConceptFeature getSRole() {
    return myRole;
  }

  @Override
  public void setSRole(SConceptFeature role) {
    myRole = role;
  }

  /**
   * In this stub the flag is ignored and never stored; the platform's cell records whether it is a
   * reference cell.
   */
  @Override
  public void setReferenceCell(boolean referenceCell) {
  }

  @Override
  public TransformationMenuLookup getTransformationMenuLookup() {
    return myTransformationMenuLookup;
  }

  @Override
  public void setTransformationMenuLookup(TransformationMenuLookup lookup) {
    myTransformationMenuLookup = lookup;
  }

  @Override
  public Object getUserObject(Object key) {
    return myUserObjects.get(key);
  }

  @Override
  public void putUserObject(Object key, Object value) {
    myUserObjects.put(key, value);
  }

  public void addKeyMap(KeyMap keyMap) {
    myKeyMaps.add(keyMap);
  }

  public List<KeyMap> getKeyMaps() {
    return myKeyMaps;
  }

  @Override
  public SNodeLocation getNodeLocation() {
    return myNodeLocation;
  }

  public void setCellContext(SNodeLocation location, SPropertyInfo propertyInfo) {
    myNodeLocation = location;
  }

  /**
   * Adds this cell and, for a collection, every cell in it, depth first.
   */
  public void collectCells(List<EditorCell_Basic> into) {
    into.add(this);
  }

  /**
   * True when the text before this cell joins it with no gap.
   */
  public boolean isPunctuationLeft() {
    return myStyle.get(StyleAttributes.PUNCTUATION_LEFT);
  }

  /**
   * True when the text after this cell joins it with no gap.
   */
  public boolean isPunctuationRight() {
    return myStyle.get(StyleAttributes.PUNCTUATION_RIGHT);
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + "[" + myCellId + "] " + renderText();
  }
}
