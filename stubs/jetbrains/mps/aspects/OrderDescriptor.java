/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.aspects;

/**
 * An order of ids.
 */
public interface OrderDescriptor {
  /**
   * Negative when the first id comes before the second, positive when after, 0 when either may.
   */
  int compare(String first, String second);
}
