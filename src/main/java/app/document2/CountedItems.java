/*
 * Pairs an int count with an item list; count is stored exactly as given.
 */
package app.document2;

import java.util.ArrayList;

public final class CountedItems {
    public final int count;
    public final ArrayList items;

    public CountedItems(int i, ArrayList arrayList) {
        this.count = i;
        this.items = arrayList;
    }
}
