/*
 * Describes the range from start to end within a byte array. equals compares data, start and end
 * in that order, while hashCode and toString work on the array's contents through Arrays.hashCode
 * and Arrays.toString, so a long array prints in full.
 */
package app.document2;

import java.util.Arrays;
import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import le.k_2;
import text2.HashUtils;

public final class Slice {
    public final byte[] data;
    public final int start;
    public final int end;

    public Slice(byte[] data, int start, int end) {
        this.data = data;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Slice)) {
            return false;
        } else {
            Slice that = (Slice) obj;
            if (!k_2.c(this.data, that.data)) {
                return false;
            } else if (this.start != that.start) {
                return false;
            } else {
                return this.end == that.end;
            }
        }
    }

    @Override
    public final int hashCode() {
        // This is a content hash, so slices over different arrays holding the same bytes, with the
        // same bounds, hash alike; a null array hashes to 0.
        int dataHash = Arrays.hashCode(this.data) * 31;
        int hash = HashUtil.mixIntHash(this.start, dataHash, 31);
        return Integer.hashCode(this.end) + hash;
    }

    @Override
    public final String toString() {
        String str = Arrays.toString(this.data);
        StringBuilder builder = ConcurrentHelpers.buildStringB(this.start, "Slice(data=", str, ", start=", ", end=");
        return HashUtils.finishWithInt(this.end, ")", builder);
    }
}
