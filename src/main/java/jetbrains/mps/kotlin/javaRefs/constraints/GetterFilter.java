/*
 * Narrows a signature scope in two steps: acceptKind lets through signature classes by type alone,
 * and accept adds checks on the declaration node's name and return type.
 */
package jetbrains.mps.kotlin.javaRefs.constraints;

import jetbrains.mps.kotlin.scopes.SignatureFilter;
import jetbrains.mps.kotlin.signatures.FunctionSignature;
import jetbrains.mps.kotlin.signatures.MemberSignature;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Keeps the getters, the functions that Kotlin code reads as a property: named get and the
 * property's name, with a result (no void return type).
 */
public class GetterFilter implements SignatureFilter {
  @Override
  public boolean acceptKind(Class<?> kind) {
    // Accepts FunctionSignature and any subclass of it; every other signature class is rejected
    // here.
    return FunctionSignature.class.isAssignableFrom(kind);
  }

  @Override
  public boolean accept(MemberSignature signature) {
    // The declaration is dereferenced right away, so a signature without one would fail here.
    SNode function = signature.getDeclaration();
    String name = function.getName();
    // The length check rejects a function named exactly "get" (3 is not > 3) while getName (7)
    // passes; any name starting with get passes, e.g. getter. The kind is rechecked since accept
    // can be called without acceptKind.
    return acceptKind(signature.getClass()) && name != null && name.startsWith("get") && name.length() > "get".length() && !(SNodeOperations.isInstanceOf(SLinkOperations.getTarget(function, LINKS.returnType), CONCEPTS.VoidType));
  }

  /**
   * Concept used to detect a void result.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept VoidType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068581517677L, "jetbrains.mps.baseLanguage.structure.VoidType");
  }

  /**
   * Link from a function declaration to its return type.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink returnType = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068580123132L, 1068580123133L, "returnType");
  }
}
