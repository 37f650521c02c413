/*
 * Builds the cells of a source set: the keyword "sourceSet", an editable name, an optional colon
 * and the list of platforms. The collection uses indent layout and is the cell for the whole node.
 * The name cell is built inside a pushed cell context so that its property info stays confined to
 * it.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SPropertySubstituteInfo;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.nodeEditor.cells.SPropertyAccessor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.menus.transformation.SPropertyInfo;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A source set: the keyword, its name, then the platforms it targets after a colon.
 */
/*package*/ class SourceSetDeclaration_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private final SNode myNode;

  public SourceSetDeclaration_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    myNode = node;
  }

  @NotNull
  @Override
  public SNode getNode() {
    return myNode;
  }

  /*package*/ EditorCell createCell() {
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_sourceSet");
    // Marks this collection as the cell that stands for the whole node.
    editorCell.setBig(true);
    setCellContext(editorCell);
    editorCell.addEditorCell(ChildCells.keyword(this, "sourceSet", null));
    editorCell.addEditorCell(createName());
    // The colon appears only when platforms exist. For example, "sourceSet common" has no colon,
    // while "sourceSet jvm : a, b" has one.
    if (!myNode.getChildren(LINKS.platforms).isEmpty()) {
      editorCell.addEditorCell(ChildCells.punctuation(getEditorContext(), myNode, ":", true, false));
    }
    // The platforms list is added even when empty; only the colon depends on it.
    editorCell.addEditorCell(ChildCells.list(getEditorContext(), myNode, LINKS.platforms, "", ",", ""));
    return editorCell;
  }

  private EditorCell createName() {
    // The push is paired with a pop in finally, so the property info set below cannot leak to
    // later cells, even if building the cell throws.
    getCellFactory().pushCellContext();
    try {
      getCellFactory().setPropertyInfo(new SPropertyInfo(myNode, PROPS.name));
      EditorCell_Property editorCell = EditorCell_Property.create(getEditorContext(), new SPropertyAccessor(myNode, PROPS.name, false, false), myNode);
      // Shown while the name is unset.
      editorCell.setDefaultText("<no name>");
      editorCell.setCellId("property_name");
      // Lets the name be edited through property substitution.
      editorCell.setSubstituteInfo(new SPropertySubstituteInfo(editorCell, PROPS.name));
      setCellContext(editorCell);
      return editorCell;
    } finally {
      getCellFactory().popCellContext();
    }
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink platforms = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 4060166578797520962L, 4060166578797522970L, "platforms");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
