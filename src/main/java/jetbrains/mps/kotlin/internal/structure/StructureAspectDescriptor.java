package jetbrains.mps.kotlin.internal.structure;

import java.util.Collection;
import java.util.List;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

import org.jetbrains.annotations.Nullable;

public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {
  /**
   * An expression read through its getter and assigned through its setter, which stand for 'this'
   * with the operand of the navigation whose target it is: a Kotlin expression and navigation
   * target.
   */
  private final ConceptDescriptor myConceptGenericLeftExpression = new ConceptDescriptorBuilder2("jetbrains.mps.kotlin.internal", "GenericLeftExpression", -5658035398855278431L, -7920136790873987861L, 3181756179483562337L)
      .parent(7726075525814437080L, -8381206711511361911L, 2936055411798373584L)
      .parent(7726075525814437080L, -8381206711511361911L, 2936055411798373302L)
      .create();

  @Override
  public Collection<ConceptDescriptor> getDescriptors() {
    return List.of(myConceptGenericLeftExpression);
  }

  @Nullable
  @Override
  public ConceptDescriptor getDescriptor(SConceptId id) {
    return myConceptGenericLeftExpression.getId().equals(id) ? myConceptGenericLeftExpression : null;
  }
}
