/*
 * Pairs an optional label with a list of items; EMPTY has no label and uses the shared empty list.
 */
package app.document3;

import java.util.List;

import app.kotlin.collections.EmptyList;

public final class NamedList {
    public static final NamedList EMPTY = new NamedList(null, EmptyList.INSTANCE);
    public final String label;
    public final List items;

    public NamedList(String str, List list) {
        this.label = str;
        this.items = list;
    }
}
