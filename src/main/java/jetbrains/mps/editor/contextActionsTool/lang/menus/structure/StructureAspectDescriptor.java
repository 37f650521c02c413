/*
 * Describes the structure of a small MPS language that adds icon and tooltip features and a
 * context-actions-tool location to the editor language's transformation menus. Five concept
 * descriptors are built once, as fields, by static factory methods that each configure a
 * ConceptDescriptorBuilder2. getDescriptors returns all five, while getDescriptor and
 * internalIndex resolve a concept through the shared LanguageConceptSwitch. reportDependencies
 * declares jetbrains.mps.lang.editor as the extended language, and every concept here takes its
 * super concept from that language.
 */
package jetbrains.mps.editor.contextActionsTool.lang.menus.structure;

import java.util.Arrays;
import java.util.Collection;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.ConceptKind;
import jetbrains.mps.smodel.runtime.StaticScope;
import jetbrains.mps.smodel.runtime.impl.ConceptDescriptorBuilder2;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {
  /**
   * Field initializers run in declaration order during construction, so each descriptor is created
   * exactly once per instance, and lookups keep returning that same object.
   */
  final ConceptDescriptor myConceptQueryFunction_TransformationMenu_Icon = createDescriptorForQueryFunction_TransformationMenu_Icon();
  final ConceptDescriptor myConceptQueryFunction_TransformationMenu_Tooltip = createDescriptorForQueryFunction_TransformationMenu_Tooltip();
  final ConceptDescriptor myConceptTransformationFeature_Icon = createDescriptorForTransformationFeature_Icon();
  final ConceptDescriptor myConceptTransformationFeature_Tooltip = createDescriptorForTransformationFeature_Tooltip();
  final ConceptDescriptor myConceptTransformationLocation_ContextActionsTool = createDescriptorForTransformationLocation_ContextActionsTool();
  /**
   * The factories are static and never touch this switch, so it does not matter that it is
   * initialized after the descriptor fields.
   */
  private final LanguageConceptSwitch myIndexSwitch = new LanguageConceptSwitch();

  public StructureAspectDescriptor() {
  }

  public void reportDependencies(Dependencies deps) {
    // The two longs together form the language id. Every super_ call below reuses this same pair.
    deps.extendedLanguage(1782411230332735017L, -6324602048325217350L, "jetbrains.mps.lang.editor");
  }

  public Collection<ConceptDescriptor> getDescriptors() {
    // Arrays.asList yields a fixed-size list in field order, so callers cannot add or remove
    // descriptors through it.
    return Arrays.asList(myConceptQueryFunction_TransformationMenu_Icon, myConceptQueryFunction_TransformationMenu_Tooltip, myConceptTransformationFeature_Icon, myConceptTransformationFeature_Tooltip, myConceptTransformationLocation_ContextActionsTool);
  }

  @Nullable
  public ConceptDescriptor getDescriptor(SConceptId id) {
    // The switch turns an id into one of its int constants. An id from another language falls to
    // the default branch and yields null, which the @Nullable annotation signals.
    switch (myIndexSwitch.index(id)) {
      case LanguageConceptSwitch.QueryFunction_TransformationMenu_Icon:
        return this.myConceptQueryFunction_TransformationMenu_Icon;
      case LanguageConceptSwitch.QueryFunction_TransformationMenu_Tooltip:
        return this.myConceptQueryFunction_TransformationMenu_Tooltip;
      case LanguageConceptSwitch.TransformationFeature_Icon:
        return this.myConceptTransformationFeature_Icon;
      case LanguageConceptSwitch.TransformationFeature_Tooltip:
        return this.myConceptTransformationFeature_Tooltip;
      case LanguageConceptSwitch.TransformationLocation_ContextActionsTool:
        return this.myConceptTransformationLocation_ContextActionsTool;
      default:
        return null;
    }
  }

  /*package*/ int internalIndex(SAbstractConcept c) {
    // Package callers get the same index that getDescriptor switches on, but looked up from an
    // SAbstractConcept instead of an id.
    return myIndexSwitch.index(c);
  }

  private static ConceptDescriptor createDescriptorForQueryFunction_TransformationMenu_Icon() {
    // The builder takes the language name, the concept name, the two longs of this language's id,
    // and the concept id. The trailing id here is the one TransformationFeature_Icon's child link
    // points to.
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.editor.contextActionsTool.lang.menus", "QueryFunction_TransformationMenu_Icon", -5636307232089095243L, -7274949707863918918L, 8954657570916342474L);
    b.class_(false, false, false);
    // Extends a concept of the editor language, identified by its language id pair plus a concept
    // id.
    b.super_(1782411230332735017L, -6324602048325217350L, 7291101478622008880L);
    b.origin("r:f51d1da3-b7ae-4ffa-81c1-3bf3a665f2dd(jetbrains.mps.editor.contextActionsTool.lang.menus.structure)/8954657570916342474");
    b.version(3);
    // Only the two query-function concepts set an explicit kind, INTERFACE with global scope. The
    // three other concepts leave kind and scope at the builder's defaults.
    b.kind(ConceptKind.INTERFACE, StaticScope.GLOBAL);
    b.alias("query");
    return b.create();
  }

  private static ConceptDescriptor createDescriptorForQueryFunction_TransformationMenu_Tooltip() {
    // This concept id is the target of TransformationFeature_Tooltip's child link.
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.editor.contextActionsTool.lang.menus", "QueryFunction_TransformationMenu_Tooltip", -5636307232089095243L, -7274949707863918918L, 7291101478621922220L);
    b.class_(false, false, false);
    b.super_(1782411230332735017L, -6324602048325217350L, 7291101478622008880L);
    b.origin("r:f51d1da3-b7ae-4ffa-81c1-3bf3a665f2dd(jetbrains.mps.editor.contextActionsTool.lang.menus.structure)/7291101478621922220");
    b.version(3);
    b.kind(ConceptKind.INTERFACE, StaticScope.GLOBAL);
    b.alias("query");
    return b.create();
  }

  private static ConceptDescriptor createDescriptorForTransformationFeature_Icon() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.editor.contextActionsTool.lang.menus", "TransformationFeature_Icon", -5636307232089095243L, -7274949707863918918L, 8954657570916342471L);
    b.class_(false, false, false);
    // Both feature concepts share this super concept. The location concept uses a different one.
    b.super_(1782411230332735017L, -6324602048325217350L, 8954657570916027045L);
    b.origin("r:f51d1da3-b7ae-4ffa-81c1-3bf3a665f2dd(jetbrains.mps.editor.contextActionsTool.lang.menus.structure)/8954657570916342471");
    b.version(3);
    // Declares the single optional "query" child, whose target is the icon query-function concept.
    // Because multiple(false) is set, a node holds at most one such child, and the link id is
    // repeated as the origin string.
    b.aggregate("query", 8954657570916343203L).target(-5636307232089095243L, -7274949707863918918L, 8954657570916342474L).optional(true).ordered(true).multiple(false).origin("8954657570916343203").done();
    b.alias("icon");
    return b.create();
  }

  private static ConceptDescriptor createDescriptorForTransformationFeature_Tooltip() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.editor.contextActionsTool.lang.menus", "TransformationFeature_Tooltip", -5636307232089095243L, -7274949707863918918L, 8954657570916343205L);
    b.class_(false, false, false);
    b.super_(1782411230332735017L, -6324602048325217350L, 8954657570916027045L);
    b.origin("r:f51d1da3-b7ae-4ffa-81c1-3bf3a665f2dd(jetbrains.mps.editor.contextActionsTool.lang.menus.structure)/8954657570916343205");
    b.version(3);
    // Mirrors the icon feature, except that the child's target is the tooltip query-function
    // concept.
    b.aggregate("query", 8954657570916343206L).target(-5636307232089095243L, -7274949707863918918L, 7291101478621922220L).optional(true).ordered(true).multiple(false).origin("8954657570916343206").done();
    b.alias("tooltip");
    return b.create();
  }

  private static ConceptDescriptor createDescriptorForTransformationLocation_ContextActionsTool() {
    ConceptDescriptorBuilder2 b = new ConceptDescriptorBuilder2("jetbrains.mps.editor.contextActionsTool.lang.menus", "TransformationLocation_ContextActionsTool", -5636307232089095243L, -7274949707863918918L, 8954657570916343208L);
    b.class_(false, false, false);
    // Declares no child links. The concept carries only its identity, its super concept and an
    // alias.
    b.super_(1782411230332735017L, -6324602048325217350L, 8954657570916027046L);
    b.origin("r:f51d1da3-b7ae-4ffa-81c1-3bf3a665f2dd(jetbrains.mps.editor.contextActionsTool.lang.menus.structure)/8954657570916343208");
    b.version(3);
    // The alias may contain spaces, as here.
    b.alias("context actions tool");
    return b.create();
  }
}
