/*
 * ArchiveOpenResult that carries a source file, an entries list and a RecoveryNote, compared and
 * hashed over all three.
 */
package app.document3;

import database.ValueHelpers;
import java.io.File;
import java.util.List;

public final class RecoveredArchive implements ArchiveOpenResult {
    public final File sourceFile;
    /**
     * Declared as Object though the constructor accepts only a List, so callers must cast to
     * iterate it.
     */
    public final Object entries;
    public final RecoveryNote note;

    public RecoveredArchive(File sourceFile, List entries, RecoveryNote note) {
        this.sourceFile = sourceFile;
        this.entries = entries;
        this.note = note;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RecoveredArchive) {
                RecoveredArchive other = (RecoveredArchive) o;
                // Calls equals on each field directly, so all three fields must be non-null for
                // the comparison.
                if (sourceFile.equals(other.sourceFile) && entries.equals(other.entries) && note.equals(other.note)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = ValueHelpers.combineHash(this.sourceFile.hashCode() * 31, 31, entries);
        return note.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "RecoveredArchive(sourceFile=" + sourceFile + ", entries=" + entries + ", note=" + note + ")";
    }
}
