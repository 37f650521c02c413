package jetbrains.mps.kotlin.javaRefs.behavior;

import jetbrains.mps.baseLanguage.scopes.MembersPopulatingContext;
import jetbrains.mps.kotlin.api.members.SignatureCollector;
import jetbrains.mps.kotlin.signatures.PropertySignature;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Takes the members that the host finds in a Java class and its super classes and gives the
 * collector the signatures of those an instance has: its methods, and its fields as properties
 * reached on the class's type, but the private ones. Static members and constructors belong to the
 * class's static scope.
 */
final class MembersPopulatingContextWrapper implements MembersPopulatingContext {
  private static final SConcept INSTANCE_METHOD = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123165L, "jetbrains.mps.baseLanguage.structure.InstanceMethodDeclaration");
  private static final SConcept FIELD = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068390468200L, "jetbrains.mps.baseLanguage.structure.FieldDeclaration");
  private final SignatureCollector myCollector;
  private final SNode myThisType;

  MembersPopulatingContextWrapper(SignatureCollector collector, SNode thisType) {
    myCollector = collector;
    myThisType = thisType;
  }

  @Override
  public void addMember(SNode member) {
    // no place of use comes here: a member is judged as seen from its own model
    if (!(JavaSignatures.isAllowedVisibility(member, member))) {
      return;
    }
    if (SNodeOperations.isInstanceOf(member, INSTANCE_METHOD)) {
      JavaSignatures.declareMethod(myCollector, member);
    } else if (SNodeOperations.isInstanceOf(member, FIELD)) {
      myCollector.addSignature(new PropertySignature(member, JavaSignatures.isAssignable(member), myThisType));
    }
  }
}
