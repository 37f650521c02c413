/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.core.aspects.behaviour.api;

public class BHMethodNotFoundException extends RuntimeException {
  public BHMethodNotFoundException(BHDescriptor descriptor, SMethod<?> method) {
    super("no body of behavior method " + method + (descriptor == null ? "" : " in the behavior of " + descriptor.getConcept()));
  }
}
