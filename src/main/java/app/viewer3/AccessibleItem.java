/*
 * Immutable value for one item: its action id, a visible title, a separate spoken label, and flags
 * for whether the item is selected and enabled.
 */
package app.viewer3;

import app.document2.ActionId;
import geom.Intrinsics;

public final class AccessibleItem {
    public final ActionId itemId;
    public final String title;
    public final String spokenLabel;
    public final boolean selected;
    public final boolean enabled;

    /**
     * The three reference arguments are checked against null before any field is set. The two
     * flags are stored exactly as passed.
     */
    public AccessibleItem(ActionId itemId, String title, String spokenLabel, boolean selected, boolean enabled) {
        Intrinsics.checkNotNullParameter(itemId, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(spokenLabel, "spokenLabel");
        this.itemId = itemId;
        this.title = title;
        this.spokenLabel = spokenLabel;
        this.selected = selected;
        this.enabled = enabled;
    }
}
