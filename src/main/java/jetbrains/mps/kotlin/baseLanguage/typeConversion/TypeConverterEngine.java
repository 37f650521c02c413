package jetbrains.mps.kotlin.baseLanguage.typeConversion;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Converts type nodes by mappings declared per source concept. A mapping gets the node and this
 * engine, so that it can convert the node's nested types in turn.
 */
public class TypeConverterEngine<S extends SNode, T> implements TypeConverter<S, T> {
  private final Map<SAbstractConcept, BiFunction<S, TypeConverterEngine<S, T>, T>> myMappings = new LinkedHashMap<>();

  public void declareMapping(SAbstractConcept concept, BiFunction<S, TypeConverterEngine<S, T>, T> mapping) {
    myMappings.put(concept, mapping);
  }

  public void declareMapping(SAbstractConcept concept, Function<S, T> mapping) {
    declareMapping(concept, (source, engine) -> mapping.apply(source));
  }

  /**
   * Runs the mapping of the node's concept or, when it has none, of its nearest super concept that
   * has one; null for a null node or when no mapping applies.
   */
  @Override
  public T convert(S source) {
    if (source == null) {
      return null;
    }
    SAbstractConcept nearest = null;
    for (SAbstractConcept concept : myMappings.keySet()) {
      if (source.getConcept().isSubConceptOf(concept) && (nearest == null || concept.isSubConceptOf(nearest))) {
        nearest = concept;
      }
    }
    return nearest == null ? null : myMappings.get(nearest).apply(source, this);
  }

  /**
   * The first result of the converters in turn that is not null; a converter that is not active
   * yet (null) is passed over.
   */
  @SuppressWarnings("unchecked")
  public static <S extends SNode, T> T convertFromList(S source, Iterable<?> converters) {
    for (Object converter : converters) {
      T result = converter == null ? null : ((TypeConverter<S, T>) converter).convert(source);
      if (result != null) {
        return result;
      }
    }
    return null;
  }
}
