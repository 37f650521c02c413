/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package kotlinx.metadata;

/**
 * What a type refers to: a class or a type alias by name, or a type parameter by id.
 */
public abstract class KmClassifier {
  private KmClassifier() {
  }

  public static final class Class extends KmClassifier {
    private final String myName;

    public Class(String name) {
      myName = name;
    }

    public String getName() {
      return myName;
    }
  }

  public static final class TypeParameter extends KmClassifier {
    private final int myId;

    public TypeParameter(int id) {
      myId = id;
    }

    public int getId() {
      return myId;
    }
  }

  public static final class TypeAlias extends KmClassifier {
    private final String myName;

    public TypeAlias(String name) {
      myName = name;
    }

    public String getName() {
      return myName;
    }
  }
}
