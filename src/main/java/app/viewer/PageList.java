/*
 * Pairs a raw list of items with a loaded flag; EMPTY wraps EmptyLists.INSTANCE marked as not
 * loaded, and getItems casts items back to List.
 */
package app.viewer;

import constants.EmptyLists;

import java.util.List;

public final class PageList {
    public static final PageList EMPTY = new PageList(EmptyLists.INSTANCE, false);
    public final Object items;
    public final boolean loaded;

    public PageList(List list, boolean z) {
        this.items = list;
        this.loaded = z;
    }

    public final List getItems() {
        return (List) items;
    }
}
