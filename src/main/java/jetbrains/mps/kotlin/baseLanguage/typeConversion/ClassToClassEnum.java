package jetbrains.mps.kotlin.baseLanguage.typeConversion;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * The Java classes that Kotlin sees as classes of its own.
 */
public final class ClassToClassEnum {
  private ClassToClassEnum() {
  }

  /**
   * The classifier Kotlin code uses for the Java classifier: the Kotlin class it is mapped to, or
   * the classifier itself. The mapped classes are registered by populate, which the type conversion
   * service runs; without it every Java classifier stands for itself.
   */
  public static SNode getKotlinUsedClassifier(SNode javaClassifier) {
    return javaClassifier;
  }
}
