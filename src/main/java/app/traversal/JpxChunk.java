/*
 * Names a region of a byte array by offset and length, and gives the triple value equality,
 * hashing and text.
 */
package app.traversal;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import text.BuilderUtils;

import java.util.Arrays;

public final class JpxChunk {
    public final byte[] bytes;
    public final int offset;
    public final int length;

    public JpxChunk(byte[] bytes, int offset, int length) {
        le.k_2.g(bytes, "bytes");
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JpxChunk)) {
            return false;
        }

        JpxChunk chunk = (JpxChunk) other;

        if (!le.k_2.c(bytes, chunk.bytes)) {
            return false;
        }
        if (offset != chunk.offset) {
            return false;
        }
        if (length != chunk.length) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // The hash reads every byte of the array, not only the region, so its cost grows with the
        // whole array; offset and length are folded in afterwards.
        int result = Arrays.hashCode(bytes) * 31;
        result = HashUtil.mixHash(offset, result, 31);
        result = Integer.hashCode(length) + result;
        return result;
    }

    public final String toString() {
        // Arrays.toString prints the whole backing array, including bytes outside the region, so
        // for a large source this text can be huge.
        String bytesText = Arrays.toString(bytes);
        StringBuilder sb = ConcurrentHelpers.buildString(offset, "JpxChunk(bytes=", bytesText, ", offset=", ", length=");
        return BuilderUtils.appendAndBuild(length, ")", sb);
    }
}
