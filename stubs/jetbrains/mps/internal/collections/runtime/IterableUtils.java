/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.internal.collections.runtime;

public final class IterableUtils {
  private IterableUtils() {
  }

  /**
   * The texts one after another, the separator between each two.
   */
  public static String join(Iterable<String> texts, String separator) {
    return String.join(separator, texts);
  }
}
