/*
 * Turns Kotlin metadata enums and flag bits into new MPS nodes and enumeration literals of the
 * Kotlin language structure. Most methods map one metadata value to a freshly created node
 * (visibility, modality, class kind) or to a VarianceModifier literal. populateModifiers instead
 * adds children to a function node that already exists. Unmapped inputs fall back to a default:
 * public visibility, a plain ClassDeclaration, or the "inv" literal. getModality is the exception
 * and returns null. Callers such as ConstructorVisitor attach these results to the nodes they
 * build while reading metadata.
 */
package jetbrains.mps.kotlin.ide.commonStubs;

import jetbrains.mps.annotations.GeneratedClass;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.logging.Logger;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import kotlinx.metadata.KmVariance;
import kotlinx.metadata.internal.metadata.ProtoBuf;
import kotlinx.metadata.internal.metadata.deserialization.Flags;

import org.apache.log4j.LogManager;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SEnumerationLiteral;
import org.jetbrains.mps.openapi.model.SNode;

@GeneratedClass(node = "r:6c6710f1-72ef-4241-9ac5-bafd05beea2c(jetbrains.mps.kotlin.ide.commonStubs)/6505065053931584762", model = "r:6c6710f1-72ef-4241-9ac5-bafd05beea2c(jetbrains.mps.kotlin.ide.commonStubs)")
public class EnumFlags {
  /**
   * Used only to report visibility values that fall back to public.
   */
  private static Logger LOG = Logger.wrap(LogManager.getLogger(EnumFlags.class));

  public EnumFlags() {
  }

  /**
   * Each call creates a new node, so the result can be attached as a child without being shared
   * between parents.
   */
  public static SNode getVisibility(ProtoBuf.Visibility visibilityFlag) {
    switch (visibilityFlag) {
      case INTERNAL:
        return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373271L, "jetbrains.mps.kotlin.structure.InternalVisibility"));
      case PRIVATE:
      // PRIVATE_TO_THIS has no concept of its own and falls through to the same PrivateVisibility
      // as PRIVATE.
      case PRIVATE_TO_THIS:
        return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373270L, "jetbrains.mps.kotlin.structure.PrivateVisibility"));
      case PROTECTED:
        return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373272L, "jetbrains.mps.kotlin.structure.ProtectedVisibility"));
      // PUBLIC and any value not listed above leave the switch and reach the public fallback
      // below.
      case PUBLIC:
      default:

        break;
    }
    // Only non-public values that reached the fallback are logged, and only at debug level, so an
    // unmapped visibility shows up as public with no visible warning.
    if (visibilityFlag != ProtoBuf.Visibility.PUBLIC) {
      LOG.debug("visibility not handled: " + visibilityFlag);
    }
    {
      // Reached for PUBLIC and for every unmapped value, so this method never returns null.
      return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373269L, "jetbrains.mps.kotlin.structure.PublicVisibility"));
    }
  }

  /**
   * Each flag is tested on its own, so several flags give several modifier children, appended in
   * this fixed order: operator, infix, inline, tailrec, external, suspend, expect. For example,
   * flags with IS_INLINE and IS_SUSPEND set add InlineFunctionModifier and then
   * SuspendFunctionModifier. With no such bits set, nothing is added. Existing modifiers are not
   * checked, so calling this twice on the same node adds duplicates.
   */
  public static void populateModifiers(SNode func, int flags) {
    if (Flags.IS_OPERATOR.get(flags)) {
      SLinkOperations.addNewChild(func, LINKS.modifiers$XKtM, CONCEPTS.OperatorFunctionModifier$Pf);
    }
    if (Flags.IS_INFIX.get(flags)) {
      SLinkOperations.addNewChild(func, LINKS.modifiers$XKtM, CONCEPTS.InfixFunctionModifier$PI);
    }
    if (Flags.IS_INLINE.get(flags)) {
      SLinkOperations.addNewChild(func, LINKS.modifiers$XKtM, CONCEPTS.InlineFunctionModifier$Qd);
    }
    if (Flags.IS_TAILREC.get(flags)) {
      SLinkOperations.addNewChild(func, LINKS.modifiers$XKtM, CONCEPTS.TailRecFunctionModifier$OK);
    }
    if (Flags.IS_EXTERNAL_FUNCTION.get(flags)) {
      SLinkOperations.addNewChild(func, LINKS.modifiers$XKtM, CONCEPTS.ExternalFunctionModifier$QG);
    }
    if (Flags.IS_SUSPEND.get(flags)) {
      SLinkOperations.addNewChild(func, LINKS.modifiers$XKtM, CONCEPTS.SuspendFunctionModifier$Rb);
    }
    // An expect function is marked with the platform modifier concept rather than with a
    // function-specific one.
    if (Flags.IS_EXPECT_FUNCTION.get(flags)) {
      SLinkOperations.addNewChild(func, LINKS.modifiers$XKtM, CONCEPTS.ExpectPlatformModifier$YQ);
    }
  }

  /**
   * Returns a new inheritance modifier node for the four listed modalities and null for any other
   * value, so callers have to handle a null result.
   */
  public static SNode getModality(ProtoBuf.Modality modality) {
    switch (modality) {
      case ABSTRACT:
        return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373618L, "jetbrains.mps.kotlin.structure.AbstractInheritanceModifier"));
      case FINAL:
        return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373619L, "jetbrains.mps.kotlin.structure.FinalInheritanceModifier"));
      case SEALED:
        return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373384L, "jetbrains.mps.kotlin.structure.SealedInheritanceModifier"));
      case OPEN:
        return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373620L, "jetbrains.mps.kotlin.structure.OpenInheritanceModifier"));
    }
    return null;
  }

  /**
   * Picks the declaration concept from the metadata class kind and returns a new, empty
   * declaration node; members, names and modifiers are left for the caller to fill in.
   */
  public static SNode getClass(ProtoBuf.Class.Kind kind) {
    switch (kind) {
      case INTERFACE:
        return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411801360063L, "jetbrains.mps.kotlin.structure.InterfaceDeclaration"));
      case ENUM_CLASS:
        return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411801306538L, "jetbrains.mps.kotlin.structure.EnumClassDeclaration"));
      case ENUM_ENTRY:
        return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373683L, "jetbrains.mps.kotlin.structure.EnumEntry"));
      case OBJECT:
        return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373220L, "jetbrains.mps.kotlin.structure.ObjectDeclaration"));
      case COMPANION_OBJECT:
        return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373757L, "jetbrains.mps.kotlin.structure.CompanionObject"));
      // Annotation classes have no concept of their own; they become a ClassDeclaration with an
      // AnnotationClassModifier set in its single modifier link.
      case ANNOTATION_CLASS: {
        SNode klass = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373481L, "jetbrains.mps.kotlin.structure.ClassDeclaration"));
        SLinkOperations.setTarget(klass, LINKS.modifier$C$4W, SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373385L, "jetbrains.mps.kotlin.structure.AnnotationClassModifier")));
        return klass;
      }
      case CLASS:
      // CLASS and any unlisted kind both produce a plain ClassDeclaration with nothing in its
      // modifier link.
      default:
        return SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373481L, "jetbrains.mps.kotlin.structure.ClassDeclaration"));
    }
  }

  /**
   * Maps a type argument's projection to a VarianceModifier literal: IN gives "in", OUT gives
   * "out", and INV or any other value falls through to "inv".
   */
  public static SEnumerationLiteral getVariance(ProtoBuf.Type.Argument.Projection projection) {
    switch (projection) {
      case IN:
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(7726075525814437080L, -8381206711511361911L, 2441172150877036937L, "jetbrains.mps.kotlin.structure.VarianceModifier"), 2441172150877036938L, "in");
      case OUT:
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(7726075525814437080L, -8381206711511361911L, 2441172150877036937L, "jetbrains.mps.kotlin.structure.VarianceModifier"), 2441172150877037087L, "out");
      case INV:
      default:
    }
    // The shared fallback for INV and for unlisted values, so this overload never returns null.
    return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(7726075525814437080L, -8381206711511361911L, 2441172150877036937L, "jetbrains.mps.kotlin.structure.VarianceModifier"), 2441172150877037090L, "inv");
  }

  /**
   * The same mapping for the KmVariance values of the kotlinx-metadata API, so both metadata
   * sources give identical literals.
   */
  public static SEnumerationLiteral getVariance(KmVariance variance) {
    switch (variance) {
      case IN:
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(7726075525814437080L, -8381206711511361911L, 2441172150877036937L, "jetbrains.mps.kotlin.structure.VarianceModifier"), 2441172150877036938L, "in");
      case OUT:
        return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(7726075525814437080L, -8381206711511361911L, 2441172150877036937L, "jetbrains.mps.kotlin.structure.VarianceModifier"), 2441172150877037087L, "out");
      case INVARIANT:
      default:
    }
    // The fallback for INVARIANT and any other value, matching the ProtoBuf overload.
    return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(7726075525814437080L, -8381206711511361911L, 2441172150877036937L, "jetbrains.mps.kotlin.structure.VarianceModifier"), 2441172150877037090L, "inv");
  }

  /**
   * The list link that populateModifiers appends to, and the single modifier slot of
   * ClassDeclaration that getClass fills for annotation classes.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink modifiers$XKtM = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373428L, 2936055411803476397L, "modifiers");
    /*package*/ static final SContainmentLink modifier$C$4W = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373481L, 2936055411798374242L, "modifier");
  }

  /**
   * The modifier concepts that populateModifiers creates, one for each flag it tests.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept OperatorFunctionModifier$Pf = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373312L, "jetbrains.mps.kotlin.structure.OperatorFunctionModifier");
    /*package*/ static final SConcept InfixFunctionModifier$PI = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373313L, "jetbrains.mps.kotlin.structure.InfixFunctionModifier");
    /*package*/ static final SConcept InlineFunctionModifier$Qd = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373314L, "jetbrains.mps.kotlin.structure.InlineFunctionModifier");
    /*package*/ static final SConcept TailRecFunctionModifier$OK = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373311L, "jetbrains.mps.kotlin.structure.TailRecFunctionModifier");
    /*package*/ static final SConcept ExternalFunctionModifier$QG = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373315L, "jetbrains.mps.kotlin.structure.ExternalFunctionModifier");
    /*package*/ static final SConcept SuspendFunctionModifier$Rb = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373316L, "jetbrains.mps.kotlin.structure.SuspendFunctionModifier");
    /*package*/ static final SConcept ExpectPlatformModifier$YQ = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373492L, "jetbrains.mps.kotlin.structure.ExpectPlatformModifier");
  }
}
