/*
 * Holds an annotated string and a widths object as an immutable value, and its equality, hash and
 * text form all cover both fields.
 */
package app.viewer;

import geom.Intrinsics;
import java.util.Set;
import androidx.compose.ui.text.AnnotatedString;

public final class InlineTextTabs {
    public final AnnotatedString text;
    public final Object widths;

    public InlineTextTabs(AnnotatedString text, Set widths) {
        Intrinsics.checkNotNull(text, "text");
        this.text = text;
        this.widths = widths;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof InlineTextTabs) {
            InlineTextTabs that = (InlineTextTabs) other;
            if (Intrinsics.areEqual(this.text, that.text) && this.widths.equals(that.widths)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the text hash plus the widths hash, so a text hash of 2 and a
        // widths hash of 5 give 67, and equal pairs hash equally.
        int textHash = this.text.hashCode() * 31;
        return this.widths.hashCode() + textHash;
    }

    @Override
    public final String toString() {
        return "InlineTextTabs(text=" + this.text + ", widths=" + this.widths + ")";
    }
}
