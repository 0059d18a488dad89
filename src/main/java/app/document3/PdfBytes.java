/*
 * Wraps a raw byte array as a DocumentMarker, hashing and printing it by its contents.
 */
package app.document3;

import app.util.Checks;
import java.util.Arrays;
import strings.StringConcat;

public final class PdfBytes implements DocumentMarker {

    public final byte[] pdf;

    public PdfBytes(byte[] pdf) {
        // Stores the caller's array itself, so later writes to that array show through hashCode
        // and toString.
        this.pdf = pdf;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PdfBytes)) {
            return false;
        } else {
            PdfBytes that = (PdfBytes) other;
            if (!Checks.areEqual(this.pdf, that.pdf)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return Arrays.hashCode(this.pdf);
    }

    public String toString() {
        // Arrays.toString prints every byte as a signed decimal, so a large array produces a very
        // long string.
        return StringConcat.concat("Bytes(pdf=", Arrays.toString(this.pdf), ")");
    }
}
