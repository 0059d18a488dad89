/*
 * Immutable holder of a name, an order list and an options map.
 */
package xlsx;

import constants.EmptyLists;
import constants.EmptyMap;
import geom.Intrinsics;
import java.util.List;
import java.util.Map;

public final class NamedOrder {
    public final String name;
    public final List order;
    public final Map options;

    /**
     * When bit 2 of i is set, the given list is replaced by the empty list. This constructor
     * always sets options to the empty map.
     */
    public NamedOrder(int i, String str, List list) {
        this(str, (i & 2) != 0 ? EmptyLists.INSTANCE : list, EmptyMap.INSTANCE);
    }

    public NamedOrder(String str, List list, Map map) {
        Intrinsics.checkNotNullParameter(list, "order");
        this.name = str;
        this.order = list;
        this.options = map;
    }
}
