/*
 * Builds a new, unattached constructor node from Kotlin constructor metadata and returns it. The
 * node is secondary or primary according to the secondary flag, and it gets visibility, one
 * parameter child per value parameter and its annotations. Its id is built by a FunctionIdBuilder
 * from ".new", the owning class name and the parsed parameters. KtClassParser then places the node
 * as the primary constructor or as a member.
 */
package jetbrains.mps.kotlin.stubs.smodel.metadata;

import jetbrains.mps.annotations.GeneratedClass;
import jetbrains.mps.kotlin.stubs.extension.KtAnnotations;
import jetbrains.mps.kotlin.stubs.loading.ids.FunctionIdBuilder;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import kotlinx.metadata.Attributes;
import kotlinx.metadata.KmConstructor;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

@GeneratedClass(node = "r:d76e16ee-a528-4ca0-b2d6-9eed9a9b1d1c(jetbrains.mps.kotlin.stubs.smodel.metadata)/2993321679752331768", model = "r:d76e16ee-a528-4ca0-b2d6-9eed9a9b1d1c(jetbrains.mps.kotlin.stubs.smodel.metadata)")
public class KtConstructorParser {
  /**
   * receiverType is the owning class's full name, and it only feeds the id.
   */
  public static SNode parseConstructor(KmConstructor constructor, String receiverType, KtReadContext context) {
    boolean isSecondary = Attributes.isSecondary(constructor);
    SNode node = (isSecondary ? SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373267L, "jetbrains.mps.kotlin.structure.SecondaryConstructor")) : SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373400L, "jetbrains.mps.kotlin.structure.PrimaryConstructor")));
    SLinkOperations.setTarget(node, LINKS.visibility$vnSV, SConceptOperations.createNewNode(SNodeOperations.asInstanceConcept(KtAttributes.getVisibility(Attributes.getVisibility(constructor)))));
    FunctionIdBuilder functionId = new FunctionIdBuilder(context, ".new", receiverType);
    // The two constructor concepts each declare their own parameters link, so every parameter is
    // added to the link that matches the chosen concept. Each parsed parameter is handed to the id
    // builder in metadata order, so the id depends on parameter order.
    constructor.getValueParameters().forEach(param -> {
      SNode paramNode;
      if (isSecondary) {
        paramNode = SLinkOperations.addNewChild(SNodeOperations.cast(node, CONCEPTS.SecondaryConstructor$Lg), LINKS.parameters$dfEr, null);
      } else {
        paramNode = SLinkOperations.addNewChild(SNodeOperations.cast(node, CONCEPTS.PrimaryConstructor$QJ), LINKS.parameters$$EEQ, null);
      }
      functionId.addArgument(KtParameterParser.parseParameter(param, paramNode, context));
    });
    context.addAnnotations(KtAnnotations.getAnnotations(constructor), node);
    // The id is applied after every parameter has been added to the builder. This way it covers
    // the full parameter list.
    functionId.applyOn(node);
    return node;
  }

  /**
   * The visibility link comes from IVisible, and each of the two parameters links belongs to one
   * constructor concept.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink visibility$vnSV = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7138249191285121087L, 7138249191285121088L, "visibility");
    /*package*/ static final SContainmentLink parameters$dfEr = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411806083456L, 2936055411806083457L, "parameters");
    /*package*/ static final SContainmentLink parameters$$EEQ = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373400L, 2936055411798374111L, "parameters");
  }

  /**
   * Concept handles for the casts used when adding parameter children.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept SecondaryConstructor$Lg = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373267L, "jetbrains.mps.kotlin.structure.SecondaryConstructor");
    /*package*/ static final SConcept PrimaryConstructor$QJ = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373400L, "jetbrains.mps.kotlin.structure.PrimaryConstructor");
  }
}
