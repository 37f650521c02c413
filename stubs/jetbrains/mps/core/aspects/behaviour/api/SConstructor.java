/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.core.aspects.behaviour.api;

/**
 * The constructor a new node is made with; the host has only the default one.
 */
public final class SConstructor {
  public static final SConstructor DEFAULT = new SConstructor();

  private SConstructor() {
  }
}
