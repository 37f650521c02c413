/*
 * Builds the display presentation for each of the five CSS concepts on first request and keeps it
 * for later calls. getDescriptor gets the structure aspect from the language runtime and uses its
 * internalIndex to turn the concept into a LanguageConceptSwitch constant. It then fills the
 * matching props_ field if that field is still null and returns it. Four concepts show fixed text.
 * CssFile is shown by its node name. A concept outside the language yields null.
 */
package jetbrains.mps.lang.css.structure;

import jetbrains.mps.smodel.runtime.ConceptPresentation;
import jetbrains.mps.smodel.runtime.ConceptPresentationAspectBase;
import jetbrains.mps.smodel.runtime.ConceptPresentationBuilder;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class ConceptPresentationAspectImpl extends ConceptPresentationAspectBase {

  public ConceptPresentationAspectImpl() {
  }


  /**
   * Each field stays null until its concept is first requested, then holds that one built
   * presentation.
   */
  private ConceptPresentation props_CssDeclaration;
  private ConceptPresentation props_CssDeclarationBlock;
  private ConceptPresentation props_CssFile;
  private ConceptPresentation props_CssRuleset;
  private ConceptPresentation props_CssSelector;

  @Nullable
  public ConceptPresentation getDescriptor(SAbstractConcept c) {
    // The cast assumes the aspect is this package's StructureAspectDescriptor, whose
    // package-private internalIndex numbers the cases below. Any other type throws
    // ClassCastException.
    StructureAspectDescriptor structureDescriptor = (StructureAspectDescriptor) myLanguageRuntime.getAspect(jetbrains.mps.smodel.runtime.StructureAspectDescriptor.class);
    switch (structureDescriptor.internalIndex(c)) {
      case LanguageConceptSwitch.CssDeclaration:
        // Lazy creation: the builder runs only on the first request for a concept; later requests
        // return the same object.
        if (props_CssDeclaration == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // The fixed text "declaration" equals the alias set for CssDeclaration in
          // StructureAspectDescriptor.
          cpb.rawPresentation("declaration");
          props_CssDeclaration = cpb.create();
        }
        return props_CssDeclaration;
      case LanguageConceptSwitch.CssDeclarationBlock:
        if (props_CssDeclarationBlock == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("declaration block");
          props_CssDeclarationBlock = cpb.create();
        }
        return props_CssDeclarationBlock;
      case LanguageConceptSwitch.CssFile:
        if (props_CssFile == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          // Unlike the other four concepts, CssFile takes its presentation from the node's name
          // rather than a fixed string, so two files show different labels.
          cpb.presentationByName();
          props_CssFile = cpb.create();
        }
        return props_CssFile;
      case LanguageConceptSwitch.CssRuleset:
        if (props_CssRuleset == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("ruleset");
          props_CssRuleset = cpb.create();
        }
        return props_CssRuleset;
      case LanguageConceptSwitch.CssSelector:
        if (props_CssSelector == null) {
          ConceptPresentationBuilder cpb = new ConceptPresentationBuilder();
          cpb.rawPresentation("selector");
          props_CssSelector = cpb.create();
        }
        return props_CssSelector;
    }
    // Reached when internalIndex gives no constant from LanguageConceptSwitch, such as for a
    // concept of another language.
    return null;
  }
}
