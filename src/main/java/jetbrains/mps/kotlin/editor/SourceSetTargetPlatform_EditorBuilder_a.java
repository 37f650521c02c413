/*
 * Builds the editor of a platform entry as one reference cell on its sourceSet link. The cell
 * shows the referenced source set, shows "<no sourceSet>" when there is no target, and offers
 * reference substitution for choosing another.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.lang.editor.cellProviders.SReferenceCellProvider;
import jetbrains.mps.nodeEditor.cellMenu.SReferenceSubstituteInfo;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The platforms of another source set, shown by the name of that source set.
 */
/*package*/ class SourceSetTargetPlatform_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private final SNode myNode;

  public SourceSetTargetPlatform_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    myNode = node;
  }

  @NotNull
  @Override
  public SNode getNode() {
    return myNode;
  }

  /*package*/ EditorCell createCell() {
    SReferenceCellProvider provider = new SReferenceCellProvider(myNode, LINKS.sourceSet, getEditorContext());
    provider.setNoTargetText("<no sourceSet>");
    // The provider builds the cell; the lines after it set its id, role and substitution on the
    // result.
    EditorCell editorCell = provider.createCell();
    editorCell.setCellId("ReferenceCell_sourceSet");
    editorCell.setBig(true);
    // Flagged as a reference cell with the link as its role, matching the substitute info below.
    editorCell.setReferenceCell(true);
    editorCell.setSRole(LINKS.sourceSet);
    editorCell.setSubstituteInfo(new SReferenceSubstituteInfo(editorCell, LINKS.sourceSet));
    setCellContext(editorCell);
    return editorCell;
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink sourceSet = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 7758166382142560816L, 4060166578797533521L, "sourceSet");
  }
}
