/*
 * Holds a list and a set in untyped fields; EMPTY pairs the shared empty list and set, and only
 * the list has a typed getter.
 */
package app.viewer;

import constants.EmptyLists;
import constants.EmptySet;

import java.util.List;
import java.util.Set;

public final class ListSetPair {
    public static final ListSetPair EMPTY = new ListSetPair(EmptyLists.g, EmptySet.g);
    public final Object items;
    public final Object keys;

    public ListSetPair(List list, Set set) {
        this.items = list;
        this.keys = set;
    }

    public final List getItems() {
        return (List) this.items;
    }
}
