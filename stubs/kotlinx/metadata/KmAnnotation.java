/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package kotlinx.metadata;

import java.util.Map;

/**
 * A use of an annotation: its class name (e.g. kotlin/Deprecated) and its arguments by parameter name.
 */
public final class KmAnnotation {
  private final String myClassName;
  private final Map<String, KmAnnotationArgument> myArguments;

  public KmAnnotation(String className, Map<String, KmAnnotationArgument> arguments) {
    myClassName = className;
    myArguments = arguments;
  }

  public String getClassName() {
    return myClassName;
  }

  public Map<String, KmAnnotationArgument> getArguments() {
    return myArguments;
  }
}
