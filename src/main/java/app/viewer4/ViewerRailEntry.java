/*
 * Holds one rail entry: a required label and click callback plus an optional active flag, with
 * equals, hashCode and toString covering all three fields.
 */
package app.viewer4;

import kotlin.jvm.functions.Function0;
import app.util.Intrinsics;

public final class ViewerRailEntry {
    /**
     * Null when the two-argument constructor is used; equals treats null as its own value and
     * hashCode counts it as 0.
     */
    public final Boolean active;
    public final String label;
    public final Function0 onClick;

    public ViewerRailEntry(String label, Boolean active, Function0 onClick) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.label = label;
        this.active = active;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewerRailEntry)) {
            return false;
        }
        ViewerRailEntry other = (ViewerRailEntry) obj;
        if (!Intrinsics.areEqual(this.label, other.label) || !Intrinsics.areEqual(this.active, other.active)) {
            return false;
        }
        // The callback is compared with its own equals, so entries holding different callback
        // instances are unequal unless that method says otherwise.
        return Intrinsics.areEqual(this.onClick, other.onClick);
    }

    @Override
    public final int hashCode() {
        int labelHash = this.label.hashCode() * 31;
        Boolean active = this.active;
        // Computes (label hash × 31 + active hash) × 31 + callback hash; with active null the
        // middle term is 0.
        return this.onClick.hashCode() + ((labelHash + (active == null ? 0 : active.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "ViewerRailEntry(label=" + this.label + ", active=" + this.active + ", onClick=" + this.onClick + ")";
    }

    /**
     * Leaves active null.
     */
    public ViewerRailEntry(String label, Function0 onClick) {
        this(label, null, onClick);
    }
}
