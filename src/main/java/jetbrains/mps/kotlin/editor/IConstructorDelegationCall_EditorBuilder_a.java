/*
 * Builds a node's editor cell by choosing between two cells. When the node's concept is abstract,
 * it shows an error placeholder reading <delegate>; otherwise it shows the concept alias in
 * base-language keyword style, marked auto-deletable. createCell goes through createAlternation_0,
 * which consults nodeCondition_drm6p6_a0 once and then flags the big cell of whichever cell was
 * chosen.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.baseLanguage.editor.BaseLanguageStyle_StyleSheet;
import jetbrains.mps.editor.runtime.cells.BigCellUtil;
import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.cells.EditorCell_Error;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

class IConstructorDelegationCall_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public IConstructorDelegationCall_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    this.myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return this.myNode;
  }

  EditorCell createCell() {
    return createAlternation_0();
  }

  private EditorCell createAlternation_0() {
    // The starting true is replaced on the next line, so the concept's abstract flag alone selects
    // the error or alias branch.
    boolean alternationCondition_abstract_0 = true;
    alternationCondition_abstract_0 = nodeCondition_drm6p6_a0();
    EditorCell alternationCell_abstract_0 = null;
    if (alternationCondition_abstract_0) {
      alternationCell_abstract_0 = createError_0();
    } else {
      alternationCell_abstract_0 = createComponent_0();
    }
    // This is applied to the chosen cell in both branches, so even the error placeholder becomes
    // the node's big cell when BigCellUtil finds it.
    EditorCell bigCell = BigCellUtil.findBigCell(alternationCell_abstract_0, getNode());
    if (bigCell != null) {
      bigCell.setBig(true);
      setCellContext(bigCell);
    }
    return alternationCell_abstract_0;
  }

  private boolean nodeCondition_drm6p6_a0() {
    // True only when the node's own concept is declared abstract.
    return SNodeOperations.getConcept(this.myNode).isAbstract();
  }

  private EditorCell createError_0() {
    // The error cell has only text and a cell id, with no style applied.
    EditorCell_Error editorCell = new EditorCell_Error(this.getEditorContext(), this.myNode, "<delegate>");
    editorCell.setCellId("Error_drm6p6_a0");
    return editorCell;
  }

  private EditorCell createComponent_0() {
    EditorCell editorCell = this.getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.lang.core.editor.alias");
    Style style = new StyleImpl();
    new BaseLanguageStyle_StyleSheet.KeyWordStyleClass(getEditorContext(), getNode()).apply(style, editorCell);
    // AUTO_DELETABLE is set after the keyword style, and both are merged into the cell's style
    // together.
    style.set(StyleAttributes.AUTO_DELETABLE, true);
    editorCell.getStyle().putAll(style);
    return editorCell;
  }
}
