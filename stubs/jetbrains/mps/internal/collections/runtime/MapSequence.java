/* Stand-in for the host platform: a plain replacement of the workbench API that the language modules call. */
package jetbrains.mps.internal.collections.runtime;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * A map seen through the collections runtime: reads and changes go to the map.
 */
public class MapSequence<K, V> extends AbstractMap<K, V> implements IMapSequence<K, V> {
  private final Map<K, V> myMap;

  protected MapSequence(Map<K, V> map) {
    myMap = map;
  }

  public static <K, V> IMapSequence<K, V> fromMap(Map<K, V> map) {
    return new MapSequence<>(map);
  }

  @SafeVarargs
  public static <K, V> IMapSequence<K, V> fromMapAndEntryArray(Map<K, V> map, Map.Entry<K, V>... entries) {
    for (Map.Entry<K, V> entry : entries) {
      map.put(entry.getKey(), entry.getValue());
    }
    return fromMap(map);
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    return myMap.entrySet();
  }

  @Override
  public V put(K key, V value) {
    return myMap.put(key, value);
  }
}
