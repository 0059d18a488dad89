/*
 * Holds one set of archive edits as five collections: removed files, removed folders, renames,
 * additions and addition times. The constructor passes each collection to ae.l_2.g and stores the
 * reference as given, without copying it. equals compares the five fields in declaration order.
 * hashCode and toString are built from the same five fields.
 */
package app.document3;

import app.layout.LayoutMath;
import database.ValueHelpers;
import java.util.Map;
import java.util.Set;

public final class ArchiveEdits {
    public final Set fileRemovals;
    public final Set folderRemovals;
    public final Map renames;
    public final Map additions;
    public final Map additionTimes;

    public ArchiveEdits(Set fileRemovals, Set folderRemovals, Map renames, Map additions, Map additionTimes) {
        ae.l_2.g(fileRemovals, "fileRemovals");
        ae.l_2.g(folderRemovals, "folderRemovals");
        ae.l_2.g(renames, "renames");
        ae.l_2.g(additions, "additions");
        ae.l_2.g(additionTimes, "additionTimes");
        this.fileRemovals = fileRemovals;
        this.folderRemovals = folderRemovals;
        this.renames = renames;
        this.additions = additions;
        this.additionTimes = additionTimes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveEdits)) {
            return false;
        }
        ArchiveEdits archiveEdits = (ArchiveEdits) obj;
        return ae.l_2.c(this.fileRemovals, archiveEdits.fileRemovals) && ae.l_2.c(this.folderRemovals, archiveEdits.folderRemovals) && ae.l_2.c(this.renames, archiveEdits.renames) && ae.l_2.c(this.additions, archiveEdits.additions) && ae.l_2.c(this.additionTimes, archiveEdits.additionTimes);
    }

    public final int hashCode() {
        int hash = this.fileRemovals.hashCode() * 31;
        // The hash starts from fileRemovals times 31, then folds in folderRemovals, renames and
        // additions in that order with multiplier 31, and adds additionTimes last. Reordering
        // these calls changes the resulting values.
        int mixed = LayoutMath.mixHash(LayoutMath.mixHash(ValueHelpers.combineSetHash(this.folderRemovals, hash, 31), 31, this.renames), 31, this.additions);
        return this.additionTimes.hashCode() + mixed;
    }

    public final String toString() {
        return "Edits(fileRemovals=" + this.fileRemovals + ", folderRemovals=" + this.folderRemovals + ", renames=" + this.renames + ", additions=" + this.additions + ", additionTimes=" + this.additionTimes + ")";
    }
}
