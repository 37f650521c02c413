/*
 * Gives the concepts of the modifier nodes for the metadata's visibility and modality values;
 * KtModuleParser makes a new node of the returned concept for each declaration. Each call looks
 * the concept up again through MetaAdapterFactory.
 */
package jetbrains.mps.kotlin.stubs.smodel.metadata;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import kotlinx.metadata.Modality;
import kotlinx.metadata.Visibility;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * The concepts of the visibility and modality modifiers that stand for the metadata's values, the
 * same mapping as EnumFlags makes for the older flag values.
 */
public final class KtAttributes {
  private KtAttributes() {
  }

  /**
   * PRIVATE_TO_THIS has no concept of its own and gives private.
   */
  public static SAbstractConcept getVisibility(Visibility visibility) {
    // The default branch takes PUBLIC and every value not named here, so an unlisted visibility is
    // loaded as public; a null visibility throws NullPointerException from the switch.
    switch (visibility) {
      case INTERNAL:
        return MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373271L, "jetbrains.mps.kotlin.structure.InternalVisibility");
      case PRIVATE:
      case PRIVATE_TO_THIS:
        return MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373270L, "jetbrains.mps.kotlin.structure.PrivateVisibility");
      case PROTECTED:
        return MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373272L, "jetbrains.mps.kotlin.structure.ProtectedVisibility");
      default:
        return MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373269L, "jetbrains.mps.kotlin.structure.PublicVisibility");
    }
  }

  public static SAbstractConcept getModality(Modality modality) {
    // Only ABSTRACT, OPEN and SEALED are named; FINAL and any other value fall to the default and
    // give final, and a null modality throws from the switch.
    switch (modality) {
      case ABSTRACT:
        return MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373618L, "jetbrains.mps.kotlin.structure.AbstractInheritanceModifier");
      case OPEN:
        return MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373620L, "jetbrains.mps.kotlin.structure.OpenInheritanceModifier");
      case SEALED:
        return MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373384L, "jetbrains.mps.kotlin.structure.SealedInheritanceModifier");
      default:
        return MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373619L, "jetbrains.mps.kotlin.structure.FinalInheritanceModifier");
    }
  }
}
