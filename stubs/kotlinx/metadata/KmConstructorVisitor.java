/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package kotlinx.metadata;

/**
 * Receives the parts of one constructor, as the metadata reader meets them: each value parameter
 * with its flags and name, then the end. Parts a subclass does not take are skipped.
 */
public abstract class KmConstructorVisitor {
  /**
   * The visitor for the parameter's own parts, or null to skip them.
   */
  public KmValueParameterVisitor visitValueParameter(int flags, String name) {
    return null;
  }

  public void visitEnd() {
  }
}
