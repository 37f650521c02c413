/*
 * Gives each typesystem concept a presentation that carries its icon, built on first request and
 * cached. The concept is turned into a dense index by the language's structure aspect, that index
 * picks the array slot, and the switch picks the icon. Later requests for the same concept return
 * the cached object.
 */
package jetbrains.mps.lang.typesystem.structure;

import jetbrains.mps.smodel.runtime.ConceptPresentation;
import jetbrains.mps.smodel.runtime.ConceptPresentationAspectBase;
import jetbrains.mps.smodel.runtime.ConceptPresentationBuilder;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class ConceptPresentationAspectImpl extends ConceptPresentationAspectBase {
  /**
   * Nine slots, one for each index 0 to 8 that LanguageConceptSwitch defines.
   */
  private final ConceptPresentation[] myPresentations = new ConceptPresentation[9];

  @Nullable
  public ConceptPresentation getDescriptor(SAbstractConcept c) {
    // The cast to this package's StructureAspectDescriptor reaches its package-private
    // internalIndex. It works because Language.createAspect returns that class for the structure
    // aspect.
    StructureAspectDescriptor structureDescriptor = (StructureAspectDescriptor) myLanguageRuntime.getAspect(jetbrains.mps.smodel.runtime.StructureAspectDescriptor.class);
    int index = structureDescriptor.internalIndex(c);
    // A concept outside this language gets no presentation, and nothing is cached for it.
    if (index < 0) {
      return null;
    }
    // Only the first request for an index builds a presentation; for example, a second request for
    // QuickFix returns the object stored in slot 3.
    if (myPresentations[index] == null) {
      ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
      // Each of the nine index constants has a case, so every presentation built here carries one
      // icon.
      switch (index) {
        case LanguageConceptSwitch.Comparison:
          cpb.icon(IconContainer.RESOURCE_a0a3a0a71b0oe);
          break;
        case LanguageConceptSwitch.NonTypesystem:
          cpb.icon(IconContainer.RESOURCE_a0a3a0a16b0oe);
          break;
        case LanguageConceptSwitch.OverloadedRules:
          cpb.icon(IconContainer.RESOURCE_a0a3a0a76b0oe);
          break;
        case LanguageConceptSwitch.QuickFix:
          cpb.icon(IconContainer.RESOURCE_a0a3a0a701b0oe);
          break;
        case LanguageConceptSwitch.Replacement:
          cpb.icon(IconContainer.RESOURCE_a0a3a0a04b0oe);
          break;
        case LanguageConceptSwitch.Rule:
          cpb.icon(IconContainer.RESOURCE_a0a3a0a14b0oe);
          break;
        case LanguageConceptSwitch.Substitute:
          cpb.icon(IconContainer.RESOURCE_a0a3a0a69b0oe);
          break;
        case LanguageConceptSwitch.Subtyping:
          cpb.icon(IconContainer.RESOURCE_a0a3a0a79b0oe);
          break;
        case LanguageConceptSwitch.VariableReplacement:
          cpb.icon(IconContainer.RESOURCE_a0a2a0a111b0oe);
          break;
      }
      myPresentations[index] = cpb.create();
    }
    return myPresentations[index];
  }
}
