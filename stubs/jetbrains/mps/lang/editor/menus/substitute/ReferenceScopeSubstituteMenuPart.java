/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.menus.substitute;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.kernel.model.SModelUtil;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.openapi.editor.menus.EditorMenuDescriptor;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * One entry per node that the reference may point to, each making a new node of the concept that
 * refers to it. The scope is that of SModelUtil.getReferenceScope, seen from the menu's place: the
 * nodes of the link's target concept there (the constraints' scopes are not consulted).
 */
public class ReferenceScopeSubstituteMenuPart implements MenuPart<SubstituteMenuItem, SubstituteMenuContext> {
  private final SAbstractConcept myConcept;
  private final SReferenceLink myLink;
  private final EditorMenuDescriptor myDescriptor;

  public ReferenceScopeSubstituteMenuPart(SAbstractConcept concept, SReferenceLink link, EditorMenuDescriptor descriptor) {
    myConcept = concept;
    myLink = link;
    myDescriptor = descriptor;
  }

  public SAbstractConcept getSConcept() {
    return myConcept;
  }

  public SReferenceLink getReferenceLink() {
    return myLink;
  }

  protected ReferenceScopeSubstituteMenuItem createItem(SubstituteMenuContext context, SNode referent) {
    return new ReferenceScopeSubstituteMenuItem(myConcept, context, referent, myLink);
  }

  @Override
  public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
    List<SubstituteMenuItem> result = new ArrayList<>();
    SNode place = context.getParentNode() != null ? context.getParentNode() : context.getCurrentTargetNode();
    if (place == null) {
      return result;
    }
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(myDescriptor);
    try {
      for (SNode referent : SModelUtil.getReferenceScope(place, myConcept, myLink)) {
        result.add(createItem(context, referent));
      }
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
    return result;
  }
}
