/*
 * Builds side-transform menus for a class header, and the parts depend on where the menu opens. On
 * the left, only a ClassDeclaration gets a part, which puts a new IClassModifier instance into its
 * single modifier link. At any other location the menu holds two actions, "<" and ":". Each is
 * offered only while its link is empty, and each selects the child it creates. The menu also
 * includes the class-body menu of IWithClassBody by name.
 */
package jetbrains.mps.kotlin.editor;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.editor.runtime.selection.SelectionUtil;
import jetbrains.mps.kotlin.structure.StructureAspectDescriptor;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.editor.menus.transformation.IncludeTransformationMenuTransformationMenuPart;
import jetbrains.mps.lang.editor.menus.transformation.NamedTransformationMenuLookup;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuLookup;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Around the header of a class: on the left its class modifier (data, inner, ...); on the right "<"
 * for its first type parameter, ":" for its first super type and "{" for its body.
 */
public class IClassDeclaration_Modifiers_Transform extends TransformationMenuBase {
  /**
   * Compared against the menu location in getParts, and every other location takes the right-side
   * branch.
   */
  private static final String LEFT = "jetbrains.mps.lang.editor.LEFT_SIDE_TRANSFORM";
  private static final SContainmentLink TYPE_PARAMETERS = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411803573749L, 2936055411803573750L, "typeParameters");
  private static final SContainmentLink SUPERCLASSES = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7996321249597408849L, 1991556721067228837L, "superclasses");
  /**
   * A single-child link, so setTarget below replaces any modifier already there.
   */
  private static final SContainmentLink MODIFIER = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373481L, 2936055411798374242L, "modifier");
  private static final SConcept CLASS_DECLARATION = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373481L, "jetbrains.mps.kotlin.structure.ClassDeclaration");
  private static final SInterfaceConcept I_CLASS_MODIFIER = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373382L, "jetbrains.mps.kotlin.structure.IClassModifier");
  private static final SInterfaceConcept I_SUPER_TYPE_SPECIFIER = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2324909103761180684L, "jetbrains.mps.kotlin.structure.ISuperTypeSpecifier");
  private static final SInterfaceConcept I_WITH_CLASS_BODY = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2324909103759097704L, "jetbrains.mps.kotlin.structure.IWithClassBody");

  public IClassDeclaration_Modifiers_Transform() {
    // Registered for both sides, so getParts has to tell them apart by location.
    super(false, new EditorMenuDescriptorBase("named transformation menu IClassDeclaration_Modifiers_Transform", null), List.of(LEFT, "jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @Override
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    // Rebuilt on each call, with the location of _context deciding which parts go in.
    List<MenuPart<TransformationMenuItem, TransformationMenuContext>> result = new ArrayList<>();
    if (LEFT.equals(_context.getMenuLocation())) {
      // Any other node type gets an empty list on the left.
      if (SNodeOperations.isInstanceOf(_context.getNode(), CLASS_DECLARATION)) {
        result.add(new MenuParts.Insert(I_CLASS_MODIFIER) {
          @Override
          void insert(TransformationMenuContext context, SNode created) {
            // Example: a class showing "data" that picks "inner" ends up with only "inner",
            // because setTarget replaces the old child.
            SLinkOperations.setTarget(context.getNode(), MODIFIER, created);
          }
        });
      }
      // Returning here keeps the right-side actions out of the left menu.
      return result;
    }
    result.add(new MenuParts.Action("<", "type parameter") {
      @Override
      boolean isApplicable(TransformationMenuContext context) {
        // Only the first type parameter is offered here, and once one exists "<" drops out of this
        // menu.
        return SLinkOperations.getChildren(context.getNode(), TYPE_PARAMETERS).isEmpty();
      }

      @Override
      void execute(TransformationMenuContext context, String pattern) {
        // Example: for class C with no type parameters, typing "<" adds one TypeParameter child
        // and selects it.
        SelectionUtil.selectNode(context.getEditorContext(), SLinkOperations.addNewChild(context.getNode(), TYPE_PARAMETERS, StructureAspectDescriptor.concept("TypeParameter")));
      }
    });
    result.add(new MenuParts.Action(":", "super type") {
      @Override
      boolean isApplicable(TransformationMenuContext context) {
        return SLinkOperations.getChildren(context.getNode(), SUPERCLASSES).isEmpty();
      }

      @Override
      void execute(TransformationMenuContext context, String pattern) {
        // The child is created from the ISuperTypeSpecifier interface concept, not from a named
        // concrete concept as the type parameter above is.
        SelectionUtil.selectNode(context.getEditorContext(), SLinkOperations.addNewChild(context.getNode(), SUPERCLASSES, I_SUPER_TYPE_SPECIFIER));
      }
    });
    // Includes the "{" action by menu name, so that menu's own empty-members check decides whether
    // it shows.
    result.add(new IncludeTransformationMenuTransformationMenuPart() {
      @Override
      protected TransformationMenuLookup getMenuLookup(TransformationMenuContext context) {
        return new NamedTransformationMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), I_WITH_CLASS_BODY, "jetbrains.mps.kotlin.editor.IClassBody_Insert_Transform");
      }
    });
    return result;
  }
}
