/*
 * Returns the help center base URL by invoking a zero-argument closure that asks the
 * HelpURLProvider singleton.
 */
package jetbrains.mps.lang.typesystem.plugin;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;
import jetbrains.mps.help.HelpURLProvider;

public final class URLFunction_HelpCenterDocUrl {
  public static String getUrl() {
    return ((String) ((_FunctionTypes._return_P0_E0) () -> HelpURLProvider.getInstance().getURL()).invoke());
  }
}
