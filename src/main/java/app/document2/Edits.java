/*
 * Describes one batch of edits as file and folder removal sets, a rename map and addition maps,
 * compared, hashed and printed by value. The two addition maps do not come from the caller. The
 * constructor sets both to the same shared vd.w_2.g map and stores the streamed additions as
 * passed.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import billing2.Helpers;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class Edits {
    public final Set fileRemovals;
    public final Set folderRemovals;
    public final Map renames;
    public final Map additions;
    public final Map additionTimes;
    public final Map streamedAdditions;

    public Edits(Set set, Set set2, Map map, LinkedHashMap streamedAdditions) {
        le.k_2.g(set, "fileRemovals");
        le.k_2.g(set2, "folderRemovals");
        le.k_2.g(map, "renames");
        this.fileRemovals = set;
        this.folderRemovals = set2;
        this.renames = map;
        // additions and additionTimes refer to the same object, so the caller can set neither, and
        // two instances built here always agree on both fields.
        this.additions = vd.w_2.g;
        this.additionTimes = this.additions;
        this.streamedAdditions = streamedAdditions;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Edits)) {
            return false;
        }
        Edits edits = (Edits) obj;
        return this.fileRemovals.equals(edits.fileRemovals) && this.folderRemovals.equals(edits.folderRemovals) && this.renames.equals(edits.renames) && this.additions.equals(edits.additions) && this.additionTimes.equals(edits.additionTimes) && this.streamedAdditions.equals(edits.streamedAdditions);
    }

    public final int hashCode() {
        // Folds each field into the hash with factor 31 in declaration order, then adds the hash
        // of a fixed false flag that has no backing field.
        return Boolean.hashCode(false) + ConcurrentHelpers.hashMix(ConcurrentHelpers.hashMix(ConcurrentHelpers.hashMix(ConcurrentHelpers.hashMix(Helpers.hashSetMix(this.folderRemovals, this.fileRemovals.hashCode() * 31, 31), 31, this.renames), 31, this.additions), 31, this.additionTimes), 31, this.streamedAdditions);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Edits(fileRemovals=");
        sb.append(this.fileRemovals);
        sb.append(", folderRemovals=");
        sb.append(this.folderRemovals);
        sb.append(", renames=");
        sb.append(this.renames);
        sb.append(", additions=");
        sb.append(this.additions);
        sb.append(", additionTimes=");
        sb.append(this.additionTimes);
        sb.append(", streamedAdditions=");
        sb.append(this.streamedAdditions);
        // The local-clock flag is printed as a constant false; no field holds it.
        sb.append(", additionTimesUseLocalClock=false)");
        return sb.toString();
    }
}
