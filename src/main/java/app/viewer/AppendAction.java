/*
 * Value object that wraps one string as an append action; equality and hashing depend only on that
 * string, so two instances with the same text compare equal.
 */
package app.viewer;

import geom.Intrinsics;
import text2.HashUtils;

public final class AppendAction implements SpreadsheetMarker {
    public final String text;

    public AppendAction(String str) {
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppendAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, ((AppendAction) obj).text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences text directly, so hashing needs a non-null text.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("Append(text=", this.text, ")");
    }
}
