/*
 * Immutable record of a node id with subject, sender and date strings, giving value equality, a
 * matching hash and a readable form. equals checks the id first and then each string in field
 * order. hashCode folds the same four fields with multiplier 31, so equal entries hash alike.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import text2.HashUtils;

public final class Entry2 {
    public final long nodeId;
    public final String subject;
    public final String from;
    public final String date;

    public Entry2(long nodeId, String subject, String from, String date) {
        this.nodeId = nodeId;
        this.subject = subject;
        this.from = from;
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Entry2)) {
            return false;
        }
        Entry2 entry2 = (Entry2) obj;
        if (this.nodeId != entry2.nodeId) {
            return false;
        }
        if (!le.k_2.c(this.subject, entry2.subject)) {
            return false;
        }
        if (!le.k_2.c(this.from, entry2.from)) {
            return false;
        }
        return le.k_2.c(this.date, entry2.date);
    }

    @Override
    public final int hashCode() {
        // Null strings add 0. Example: nodeId 1 with all strings null gives 31, then 961, then
        // 29791, and 29791 is returned.
        int hashCode = Long.hashCode(this.nodeId) * 31;
        String str = this.subject;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.from;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.date;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        // The printed label is Entry, not Entry2, e.g. Entry(nodeId=7, subject=Hi, from=...,
        // date=...).
        StringBuilder buildLongString = ConcurrentHelpers.buildLongString(this.nodeId, "Entry(nodeId=", ", subject=", this.subject);
        HashUtils.appendTwoPairs(buildLongString, ", from=", this.from, ", date=", this.date);
        buildLongString.append(")");
        return buildLongString.toString();
    }
}
