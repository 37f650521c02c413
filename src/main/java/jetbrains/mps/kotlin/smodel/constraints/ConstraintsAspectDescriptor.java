/*
 * Maps a concept to its constraints descriptor. getConstraints looks the concept up in a sealed
 * switch index and returns one of four dedicated descriptor classes. Every other concept gets a
 * plain BaseConstraintsDescriptor built for it. Each call creates a new descriptor instance, and
 * none is cached here.
 */
package jetbrains.mps.kotlin.smodel.constraints;

import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.BaseConstraintsAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class ConstraintsAspectDescriptor extends BaseConstraintsAspectDescriptor  {

  @Override
  public ConstraintsDescriptor getConstraints(SAbstractConcept concept) {
    SAbstractConcept cncpt = concept;
    // The case numbers are positions in the id array given to conceptIndex, so reordering that
    // array without reordering these cases would hand a concept the wrong descriptor; any other
    // index falls through to the default descriptor below.
    switch (conceptIndex.index(cncpt)) {
      case 0:
        return new LinkAccessExpression_Constraints();
      case 1:
        return new LinkReference_Constraints();
      case 2:
        return new PropertyAccessExpression_Constraints();
      case 3:
        return new PropertyReference_Constraints();
      default:
    }
    return new BaseConstraintsDescriptor(concept);
  }
  /**
   * Each id here equals the one the matching descriptor class passes to its super constructor;
   * position 2, for example, holds the PropertyAccessExpression id and is answered by case 2.
   * seal() fixes the index once, when the class is initialized.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().put(new SConceptId[]{MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 9182535150794144474L), MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 3181756179480673613L), MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 898881083035823295L), MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 3181756179490075795L)}).seal();
}
