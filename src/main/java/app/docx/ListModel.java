/*
 * CacheSizeEstimator subclass that only holds the given ArrayList of items.
 */
package app.docx;

import java.util.ArrayList;

public final class ListModel extends CacheSizeEstimator {
    public final ArrayList items;

    public ListModel(ArrayList items) {
        this.items = items;
    }
}
