/*
 * Groups a batch of edits into five collections: file removals, folder removals, renames,
 * additions and addition times. The fields are final, but the collections are stored by reference
 * as passed, so equals, hashCode and toString reflect their contents at the moment of each call.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import billing2.Helpers;
import le.k_2;
import java.util.Map;
import java.util.Set;

public final class Edits2 {
    public final Set fileRemovals;
    public final Set folderRemovals;
    public final Map renames;
    public final Map additions;
    public final Map additionTimes;

    public Edits2(Set fileRemovals, Set folderRemovals, Map renames, Map additions, Map additionTimes) {
        k_2.g(fileRemovals, "fileRemovals");
        k_2.g(folderRemovals, "folderRemovals");
        k_2.g(renames, "renames");
        k_2.g(additions, "additions");
        k_2.g(additionTimes, "additionTimes");
        this.fileRemovals = fileRemovals;
        this.folderRemovals = folderRemovals;
        this.renames = renames;
        this.additions = additions;
        this.additionTimes = additionTimes;
    }

    @Override
    public final boolean equals(Object obj) {
        // Checks the five fields in declaration order and returns false at the first that differs.
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Edits2)) {
            return false;
        } else {
            Edits2 that = (Edits2) obj;
            if (!k_2.c(this.fileRemovals, that.fileRemovals)) {
                return false;
            } else if (!k_2.c(this.folderRemovals, that.folderRemovals)) {
                return false;
            } else if (!k_2.c(this.renames, that.renames)) {
                return false;
            } else if (!k_2.c(this.additions, that.additions)) {
                return false;
            } else {
                return k_2.c(this.additionTimes, that.additionTimes);
            }
        }
    }

    @Override
    public final int hashCode() {
        int fileRemovalsHash = this.fileRemovals.hashCode();
        int hash = Helpers.hashSetMix(this.folderRemovals, fileRemovalsHash * 31, 31);
        // Folds in the fields in declaration order, each mix step taking 31 as its multiplier
        // argument, then adds additionTimes' hash unmultiplied at the end.
        return this.additionTimes.hashCode() + ConcurrentHelpers.hashMix(ConcurrentHelpers.hashMix(hash, 31, this.renames), 31, this.additions);
    }

    @Override
    public final String toString() {
        return "Edits(fileRemovals=" + this.fileRemovals + ", folderRemovals=" + this.folderRemovals + ", renames=" + this.renames + ", additions=" + this.additions + ", additionTimes=" + this.additionTimes + ")";
    }
}
