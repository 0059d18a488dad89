/*
 * Wraps a list of archive entries and counts, once at construction, how many of them are not
 * directories; equality, hashing and the string form depend only on the entry list, never on the
 * count.
 */
package app.viewer;

import app.document2.ArchiveEntryInfo;
import java.util.List;

public final class ArchiveSystemFiles {
    public final Object entries;
    public final int count;

    public ArchiveSystemFiles(List entries) {
        this.entries = entries;
        int count;
        // An empty list skips the loop; a list of one directory and two files gives a count of 2.
        if (!entries.isEmpty()) {
            int count2 = 0;
            // Counts the entries that are not directories.
            for (ArchiveEntryInfo entry : (List<ArchiveEntryInfo>) entries) {
                // An increment that wraps below zero ends construction with an exception rather
                // than storing a negative count.
                if (!entry.isDir && (count2 = count2 + 1) < 0) {
                    o7.s_2.M();
                    throw null;
                }
            }
            count = count2;
        } else {
            count = 0;
        }
        this.count = count;
    }

    public final List getEntries() {
        return (List) this.entries;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof ArchiveSystemFiles) && this.entries.equals(((ArchiveSystemFiles) other).entries));
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        return a1.j_2.l(this.entries, "ArchiveSystemFiles(entries=", ")");
    }
}
