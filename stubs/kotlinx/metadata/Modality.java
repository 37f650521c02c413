/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package kotlinx.metadata;

/**
 * Whether a class or member is final, open, abstract or sealed.
 */
public enum Modality {
  FINAL, OPEN, ABSTRACT, SEALED
}
