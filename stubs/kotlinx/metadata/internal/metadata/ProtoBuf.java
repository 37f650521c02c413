/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package kotlinx.metadata.internal.metadata;

/**
 * The enumerations of the metadata's serialized form.
 */
public final class ProtoBuf {
  private ProtoBuf() {
  }

  public enum Visibility {
    INTERNAL, PRIVATE, PROTECTED, PUBLIC, PRIVATE_TO_THIS
  }

  public enum Modality {
    FINAL, OPEN, ABSTRACT, SEALED
  }

  public static final class Class {
    private Class() {
    }

    public enum Kind {
      CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT, COMPANION_OBJECT
    }
  }

  public static final class Type {
    private Type() {
    }

    public static final class Argument {
      private Argument() {
      }

      public enum Projection {
        IN, OUT, INV
      }
    }
  }
}
