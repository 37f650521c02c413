package jetbrains.mps.baseLanguage.kotlinRefs.structure;

import java.util.Collection;
import java.util.List;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

import org.jetbrains.annotations.Nullable;

/**
 * The concepts of the language of Kotlin references in Java that its code names, with the concepts
 * they extend as far as the code shows them.
 */
public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {
  private static final long HI = 2595658429747775020L;
  private static final long LO = -7814960802394529622L;

  private final List<ConceptDescriptor> myDescriptors = List.of(
      concept("IKotlinFunctionLikeCall", 1057254320149594355L).interface_().create(),
      // calls of accessors: IKotlinFunctionLikeCall and the base language's IOperation
      concept("KotlinPropertyGetterCall", 5016903245542350786L).parent(HI, LO, 1057254320149594355L).parent(-935030926396207931L, -6610165693999523818L, 1003L).create(),
      concept("KotlinPropertySetterCall", 3848791341541232635L).parent(HI, LO, 1057254320149594355L).parent(-935030926396207931L, -6610165693999523818L, 1003L).create(),
      concept("KotlinClassifierType", 7565185111013678188L).create(),
      concept("KotlinTypeParameterReference", 5494632093663706537L).create(),
      concept("KotlinFileClassifierType", 1387846870919537413L).create());

  private static ConceptDescriptorBuilder2 concept(String name, long id) {
    return new ConceptDescriptorBuilder2("jetbrains.mps.baseLanguage.kotlinRefs", name, HI, LO, id);
  }

  @Override
  public Collection<ConceptDescriptor> getDescriptors() {
    return myDescriptors;
  }

  @Nullable
  @Override
  public ConceptDescriptor getDescriptor(SConceptId id) {
    return myDescriptors.stream().filter(d -> d.getId().equals(id)).findFirst().orElse(null);
  }
}
