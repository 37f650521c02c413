/*
 * Pairs an arbitrary key object with a TypeConverter; both are fixed at construction.
 */
package jetbrains.mps.kotlin.baseLanguage.typeConversion;

public class ConverterRegistration {
  public final TypeConverter converter;
  public final Object key;

  public ConverterRegistration(Object key, TypeConverter converter) {
    this.converter = converter;
    this.key = key;
  }
}
