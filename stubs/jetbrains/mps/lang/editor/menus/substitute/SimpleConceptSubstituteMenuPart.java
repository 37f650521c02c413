/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.editor.menus.substitute;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.openapi.editor.menus.EditorMenuDescriptor;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The one entry that makes a new node of the concept.
 */
public class SimpleConceptSubstituteMenuPart implements MenuPart<SubstituteMenuItem, SubstituteMenuContext> {
  private final SAbstractConcept myConcept;
  private final EditorMenuDescriptor myDescriptor;

  public SimpleConceptSubstituteMenuPart(SAbstractConcept concept, EditorMenuDescriptor descriptor) {
    myConcept = concept;
    myDescriptor = descriptor;
  }

  @Override
  public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
    List<SubstituteMenuItem> result = new ArrayList<>();
    context.getEditorMenuTrace().pushTraceInfo();
    context.getEditorMenuTrace().setDescriptor(myDescriptor);
    try {
      result.add(new DefaultSubstituteMenuItem(myConcept, context));
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
    return result;
  }
}
