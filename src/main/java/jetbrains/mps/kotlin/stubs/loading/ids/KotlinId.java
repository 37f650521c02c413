package jetbrains.mps.kotlin.stubs.loading.ids;

/**
 * Names of declarations as the metadata writes them: packages split by '/', nested classes by '.',
 * e.g. a/b/Outer.Inner. A stub node's id is the declaration's name within its package, so it stays
 * the same each time the stubs are loaded: ~Outer.Inner.
 */
public final class KotlinId {
  private KotlinId() {
  }

  /**
   * The last segment of the name: a/b/Outer.Inner gives Inner.
   */
  public static String simpleName(String fqName) {
    return fqName.substring(Math.max(fqName.lastIndexOf('/'), fqName.lastIndexOf('.')) + 1);
  }

  /**
   * The package in dotted form: a/b/Outer.Inner gives a.b, a name without package gives "".
   */
  public static String packageName(String fqName) {
    return fqName.substring(0, Math.max(declaration(fqName).lastIndexOf('/'), 0)).replace('/', '.');
  }

  /**
   * The id of the stub node of the declaration, or of a part of it: a/b/Outer.Inner gives
   * ~Outer.Inner, a/b/C.new(kotlin/Int) gives ~C.new(kotlin/Int).
   */
  public static String nodeId(String fqName) {
    return "~" + fqName.substring(declaration(fqName).lastIndexOf('/') + 1);
  }

  /**
   * The name before the parameter list, whose types are names with packages too.
   */
  private static String declaration(String fqName) {
    return fqName.indexOf('(') < 0 ? fqName : fqName.substring(0, fqName.indexOf('('));
  }
}
