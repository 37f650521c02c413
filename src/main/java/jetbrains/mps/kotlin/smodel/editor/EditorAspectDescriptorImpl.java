/*
 * Tells the editor runtime which editors, default transformation menus and default substitute
 * menus this language declares for a concept. Each method looks the concept up in its own sealed
 * ConceptSwitchIndex and switches on the resulting position. Case numbers follow the order of the
 * matching id array, and a concept with no matching case falls through to an empty list. A new
 * editor or menu object is built on every call.
 */
package jetbrains.mps.kotlin.smodel.editor;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.nodeEditor.EditorAspectDescriptorBase;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditor;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;
import jetbrains.mps.openapi.editor.descriptor.TransformationMenu;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class EditorAspectDescriptorImpl extends EditorAspectDescriptorBase {
  /**
   * Eight concepts have editors; ConceptType's id is first in the array, so it maps to case 0 and
   * gets ConceptType_Editor.
   */
  @NotNull
  public Collection<ConceptEditor> getDeclaredEditors(SAbstractConcept concept) {
    SAbstractConcept cncpt = concept;
    switch (editorConceptIndex.index(cncpt)) {
      case 0:
        return Collections.singletonList(new ConceptType_Editor());
      case 1:
        return Collections.singletonList(new ConceptTypeParameter_Editor());
      case 2:
        return Collections.singletonList(new LinkAccessExpression_Editor());
      case 3:
        return Collections.singletonList(new LinkReference_Editor());
      case 4:
        return Collections.singletonList(new ProjectedConceptParameterizedType_Editor());
      case 5:
        return Collections.singletonList(new PropertyAccessExpression_Editor());
      case 6:
        return Collections.singletonList(new PropertyReference_Editor());
      case 7:
        return Collections.singletonList(new ShortNodeType_Editor());
    }
    return Collections.emptyList();
  }

  /**
   * Only three concepts declare a default transformation menu. One concept can sit at different
   * positions in different indexes: the id ending 231263 is case 4 in the editor index but case 2
   * here.
   */
  @NotNull
  public Collection<TransformationMenu> getDeclaredDefaultTransformationMenus(SAbstractConcept concept) {
    SAbstractConcept cncpt = concept;
    switch (transformationMenuConceptIndex.index(cncpt)) {
      case 0:
        return Collections.singletonList(new ConceptType_TransformationMenu());
      case 1:
        return Collections.singletonList(new ConceptTypeParameter_TransformationMenu());
      case 2:
        return Collections.singletonList(new ProjectedConceptParameterizedType_TransformationMenu());
    }
    return Collections.emptyList();
  }

  /**
   * Four concepts declare default substitute menus; ConceptType is case 0 again because its id
   * comes first in this array too.
   */
  @NotNull
  public Collection<SubstituteMenu> getDeclaredDefaultSubstituteMenus(SAbstractConcept concept) {
    SAbstractConcept cncpt = concept;
    switch (substituteMenuConceptIndex.index(cncpt)) {
      case 0:
        return Collections.singletonList(new ConceptType_SubstituteMenu());
      case 1:
        return Collections.singletonList(new LinkAccessExpression_SubstituteMenu());
      case 2:
        return Collections.singletonList(new PropertyAccessExpression_SubstituteMenu());
      case 3:
        return Collections.singletonList(new ShortNodeType_SubstituteMenu());
    }
    return Collections.emptyList();
  }

  /**
   * Array order must match the case numbers in getDeclaredEditors; reordering or inserting an id
   * without renumbering the cases would hand a concept another concept's editor. seal() finishes
   * the builder before the index is used.
   */
  private static final ConceptSwitchIndex editorConceptIndex = new ConceptSwitchIndexBuilder()
    .put(new SConceptId[]{MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L),
      MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 5594483833294516546L),
      MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 9182535150794144474L),
      MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 3181756179480673613L),
      MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 687366223599231263L),
      MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 898881083035823295L),
      MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 3181756179490075795L),
      MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 7030867043393550467L)}).seal();
  /**
   * Order here pairs with the three cases of getDeclaredDefaultTransformationMenus.
   */
  private static final ConceptSwitchIndex transformationMenuConceptIndex = new ConceptSwitchIndexBuilder()
    .put(new SConceptId[]{MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L),
      MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 5594483833294516546L),
      MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 687366223599231263L)}).seal();
  /**
   * Order here pairs with the four cases of getDeclaredDefaultSubstituteMenus.
   */
  private static final ConceptSwitchIndex substituteMenuConceptIndex = new ConceptSwitchIndexBuilder()
    .put(new SConceptId[]{MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L),
      MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 9182535150794144474L),
      MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 898881083035823295L),
      MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 7030867043393550467L)}).seal();
}
