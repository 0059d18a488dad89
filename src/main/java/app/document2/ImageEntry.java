/*
 * Immutable value that describes one image entry by width, height, offset and size, with equality,
 * hashing and a readable form over those four ints.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class ImageEntry {
    public final int width;
    public final int height;
    public final int offset;
    public final int size;

    public ImageEntry(int width, int height, int offset, int size) {
        this.width = width;
        this.height = height;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageEntry)) return false;
        ImageEntry entry = (ImageEntry) other;
        if (this.width != entry.width) return false;
        if (this.height != entry.height) return false;
        if (this.offset != entry.offset) return false;
        return this.size == entry.size;
    }

    @Override
    public final int hashCode() {
        // Folds in width, height, offset and size, the same four fields equals compares, so equal
        // entries give equal hashes.
        return Integer.hashCode(this.size) + HashUtil.mixInt(this.offset, HashUtil.mixInt(this.height, Integer.hashCode(this.width) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Builds text of the form Entry(width=W, height=H, offset=O, size=S) from the literal
        // pieces shown.
        return BuilderAppender.appendTail3(HashCombiner.startPair(this.width, this.height, "Entry(width=", ", height=", ", offset="), this.offset, ", size=", this.size, ")");
    }
}
