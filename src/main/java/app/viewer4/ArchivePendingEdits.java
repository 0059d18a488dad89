/*
 * Holds four kinds of pending change to an archive in final fields: file removals, folder
 * removals, renames and additions. Changes are made through copy, which builds a new instance that
 * keeps chosen fields. Equality, hashing and toString cover all four fields. A static helper adds
 * a size estimate for a string to a long accumulator.
 */
package app.viewer4;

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

    /**
     * The no-argument form takes all four collections from shared static fields, so fileRemovals
     * and folderRemovals start as the very same object.
     */
    public ArchivePendingEdits() {
        java.util.Set emptySet = ld.x_2.h;
        java.util.List emptyList = ld.v_2.h;
        java.util.Map emptyMap = ld.w_2.h;
        this.fileRemovals = emptySet;
        this.folderRemovals = emptySet;
        this.renames = emptyMap;
        this.additions = emptyList;
    }

    public ArchivePendingEdits(Set set, Set set2, Map map, List list) {
        this.fileRemovals = set;
        this.folderRemovals = set2;
        this.renames = map;
        this.additions = list;
    }

    /**
     * Example: i = 9, bits 1 and 8, keeps fileRemovals and additions from the current instance and
     * takes folderRemovals and renames from the arguments. The arguments that are ignored may be
     * null.
     */
    public static ArchivePendingEdits copy(ArchivePendingEdits archivePendingEdits, LinkedHashSet linkedHashSet, LinkedHashSet linkedHashSet2, Map map, ArrayList arrayList, int i) {
        ArchivePendingEdits archivePendingEdits2 = archivePendingEdits;
        // A set bit in i keeps the current value instead of the argument.
        Set fileRemovals = (i & 1) != 0 ? archivePendingEdits2.fileRemovals : linkedHashSet;
        Set folderRemovals = (i & 2) != 0 ? archivePendingEdits2.folderRemovals : linkedHashSet2;
        Map renames = (i & 4) != 0 ? archivePendingEdits2.renames : map;
        List additions = (i & 8) != 0 ? archivePendingEdits2.additions : arrayList;
        return new ArchivePendingEdits(fileRemovals, folderRemovals, renames, additions);
    }

    // Adds the string's length plus a fixed overhead, saturating at Long.MAX_VALUE.
    public static final void addSizeEstimate(ae.w_2 longRef, String str) {
        // Example: a total of 100 and the string "abc" give 100 + 3 + 32 = 135. The bound check
        // comes before the addition, so the sum itself never overflows.
        long length = str.length() + 32L;
        long j = longRef.h;
        longRef.h = j <= Long.MAX_VALUE - length ? j + length : Long.MAX_VALUE;
    }

    public final List getAdditions() {
        return this.additions;
    }

    /**
     * True only when all four collections are empty, so a single rename makes it false.
     */
    public final boolean isEmpty() {
        return this.fileRemovals.isEmpty() && this.folderRemovals.isEmpty() && this.renames.isEmpty() && this.additions.isEmpty();
    }

    /**
     * Compares the four fields in order and returns false at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchivePendingEdits)) {
            return false;
        }
        ArchivePendingEdits archivePendingEdits = (ArchivePendingEdits) obj;
        if (!ae.l_2.c(this.fileRemovals, archivePendingEdits.fileRemovals)) {
            return false;
        }
        if (!ae.l_2.c(this.folderRemovals, archivePendingEdits.folderRemovals)) {
            return false;
        }
        if (!ae.l_2.c(this.renames, archivePendingEdits.renames)) {
            return false;
        }
        if (ae.l_2.c(this.additions, archivePendingEdits.additions)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.additions.hashCode() + a0.t_2.g(db.b3_2.d(this.folderRemovals, this.fileRemovals.hashCode() * 31, 31), 31, this.renames);
    }

    @Override
    public final String toString() {
        return "ArchivePendingEdits(fileRemovals=" + this.fileRemovals + ", folderRemovals=" + this.folderRemovals + ", renames=" + this.renames + ", additions=" + this.additions + ")";
    }
}
