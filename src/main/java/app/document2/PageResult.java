/*
 * Holds one page of items, stored as given without a copy, together with a completeness flag.
 */
package app.document2;

import java.util.ArrayList;

public final class PageResult {
    public final ArrayList items;
    public final boolean complete;

    public PageResult(ArrayList items, boolean complete) {
        this.items = items;
        this.complete = complete;
    }

    public final boolean getComplete() {
        return this.complete;
    }
}
