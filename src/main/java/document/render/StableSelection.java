/*
 * Pairs an anchor caret and a focus caret with value equality; the order matters, so swapping
 * anchor and focus gives an unequal selection.
 */
package document.render;

import geom.Intrinsics;

public final class StableSelection {
    public final DocCaret anchor;
    public final DocCaret focus;

    public StableSelection(DocCaret anchor, DocCaret focus) {
        this.anchor = anchor;
        this.focus = focus;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (this == o) {
            result = true;
        } else {
            if (o instanceof StableSelection) {
                var other = (StableSelection) o;
                // Anchor is compared only with anchor and focus only with focus, so a selection
                // and its reverse differ.
                if (Intrinsics.areEqual(this.anchor, other.anchor)
                        && Intrinsics.areEqual(this.focus, other.focus)) {
                    result = true;
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Uses anchor*31 + focus, so reversed selections usually hash differently too.
        int result = this.anchor.hashCode();
        result = result * 31 + this.focus.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        var sb = new StringBuilder();
        sb.append("StableSelection(anchor=");
        sb.append(this.anchor);
        sb.append(", focus=");
        sb.append(this.focus);
        sb.append(')');
        return sb.toString();
    }
}
