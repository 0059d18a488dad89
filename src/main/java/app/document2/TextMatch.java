/*
 * Pairs a line number with a Rect2 rectangle, compared and hashed by both fields.
 */
package app.document2;

import geom.Intrinsics;

public final class TextMatch {
    public final int line;
    public final Rect2 rect;

    public TextMatch(int line, Rect2 rect) {
        this.line = line;
        this.rect = rect;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextMatch)) {
            return false;
        }
        TextMatch value = (TextMatch) obj;
        // areEqual accepts two null rects, but hashCode calls rect.hashCode, so rect needs to be
        // non-null.
        return this.line == value.line && Intrinsics.areEqual(this.rect, value.rect);
    }

    public final int hashCode() {
        return this.rect.hashCode() + (Integer.hashCode(this.line) * 31);
    }

    public final String toString() {
        // The text form is labeled Match.
        return "Match(line=" + this.line + ", rect=" + this.rect + ")";
    }
}
