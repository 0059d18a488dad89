/*
 * Immutable value holding a batch of edits: file and folder removal sets, a rename map, an
 * additions map and a map of addition times. Each constructor argument is passed with its name to
 * le.k_2.g before it is stored. equals compares all five fields in turn through le.k_2.c, and
 * hashCode reads the same five fields.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import billing2.Helpers;

import java.util.Map;
import java.util.Set;

public final class Edits3 {
    public final Set fileRemovals;
    public final Set folderRemovals;
    public final Map renames;
    public final Map additions;
    public final Map additionTimes;

    public Edits3(Set set, Set set2, Map map, Map map2, Map map3) {
        le.k_2.g(set, "fileRemovals");
        le.k_2.g(set2, "folderRemovals");
        le.k_2.g(map, "renames");
        le.k_2.g(map2, "additions");
        le.k_2.g(map3, "additionTimes");
        this.fileRemovals = set;
        this.folderRemovals = set2;
        this.renames = map;
        this.additions = map2;
        this.additionTimes = map3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Edits3)) {
            return false;
        }
        Edits3 edits3 = (Edits3) obj;
        if (!le.k_2.c(this.fileRemovals, edits3.fileRemovals)) {
            return false;
        }
        if (!le.k_2.c(this.folderRemovals, edits3.folderRemovals)) {
            return false;
        }
        if (!le.k_2.c(this.renames, edits3.renames)) {
            return false;
        }
        if (!le.k_2.c(this.additions, edits3.additions)) {
            return false;
        }
        return le.k_2.c(this.additionTimes, edits3.additionTimes);
    }

    /**
     * Mixes fileRemovals, folderRemovals, renames and additions in that order with multiplier 31
     * through the helper functions, then adds the hash of additionTimes unscaled. Because it reads
     * exactly the fields equals compares, equal edits hash alike.
     */
    public final int hashCode() {
        int iHashSetMix = Helpers.hashSetMix(this.folderRemovals, this.fileRemovals.hashCode() * 31, 31);
        int iHashMix = ConcurrentHelpers.hashMix(iHashSetMix, 31, this.renames);
        return this.additionTimes.hashCode() + ConcurrentHelpers.hashMix(iHashMix, 31, this.additions);
    }

    public final String toString() {
        return "Edits(fileRemovals=" + this.fileRemovals + ", folderRemovals=" + this.folderRemovals + ", renames=" + this.renames + ", additions=" + this.additions + ", additionTimes=" + this.additionTimes + ")";
    }
}
