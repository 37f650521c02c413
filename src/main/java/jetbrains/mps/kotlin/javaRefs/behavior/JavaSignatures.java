package jetbrains.mps.kotlin.javaRefs.behavior;

import jetbrains.mps.kotlin.api.members.SignatureCollector;
import jetbrains.mps.kotlin.baseLanguage.toKotlin.JavaMethodDeclaration;
import jetbrains.mps.kotlin.signatures.FunctionSignature;
import jetbrains.mps.kotlin.signatures.PropertySignature;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The members of Java classes as Kotlin code sees them: methods and constructors as functions,
 * fields and enum constants as properties.
 */
final class JavaSignatures {
  private static final SContainmentLink VISIBILITY = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1178549954367L, 1178549979242L, "visibility");
  private static final SConcept PUBLIC = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1146644602865L, "jetbrains.mps.baseLanguage.structure.PublicVisibility");
  private static final SConcept PRIVATE = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1146644623116L, "jetbrains.mps.baseLanguage.structure.PrivateVisibility");
  /**
   * The host declares this property of base-language variables.
   */
  private static final SProperty IS_FINAL = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068431474542L, 6L, "isFinal");

  private JavaSignatures() {
  }

  /**
   * Whether code at the context may use the member: a public one anywhere, a private one nowhere
   * outside its class, any other in its own package.
   */
  static boolean isAllowedVisibility(SNode member, SNode context) {
    SNode visibility = SLinkOperations.getTarget(member, VISIBILITY);
    if (SNodeOperations.isInstanceOf(visibility, PUBLIC)) {
      return true;
    }
    if (SNodeOperations.isInstanceOf(visibility, PRIVATE)) {
      return false;
    }
    SModel model = SNodeOperations.getModel(member);
    SModel contextModel = SNodeOperations.getModel(context);
    return model != null && contextModel != null && model.getName().equals(contextModel.getName());
  }

  /**
   * The default constructor of a class that declares none.
   */
  static void declareConstructor(SignatureCollector collector, SNode klass) {
    collector.addSignature(new FunctionSignature(new JavaMethodDeclaration(klass)));
  }

  static void declareMethod(SignatureCollector collector, SNode method) {
    collector.addSignature(new FunctionSignature(new JavaMethodDeclaration(method)));
  }

  static void declareField(SignatureCollector collector, SNode field) {
    declareField(collector, field, false);
  }

  /**
   * A field, assignable unless final, or an enum constant, which is never assignable.
   */
  static void declareField(SignatureCollector collector, SNode field, boolean enumConstant) {
    collector.addSignature(new PropertySignature(field, !(enumConstant) && isAssignable(field), null));
  }

  static boolean isAssignable(SNode field) {
    return !("true".equals(field.getProperty(IS_FINAL)));
  }
}
