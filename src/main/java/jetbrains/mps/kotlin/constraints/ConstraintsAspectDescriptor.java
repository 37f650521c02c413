/*
 * Maps a concept to its constraints descriptor. conceptIndex turns the concept into its position
 * in an array of concept ids, and the switch builds the matching constraints class. Each call
 * builds a new descriptor object, and nothing is cached.
 */
package jetbrains.mps.kotlin.constraints;

import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.BaseConstraintsAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.base.BaseConstraintsDescriptor;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The constraints aspect of the Kotlin language: a new descriptor for each concept that has
 * constraints, a plain one for any other.
 */
public class ConstraintsAspectDescriptor extends BaseConstraintsAspectDescriptor {

  @Override
  public ConstraintsDescriptor getConstraints(SAbstractConcept concept) {
    // A concept whose id is not in the array gets no listed position and falls to default.
    switch (conceptIndex.index(concept)) {
      case 0:
        return new ConstructorSuperSpecifier_Constraints();
      case 1:
        return new CopyFunctionCall_Constraints();
      case 2:
        return new FunctionCallExpression_Constraints();
      case 3:
        return new FunctionCallTarget_Constraints();
      case 4:
        return new FunctionMemberTarget_Constraints();
      default:
        return new BaseConstraintsDescriptor(concept);
    }
  }

  /**
   * The order of ids must match the case numbers in getConstraints. Position 0 pairs with
   * ConstructorSuperSpecifier_Constraints, and so on up to position 4 with
   * FunctionMemberTarget_Constraints. Reordering the array without the switch would give a concept
   * another concept's constraints.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().put(new SConceptId[]{MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 2936055411798373622L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5399479805055080300L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 4662566628538083705L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 4662566628538082515L), MetaIdFactory.conceptId(7726075525814437080L, -8381206711511361911L, 5178650195625337545L)}).seal();
}
