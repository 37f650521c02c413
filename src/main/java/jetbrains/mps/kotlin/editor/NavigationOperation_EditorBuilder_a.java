/*
 * Builds the cells of a navigation node in an indent-layout collection: the operand child, a
 * punctuation cell, then the target child. The punctuation cell shows "?." when the nullSafe
 * property is true and "." otherwise. It carries a named transformation menu, looked up by its
 * qualified name, as the hook for changing that property. LINKS, PROPS and CONCEPTS resolve the
 * meta ids once, statically.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.lang.editor.cellProviders.SingleRoleCellProvider;
import jetbrains.mps.lang.editor.menus.transformation.NamedTransformationMenuLookup;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A navigation: the operand, "." or "?." (the cell nullSafeCell, whose side transforms make it
 * null-safe), then the target.
 */
/*package*/ class NavigationOperation_EditorBuilder_a extends AbstractEditorBuilder {
  /**
   * The node this builder renders, set once at construction.
   */
  @NotNull
  private final SNode myNode;

  public NavigationOperation_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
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
    editorCell.setCellId("Collection_navigation");
    // Marks this collection as the cell that stands for the whole node.
    editorCell.setBig(true);
    // Runs before any children are added, so the collection is set up before the child cells are
    // built.
    setCellContext(editorCell);
    // The order of the three additions is the order on screen: operand, then separator, then
    // target.
    editorCell.addEditorCell(createChild(LINKS.operand));
    editorCell.addEditorCell(createNullSafe());
    editorCell.addEditorCell(createChild(LINKS.target));
    return editorCell;
  }

  private EditorCell createNullSafe() {
    // The text is read from nullSafe each time the cell is built. For example, true gives "a?.b"
    // and false gives "a.b".
    EditorCell_Constant editorCell = ChildCells.punctuation(getEditorContext(), myNode, SPropertyOperations.getBoolean(myNode, PROPS.nullSafe) ? "?." : ".", true, true);
    editorCell.setCellId("nullSafeCell");
    // Made selectable so the caret can rest on the separator and its menu can be opened there.
    editorCell.setSelectable(true);
    // The menu is found by concept and qualified name, so renaming that menu breaks this lookup.
    editorCell.setTransformationMenuLookup(new NamedTransformationMenuLookup(LanguageRegistry.getInstance(getEditorContext().getRepository()), CONCEPTS.NavigationOperation, "jetbrains.mps.kotlin.editor.NavigationOperation_SetNullSafe"));
    return editorCell;
  }

  /**
   * getNode is overridden so the provider reads the role from this builder's node.
   */
  private EditorCell createChild(SContainmentLink link) {
    return new SingleRoleCellProvider(link, getEditorContext()) {
      @Override
      public SNode getNode() {
        return myNode;
      }
    }.createCell();
  }

  /**
   * Containment links resolved from fixed ids; operand and target use different concept ids.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink operand = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand");
    /*package*/ static final SContainmentLink target = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, 2936055411798374203L, "target");
  }

  private static final class PROPS {
    /*package*/ static final SProperty nullSafe = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, 1243006380187810091L, "nullSafe");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept NavigationOperation = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, "jetbrains.mps.kotlin.structure.NavigationOperation");
  }
}
