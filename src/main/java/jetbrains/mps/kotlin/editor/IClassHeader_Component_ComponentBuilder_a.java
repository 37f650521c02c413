/*
 * Lays out a class header as one indented collection of five cells: visibility, inheritance
 * component, keyword-styled alias, editable name, and type parameters. createCollection_0 fixes
 * that order by adding each child in turn. The name cell and the type-parameter cell both look up
 * the same named IClassDeclaration_Modifiers_Transform menu. The name cell is replaced by an
 * attribute cell when a property attribute targets the name property. The PROPS and CONCEPTS
 * holders keep the meta-objects these cells use.
 */
package jetbrains.mps.kotlin.editor;

import java.util.Objects;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.PropertyAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.editor.menus.transformation.NamedTransformationMenuLookup;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SPropertySubstituteInfo;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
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

class IClassHeader_Component_ComponentBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public IClassHeader_Component_ComponentBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    this.myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return this.myNode;
  }

  EditorCell createCell() {
    return createCollection_0();
  }

  private EditorCell createCollection_0() {
    // Children appear in the order they are added below, so reordering these addEditorCell calls
    // reorders the header on screen.
    EditorCell_Collection editorCell = new EditorCell_Collection(this.getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_m1amgt_a");
    editorCell.addEditorCell(createComponent_0());
    editorCell.addEditorCell(createComponent_1());
    editorCell.addEditorCell(createComponent_2());
    editorCell.addEditorCell(createProperty_0());
    editorCell.addEditorCell(createComponent_3());
    return editorCell;
  }

  private EditorCell createComponent_0() {
    return this.getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.Visibility_Component");
  }

  private EditorCell createComponent_1() {
    return this.getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.IInheritable_Component");
  }

  private EditorCell createComponent_2() {
    EditorCell editorCell = this.getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.lang.core.editor.alias");
    Style style = new StyleImpl();
    // This uses the Kotlin keyword style, whereas the annotation and delegation-call builders
    // apply the base-language keyword style to their alias.
    new KotlinStyles_StyleSheet.KeywordStyleClass(getEditorContext(), getNode()).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    return editorCell;
  }

  private EditorCell createProperty_0() {
    // The pushed cell context must be popped on every exit, including both return paths and any
    // exception; the finally block below guarantees this.
    this.getCellFactory().pushCellContext();
    try {
      SProperty property = PROPS.name$g5u_;
      this.getCellFactory().setPropertyInfo(new SPropertyInfo(myNode, property));
      EditorCell_Property editorCell = EditorCell_Property.create(this.getEditorContext(), new SPropertyAccessor(this.myNode, property, false, false), myNode);
      // An unset name shows this placeholder text instead of an empty cell.
      editorCell.setDefaultText("<no name>");
      editorCell.setCellId("ICHC_property_name");
      editorCell.setTransformationMenuLookup(new NamedTransformationMenuLookup(LanguageRegistry.getInstance(this.getEditorContext().getRepository()), CONCEPTS.IClassDeclaration$kh, "jetbrains.mps.kotlin.editor.IClassDeclaration_Modifiers_Transform"));
      editorCell.setSubstituteInfo(new SPropertySubstituteInfo(editorCell, property));
      this.setCellContext(editorCell);
      // This collects every attribute of the node that is a PropertyAttribute, then keeps only
      // those whose target property equals name; attributes on other properties are ignored.
      Iterable<SNode> propertyAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.PropertyAttribute$Sn);
      Iterable<SNode> currentPropertyAttributes = Sequence.fromIterable(propertyAttributes).where(new IWhereFilter<SNode>() {
        @Override
        public boolean accept(SNode it) {
          return Objects.equals(PropertyAttribute__BehaviorDescriptor.getProperty_id1avfQ4BBzOo.invoke(it), property);
        }
      });
      // With no matching attribute, the plain property cell is returned unchanged.
      if (!(Sequence.fromIterable(currentPropertyAttributes).isNotEmpty())) {
        return editorCell;
      }
      EditorManager manager = EditorManager.getInstanceFromContext(this.getEditorContext());
      // Only the first matching attribute is used, and the manager's cell for it, built around
      // editorCell, is returned instead of editorCell itself.
      return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentPropertyAttributes).first(), AttributeKind.PROPERTY, editorCell);
    } finally {
      this.getCellFactory().popCellContext();
    }
  }

  private EditorCell createComponent_3() {
    EditorCell editorCell = this.getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.TypeParameters_Component");
    editorCell.setTransformationMenuLookup(new NamedTransformationMenuLookup(LanguageRegistry.getInstance(this.getEditorContext().getRepository()), CONCEPTS.IClassDeclaration$kh, "jetbrains.mps.kotlin.editor.IClassDeclaration_Modifiers_Transform"));
    // Unlike the other component cells, this one gets both the shared modifier transformation menu
    // and child-substitution info.
    editorCell.setSubstituteInfo(new SChildSubstituteInfo(editorCell));
    return editorCell;
  }

  /**
   * Holds the handle for the name property, resolved once from fixed identifiers when the class
   * loads.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$g5u_ = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * IClassDeclaration scopes the named transformation menu lookup, and PropertyAttribute filters
   * the node's attributes in createProperty_0.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IClassDeclaration$kh = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411801306477L, "jetbrains.mps.kotlin.structure.IClassDeclaration");
    /*package*/ static final SConcept PropertyAttribute$Sn = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");
  }
}
