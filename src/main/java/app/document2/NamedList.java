/*
 * Pairs an optional name with a list of items. EMPTY gives a shared instance with no name and an
 * empty list.
 */
package app.document2;

import constants.EmptyLists;
import java.util.List;

public final class NamedList {
    public static final NamedList EMPTY;
    public final String name;
    public final List items;

    static {
        EMPTY = new NamedList(null, EmptyLists.EMPTY_LIST);
    }

    /**
     * The list is stored by reference, without copying.
     */
    public NamedList(String str, List list) {
        this.name = str;
        this.items = list;
    }
}
