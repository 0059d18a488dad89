package common;

import java.util.Collections;
import java.util.Map;

/**
 * The shared empty, read-only map.
 */
public final class FrozenMap {
  public static final Map EMPTY = Collections.emptyMap();

  private FrozenMap() {
  }
}
