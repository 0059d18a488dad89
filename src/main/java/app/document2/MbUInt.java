/*
 * Immutable pair of an int value and an int nextOffset, compared and hashed on both.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class MbUInt {
    public final int value;
    public final int nextOffset;

    public MbUInt(int value, int nextOffset) {
        this.value = value;
        this.nextOffset = nextOffset;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MbUInt)) {
            return false;
        }
        MbUInt mbUInt = (MbUInt) obj;
        return this.value == mbUInt.value && this.nextOffset == mbUInt.nextOffset;
    }

    public final int hashCode() {
        // The result is value*31 + nextOffset, since Integer.hashCode returns the int itself; for
        // example, value 3 and nextOffset 7 give 100.
        return Integer.hashCode(this.nextOffset) + (Integer.hashCode(this.value) * 31);
    }

    public final String toString() {
        return HashUtil.formatIntPair(this.value, this.nextOffset, "MbUInt(value=", ", nextOffset=", ")");
    }
}
