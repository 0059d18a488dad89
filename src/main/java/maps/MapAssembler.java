package maps;

import dagger.internal.MapBuilder;

import java.util.Map;

/**
 * Builds a map of a known size (Dagger's MapBuilder).
 */
public final class MapAssembler<K, V> {
  private final MapBuilder<K, V> builder;

  public MapAssembler(int expectedSize) {
    this.builder = MapBuilder.newMapBuilder(expectedSize);
  }

  public MapAssembler<K, V> put(K key, V value) {
    builder.put(key, value);
    return this;
  }

  /**
   * The built map is read-only; the flag is kept for the callers and changes nothing.
   */
  public Map<K, V> build(boolean readOnly) {
    return builder.build();
  }
}
