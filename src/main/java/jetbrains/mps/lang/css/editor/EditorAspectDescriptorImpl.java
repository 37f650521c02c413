/*
 * Maps a CSS concept to the editors declared for it. A sealed ConceptSwitchIndex turns the concept
 * into a position from 0 to 4, and the switch builds a new editor for that position. Concepts
 * outside the index fall through to an empty list.
 */
package jetbrains.mps.lang.css.editor;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.nodeEditor.EditorAspectDescriptorBase;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditor;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class EditorAspectDescriptorImpl extends EditorAspectDescriptorBase {
  @NotNull
  public Collection<ConceptEditor> getDeclaredEditors(SAbstractConcept concept) {
    SAbstractConcept cncpt = concept;
    // Positions follow the order in which ids were passed to put in conceptIndex. That order
    // matches the LanguageConceptSwitch constants, so case 0 is CssDeclaration and case 4 is
    // CssSelector.
    switch (conceptIndex.index(cncpt)) {
      case 0:
        // Each call returns a fresh editor instance; nothing is cached between calls.
        return Collections.singletonList(new CssDeclaration_Editor());
      case 1:
        return Collections.singletonList(new CssDeclarationBlock_Editor());
      case 2:
        return Collections.singletonList(new CssFile_Editor());
      case 3:
        return Collections.singletonList(new CssRuleset_Editor());
      case 4:
        return Collections.singletonList(new CssSelector_Editor());
      default:
    }
    // Reached by the default branch, so a concept from another language gets an empty collection,
    // never null.
    return Collections.emptyList();
  }


  /**
   * Built once when the class loads. Reordering the put arguments would pair concepts with the
   * wrong editor cases above.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().put(MetaIdFactory.conceptId(7853787140298655977L, -6513610734923504472L, 8766879755154979136L), MetaIdFactory.conceptId(7853787140298655977L, -6513610734923504472L, 8766879755154979815L), MetaIdFactory.conceptId(7853787140298655977L, -6513610734923504472L, 8766879755154978087L), MetaIdFactory.conceptId(7853787140298655977L, -6513610734923504472L, 8766879755154978539L), MetaIdFactory.conceptId(7853787140298655977L, -6513610734923504472L, 8766879755154978797L)).seal();
}
