/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.menus.transformation;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.nodeEditor.menus.substitute.DefaultSubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The entries of a substitute menu, made for the place of the target node, shown as action entries.
 */
public abstract class WrapSubstituteMenuTransformationMenuPart implements MenuPart<TransformationMenuItem, TransformationMenuContext> {
  protected abstract SubstituteMenuLookup getSubstituteMenuLookup(TransformationMenuContext context);

  protected SNode getTargetNode(TransformationMenuContext context) {
    return context.getNode();
  }

  protected abstract TransformationMenuItem createTransformationItem(SNode targetNode, SubstituteMenuItem item, TransformationMenuContext context);

  @Override
  public List<TransformationMenuItem> createItems(TransformationMenuContext context) {
    List<TransformationMenuItem> result = new ArrayList<>();
    SNode target = getTargetNode(context);
    SubstituteMenuLookup lookup = getSubstituteMenuLookup(context);
    if (target == null || lookup == null) {
      return result;
    }
    DefaultSubstituteMenuContext substituteContext = new DefaultSubstituteMenuContext(context.getEditorContext(), target.getParent(), target.getContainmentLink(), target, context.getEditorMenuTrace());
    for (SubstituteMenuItem item : substituteContext.createItems(lookup)) {
      result.add(createTransformationItem(target, item, context));
    }
    return result;
  }
}
