/*
 * Builds the cells that this language's editors put together. An editor creates a NodeBuilder for
 * its node and passes it to keyword and reference, so their cells get that editor context and
 * node. It then calls collection to lay the pieces out in one indented row. styled merges a style
 * class into a cell that is already made and returns the same cell, so it can wrap any factory
 * result inline.
 */
package jetbrains.mps.kotlin.smodel.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.descriptor.EditorBuilderEnvironment;
import jetbrains.mps.editor.runtime.style.AbstractStyleClass;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.lang.editor.cellProviders.SReferenceCellProvider;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SReferenceSubstituteInfo;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.nodeEditor.cells.ModelAccessor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The cells that the editors written for this language share: keywords, punctuation and
 * references shown by the name of their target.
 */
/*package*/ final class SModelCells {
  /**
   * The name property, read on reference targets to get their display text.
   */
  private static final SProperty NAME = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");

  private SModelCells() {
  }

  /**
   * A constant cell bound to the builder's node, given the keyword style.
   */
  static EditorCell keyword(EditorBuilderEnvironment env, String text) {
    EditorCell_Constant cell = new EditorCell_Constant(env.getEditorContext(), env.getNode(), text);
    return styled(cell, new SModelStyles_StyleSheet.SModelKeyWordStyleClass(env));
  }

  /**
   * left and right set the punctuation flags, which remove the space on that side. "<" with both
   * true sits flush against both neighbours, while ")" with right false keeps the gap after it.
   * The cell is not selectable, so the caret passes over it.
   */
  static EditorCell punctuation(EditorContext context, SNode node, String text, boolean left, boolean right) {
    EditorCell_Constant cell = new EditorCell_Constant(context, node, text);
    cell.getStyle().set(StyleAttributes.PUNCTUATION_LEFT, left);
    cell.getStyle().set(StyleAttributes.PUNCTUATION_RIGHT, right);
    cell.setSelectable(false);
    return cell;
  }

  /**
   * The reference cell of the link: the name of its target (read only), or an error cell while it
   * is not set.
   */
  static EditorCell reference(EditorBuilderEnvironment env, SReferenceLink link, AbstractStyleClass style) {
    // Only the drawing of a present target is overridden; the provider still chooses between this
    // cell and the no-target cell.
    SReferenceCellProvider provider = new SReferenceCellProvider(env.getNode(), link, env.getEditorContext()) {
      @Override
      protected EditorCell createReferenceCell(final SNode target) {
        // A read-only accessor: the text is the target's name, and typing into it does not rename
        // the target. Changing the target goes through the substitute info set below.
        EditorCell cell = EditorCell_Property.create(getEditorContext(), new ModelAccessor.ReadOnly() {
          @Override
          public String getText() {
            return SPropertyOperations.getString(target, NAME);
          }
        }, getNode());
        installDeleteActions_nullable_reference(cell);
        return cell;
      }
    };
    // For a link named "concept" the empty cell reads "<no concept>".
    provider.setNoTargetText("<no " + link.getName() + ">");
    EditorCell cell = provider.createCell();
    // The id comes from the link name, for example "reference_concept", so ids stay distinct only
    // while an editor uses each link at most once.
    cell.setCellId("reference_" + link.getName());
    cell.setReferenceCell(true);
    // Marking it as a reference cell with the link's role, together with the reference substitute
    // info, lets completion on it offer new targets for that link.
    cell.setSRole(link);
    cell.setSubstituteInfo(new SReferenceSubstituteInfo(cell, link));
    // With a null style the cell is returned as built.
    return style == null ? cell : styled(cell, style);
  }

  /**
   * A new Style first collects the class's attributes and is then merged in with putAll, so
   * attributes the cell already had and the class does not set are kept.
   */
  static EditorCell styled(EditorCell cell, AbstractStyleClass styleClass) {
    Style style = new StyleImpl();
    styleClass.apply(style, cell);
    cell.getStyle().putAll(style);
    return cell;
  }

  /**
   * Builds the cells of one node.
   */
  static final class NodeBuilder extends AbstractEditorBuilder {
    private final SNode myNode;

    NodeBuilder(EditorContext context, SNode node) {
      super(context);
      myNode = node;
    }

    @Override
    public SNode getNode() {
      return myNode;
    }

    /**
     * The node's big cell: the cells in a row.
     */
    EditorCell collection(String id, EditorCell... cells) {
      // The children go into an indent layout in argument order; with no arguments the collection
      // is empty.
      EditorCell_Collection collection = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
      collection.setCellId(id);
      // Marked big because it is the node's outermost cell, which every editor here returns
      // directly.
      collection.setBig(true);
      // The cell context is set on the collection before any child is added.
      setCellContext(collection);
      for (EditorCell cell : cells) {
        collection.addEditorCell(cell);
      }
      return collection;
    }
  }
}
