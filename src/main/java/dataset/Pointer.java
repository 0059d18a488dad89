/*
 * Immutable group of four ints, offset, length, compression and data, with value equality and a
 * matching hash over all four.
 */
package dataset;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class Pointer {
    public final int offset;
    public final int length;
    public final int compression;
    public final int data;

    public Pointer(int offset, int length, int compression, int data) {
        this.offset = offset;
        this.length = length;
        this.compression = compression;
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pointer)) {
            return false;
        }
        final Pointer p = (Pointer) other;
        if (this.offset != p.offset) return false;
        if (this.length != p.length) return false;
        if (this.compression != p.compression) return false;
        return this.data == p.data;
    }

    @Override
    public final int hashCode() {
        // Nests HashUtil.mix from offset outward through length and compression, then adds data;
        // it reads only the fields that equals checks, so equal pointers hash equally.
        return Integer.hashCode(this.data)
                + HashUtil.mix(this.compression,
                        HashUtil.mix(this.length, Integer.hashCode(this.offset) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The labels passed to the builders give text shaped like Pointer(offset=0, length=16,
        // compression=1, data=2).
        return BuilderAppender.appendTwoAndBuild(
                HashCombiner.startBuilder(offset, length, "Pointer(offset=", ", length=", ", compression="),
                compression, ", data=", data, ")");
    }
}
