/*
 * Builds the inspector editor for a NavigationOperation node: one indented collection holding the
 * label "null safe:" and then an editable cell for the node's nullSafe property. createCell is the
 * entry point. It delegates to createCollection_0, which asks createConstant_0 and
 * createProperty_0 for the two children in display order. When the node carries a property
 * attribute for nullSafe, the property cell is wrapped in an attribute cell, so annotations on
 * that property stay visible in the inspector.
 */
package jetbrains.mps.kotlin.editor;

import java.util.Objects;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.PropertyAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SPropertySubstituteInfo;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.nodeEditor.cells.SPropertyAccessor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.menus.transformation.SPropertyInfo;
import jetbrains.mps.openapi.editor.update.AttributeKind;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

class NavigationOperation_InspectorBuilder_a extends AbstractEditorBuilder {

  /**
   * The node being edited. It is fixed at construction and owns every cell this builder creates.
   */
  @NotNull
  private SNode myNode;

  public NavigationOperation_InspectorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    myNode = node;
  }

  ;

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  EditorCell createCell() {
    return createCollection_0();
  }

  private EditorCell createCollection_0() {
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_77uacc_0");
    // Marked big so the editor treats this collection as the root cell that represents myNode.
    editorCell.setBig(true);
    setCellContext(editorCell);
    editorCell.addEditorCell(createConstant_0());
    editorCell.addEditorCell(createProperty_0());
    return editorCell;
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "null safe:");
    editorCell.setCellId("Constant_77uacc_0");
    editorCell.setDefaultText("");
    return editorCell;
  }

  private EditorCell createProperty_0() {
    // Pushes a fresh cell context so the property info set below applies only to this cell. The
    // finally block pops it on every exit path, including both returns.
    getCellFactory().pushCellContext();
    try {
      SProperty property = PROPS.nullSafe$Kx0o;
      getCellFactory().setPropertyInfo(new SPropertyInfo(myNode, property));
      EditorCell_Property editorCell = EditorCell_Property.create(getEditorContext(), new SPropertyAccessor(myNode, property, false, false), myNode);
      // Text shown while nullSafe has no value.
      editorCell.setDefaultText("<no nullSafe>");
      editorCell.setCellId("property_nullSafe");
      editorCell.setSubstituteInfo(new SPropertySubstituteInfo(editorCell, property));
      setCellContext(editorCell);
      // Takes every attribute on the node and keeps only the property attributes. The next step
      // narrows them to those whose target property equals nullSafe.
      Iterable<SNode> propertyAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.PropertyAttribute$Gb);
      Iterable<SNode> currentPropertyAttributes = Sequence.fromIterable(propertyAttributes).where(it -> Objects.equals(PropertyAttribute__BehaviorDescriptor.getProperty_id1avfQ4BBzOo.invoke(it), property));
      // With no attribute on nullSafe, the plain property cell is returned as is.
      if (!(Sequence.fromIterable(currentPropertyAttributes).isNotEmpty())) {
        return editorCell;
      }
      EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
      // Otherwise only the first matching attribute is used. The editor manager builds its cell
      // around the property cell, so the annotation is drawn together with the value.
      return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentPropertyAttributes).first(), AttributeKind.PROPERTY, editorCell);
    } finally {
      getCellFactory().popCellContext();
    }
  }

  /**
   * Metamodel handle for the nullSafe property, resolved once from its language, concept and
   * property ids. The string is a readable name.
   */
  private static final class PROPS {
    /*package*/ static final SProperty nullSafe$Kx0o = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, 1243006380187810091L, "nullSafe");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept PropertyAttribute$Gb = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");
  }
}
