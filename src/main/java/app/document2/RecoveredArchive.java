/*
 * Bundles a source file, an ordered list of recovered entries and an ArchiveEntries note as an
 * ItemMarker. equals, hashCode and toString each use all three fields.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import java.io.File;
import java.util.ArrayList;

public final class RecoveredArchive implements ItemMarker {
    public final ArchiveEntries note;
    public final ArrayList entries;
    public final File sourceFile;

    public RecoveredArchive(File file, ArrayList arrayList, ArchiveEntries archiveEntries) {
        this.sourceFile = file;
        this.entries = arrayList;
        this.note = archiveEntries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RecoveredArchive)) {
                return false;
            }
            RecoveredArchive recoveredArchive = (RecoveredArchive) obj;
            // All three fields must be non-null, since equals and hashCode call methods on them.
            // Entries compare element by element, in order.
            if (!this.sourceFile.equals(recoveredArchive.sourceFile) || !this.entries.equals(recoveredArchive.entries) || !this.note.equals(recoveredArchive.note)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Takes the source file hash times 31, mixes in the entries list, then adds the note's
        // hash.
        return this.note.hashCode() + ConcurrentHelpers.listHashMix(this.entries, this.sourceFile.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "RecoveredArchive(sourceFile=" + this.sourceFile + ", entries=" + this.entries + ", note=" + this.note + ")";
    }
}
