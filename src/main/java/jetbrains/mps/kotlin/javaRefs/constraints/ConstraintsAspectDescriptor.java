/*
 * Picks a concept's constraints through a static index built once from four concept ids; the
 * position an id has in that array is the case that getConstraints switches on.
 */
package jetbrains.mps.kotlin.javaRefs.constraints;

import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.BaseConstraintsAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The constraints aspect of the language of Java references in Kotlin code: a new descriptor for
 * each concept that has constraints, a plain one for any other.
 */
public class ConstraintsAspectDescriptor extends BaseConstraintsAspectDescriptor {

  @Override
  public ConstraintsDescriptor getConstraints(SAbstractConcept concept) {
    // The index gives the position of the concept's id in the array below, e.g. the first id there
    // gives 0 and so JavaMemberTarget_Constraints.
    switch (conceptIndex.index(concept)) {
      case 0:
        return new JavaMemberTarget_Constraints();
      case 1:
        return new JavaMethodCall_Constraints();
      case 2:
        return new JavaMethodVariableReference_Constraints();
      case 3:
        return new JavaVariableReference_Constraints();
      // Any concept whose id is not among the four falls here.
      default:
        return new BaseConstraintsDescriptor(concept);
    }
  }

  /**
   * The order of this array is what ties each id to its case above: swapping two ids swaps their
   * constraints. Being static, it is built at class load, before any call to getConstraints.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().put(new SConceptId[]{MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 8216400987860022767L), MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 2420378304458348492L), MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 3848791341541232635L), MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 5016903245542350786L)}).seal();
}
