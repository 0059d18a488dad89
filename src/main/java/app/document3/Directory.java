/*
 * Describes a directory entry by its path, offset, byte count and depth, and acts as a value over
 * all four.
 */
package app.document3;

import app.hash.HashMix;
import app.text.StringConcat;

public final class Directory {
    public final String path;
    public final long offset;
    public final long bytes;
    public final int depth;

    /**
     * Arguments come in the order depth, offset, bytes, path, which differs from the field order.
     * Only path is passed to the check, and hashCode calls path.hashCode(), so path has to be
     * non-null.
     */
    public Directory(int depth, long offset, long bytes, String path) {
        ae.l_2.g(path, "path");
        this.path = path;
        this.offset = offset;
        this.bytes = bytes;
        this.depth = depth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Directory)) {
            return false;
        }
        Directory directory = (Directory) obj;
        if (!ae.l_2.c(this.path, directory.path) || this.offset != directory.offset || this.bytes != directory.bytes || this.depth != directory.depth) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int mixed = HashMix.mixLong(HashMix.mixLong(this.path.hashCode() * 31, 31, this.offset), 31, this.bytes);
        return Integer.hashCode(this.depth) + mixed;
    }

    @Override
    public final String toString() {
        // Pieces are appended in field order, path, offset, bytes, depth, and then the closing
        // parenthesis.
        StringBuilder builder = StringConcat.buildLongStringBuilder(this.offset, "Directory(path=", this.path, ", offset=");
        StringConcat.appendLongParts(this.bytes, ", bytes=", ", depth=", builder);
        return StringConcat.appendIntAndClose2(builder, this.depth, ")");
    }
}
