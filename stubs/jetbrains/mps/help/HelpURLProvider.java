/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.help;

/**
 * Where the host's help pages are: page names are appended to its URL.
 */
public final class HelpURLProvider {
  private static final HelpURLProvider INSTANCE = new HelpURLProvider();

  public static HelpURLProvider getInstance() {
    return INSTANCE;
  }

  /**
   * The base URL of the help pages: the help/ folder beside the host, ending in a slash.
   */
  public String getURL() {
    return "help/";
  }
}
