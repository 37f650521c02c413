/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package kotlinx.metadata;

/**
 * The visibility of a declaration.
 */
public enum Visibility {
  INTERNAL, PRIVATE, PROTECTED, PUBLIC, PRIVATE_TO_THIS
}
