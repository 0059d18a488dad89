/*
 * Immutable pair of DocCaret values, anchor and focus, compared and hashed as a value. Anchor and
 * focus are never reordered, so a backward selection stays distinct from the same range selected
 * forward.
 */
package app.docx;

import kotlin.jvm.internal.Intrinsics;

/* Selection held as an anchor position and a focus position. */
public final class StableSelection {
    public final DocCaret anchor;
    public final DocCaret focus;

    public StableSelection(DocCaret anchor, DocCaret focus) {
        this.anchor = anchor;
        this.focus = focus;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StableSelection)) {
            return false;
        }
        StableSelection that = (StableSelection) other;
        // areEqual tolerates null carets here, but hashCode calls both fields directly, so hashing
        // needs a non-null anchor and focus.
        if (!Intrinsics.areEqual(this.anchor, that.anchor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.focus, that.focus)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.anchor.hashCode() * 31) + this.focus.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder().append("StableSelection(anchor=").append(this.anchor).append(", focus=");
        StringBuilder append2 = append.append(this.focus);
        StringBuilder sb = append2.append(")");
        return sb.toString();
    }
}
