package jetbrains.mps.kotlin.baseLanguage.toJava;

import jetbrains.mps.kotlin.baseLanguage.typeConversion.TypeConversionService;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * Converts Kotlin types to baseLanguage types.
 */
public class KtToJavaConversion {
  /**
   * The Java type of the Kotlin type, or null when no converter handles it.
   */
  public static SNode convert(SNode kotlinType) {
    return TypeConversionService.getInstance().getKtToJava().convert(kotlinType);
  }
}
