/*
 * Builds the editor row of a companion object in an indented layout: the annotations component,
 * the "companion object" keyword and, only when customName is non-empty, an editable customName
 * cell. The keyword cell gets a named transformation menu from the CompanionObject concept, and
 * the name cell gets one from the IObject interface. The name cell is built inside a pushed
 * cell-factory context that is always popped. When a property attribute targets customName, the
 * name cell is wrapped in that attribute's cell.
 */
package jetbrains.mps.kotlin.editor;

import java.util.Objects;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.PropertyAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.editor.menus.transformation.NamedTransformationMenuLookup;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SPropertySubstituteInfo;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.nodeEditor.cells.SPropertyAccessor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.menus.transformation.SPropertyInfo;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.openapi.editor.update.AttributeKind;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/*package*/ class CompanionObject_Component_ComponentBuilder_a extends AbstractEditorBuilder {
  /**
   * The node whose editor is built; set once in the constructor and read by every create method.
   */
  @NotNull
  private SNode myNode;

  public CompanionObject_Component_ComponentBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    this.myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  /*package*/ EditorCell createCell() {
    return createCollection_0();
  }

  private EditorCell createCollection_0() {
    // An indent layout places the children one after another, in the order they are added.
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_pre2k4_a");
    editorCell.addEditorCell(createComponent_0());
    editorCell.addEditorCell(createConstant_0());
    // For example, with customName unset or "", the row shows only the annotations and "companion
    // object"; with "Factory" it also shows the name cell.
    if (nodeCondition_pre2k4_a2a()) {
      editorCell.addEditorCell(createProperty_0());
    }
    return editorCell;
  }

  private boolean nodeCondition_pre2k4_a2a() {
    return isNotEmptyString(SPropertyOperations.getString(myNode, PROPS.customName$sUyF));
  }

  private EditorCell createComponent_0() {
    // Annotations are rendered by reusing the `Annotations_Component` component for this node, not
    // built here.
    return getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.Annotations_Component");
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "companion object");
    editorCell.setCellId("Constant_pre2k4_b0");
    {
      Style style = new StyleImpl();
      // The keyword style class is applied to a fresh style, which is then merged into the cell's
      // own style.
      new KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(style, editorCell);
      editorCell.getStyle().putAll(style);
    }
    // The named menu is looked up through the language registry of the editor's repository, so it
    // resolves against languages in that repository.
    editorCell.setTransformationMenuLookup(new NamedTransformationMenuLookup(LanguageRegistry.getInstance(getEditorContext().getRepository()), CONCEPTS.CompanionObject$TE, "jetbrains.mps.kotlin.editor.Companion_InsertName_Transform"));
    editorCell.setDefaultText("");
    // A child substitute info on the keyword cell allows completion from this cell.
    editorCell.setSubstituteInfo(new SChildSubstituteInfo(editorCell));
    return editorCell;
  }

  private EditorCell createProperty_0() {
    // Pushing a context keeps the property info set next scoped to this cell; the `finally` block
    // pops it on both return paths.
    getCellFactory().pushCellContext();
    try {
      final SProperty property = PROPS.customName$sUyF;
      getCellFactory().setPropertyInfo(new SPropertyInfo(myNode, property));
      EditorCell_Property editorCell = EditorCell_Property.create(getEditorContext(), new SPropertyAccessor(myNode, property, false, true), myNode);
      // Placeholder text, shown when the property value is empty.
      editorCell.setDefaultText("<no customName>");
      editorCell.setCellId("companion_name");
      // The name cell uses a menu from the IObject interface concept, unlike the keyword cell,
      // which uses one from CompanionObject.
      editorCell.setTransformationMenuLookup(new NamedTransformationMenuLookup(LanguageRegistry.getInstance(getEditorContext().getRepository()), CONCEPTS.IObject$38, "jetbrains.mps.kotlin.editor.IObject_SpecifySuperType_Transform"));
      editorCell.setSubstituteInfo(new SPropertySubstituteInfo(editorCell, property));
      setCellContext(editorCell);
      {
        // All attributes of the node are listed and narrowed to PropertyAttribute instances before
        // matching them to this property.
        Iterable<SNode> propertyAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.PropertyAttribute$Gb);
        // keep only the attributes attached to this property
        Iterable<SNode> currentPropertyAttributes = Sequence.fromIterable(propertyAttributes).where(it -> Objects.equals(PropertyAttribute__BehaviorDescriptor.getProperty_id1avfQ4BBzOo.invoke(it), property));
        // With no attribute on customName, the plain property cell is returned unchanged.
        if (!(Sequence.fromIterable(currentPropertyAttributes).isNotEmpty())) {
          return editorCell;
        }
        EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
        // Only the first matching attribute is used; the editor manager builds its attribute cell
        // around the property cell.
        return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentPropertyAttributes).first(), AttributeKind.PROPERTY, editorCell);
      }
    } finally {
      getCellFactory().popCellContext();
    }
  }

  private static boolean isNotEmptyString(String str) {
    // For example, null gives false, "" gives false and "x" gives true.
    return (str != null && str.length() > 0);
  }

  /**
   * Property handle for customName, resolved once and read by both the visibility check and the
   * name cell.
   */
  private static final class PROPS {
    /*package*/ static final SProperty customName$sUyF = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373757L, 2324909103766886700L, "customName");
  }

  /**
   * Concept handles resolved once: CompanionObject and IObject for the named menus, and
   * PropertyAttribute for filtering attributes.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept CompanionObject$TE = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373757L, "jetbrains.mps.kotlin.structure.CompanionObject");
    /*package*/ static final SInterfaceConcept IObject$38 = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 1991556721067228836L, "jetbrains.mps.kotlin.structure.IObject");
    /*package*/ static final SConcept PropertyAttribute$Gb = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");
  }
}
