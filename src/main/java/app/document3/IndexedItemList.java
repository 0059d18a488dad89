/*
 * Holds a position index together with a list of items as a ReadMarker; both are set once in the
 * constructor.
 */
package app.document3;

import java.util.ArrayList;

public final class IndexedItemList implements ReadMarker {
    public final ArrayList items;
    public final int index;
    
    public IndexedItemList(final int index, final ArrayList items) {
        this.items = items;
        this.index = index;
    }
}
