/*
 * Describes the nine typesystem concepts to the runtime. The constructor builds one descriptor per
 * entry of NAMES, with concept id 1000 plus the entry's position, so list position, id and switch
 * index all line up. Lookups by id and by concept both go through the LanguageConceptSwitch.
 */
package jetbrains.mps.lang.typesystem.structure;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {
  /**
   * The order must match the LanguageConceptSwitch constants. NAMES[i] becomes concept id 1000 +
   * i, which the switch maps back to i.
   */
  private static final String[] NAMES = {"Comparison", "NonTypesystem", "OverloadedRules", "QuickFix", "Replacement", "Rule", "Substitute", "Subtyping", "VariableReplacement"};

  private final LanguageConceptSwitch myIndexSwitch = new LanguageConceptSwitch();
  private final List<ConceptDescriptor> myDescriptors = new ArrayList<>();

  public StructureAspectDescriptor() {
    for (int i = 0; i < NAMES.length; i++) {
      myDescriptors.add(new ConceptDescriptorBuilder2("jetbrains.mps.lang.typesystem", NAMES[i], 8817443762339858024L, -6091446231697526094L, 1000 + i).create());
    }
  }

  @Override
  public Collection<ConceptDescriptor> getDescriptors() {
    return myDescriptors;
  }

  @Nullable
  @Override
  public ConceptDescriptor getDescriptor(SConceptId id) {
    // The index doubles as the list position. For example, id 1003 gives index 3, which is the
    // QuickFix descriptor.
    int index = myIndexSwitch.index(id);
    return index < 0 ? null : myDescriptors.get(index);
  }

  /*package*/ int internalIndex(SAbstractConcept c) {
    // Package-private so that ConceptPresentationAspectImpl can turn a concept into its array
    // slot.
    return myIndexSwitch.index(c);
  }
}
