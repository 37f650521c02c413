/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor.menus.transformation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jetbrains.mps.lang.editor.menus.transformation.DefaultTransformationMenuLookup;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.descriptor.TransformationMenu;
import jetbrains.mps.openapi.editor.menus.EditorMenuTrace;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import jetbrains.mps.openapi.editor.menus.transformation.ActionItem;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuLookup;
import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The host's side transforms and context actions: the transformation menus of a node at a menu
 * location. forCell(cell, location).createItems() lists the entries the cell offers (its own
 * menu lookup, else the default menu of its node's concept); execute(item, pattern) runs one.
 */
public class DefaultTransformationMenuContext implements TransformationMenuContext {
  public static final String RIGHT_SIDE_TRANSFORM = "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM";
  public static final String LEFT_SIDE_TRANSFORM = "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM";
  public static final String SUBSTITUTE = "jetbrains.mps.lang.editor.SUBSTITUTE";
  public static final String CONTEXT_ASSISTANT = "jetbrains.mps.lang.editor.CONTEXT_ASSISTANT";

  private final EditorContext myEditorContext;
  private final SNode myNode;
  private final String myLocation;
  private final EditorMenuTrace myTrace;
  private final TransformationMenuLookup myLookup;

  public DefaultTransformationMenuContext(EditorContext editorContext, SNode node, String location) {
    this(editorContext, node, location, new EditorMenuTrace(), null);
  }

  private DefaultTransformationMenuContext(EditorContext editorContext, SNode node, String location, EditorMenuTrace trace, TransformationMenuLookup lookup) {
    myEditorContext = editorContext;
    myNode = node;
    myLocation = location;
    myTrace = trace;
    myLookup = lookup != null ? lookup : new DefaultTransformationMenuLookup(LanguageRegistry.getInstance(), node.getConcept());
  }

  /**
   * The menu of a cell: the lookup set on it, else the default menu of its node's concept.
   */
  public static DefaultTransformationMenuContext forCell(EditorCell cell, String location) {
    return new DefaultTransformationMenuContext(cell.getContext(), cell.getSNode(), location, new EditorMenuTrace(), cell.getTransformationMenuLookup());
  }

  @Override
  public SNode getNode() {
    return myNode;
  }

  @Override
  public String getMenuLocation() {
    return myLocation;
  }

  @Override
  public SModel getModel() {
    return myNode.getModel();
  }

  @Override
  public EditorContext getEditorContext() {
    return myEditorContext;
  }

  @Override
  public EditorMenuTrace getEditorMenuTrace() {
    return myTrace;
  }

  /**
   * No customizers are registered with the stand-in host.
   */
  @Override
  public Collection<EditorMenuItemCustomizer> getCustomizers() {
    return new ArrayList<>();
  }

  @Override
  public TransformationMenuContext withNode(SNode node) {
    return new DefaultTransformationMenuContext(myEditorContext, node, myLocation, myTrace, null);
  }

  @Override
  public List<TransformationMenuItem> createItems(TransformationMenuLookup lookup) {
    List<TransformationMenuItem> result = new ArrayList<>();
    for (TransformationMenu menu : lookup.lookup(myLocation)) {
      result.addAll(menu.createMenuItems(this));
    }
    return result;
  }

  /**
   * The entries of this context's own menu: the cell's, or the default menu of the node's concept.
   */
  public List<TransformationMenuItem> createItems() {
    return createItems(myLookup);
  }

  /**
   * The action entries the typed text matches.
   */
  public List<ActionItem> getMatchingItems(String pattern) {
    List<ActionItem> result = new ArrayList<>();
    for (TransformationMenuItem item : createItems()) {
      if (item instanceof ActionItem && ((ActionItem) item).canExecute(pattern)) {
        result.add((ActionItem) item);
      }
    }
    return result;
  }

  public static void execute(TransformationMenuItem item, String pattern) {
    ((ActionItem) item).execute(pattern);
  }
}
