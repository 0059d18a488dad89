/*
 * Immutable pair of a text line and an int offset, with value equality, hashing and a readable
 * string.
 */
package app.document2;

import billing2.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class HdrLine {
    public final String text;
    public final int nextOffset;

    public HdrLine(String str, int i) {
        this.text = str;
        this.nextOffset = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HdrLine)) {
            return false;
        }
        HdrLine hdrLine = (HdrLine) obj;
        // Intrinsics.areEqual tolerates a null text here, but hashCode calls text.hashCode, so
        // text must be non-null for hashing.
        if (Intrinsics.areEqual(this.text, hdrLine.text)) {
            return this.nextOffset == hdrLine.nextOffset;
        }
        return false;
    }

    public final int hashCode() {
        // 31 * text hash + nextOffset, since Integer.hashCode returns the value itself.
        return Integer.hashCode(this.nextOffset) + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return Helpers.buildString5(this.nextOffset, "HdrLine(text=", this.text, ", nextOffset=", ")");
    }
}
