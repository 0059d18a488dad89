/*
 * Holds one index record as an immutable value: a position, a byte offset and length, and optional
 * subject, from and date strings. toString, hashCode and equals are built from all six fields, so
 * two records are equal exactly when every field matches, with null strings equal to each other.
 */
package app.document2;

import java.util.Objects;

public final class IndexEntry {
    public final int index;
    public final long offset;
    public final long length;
    public final String subject;
    public final String from;
    public final String date;

    public IndexEntry(final int index, final long offset, final long length, final String subject, final String from, final String date) {
        super();
        this.index = index;
        this.offset = offset;
        this.length = length;
        this.subject = subject;
        this.from = from;
        this.date = date;
    }

    @Override
    public final String toString() {
        return "Entry(index=" + this.index + ", offset=" + this.offset + ", length=" + this.length + ", subject=" + this.subject + ", from=" + this.from + ", date=" + this.date + ")";
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, the usual scheme that keeps
        // equal records on equal hashes.
        int result = Integer.hashCode(this.index);
        result = result * 31 + Long.hashCode(this.offset);
        result = result * 31 + Long.hashCode(this.length);
        // Starts at 0 so a null date adds nothing, matching the 0 used for null subject and from.
        int dateHash = 0;
        String value = this.subject;
        int valueHash;
        if (value == null) {
            valueHash = 0;
        } else {
            valueHash = value.hashCode();
        }

        result = result * 31 + valueHash;
        value = this.from;
        if (value == null) {
            valueHash = 0;
        } else {
            valueHash = value.hashCode();
        }

        result = result * 31 + valueHash;
        value = this.date;
        if (value != null) {
            dateHash = value.hashCode();
        }

        return result * 31 + dateHash;
    }

    @Override
    public final boolean equals(final Object other) {
        // Checks run from the cheap numeric fields to the strings, returning at the first
        // mismatch; Objects.equals lets two nulls match.
        if (this == other) {
            return true;
        } else if (!(other instanceof IndexEntry)) {
            return false;
        } else {
            IndexEntry otherEntry = (IndexEntry) other;
            if (this.index != otherEntry.index) {
                return false;
            } else if (this.offset != otherEntry.offset) {
                return false;
            } else if (this.length != otherEntry.length) {
                return false;
            } else if (!Objects.equals(this.subject, otherEntry.subject)) {
                return false;
            } else if (!Objects.equals(this.from, otherEntry.from)) {
                return false;
            } else if (!Objects.equals(this.date, otherEntry.date)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
