/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.editor.runtime.impl;

import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.runtime.ConceptPresentation;
import org.jetbrains.mps.openapi.model.SNode;

public final class CellUtil {
  private CellUtil() {
  }

  /**
   * Strikes out the cell of a node whose concept is deprecated.
   */
  public static void setupIDeprecatableStyles(SNode node, EditorCell cell) {
    ConceptPresentation presentation = node == null ? null : LanguageRegistry.getInstance().getConceptPresentation(node.getConcept());
    if (presentation != null && presentation.isDeprecated()) {
      cell.getStyle().set(StyleAttributes.STRIKE_OUT, true);
    }
  }
}
