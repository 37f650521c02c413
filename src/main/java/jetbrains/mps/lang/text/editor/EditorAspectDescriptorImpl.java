/*
 * Finds the editors and default substitute menus of a concept through one shared static index of
 * three text-language concept ids. Both methods switch on the same index position. Position 2,
 * NumberedLine, therefore gets an editor here but no menu. Each call returns new editor or menu
 * objects.
 */
package jetbrains.mps.lang.text.editor;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.nodeEditor.EditorAspectDescriptorBase;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditor;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The editors of NodeWrapperElement, NodeWrapperTextualElement and NumberedLine, and the default
 * substitute menus of the two node wrappers.
 */
public class EditorAspectDescriptorImpl extends EditorAspectDescriptorBase {
  @Override
  public Collection<ConceptEditor> getDeclaredEditors(SAbstractConcept concept) {
    // Positions 0 to 2 follow the order of the ids in the index. Any concept outside the index
    // takes the default branch and gets no declared editor.
    switch (conceptIndex.index(concept)) {
      case 0:
        return Collections.singletonList(new NodeWrapperElement_Editor());
      case 1:
        return Collections.singletonList(new NodeWrapperTextualElement_Editor());
      case 2:
        return Collections.singletonList(new NumberedLine_Editor());
      default:
        return Collections.emptyList();
    }
  }

  @Override
  public Collection<SubstituteMenu> getDeclaredDefaultSubstituteMenus(SAbstractConcept concept) {
    // This switch has no case 2, so NumberedLine falls to the default and gets an empty list.
    // Adding a concept to the index gives it no menu unless a case is added here too.
    switch (conceptIndex.index(concept)) {
      case 0:
        return Collections.singletonList(new NodeWrapperElement_SubstituteMenu());
      case 1:
        return Collections.singletonList(new NodeWrapperTextualElement_SubstituteMenu());
      default:
        return Collections.emptyList();
    }
  }

  /**
   * 0 NodeWrapperElement, 1 NodeWrapperTextualElement, 2 NumberedLine.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().put(MetaIdFactory.conceptId(-4036523103261015289L, -8525114440436176696L, 3133179214568824809L), MetaIdFactory.conceptId(-4036523103261015289L, -8525114440436176696L, 3213792450771274575L), MetaIdFactory.conceptId(-4036523103261015289L, -8525114440436176696L, 6934061334344388674L)).seal();
}
