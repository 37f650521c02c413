/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package kotlinx.metadata;

/**
 * Receives extension data of one type.
 */
public interface KmExtensionVisitor {
  KmExtensionType getType();
}
