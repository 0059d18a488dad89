/*
 * Immutable listing entry made of a path held as a list of parts, a size in a long and a directory
 * flag. All three count toward equality and hashing.
 */
package app.document2;

import shared.reader.HashCombiner;
import java.util.ArrayList;

public final class FileEntry {
    public final ArrayList path;
    public final long size;
    public final boolean directory;

    public FileEntry(ArrayList path, long size, boolean directory) {
        this.path = path;
        this.size = size;
        this.directory = directory;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileEntry)) {
            return false;
        }
        FileEntry fileEntry = (FileEntry) other;
        // ArrayList equality compares the path parts one by one in order, so the same parts in
        // another order are a different entry.
        return this.path.equals(fileEntry.path) && this.size == fileEntry.size && this.directory == fileEntry.directory;
    }

    @Override
    public final int hashCode() {
        // The path is hashed first, then the size, with the flag added last.
        return Boolean.hashCode(this.directory) + HashCombiner.combineLong(this.path.hashCode() * 31, 31, this.size);
    }

    @Override
    public final String toString() {
        return "Entry(path=" + this.path + ", size=" + this.size + ", directory=" + this.directory + ")";
    }
}
