/*
 * Wraps a single string as a PdfMarker; two instances are equal when their strings are equal, and
 * hash and text come from that string alone.
 */
package app.document3;

import app.util.Intrinsics;
import strings.StringConcat;

public final class Uid implements PdfMarker {
    public final String value;

    public Uid(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Uid)) return false;
        Uid other = (Uid) o;
        return Intrinsics.areEqual(value, other.value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Uid(value=", value, ")");
    }
}
