package jetbrains.mps.lang.smodel.structure;

import java.util.Collection;
import java.util.List;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;

/**
 * The concept the generator reads. The checkout names neither its id nor the ids of its features:
 * it has the id 1000, its features are numbered from 1.
 */
public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {
  /**
   * A concept known by its id (decimal text) and name, and by its language (any node that
   * identifies one).
   */
  public static final SConcept ConceptId = MetaAdapterFactory.getConcept(8675788371017092295L, -9098312342032910879L, 1000L, "jetbrains.mps.lang.smodel.structure.ConceptId");
  public static final SProperty conceptId = MetaAdapterFactory.getProperty(8675788371017092295L, -9098312342032910879L, 1000L, 1L, "conceptId");
  public static final SProperty conceptName = MetaAdapterFactory.getProperty(8675788371017092295L, -9098312342032910879L, 1000L, 2L, "conceptName");
  public static final SContainmentLink language = MetaAdapterFactory.getContainmentLink(8675788371017092295L, -9098312342032910879L, 1000L, 3L, "language");

  private final ConceptDescriptor myConceptConceptId = new ConceptDescriptorBuilder2("jetbrains.mps.lang.smodel", "ConceptId", 8675788371017092295L, -9098312342032910879L, 1000L).create();

  @Override
  public Collection<ConceptDescriptor> getDescriptors() {
    return List.of(myConceptConceptId);
  }

  @Nullable
  @Override
  public ConceptDescriptor getDescriptor(SConceptId id) {
    return myConceptConceptId.getId().equals(id) ? myConceptConceptId : null;
  }
}
