/*
 * Builds the editor cell for a node whose concept may be abstract. An abstract concept gets an
 * error placeholder reading <annotation>; any other concept shows its alias in base-language
 * keyword style. createCell is the only entry point. It picks one branch through
 * nodeCondition_omymcq_a0, then flags the big cell of the chosen result and gives it the builder's
 * cell context.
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

class IAnnotation_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public IAnnotation_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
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
    // The initial true is always overwritten on the next line, so only nodeCondition_omymcq_a0
    // decides which branch runs.
    boolean alternationCondition_abstract_0 = true;
    alternationCondition_abstract_0 = nodeCondition_omymcq_a0();
    EditorCell alternationCell_abstract_0 = null;
    if (alternationCondition_abstract_0) {
      alternationCell_abstract_0 = createError_0();
    } else {
      alternationCell_abstract_0 = createComponent_0();
    }
    // This runs after either branch, so the error placeholder and the alias cell both get the
    // big-cell flag when BigCellUtil finds one for this node; a null result leaves the cell
    // unmarked.
    EditorCell bigCell = BigCellUtil.findBigCell(alternationCell_abstract_0, getNode());
    if (bigCell != null) {
      bigCell.setBig(true);
      setCellContext(bigCell);
    }
    return alternationCell_abstract_0;
  }

  /**
   * True only when the node's own concept is declared abstract.
   */
  private boolean nodeCondition_omymcq_a0() {
    return SNodeOperations.getConcept(this.myNode).isAbstract();
  }

  private EditorCell createError_0() {
    // The error cell carries only text and a cell id; unlike the alias branch, it gets no style.
    EditorCell_Error editorCell = new EditorCell_Error(this.getEditorContext(), this.myNode, "<annotation>");
    editorCell.setCellId("Error_omymcq_a0");
    return editorCell;
  }

  private EditorCell createComponent_0() {
    EditorCell editorCell = this.getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.lang.core.editor.alias");
    Style style = new StyleImpl();
    new BaseLanguageStyle_StyleSheet.KeyWordStyleClass(getEditorContext(), getNode()).apply(style, editorCell);
    // AUTO_DELETABLE is added on top of the keyword style before the whole style is merged into
    // the cell's own style.
    style.set(StyleAttributes.AUTO_DELETABLE, true);
    editorCell.getStyle().putAll(style);
    return editorCell;
  }
}
