/*
 * Names a slice of a byte array: id labels it, and start and end bound the slice within bytes,
 * which may hold more than the slice. length() and getBytes() work on that span only. equals,
 * hashCode and toString cover the whole array plus both bounds.
 */
package djvu2;

import app.coroutine.jobs.HashUtil;
import constants.ArrayUtils;
import geom.Intrinsics;
import java.util.Arrays;
import strings.BuilderAppender;
import text2.HashUtils;

public final class Chunk {
    public final String id;
    public final byte[] bytes;
    public final int start;
    public final int end;

    public Chunk(int start, int end, String id, byte[] bytes) {
        this.id = id;
        this.bytes = bytes;
        this.start = start;
        this.end = end;
    }

    /**
     * end acts as exclusive here: start 4 and end 12 give a length of 8.
     */
    public final int length() {
        return this.end - this.start;
    }

    public final byte[] getBytes() {
        return ArrayUtils.copyOfRange(this.bytes, this.start, this.end);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Chunk)) return false;
        Chunk that = (Chunk) o;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.bytes, that.bytes)) return false;
        if (this.start != that.start) return false;
        return this.end == that.end;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        result = BuilderAppender.mixBytes(this.bytes, result, 31);
        result = HashUtil.mixInt(this.start, result, 31);
        return Integer.hashCode(this.end) + result;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints every element of bytes, not just the start-to-end slice, so a
        // large backing array gives long output.
        String bytesText = Arrays.toString(this.bytes);
        return BuilderAppender.finishWithTwoInts(HashUtils.startWithTwoStrings("Chunk(id=", this.id, ", bytes=", bytesText, ", start="), this.start, ", end=", this.end, ")");
    }
}
