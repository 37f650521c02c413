/*
 * Offers one right-side action, "{", on a node that holds a class body. The action appears only
 * while the members link is empty. Running it adds an EmptyClassMemberDeclaration child and moves
 * the selection onto it. The class header's right-side menu includes this menu by name.
 */
package jetbrains.mps.kotlin.editor;

import java.util.List;

import jetbrains.mps.editor.runtime.selection.SelectionUtil;
import jetbrains.mps.kotlin.structure.StructureAspectDescriptor;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.nodeEditor.menus.transformation.TransformationMenuBase;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SContainmentLink;

/**
 * "{" right of a class or object with an empty body: opens the body with an empty member, which is
 * selected.
 */
public class IClassBody_Insert_Transform extends TransformationMenuBase {
  private static final SContainmentLink MEMBERS = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2324909103759097704L, 2324909103759097705L, "members");

  public IClassBody_Insert_Transform() {
    // Registered only for the right-side location, so typing on the left of the header never
    // reaches this action.
    super(false, new EditorMenuDescriptorBase("named transformation menu IClassBody_Insert_Transform", null), List.of("jetbrains.lang.editor.RIGHT_SIDE_TRANSFORM"));
  }

  @Override
  protected List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext _context) {
    return List.of(new MenuParts.Action("{", "class body") {
      @Override
      boolean isApplicable(TransformationMenuContext context) {
        // Example: a class with members a and b gets no "{" entry, and the entry comes back once
        // the last member is removed.
        return SLinkOperations.getChildren(context.getNode(), MEMBERS).isEmpty();
      }

      @Override
      void execute(TransformationMenuContext context, String pattern) {
        // Selecting the new child puts the caret inside the opened body.
        SelectionUtil.selectNode(context.getEditorContext(), SLinkOperations.addNewChild(context.getNode(), MEMBERS, StructureAspectDescriptor.concept("EmptyClassMemberDeclaration")));
      }
    });
  }
}
