/*
 * Value record for one archive listing entry: a path held as a list, a byte size and a directory
 * flag, compared and hashed over all three.
 */
package app.document3;

import java.util.ArrayList;

import hashing.HashMix;

public final class ArchiveEntry {
    public final ArrayList path;
    public final long size;
    public final boolean directory;

    public ArchiveEntry(ArrayList path, long size, boolean directory) {
        this.path = path;
        this.size = size;
        this.directory = directory;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ArchiveEntry) {
            ArchiveEntry other = (ArchiveEntry) o;
            // Paths compare by ArrayList.equals, element by element in order, so the same segments
            // in another order are unequal. path must be non-null here and in hashCode.
            return this.path.equals(other.path)
                    && this.size == other.size
                    && this.directory == other.directory;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The path hash times 31 is mixed with size by HashMix.hashLong, and the directory flag's
        // Boolean hash is added last. These are the same fields equals checks.
        int h = HashMix.hashLong(path.hashCode() * 31, 31, size);
        return Boolean.hashCode(directory) + h;
    }

    @Override
    public final String toString() {
        return "Entry(path=" + path + ", size=" + size + ", directory=" + directory + ")";
    }
}
