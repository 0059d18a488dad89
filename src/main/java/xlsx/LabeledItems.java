/*
 * A plain holder for a label, a raw ArrayList of items and a Details object; it has no equals of
 * its own, so instances compare by identity.
 */
package xlsx;

import java.util.ArrayList;

public final class LabeledItems {
    public final String label;
    public final ArrayList items;
    public final Details details;

    public LabeledItems(String label, ArrayList items, Details details) {
        this.label = label;
        this.items = items;
        this.details = details;
    }
}
