/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.nodeEditor;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import java.util.List;

import jetbrains.mps.kernel.model.SModelUtil;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.nodeEditor.cells.EditorCell_Error;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.EditorCellFactory;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditor;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditorComponent;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.openapi.editor.menus.transformation.SNodeLocation;
import jetbrains.mps.openapi.editor.menus.transformation.SPropertyInfo;
import jetbrains.mps.openapi.editor.update.UpdateSession;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.util.Computable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Makes the cells of nodes. A node's editor is the first that the loaded languages' editor aspects
 * declare for its concept or, failing that, for its super concepts nearest first. A node whose
 * concept has no editor shows its presentation followed by its children.
 */
public class EditorCellFactoryImpl implements EditorCellFactory, UpdateSession {
  /**
   * The host's component that shows a node's concept alias.
   */
  private static final String ALIAS_COMPONENT = "jetbrains.mps.lang.core.editor.alias";

  private final EditorContext myContext;
  private final Deque<Frame> myFrames = new ArrayDeque<>();

  private static final class Frame {
    private SNodeLocation myLocation;
    private SPropertyInfo myPropertyInfo;
  }

  public EditorCellFactoryImpl(EditorContext context) {
    myContext = context;
    myFrames.push(new Frame());
  }

  @Override
  public EditorCell createEditorCell(SNode node, boolean inspector) {
    myFrames.push(new Frame());
    try {
      ConceptEditor editor = null;
      List<EditorAspectDescriptor> aspects = EditorAspectDescriptor.of(LanguageRegistry.getInstance());
      for (SAbstractConcept concept : SModelUtil.getConceptAndSuperConcepts(node.getConcept())) {
        for (EditorAspectDescriptor aspect : aspects) {
          Collection<ConceptEditor> editors = aspect.getDeclaredEditors(concept);
          if (editor == null && !editors.isEmpty()) {
            editor = editors.iterator().next();
          }
        }
        if (editor != null) {
          break;
        }
      }
      EditorCell cell = editor == null ? createReflectiveCell(node) : inspector ? editor.createInspectedCell(myContext, node) : editor.createEditorCell(myContext, node);
      if (cell.getSNode() == node) {
        cell.setBig(true);
      }
      return cell;
    } finally {
      myFrames.pop();
    }
  }

  private EditorCell createReflectiveCell(SNode node) {
    EditorCell_Collection cell = new EditorCell_Collection(myContext, node, new CellLayout_Indent());
    cell.addEditorCell(new EditorCell_Constant(myContext, node, node.getPresentation()));
    for (SNode child : node.getChildren()) {
      cell.addEditorCell(createEditorCell(child, false));
    }
    return cell;
  }

  @Override
  public EditorCell createEditorComponentCell(SNode node, String componentName) {
    List<EditorAspectDescriptor> aspects = EditorAspectDescriptor.of(LanguageRegistry.getInstance());
    for (SAbstractConcept concept : SModelUtil.getConceptAndSuperConcepts(node.getConcept())) {
      for (EditorAspectDescriptor aspect : aspects) {
        Collection<ConceptEditorComponent> components = aspect.getDeclaredEditorComponents(concept, componentName);
        if (!components.isEmpty()) {
          return components.iterator().next().createEditorCell(myContext, node);
        }
      }
    }
    if (ALIAS_COMPONENT.equals(componentName)) {
      EditorCell_Constant cell = new EditorCell_Constant(myContext, node, SConceptOperations.conceptAlias(node.getConcept()));
      cell.setCellId("alias");
      return cell;
    }
    return new EditorCell_Error(myContext, node, "<no component " + componentName + ">", false);
  }

  /**
   * Starts a cell context that holds what the one around it holds, until popCellContext.
   */
  @Override
  public void pushCellContext() {
    Frame frame = new Frame();
    frame.myLocation = getNodeLocation();
    frame.myPropertyInfo = getPropertyInfo();
    myFrames.push(frame);
  }

  @Override
  public void popCellContext() {
    myFrames.pop();
  }

  @Override
  public void setNodeLocation(SNodeLocation location) {
    myFrames.peek().myLocation = location;
  }

  @Override
  public void setPropertyInfo(SPropertyInfo info) {
    myFrames.peek().myPropertyInfo = info;
  }

  @Override
  public SNodeLocation getNodeLocation() {
    return myFrames.peek().myLocation;
  }

  @Override
  public SPropertyInfo getPropertyInfo() {
    return myFrames.peek().myPropertyInfo;
  }

  @Override
  public EditorCell updateChildNodeCell(SNode child) {
    return createEditorCell(child, false);
  }

  @Override
  public EditorCell updateReferencedNodeCell(Computable<EditorCell> builder, SNode target, SReferenceLink link) {
    // The target and link are ignored here and the builder simply runs again on every call, unlike
    // the host's update session, which keeps track of the referenced node so that the cell is
    // rebuilt when that target changes.
    return builder.compute();
  }
}
