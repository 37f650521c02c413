package jetbrains.mps.kotlin.smodel.editor;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The access of a link of a node: the name of the link, in the link style.
 */
/*package*/ class LinkAccessExpression_EditorBuilder_a {
  private static final SReferenceLink LINK = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 9182535150794144474L, 9182535150794147389L, "link");
  private final SModelCells.NodeBuilder myBuilder;

  /*package*/ LinkAccessExpression_EditorBuilder_a(EditorContext context, SNode node) {
    myBuilder = new SModelCells.NodeBuilder(context, node);
  }

  /*package*/ EditorCell createCell() {
    return myBuilder.collection("Collection_linkAccess", SModelCells.reference(myBuilder, LINK, new SModelStyles_StyleSheet.LinkStyleClass(myBuilder)));
  }
}
