/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.lang.smodel.generator.smodelAdapter;

import jetbrains.mps.smodel.adapter.structure.SEnumerationLiteralAdapter;
import jetbrains.mps.smodel.adapter.structure.SFeatureAdapter;
import org.jetbrains.mps.openapi.language.SEnumeration;
import org.jetbrains.mps.openapi.language.SEnumerationLiteral;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Typed access to property values, which nodes keep as text.
 */
public final class SPropertyOperations {
  private SPropertyOperations() {
  }

  public static String getString(SNode node, SProperty property) {
    return node == null ? null : node.getProperty(property);
  }

  public static boolean getBoolean(SNode node, SProperty property) {
    return node != null && "true".equals(node.getProperty(property));
  }

  public static String assign(SNode node, SProperty property, String value) {
    if (node != null) {
      node.setProperty(property, value);
    }
    return value;
  }

  public static boolean assign(SNode node, SProperty property, boolean value) {
    assign(node, property, Boolean.toString(value));
    return value;
  }

  public static void set(SNode node, SProperty property, boolean value) {
    assign(node, property, value);
  }

  /**
   * The literal the property holds; while it holds none, the default literal of the enumeration
   * that the structure gives the property as its type, or null.
   */
  public static SEnumerationLiteral getEnum(SNode node, SProperty property) {
    String value = getString(node, property);
    SEnumeration type = node != null && value == null ? ((SFeatureAdapter.Property) property).getType() : null;
    return type != null ? type.getDefault() : SEnumerationLiteralAdapter.parse(value);
  }

  public static void assignEnum(SNode node, SProperty property, SEnumerationLiteral literal) {
    assign(node, property, serializeEnummember(literal));
  }

  public static void setEnum(SNode node, SProperty property, long literalId, String literalName) {
    assignEnum(node, property, new SEnumerationLiteralAdapter(literalId, literalName));
  }

  /**
   * The text a property holds for the literal.
   */
  public static String serializeEnummember(SEnumerationLiteral literal) {
    return literal == null ? null : ((SEnumerationLiteralAdapter) literal).serialize();
  }
}
