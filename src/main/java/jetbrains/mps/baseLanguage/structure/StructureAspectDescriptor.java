/*
 * Declares a single base-language concept, StaticMethodCallOperation, whose baseMethodDeclaration
 * reference targets another concept of the same language, since the HIGH/LOW pair is reused for
 * the target.
 */
package jetbrains.mps.baseLanguage.structure;

import java.util.Collection;
import java.util.List;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

/**
 * The base-language concepts that this project's base-language code works with: a static method
 * call operation refers to a static method declaration.
 */
public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {
  /**
   * The kotlinRefs structure descriptor uses this same pair as the parent of its property accessor
   * calls.
   */
  private static final long HIGH = -935030926396207931L;
  private static final long LOW = -6610165693999523818L;

  /**
   * The list is built once per descriptor instance and cannot be modified.
   */
  private final List<ConceptDescriptor> myDescriptors = List.of(
      new ConceptDescriptorBuilder2("jetbrains.mps.baseLanguage", "StaticMethodCallOperation", HIGH, LOW, 5763944538902644732L).associate("baseMethodDeclaration", 1068499141037L).target(HIGH, LOW, 1081236700938L).done().create());

  @Override
  public Collection<ConceptDescriptor> getDescriptors() {
    return myDescriptors;
  }

  @Override
  public ConceptDescriptor getDescriptor(SConceptId id) {
    // A linear scan by concept id; any id other than StaticMethodCallOperation's yields null.
    return myDescriptors.stream().filter(d -> d.getId().equals(id)).findFirst().orElse(null);
  }
}
