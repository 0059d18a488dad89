/*
 * Immutable pair of an int offset and a generation number. Both fields count toward equality and
 * hashing.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class XrefEntry {
    public final int offset;
    public final int generation;

    public XrefEntry(int offset, int generation) {
        this.offset = offset;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XrefEntry)) {
            return false;
        }
        XrefEntry that = (XrefEntry) other;
        return this.offset == that.offset && this.generation == that.generation;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so offset 10 with generation 0 hashes to 10 ×
        // 31 + 0 = 310.
        return Integer.hashCode(this.generation) + (Integer.hashCode(this.offset) * 31);
    }

    @Override
    public final String toString() {
        return HashUtil.format(this.offset, this.generation, "Xref(offset=", ", generation=", ")");
    }
}
