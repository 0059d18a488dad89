/*
 * Snapshot of an index, a tag and four collections: lists grouped by key, two entry maps and an
 * item list. The constructor copies every passed collection into a new LinkedHashMap or ArrayList
 * and wraps it unmodifiable. Later changes to the caller's collections therefore do not show
 * through, and the input iteration order is kept.
 */
package document.render;

import constants.MapUtils2;
import geom.Intrinsics;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GroupedLists {

    public final int index;
    public final Object tag;
    public final Map listsByKey;
    public final Map primaryEntries;
    public final Map secondaryEntries;
    public final List items;

    /**
     * listsByKey, index and tag are not consulted, so an instance holding only keyed lists still
     * reports empty.
     */
    public final boolean isEmpty() {
        return this.primaryEntries.isEmpty() && this.secondaryEntries.isEmpty() && this.items.isEmpty();
    }

    public GroupedLists(int index, LinkedHashMap primaryEntries, Map secondaryEntries, ArrayList items, LinkedHashMap listsByKey, Object tag) {
        this.index = index;
        this.tag = tag;
        // Copies two levels: the outer map and each list value. Changing the caller's map or any
        // of its lists leaves this instance unchanged. Every value must be a List, because the
        // cast and the ArrayList copy depend on it.
        Map copiedLists = new LinkedHashMap(MapUtils2.mapCapacity(listsByKey.size()));
        Iterator it = listsByKey.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            List list = (List) entry.getValue();
            List listUnmodifiableList = Collections.unmodifiableList(new ArrayList(list));
            Intrinsics.checkNotNullExpressionValue(listUnmodifiableList, "unmodifiableList(...)");
            copiedLists.put(key, listUnmodifiableList);
        }
        Map mapUnmodifiableMap = Collections.unmodifiableMap(copiedLists);
        Intrinsics.checkNotNullExpressionValue(mapUnmodifiableMap, "unmodifiableMap(...)");
        this.listsByKey = mapUnmodifiableMap;
        // The remaining collections get a one-level copy. Their order survives through
        // LinkedHashMap and ArrayList, but the stored values themselves are shared with the
        // caller.
        Map mapUnmodifiableMap2 = Collections.unmodifiableMap(new LinkedHashMap(primaryEntries));
        Intrinsics.checkNotNullExpressionValue(mapUnmodifiableMap2, "unmodifiableMap(...)");
        this.primaryEntries = mapUnmodifiableMap2;
        Map mapUnmodifiableMap3 = Collections.unmodifiableMap(new LinkedHashMap(secondaryEntries));
        Intrinsics.checkNotNullExpressionValue(mapUnmodifiableMap3, "unmodifiableMap(...)");
        this.secondaryEntries = mapUnmodifiableMap3;
        List listUnmodifiableList2 = Collections.unmodifiableList(new ArrayList(items));
        Intrinsics.checkNotNullExpressionValue(listUnmodifiableList2, "unmodifiableList(...)");
        this.items = listUnmodifiableList2;
    }
}
