/*
 * Value wrapping an int count and implementing Marker21; its equality, hash and text form use that
 * count alone.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class UnknownSize implements Marker21 {
    public final int count;

    public UnknownSize(int count) {
        this.count = count;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownSize)) {
            return false;
        }
        UnknownSize unknownSize = (UnknownSize) obj;
        return this.count == unknownSize.count;
    }

    @Override
    public int hashCode() {
        // The hash is the count itself, since Integer.hashCode returns its argument.
        return Integer.hashCode(this.count);
    }

    @Override
    public String toString() {
        return HashUtil.concatInt(this.count, "UnknownSize(count=", ")");
    }
}
