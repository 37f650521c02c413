/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.core.aspects.behaviour.api;

public final class SParameter {
  public SParameter(Class<?> type, String name) {
  }
}
