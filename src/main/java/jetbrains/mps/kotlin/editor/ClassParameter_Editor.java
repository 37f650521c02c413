/*
 * Lays out a primary-constructor parameter as one indented row of cells. The row holds the
 * visibility component, then optional keyword cells chosen from boolean properties, then the
 * editable name. After that come a colon and the type, where a type is present. The keywords are
 * constants derived from the properties, so the row is rebuilt from the node's state each time
 * this method runs.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A parameter of a primary constructor: its visibility, "override" (the cell overrideCell) when it
 * overrides, "val" or "var" when it is a property, its name, then its type after a colon.
 */
public class ClassParameter_Editor extends DefaultNodeEditor {
  /**
   * Name property of the parameter, edited through the property cell below.
   */
  private static final SProperty NAME = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  private static final SProperty IS_PROPERTY = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373690L, 1243006380188597512L, "isProperty");
  /**
   * Consulted only when isProperty is true, to choose between "val" and "var".
   */
  private static final SProperty IS_READ_ONLY = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373690L, 1243006380188597514L, "isReadOnly");
  private static final SProperty IS_OVERRIDE = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373690L, 8282399442078311962L, "isOverride");
  private static final SContainmentLink TYPE = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7188675108981477346L, 7188675108981477347L, "type");

  @Override
  public EditorCell createEditorCell(EditorContext editorContext, final SNode node) {
    // Anonymous builder that only supplies the node, so that ChildCells.keyword can apply the
    // keyword style through an EditorBuilderEnvironment.
    AbstractEditorBuilder builder = new AbstractEditorBuilder(editorContext) {
      @Override
      public SNode getNode() {
        return node;
      }
    };
    EditorCell_Collection cell = new EditorCell_Collection(editorContext, node, new CellLayout_Indent());
    // The collection's cell id must stay unique within this editor, alongside "overrideCell",
    // "valVar" and "property_name".
    cell.setCellId("Collection_classParameter");
    cell.addEditorCell(editorContext.getCellFactory().createEditorComponentCell(node, "jetbrains.mps.kotlin.editor.Visibility_Component"));
    // Nothing is shown for a non-overriding parameter.
    if (SPropertyOperations.getBoolean(node, IS_OVERRIDE)) {
      cell.addEditorCell(ChildCells.keyword(builder, "override", "overrideCell"));
    }
    if (SPropertyOperations.getBoolean(node, IS_PROPERTY)) {
      // For example, isProperty true with isReadOnly false gives "var". With isProperty false,
      // neither keyword appears, whatever isReadOnly holds.
      cell.addEditorCell(ChildCells.keyword(builder, SPropertyOperations.getBoolean(node, IS_READ_ONLY) ? "val" : "var", "valVar"));
    }
    // When the name is empty, the cell shows "<no name>" as its default text.
    cell.addEditorCell(ChildCells.property(editorContext, node, NAME, "property_name"));
    // The colon is shown only when a type child exists, so an untyped parameter shows its name
    // with no stray colon.
    if (!node.getChildren(TYPE).isEmpty()) {
      cell.addEditorCell(ChildCells.punctuation(editorContext, node, ":", true, false));
    }
    // The type list is added even when it is empty; it then renders as an empty collection
    // carrying the TYPE role.
    cell.addEditorCell(ChildCells.list(editorContext, node, TYPE, "", "", ""));
    return cell;
  }
}
