/*
 * Immutable pair of an end index and a replacement string with value equality, printed as
 * FenceBody(end=…, replacement=…).
 */
package app.document2;

import document.render.DocxXmlUtils;

public final class FenceBody {
    public final int end;
    public final String replacement;

    public FenceBody(int end, String replacement) {
        this.end = end;
        this.replacement = replacement;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FenceBody)) {
            return false;
        }
        FenceBody other = (FenceBody) obj;
        if (this.end != other.end) {
            return false;
        }
        return le.k_2.c(this.replacement, other.replacement);
    }

    @Override
    public final int hashCode() {
        // Calls replacement.hashCode(), so a null replacement makes hashCode throw
        // NullPointerException.
        return this.replacement.hashCode() + (Integer.hashCode(this.end) * 31);
    }

    @Override
    public final String toString() {
        return DocxXmlUtils.concatFive(this.end, "FenceBody(end=", ", replacement=", this.replacement, ")");
    }
}
