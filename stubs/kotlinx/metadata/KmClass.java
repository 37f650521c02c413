/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package kotlinx.metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * A class as its metadata declares it; the lists are filled in place. Flags are read and set
 * through Attributes.
 */
public final class KmClass {
  Visibility visibility = Visibility.PUBLIC;
  Modality modality = Modality.FINAL;
  ClassKind kind = ClassKind.CLASS;
  boolean inner;
  boolean data;
  boolean value;
  boolean funInterface;
  boolean external;
  boolean expect;
  private String myName;
  private final List<KmTypeParameter> myTypeParameters = new ArrayList<>();
  private final List<KmType> mySupertypes = new ArrayList<>();
  private final List<KmConstructor> myConstructors = new ArrayList<>();
  private final List<KmFunction> myFunctions = new ArrayList<>();
  private final List<KmProperty> myProperties = new ArrayList<>();
  private final List<String> myEnumEntries = new ArrayList<>();
  private final List<KmExtensionVisitor> myExtensions = new ArrayList<>();

  /**
   * The qualified name with slashes between packages and dots between nested classes, e.g. a/b/C.D.
   */
  public String getName() {
    return myName;
  }

  public void setName(String name) {
    myName = name;
  }

  public List<KmTypeParameter> getTypeParameters() {
    return myTypeParameters;
  }

  public List<KmType> getSupertypes() {
    return mySupertypes;
  }

  public List<KmConstructor> getConstructors() {
    return myConstructors;
  }

  public List<KmFunction> getFunctions() {
    return myFunctions;
  }

  public List<KmProperty> getProperties() {
    return myProperties;
  }

  /**
   * The names of an enum class's entries.
   */
  public List<String> getEnumEntries() {
    return myEnumEntries;
  }

  /**
   * Data the class-file reader attached beyond the metadata, such as the annotations it read.
   */
  public List<KmExtensionVisitor> getExtensions() {
    return myExtensions;
  }
}
