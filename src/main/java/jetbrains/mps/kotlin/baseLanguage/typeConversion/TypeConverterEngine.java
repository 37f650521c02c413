package jetbrains.mps.kotlin.baseLanguage.typeConversion;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import jetbrains.mps.kernel.model.SModelUtil;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Converts type nodes by the concept of the node: a mapping declared for the concept, or else for
 * its nearest super concept, makes the result; a mapping converts the nested types through the
 * engine it is given.
 */
public class TypeConverterEngine<S, T> {
  private final Map<SAbstractConcept, BiFunction<S, TypeConverterEngine<S, T>, T>> myMappings = new HashMap<>();

  public void declareMapping(SAbstractConcept concept, BiFunction<S, TypeConverterEngine<S, T>, T> mapping) {
    myMappings.put(concept, mapping);
  }

  /**
   * The converted type, or null when the source is null or no mapping takes it.
   */
  public T convert(S source) {
    if (source == null) {
      return null;
    }
    for (SAbstractConcept concept : SModelUtil.getConceptAndSuperConcepts(((SNode) source).getConcept())) {
      BiFunction<S, TypeConverterEngine<S, T>, T> mapping = myMappings.get(concept);
      if (mapping != null) {
        return mapping.apply(source, this);
      }
    }
    return null;
  }

  /**
   * The first result that one of the engines gives, trying them in order; null when none does.
   */
  @SuppressWarnings("unchecked")
  public static <S, T> T convertFromList(S source, Iterable<?> engines) {
    for (Object engine : engines) {
      T result = engine == null ? null : ((TypeConverterEngine<S, T>) engine).convert(source);
      if (result != null) {
        return result;
      }
    }
    return null;
  }
}
