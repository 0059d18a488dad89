/*
 * Holds a byte body and a literal flag as one value.
 */
package app.document2;

import docx.model.ShapeHelpers;
import java.util.Arrays;

public final class Phrase {
    /**
     * The array passed in is stored as is, so later writes to it show through this Phrase and
     * change its hash.
     */
    public final byte[] body;
    public final boolean literal;

    public Phrase(byte[] body, boolean literal) {
        this.body = body;
        this.literal = literal;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Phrase)) {
            return false;
        }
        Phrase other = (Phrase) obj;
        if (!le.k_2.c(this.body, other.body)) {
            return false;
        }
        return this.literal == other.literal;
    }

    /**
     * The hash is content-based through Arrays.hashCode, and toString prints the bytes with
     * Arrays.toString.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.literal) + (Arrays.hashCode(this.body) * 31);
    }

    public final String toString() {
        return ShapeHelpers.formatWithBoolean("Phrase(body=", Arrays.toString(this.body), ", literal=", ")", this.literal);
    }
}
