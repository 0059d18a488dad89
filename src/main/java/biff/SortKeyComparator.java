/*
 * Orders keyed items by handing their keys to Ordering.compareKeys; other types fail the cast.
 */
package biff;

import java.util.Comparator;

/** Orders items by their key. */
public final class SortKeyComparator implements Comparator {
  @Override
  public int compare(Object a, Object b) {
    return sorting.Ordering.compareKeys(((items.KeyedItem) a).key, ((items.KeyedItem) b).key);
  }
}
