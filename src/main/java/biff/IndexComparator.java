/*
 * Orders objects by their position in a shared list, with behaviour chosen by mode. Mode 0 treats
 * both arguments as numbers indexing into indexes and compares the Integers stored there. Mode 1
 * compares where each AppAction's id sits in indexes. Any other mode compares map entries by their
 * keys' positions, with obj2 taken first, which reverses the order relative to the other modes.
 */
package biff;

import app.document3.ActionId;
import app.document3.AppAction;

import comparison.ComparisonUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class IndexComparator implements Comparator {
  public final int mode;

  public final ArrayList indexes;

  public IndexComparator(int mode, ArrayList indexes) {
    this.mode = mode;
    this.indexes = indexes;
  }

  @Override
  public final int compare(Object obj, Object obj2) {
    switch (this.mode) {
      case 0:
        int intValue = ((Number) obj).intValue();
        ArrayList arrayList = this.indexes;
        return ComparisonUtils.compareValues((Integer) arrayList.get(intValue), (Integer) arrayList.get(((Number) obj2).intValue()));
      case 1:
        AppAction appAction = (AppAction) obj;
        ActionId actionId = appAction.id;
        List list = this.indexes;
        return ComparisonUtils.compareValues(list.indexOf(actionId), list.indexOf(((AppAction) obj2).id));
      default:
        Map.Entry entry = (Map.Entry) obj2;
        Object key = entry.getKey();
        ArrayList arrayList2 = this.indexes;
        return ComparisonUtils.compareValues(arrayList2.indexOf(key), arrayList2.indexOf(((Map.Entry) obj).getKey()));
    }
  }
}
