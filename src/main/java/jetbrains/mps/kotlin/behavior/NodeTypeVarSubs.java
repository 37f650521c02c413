package jetbrains.mps.kotlin.behavior;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.kotlin.api.declaration.TypeParameterDeclaration;
import jetbrains.mps.kotlin.api.generics.TypeVarSubs;
import jetbrains.mps.kotlin.baseLanguage.toKotlin.JavaTypeParameterDeclaration;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The projections that a type node gives the type parameters of its class.
 */
public final class NodeTypeVarSubs implements TypeVarSubs<SNode> {
  private static final SConcept JAVA_TYPE_VARIABLE_REFERENCE = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 8257079261601669994L, "jetbrains.mps.kotlin.javaRefs.structure.JavaTypeVariableReferenceType");
  private static final SReferenceLink TYPE_VARIABLE = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 8257079261601669994L, 8257079261601669997L, "typeVariable");
  private static final SContainmentLink PROJECTION_TYPE = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2936055411798374015L, "type");
  private final Map<TypeParameterDeclaration, SNode> myProjections = new HashMap<>();

  public NodeTypeVarSubs(SNode type) {
    IType__BehaviorDescriptor.populateSubstitutions_id4f4W8JpwgWV.invoke(type, this);
  }

  @Override
  public void populate(TypeParameterDeclaration parameter, SNode projection) {
    myProjections.put(parameter, projection);
  }

  /**
   * The type with each reference to a Java type variable that has a projection here replaced by a
   * copy of the projection's type; when the given node is itself such a reference, the copy is
   * returned in its place.
   */
  public SNode substitute(SNode type) {
    if (SNodeOperations.isInstanceOf(type, JAVA_TYPE_VARIABLE_REFERENCE)) {
      SNode variable = SLinkOperations.getTarget(type, TYPE_VARIABLE);
      SNode projected = variable == null ? null : SLinkOperations.getTarget(myProjections.get(new JavaTypeParameterDeclaration(variable)), PROJECTION_TYPE);
      return projected == null ? type : SNodeOperations.copyNode(projected);
    }
    for (SNode child : type.getChildren()) {
      SNode substituted = substitute(child);
      if (substituted != child) {
        SNodeOperations.replaceWithAnother(child, substituted);
      }
    }
    return type;
  }
}
