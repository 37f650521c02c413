/*
 * Holds a category and a version string, stored by the constructor as given, without checks, in
 * public mutable fields.
 */
package jetbrains.mps.migration.workbench.util;

public class DeprecatedNodeProperties {
  public String category;
  public String version;

  public DeprecatedNodeProperties(String cat, String ver) {
    this.category = cat;
    this.version = ver;
  }
}
