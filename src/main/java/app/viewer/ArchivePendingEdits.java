/*
 * Value object for the edits queued against an archive: file removals, folder removals, renames as
 * a map and additions as a list. The no-argument constructor starts from the shared empty
 * collections, copy$default builds a changed copy, and isEmpty reports whether anything is queued.
 * equals and hashCode cover all four collections, so two instances with equal contents count as
 * equal. accumulateLength is a static helper that sums name sizes into a LongRef.
 */
package app.viewer;

import constants.EmptyLists;
import constants.EmptyMap;
import constants.EmptySet;
import geom.Intrinsics;
import geom.LongRef;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ArchivePendingEdits {
    public final Set fileRemovals;
    public final Set folderRemovals;
    public final Map renames;
    public final List additions;

    public ArchivePendingEdits() {
        this(EmptySet.INSTANCE, EmptySet.INSTANCE, EmptyMap.INSTANCE, EmptyLists.INSTANCE);
    }

    public ArchivePendingEdits(Set set, Set set2, Map map, List list) {
        this.fileRemovals = set;
        this.folderRemovals = set2;
        this.renames = map;
        this.additions = list;
    }

    /**
     * Each set bit of i keeps this instance's value for one argument: 1 for file removals, 2 for
     * folder removals, 4 for renames and 8 for additions. For example, mask 13 (1+4+8) keeps
     * everything except folderRemovals, which is taken from set2.
     */
    public static ArchivePendingEdits copy$default(ArchivePendingEdits archivePendingEdits, LinkedHashSet set, LinkedHashSet set2, Map map, ArrayList list, int i) {
        List additions = list;
        Set folderRemovals = set2;
        Set fileRemovals = set;
        if ((i & 1) != 0) {
            fileRemovals = archivePendingEdits.fileRemovals;
        }
        if ((i & 2) != 0) {
            folderRemovals = archivePendingEdits.folderRemovals;
        }
        if ((i & 4) != 0) {
            map = archivePendingEdits.renames;
        }
        if ((i & 8) != 0) {
            additions = archivePendingEdits.additions;
        }
        Intrinsics.checkNotNullParameter(fileRemovals, "fileRemovals");
        Intrinsics.checkNotNullParameter(folderRemovals, "folderRemovals");
        Intrinsics.checkNotNullParameter(map, "renames");
        Intrinsics.checkNotNullParameter(additions, "additions");
        return new ArchivePendingEdits(fileRemovals, folderRemovals, map, additions);
    }

    // Adds the name length plus a fixed overhead, saturating at Long.MAX_VALUE.
    public static final void accumulateLength(LongRef longRef, String str) {
        // For example, a total of 100 and the 10-character name "report.txt" give 100 + 10 + 32 =
        // 142.
        long jLength = str.length() + 32L;
        long length = longRef.element;
        // Testing length against MAX minus the addend keeps the check itself from overflowing,
        // which testing the sum directly would not.
        longRef.element = length <= Long.MAX_VALUE - jLength ? length + jLength : Long.MAX_VALUE;
    }

    public final List getAdditions() {
        return this.additions;
    }

    /**
     * True only when all four collections are empty; a single queued rename is enough to make it
     * false.
     */
    public final boolean isEmpty() {
        return this.fileRemovals.isEmpty() && this.folderRemovals.isEmpty() && this.renames.isEmpty() && this.additions.isEmpty();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchivePendingEdits)) {
            return false;
        }
        ArchivePendingEdits archivePendingEdits = (ArchivePendingEdits) obj;
        return Intrinsics.areEqual(this.fileRemovals, archivePendingEdits.fileRemovals) && Intrinsics.areEqual(this.folderRemovals, archivePendingEdits.folderRemovals) && Intrinsics.areEqual(this.renames, archivePendingEdits.renames) && Intrinsics.areEqual(this.additions, archivePendingEdits.additions);
    }

    @Override
    public final int hashCode() {
        // Combines the four hashes with multiplier 31 over the same fields equals compares, so
        // equal instances hash alike.
        return (((((this.fileRemovals.hashCode() * 31) + this.folderRemovals.hashCode()) * 31) + this.renames.hashCode()) * 31) + this.additions.hashCode();
    }

    @Override
    public final String toString() {
        return "ArchivePendingEdits(fileRemovals=" + this.fileRemovals + ", folderRemovals=" + this.folderRemovals + ", renames=" + this.renames + ", additions=" + this.additions + ')';
    }
}
