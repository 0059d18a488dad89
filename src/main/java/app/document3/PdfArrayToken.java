/*
 * Immutable pair of a start position and the body text of an array token; equals, hashCode and
 * toString cover both.
 */
package app.document3;

import app.util.Intrinsics;
import text.Strings;

public final class PdfArrayToken {
    public final int start;
    public final String body;

    public PdfArrayToken(int i, String str) {
        this.start = i;
        this.body = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfArrayToken)) {
            return false;
        }
        PdfArrayToken pdfArrayToken = (PdfArrayToken) obj;
        if (this.start != pdfArrayToken.start) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, pdfArrayToken.body)) {
            return false;
        }
        return true;
    }

    /**
     * Computes 31 * start + body.hashCode(), so body must be non-null.
     */
    public final int hashCode() {
        int i = this.start;
        return this.body.hashCode() + (Integer.hashCode(i) * 31);
    }

    public final String toString() {
        String str = Strings.buildString(this.start, "PdfArrayToken(start=", ", body=", this.body, ")");
        return str;
    }
}
