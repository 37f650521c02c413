/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.openapi.editor.update;

/**
 * What an attribute node is attached to: the node, one of its properties, or one of its references.
 */
public enum AttributeKind {
  NODE,
  PROPERTY,
  REFERENCE
}
