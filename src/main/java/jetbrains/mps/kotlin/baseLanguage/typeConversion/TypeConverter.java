package jetbrains.mps.kotlin.baseLanguage.typeConversion;

/**
 * Converts a type of one language into a type of another.
 */
public interface TypeConverter<S, T> {
  /**
   * The converted type, or null when this converter does not handle the source.
   */
  T convert(S source);
}
