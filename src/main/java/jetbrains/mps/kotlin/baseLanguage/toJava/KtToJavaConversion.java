package jetbrains.mps.kotlin.baseLanguage.toJava;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * Converts Kotlin types to the Java types that Java code sees them as.
 */
public final class KtToJavaConversion {
  private static final KtToJavaEngine ENGINE = new KtToJavaEngine();

  private KtToJavaConversion() {
  }

  /**
   * The Java type of the Kotlin type, or null when it has none.
   */
  public static SNode convert(SNode kotlinType) {
    return ENGINE.convert(kotlinType);
  }
}
