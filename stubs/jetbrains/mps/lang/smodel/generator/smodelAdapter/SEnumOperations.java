/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.smodel.generator.smodelAdapter;

import jetbrains.mps.smodel.adapter.structure.SEnumerationLiteralAdapter;
import org.jetbrains.mps.openapi.language.SEnumeration;
import org.jetbrains.mps.openapi.language.SEnumerationLiteral;

public final class SEnumOperations {
  private SEnumOperations() {
  }

  public static SEnumerationLiteral getMember(SEnumeration enumeration, long literalId, String literalName) {
    return new SEnumerationLiteralAdapter(literalId, literalName);
  }

  /**
   * True when the literal is the one with the id.
   */
  public static boolean isMember(SEnumerationLiteral literal, long literalId) {
    return literal != null && ((SEnumerationLiteralAdapter) literal).getId() == literalId;
  }

  public static String getMemberPresentation(SEnumerationLiteral literal) {
    return literal == null ? null : literal.getPresentation();
  }
}
