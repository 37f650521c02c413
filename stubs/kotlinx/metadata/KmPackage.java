/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package kotlinx.metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * The top-level declarations of a package part.
 */
public final class KmPackage {
  private final List<KmFunction> myFunctions = new ArrayList<>();
  private final List<KmProperty> myProperties = new ArrayList<>();
  private final List<KmTypeAlias> myTypeAliases = new ArrayList<>();

  public List<KmFunction> getFunctions() {
    return myFunctions;
  }

  public List<KmProperty> getProperties() {
    return myProperties;
  }

  public List<KmTypeAlias> getTypeAliases() {
    return myTypeAliases;
  }
}
