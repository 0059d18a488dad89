/*
 * Holds an immutable offset and length pair with value-based equality, hashing and a readable
 * string form; two spans are equal only when both fields match.
 */
package app.dicom;

import app.ripple.StringUtils;
import app.util.Intrinsics;

public final class DicomSpan {
    public final int offset;
    public final int length;

    public DicomSpan(int offset, int length) {
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DicomSpan)) {
            return false;
        }
        DicomSpan other = (DicomSpan) o;
        if (offset != other.offset) {
            return false;
        }
        return length == other.length;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times offset plus length, so offset 2 and length 5 hash to 67, consistent
        // with equals.
        int result = Integer.hashCode(offset) * 31;
        return Integer.hashCode(length) + result;
    }

    @Override
    public final String toString() {
        return StringUtils.formatIntPair(offset, length, "DicomSpan(offset=", ", length=", ")");
    }
}
