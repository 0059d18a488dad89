/*
 * Immutable offset and length pair with value equality and hashing.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class NalRange {
    public final int offset;
    public final int length;

    public NalRange(int i, int i2) {
        this.offset = i;
        this.length = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NalRange)) {
            return false;
        }
        NalRange nalRange = (NalRange) obj;
        if (this.offset == nalRange.offset) {
            return this.length == nalRange.length;
        }
        return false;
    }

    public final int hashCode() {
        // 31 * offset + length, because Integer.hashCode returns the value; offset 2 and length 5
        // give 67.
        return Integer.hashCode(this.length) + (Integer.hashCode(this.offset) * 31);
    }

    public final String toString() {
        // Prints under the name Nal, not NalRange.
        return HashUtil.describePair(this.offset, this.length, "Nal(offset=", ", length=", ")");
    }
}
