/*
 * Records a directory entry as a path, an offset, a byte count and a nesting depth. All four
 * fields take part in equality, hashing and the text form.
 */
package app.document2;

import shared.reader.HashCombiner;
import text2.HashUtils;

public final class Directory {
    public final String path;
    public final long offset;
    public final long bytes;
    public final int depth;
    /**
     * The constructor takes depth, offset, bytes and path in that order, not field order, so
     * callers must pass depth first.
     */
    public Directory(int depth, long offset, long bytes, String path) { le.k_2.g(path, "path"); this.path = path; this.offset = offset; this.bytes = bytes; this.depth = depth; }
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Directory)) return false;
        Directory o = (Directory) other;
        if (!le.k_2.c(this.path, o.path)) return false;
        if (this.offset != o.offset) return false;
        if (this.bytes != o.bytes) return false;
        return this.depth == o.depth;
    }
    /**
     * Path, offset and bytes are folded with factor 31 through HashCombiner.f, and the hash of
     * depth is added last.
     */
    public int hashCode() { return Integer.hashCode(this.depth) + HashCombiner.f(HashCombiner.f(this.path.hashCode() * 31, 31, this.offset), 31, this.bytes); }
    public String toString() {
        // The labels shown are joined with the values by the HashUtils helpers, ending with the
        // depth and a closing parenthesis.
        StringBuilder sb = HashUtils.l(this.offset, "Directory(path=", this.path, ", offset=");
        HashUtils.p(this.bytes, ", bytes=", ", depth=", sb);
        return HashUtils.h(this.depth, ")", sb);
    }
}
