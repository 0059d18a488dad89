package providers;

import dagger.internal.LazyClassKeyMap;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * A map keyed by class whose keys are held as class names, so looking a class up needs no class
 * to be loaded first (Dagger's LazyClassKeyMap).
 */
public final class ClassKeyedMap<V> extends AbstractMap<Class<?>, V> {
  private final Map<Class<?>, V> delegate;

  public ClassKeyedMap(Map<String, V> byName) {
    this.delegate = LazyClassKeyMap.of(byName);
  }

  @Override
  public V get(Object key) {
    return delegate.get(key);
  }

  @Override
  public boolean containsKey(Object key) {
    return delegate.containsKey(key);
  }

  @Override
  public Set<Map.Entry<Class<?>, V>> entrySet() {
    return delegate.entrySet();
  }
}
