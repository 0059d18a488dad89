package app.viewer4;

import app.document2.ArchiveEntryInfo;
import java.util.Iterator;
import java.util.List;

/**
 * Equality, hashing and toString use only entries. includedCount is derived from entries in the
 * constructor, so equal instances also have equal counts.
 */
public final class ArchiveSystemFiles {

    public final Object entries;

    public final int includedCount;

    public ArchiveSystemFiles(List list) {
        this.entries = list;
        int i = 0;
        // An empty list skips the loop and leaves includedCount at 0.
        if (!list.isEmpty()) {
            Iterator it = list.iterator();

            // Count the entries that are not directories, failing on counter overflow.
            while (it.hasNext()) {
                // "^ true" negates isDir. Because && short-circuits, only non-directory entries
                // are counted. i turns negative only past Integer.MAX_VALUE entries; then
                // w7.u_2.s0() runs, and if it returns, throw null raises NullPointerException.
                if ((((ArchiveEntryInfo) it.next()).isDir ^ true) && (i = i + 1) < 0) {
                    w7.u_2.s0();
                    throw null;
                }
            }
        }
        this.includedCount = i;
    }

    /**
     * entries is typed Object, but the constructor only accepts a List, so this cast always holds.
     */
    public final List getEntries() {
        return (List) this.entries;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ArchiveSystemFiles) {
                ArchiveSystemFiles archiveSystemFiles = (ArchiveSystemFiles) other;

                if (this.entries.equals(archiveSystemFiles.entries)) {
                    return true;
                }

            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        Object object = this.entries;

        return a1.j_2.l(object, "ArchiveSystemFiles(entries=", ")");
    }
}
