/*
 * Holds one non-null string as a Marker, with equality and hash code taken from that string alone,
 * so two instances with the same text are equal.
 */
package xlsx;

import geom.Intrinsics;

/**
 * A text value.
 *
 * @property value the text
 */
public final class TextValue implements Marker {
    public final String value;

    /**
     * @param v the text
     */
    public TextValue(String v) {
        super();
        Intrinsics.checkNotNullParameter(v, "v");
        this.value = v;
    }

    /**
     * The text.
     */
    public final String getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof TextValue)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((TextValue) p0).value);
    }

    @Override
    public final String toString() {
        // Renders as "Txt(v=...)", for example "Txt(v=abc)" for the text abc.
        return ("Txt(v=" + this.value) + ")";
    }
}
