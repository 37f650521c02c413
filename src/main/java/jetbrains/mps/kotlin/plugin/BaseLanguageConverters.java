package jetbrains.mps.kotlin.plugin;

import jetbrains.mps.kotlin.baseLanguage.typeConversion.TypeConversionService;
import jetbrains.mps.kotlin.baseLanguage.typeConversion.TypeConverterEngine;
import jetbrains.mps.smodel.structure.Extension;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * Supplies the engine that maps baseLanguage types to Kotlin types, next to the converters other
 * languages contribute to the same point.
 */
public class BaseLanguageConverters extends Extension.Default<TypeConverterEngine<SNode, SNode>> {
  /**
   * Stays null until activate runs.
   */
  private TypeConverterEngine<SNode, SNode> engine;

  public BaseLanguageConverters() {
    super("jetbrains.mps.kotlin.baseLanguage.runtime.JavaToKtConverters");
  }

  @Override
  public void activate() {
    engine = TypeConversionService.getInstance().getJavaToKt();
  }

  @Override
  public TypeConverterEngine<SNode, SNode> get() {
    return engine;
  }
}
