/*
 * Holds a counts map in insertion order, a total, a where string and a countTruncated flag.
 * Equality requires all four to match, and map equality ignores entry order. This object's counts
 * and where must be non-null for equals and hashCode.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import java.util.LinkedHashMap;
import text2.HashUtils;

public final class Secrets {
    public final LinkedHashMap counts;
    public final int total;
    public final String where;
    public final boolean countTruncated;

    public Secrets(LinkedHashMap counts, int total, String where, boolean countTruncated) {
        this.counts = counts;
        this.total = total;
        this.where = where;
        this.countTruncated = countTruncated;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Secrets)) {
            return false;
        }
        Secrets secrets = (Secrets) obj;
        return this.counts.equals(secrets.counts) && this.total == secrets.total && this.where.equals(secrets.where) && this.countTruncated == secrets.countTruncated;
    }

    public final int hashCode() {
        // Chains total onto counts' hash times 31, then folds in where through mixString, and
        // finally adds countTruncated's hash.
        int head = HashUtils.mixString(HashUtil.mixHash(this.total, this.counts.hashCode() * 31, 31), 31, this.where);
        return Boolean.hashCode(this.countTruncated) + head;
    }

    public final String toString() {
        return "Secrets(counts=" + this.counts + ", total=" + this.total + ", where=" + this.where + ", countTruncated=" + this.countTruncated + ")";
    }
}
