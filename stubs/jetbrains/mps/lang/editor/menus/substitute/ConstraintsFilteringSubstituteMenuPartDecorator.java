/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.menus.substitute;

import java.util.List;

import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.smodel.constraints.ConstraintsManager;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * A part whose items are dropped where the concept's constraints forbid a node of it in the menu's
 * place.
 */
public class ConstraintsFilteringSubstituteMenuPartDecorator<ItemT extends SubstituteMenuItem, ContextT extends SubstituteMenuContext> implements MenuPart<ItemT, ContextT> {
  private final MenuPart<ItemT, ContextT> myPart;
  private final SAbstractConcept myConcept;

  public ConstraintsFilteringSubstituteMenuPartDecorator(MenuPart<ItemT, ContextT> part, SAbstractConcept concept) {
    myPart = part;
    myConcept = concept;
  }

  @Override
  public List<ItemT> createItems(ContextT context) {
    return ConstraintsManager.canBeChild(myConcept, context.getParentNode(), context.getLink(), null) ? myPart.createItems(context) : List.of();
  }
}
