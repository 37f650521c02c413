package jetbrains.mps.lang.text.structure;

import java.util.Collection;
import java.util.List;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

import org.jetbrains.annotations.Nullable;

/**
 * The concepts of the text language that its code works on: lines of text elements, and headers,
 * which are lines of a level.
 */
public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {
  private static final long HI = -4036523103261015289L;
  private static final long LO = -8525114440436176696L;

  private final List<ConceptDescriptor> myDescriptors = List.of(
      concept("TextElement", 155656958578482919L).create(),
      concept("Word", 155656958578482948L).super_(HI, LO, 155656958578482919L).create(),
      concept("Line", 2535923850359271782L).aggregate("elements", 2535923850359271783L).target(HI, LO, 155656958578482919L).optional(true).done().create(),
      concept("Header", 7832392118012508876L).super_(HI, LO, 2535923850359271782L).create());

  private static ConceptDescriptorBuilder2 concept(String name, long id) {
    return new ConceptDescriptorBuilder2("jetbrains.mps.lang.text", name, HI, LO, id);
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
