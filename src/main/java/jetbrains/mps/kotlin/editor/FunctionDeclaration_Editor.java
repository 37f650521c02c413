/*
 * Builds a function declaration as one indented collection. The header is laid out in order, with
 * the visibility and inheritance components included by their qualified names. createBody then
 * picks the body shape from two behavior methods of the statement holder and the forceMultiLine
 * flag. Both the "fun" keyword and the empty body cell carry named transformation menus, so side
 * typing at either place reaches the transforms looked up by those names.
 */
package jetbrains.mps.kotlin.editor;

import java.util.List;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.kotlin.behavior.IStatementHolder__BehaviorDescriptor;
import jetbrains.mps.lang.editor.menus.transformation.NamedTransformationMenuLookup;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A function: visibility, inheritance, "override" (the cell override) when it overrides, its
 * modifiers, "fun" (whose side transforms set the visibility), its name and parameters, then its
 * body: "= expression" for a one-liner, else the statements in braces. Where the body holds no
 * statement, the cell emptyCell stands for it, with the side transforms of a function body.
 */
public class FunctionDeclaration_Editor extends DefaultNodeEditor {
  private static final SProperty NAME = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  private static final SProperty IS_OVERRIDE = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373428L, 4908873499999643325L, "isOverride");
  /**
   * When true, a body with no statements still gets braces (see createBody).
   */
  private static final SProperty FORCE_MULTI_LINE = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, 1546434101152744391L, "forceMultiLine");
  private static final SContainmentLink MODIFIERS = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373428L, 2936055411803476397L, "modifiers");
  private static final SContainmentLink PARAMETERS = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411806083456L, 2936055411806083457L, "parameters");
  private static final SInterfaceConcept I_VISIBLE = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 7138249191285121087L, "jetbrains.mps.kotlin.structure.IVisible");
  private static final SInterfaceConcept I_STATEMENT_HOLDER = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, "jetbrains.mps.kotlin.structure.IStatementHolder");
  /**
   * createBody reads this link to choose the body shape, and it is also the role given to the
   * empty cell.
   */
  private static final SContainmentLink STATEMENTS = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, 1314219036498225649L, "statements");

  @Override
  public EditorCell createEditorCell(EditorContext editorContext, final SNode node) {
    // A minimal builder that only answers getNode, so the keyword helper has a builder bound to
    // this function node.
    AbstractEditorBuilder builder = new AbstractEditorBuilder(editorContext) {
      @Override
      public SNode getNode() {
        return node;
      }
    };
    EditorCell_Collection cell = new EditorCell_Collection(editorContext, node, new CellLayout_Indent());
    cell.setCellId("Collection_function");
    cell.addEditorCell(editorContext.getCellFactory().createEditorComponentCell(node, "jetbrains.mps.kotlin.editor.Visibility_Component"));
    cell.addEditorCell(editorContext.getCellFactory().createEditorComponentCell(node, "jetbrains.mps.kotlin.editor.IInheritable_Component"));
    // Example: with isOverride false the header reads "fun f()", and no override cell exists at
    // all.
    if (SPropertyOperations.getBoolean(node, IS_OVERRIDE)) {
      cell.addEditorCell(ChildCells.keyword(builder, "override", "override"));
    }
    cell.addEditorCell(ChildCells.list(editorContext, node, MODIFIERS, "", "", ""));
    EditorCell fun = ChildCells.keyword(builder, "fun", "fun");
    // The side transforms of "fun" come from the IVisible_SetVisibility_Transform menu, found on
    // IVisible through the repository's language registry.
    fun.setTransformationMenuLookup(new NamedTransformationMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), I_VISIBLE, "jetbrains.mps.kotlin.editor.IVisible_SetVisibility_Transform"));
    cell.addEditorCell(fun);
    cell.addEditorCell(ChildCells.property(editorContext, node, NAME, "property_name"));
    cell.addEditorCell(ChildCells.punctuation(editorContext, node, "(", true, true));
    // Parameters are joined with ",", where the modifier list above passes an empty string.
    cell.addEditorCell(ChildCells.list(editorContext, node, PARAMETERS, "", ",", ""));
    cell.addEditorCell(ChildCells.punctuation(editorContext, node, ")", true, false));
    cell.addEditorCell(createBody(editorContext, node));
    return cell;
  }

  /**
   * Returns one of three shapes. A one-liner gives "=" followed by its single expression's cell.
   * No statements with forceMultiLine false gives only the empty cell. Any other case gives braces
   * around the statement list, with the empty cell added inside when the list is empty. Example:
   * no statements with forceMultiLine true gives "{", the list holding emptyCell, then "}".
   */
  private static EditorCell createBody(EditorContext editorContext, SNode node) {
    SNode expression = IStatementHolder__BehaviorDescriptor.asSingleExpression_id18X2O0FvKfA.invoke(node);
    List<SNode> statements = node.getChildren(STATEMENTS);
    // Checked first, so a one-liner never shows braces, whatever forceMultiLine holds.
    if (IStatementHolder__BehaviorDescriptor.isOneLiner_idCy8Bus23OC.invoke(node)) {
      EditorCell_Collection body = new EditorCell_Collection(editorContext, node, new CellLayout_Indent());
      body.addEditorCell(new EditorCell_Constant(editorContext, node, "="));
      // The expression's cell is obtained from the update session as a child node cell of this
      // function.
      body.addEditorCell(editorContext.getUpdateSession().updateChildNodeCell(expression));
      return body;
    }
    // Built before the branch because both the bare and the braced empty case use it.
    EditorCell_Constant empty = new EditorCell_Constant(editorContext, node, "");
    empty.setCellId("emptyCell");
    // With the statements role and the FunctionBody_InsertStatement menu, the empty cell stands in
    // for the statements link and offers the statement-insertion transforms of IStatementHolder.
    empty.setSRole(STATEMENTS);
    empty.setTransformationMenuLookup(new NamedTransformationMenuLookup(LanguageRegistry.getInstance(editorContext.getRepository()), I_STATEMENT_HOLDER, "jetbrains.mps.kotlin.editor.FunctionBody_InsertStatement"));
    if (statements.isEmpty() && !SPropertyOperations.getBoolean(node, FORCE_MULTI_LINE)) {
      return empty;
    }
    EditorCell_Collection body = ChildCells.list(editorContext, node, STATEMENTS, "", "", "");
    // An empty list gets the empty cell inside the braces, so the same transforms can be reached
    // there.
    if (statements.isEmpty()) {
      body.addEditorCell(empty);
    }
    EditorCell_Collection braces = new EditorCell_Collection(editorContext, node, new CellLayout_Indent());
    braces.addEditorCell(new EditorCell_Constant(editorContext, node, "{"));
    braces.addEditorCell(body);
    braces.addEditorCell(new EditorCell_Constant(editorContext, node, "}"));
    return braces;
  }
}
