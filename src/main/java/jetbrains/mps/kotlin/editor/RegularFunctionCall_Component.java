/*
 * Builds the cells that follow a call's name as one indent-layout collection. In order these are
 * the typeArguments list with "<", "," and ">", a "(" cell, the arguments list, a ")" cell, and
 * the lambda list. It has no context hints.
 */
package jetbrains.mps.kotlin.editor;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditorComponent;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * What follows the name of a call: its type arguments in angle brackets (when it has any), its
 * arguments in parentheses and its trailing lambda (when it has one).
 */
public class RegularFunctionCall_Component implements ConceptEditorComponent {
  @Override
  public Collection<String> getContextHints() {
    // No hints are declared, so the component does not depend on any editor hint.
    return Collections.emptyList();
  }

  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    EditorCell_Collection cell = new EditorCell_Collection(editorContext, node, new CellLayout_Indent());
    cell.setCellId("RegularFunctionCall");
    // The angle brackets are given as the list's own opening and closing text.
    cell.addEditorCell(ChildCells.list(editorContext, node, TYPE_ARGUMENTS, "<", ",", ">"));
    // The parentheses are separate punctuation cells, always added, so "f()" shows them even with
    // no arguments.
    cell.addEditorCell(ChildCells.punctuation(editorContext, node, "(", true, true));
    // Empty opening and closing text, because the parentheses around this list are separate cells.
    cell.addEditorCell(ChildCells.list(editorContext, node, ARGUMENTS, "", ",", ""));
    cell.addEditorCell(ChildCells.punctuation(editorContext, node, ")", true, false));
    // No delimiters or separator, so a lambda child appears right after ")".
    cell.addEditorCell(ChildCells.list(editorContext, node, LAMBDA, "", "", ""));
    return cell;
  }

  private static final SContainmentLink TYPE_ARGUMENTS = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2599447651060127508L, 6565639133216732540L, "typeArguments");
  private static final SContainmentLink ARGUMENTS = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133219057675L, 6565639133219057676L, "arguments");
  private static final SContainmentLink LAMBDA = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7027413324315184167L, 2936055411798374269L, "lambda");
}
