/*
 * Pairs a parsed token value with the offset where reading continues after it, with value equality
 * on both.
 */
package app.document3;

import app.util.l_2;
import app.layout.LayoutMath;

public final class PfmToken {
    public final int nextOffset;
    public final String value;

    public PfmToken(String value, int nextOffset) {
        this.value = value;
        this.nextOffset = nextOffset;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PfmToken)) {
            return false;
        }
        PfmToken pfmToken = (PfmToken) obj;
        return l_2.c(this.value, pfmToken.value) && this.nextOffset == pfmToken.nextOffset;
    }

    public int hashCode() {
        // Computed as the value's hash times 31 plus nextOffset; value must be non-null.
        return Integer.hashCode(this.nextOffset) + (this.value.hashCode() * 31);
    }

    public String toString() {
        return LayoutMath.concatFiveParts(this.nextOffset, "PfmToken(value=", this.value, ", nextOffset=", ")");
    }
}
