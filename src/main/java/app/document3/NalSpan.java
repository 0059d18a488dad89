/*
 * Value pair of an offset and a length, equal only when both ints match.
 */
package app.document3;

import app.ripple.StringUtils;

public final class NalSpan {
    public final int offset;
    public final int length;

    public NalSpan(int offset, int length) {
        this.offset = offset;
        this.length = length;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NalSpan)) {
            return false;
        }
        NalSpan nalSpan = (NalSpan) obj;
        return this.offset == nalSpan.offset && this.length == nalSpan.length;
    }

    public int hashCode() {
        // Example: offset 4 and length 10 give 4 * 31 + 10 = 134, while the swapped values give 10
        // * 31 + 4 = 314, so field order matters.
        return Integer.hashCode(this.length) + (Integer.hashCode(this.offset) * 31);
    }

    public String toString() {
        return StringUtils.formatPair(this.offset, this.length, "Nal(offset=", ", length=", ")");
    }
}
