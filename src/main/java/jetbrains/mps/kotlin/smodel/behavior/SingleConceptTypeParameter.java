/*
 * Describes the one type parameter that ShortNodeType binds its concept type to in
 * populateSubstitutions. It has a fixed node pointer and name, one upper bound that is a concept
 * type, and out variance. Instances hold no state, so equality and hashing treat all of them as
 * one parameter.
 */
package jetbrains.mps.kotlin.smodel.behavior;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.kotlin.api.declaration.TypeParameterDeclaration;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SEnumerationLiteral;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class SingleConceptTypeParameter implements TypeParameterDeclaration {
  public SingleConceptTypeParameter() {
  }

  @Override
  public SNodeReference getNode() {
    // Fixed pointer, the same for every instance.
    return new SNodePointer("r:e4815086-4c30-49cb-8870-1731d8a054ca(jetbrains.mps.kotlin.smodel.structure)", "687366223599162096");
  }

  @Override
  public String getName() {
    // Fixed name, the same for every instance.
    return "@Concept";
  }

  @Override
  public List<SNode> getUpperBounds() {
    // Builds a fresh bound on each call: a ConceptType whose concept is set through a fixed node
    // pointer into the core structure model.
    final SNode conceptType = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, "jetbrains.mps.kotlin.smodel.structure.ConceptType"));
    SLinkOperations.setPointer(conceptType, SingleConceptTypeParameter.LINKS.concept$PItp, new SNodePointer("r:00000000-0000-4000-0000-011c89590288(jetbrains.mps.lang.core.structure)", "1133920641626"));
    // A new mutable single-element list is returned, so callers that change it do not affect later
    // calls.
    List<SNode> types = new ArrayList<>();
    ListSequence.fromList(types).addElement(conceptType);
    return types;
  }

  @Override
  public SEnumerationLiteral getVariance() {
    // The fixed "out" member of VarianceModifier, looked up by its member id and name.
    return SEnumOperations.getMember(MetaAdapterFactory.getEnumeration(7726075525814437080L, -8381206711511361911L, 2441172150877036937L, "jetbrains.mps.kotlin.structure.VarianceModifier"), 2441172150877037087L, "out");
  }

  @Override
  public boolean equals(Object obj) {
    // Any SingleConceptTypeParameter equals any other, since the class has no fields to compare.
    return obj instanceof SingleConceptTypeParameter;
  }

  @Override
  public int hashCode() {
    // A constant keeps hashCode consistent with equals, because all instances are equal.
    return 666;
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink concept$PItp = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, 2461357008640155241L, "concept");
  }
}
