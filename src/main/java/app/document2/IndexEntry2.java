/*
 * Immutable record of one indexed item: its int index, a long offset and length, and three
 * optional strings named subject, from and date. Equality covers all six fields, and hashCode
 * folds them in the same order with 31 as the multiplier, so equal entries hash alike.
 */
package app.document2;

import le.k_2;

public final class IndexEntry2 {
    public final int index;
    public final long offset;
    public final long length;
    public final String subject;
    public final String from;
    public final String date;

    public IndexEntry2(int index, long offset, long length, String subject, String from, String date) {
        this.index = index;
        this.offset = offset;
        this.length = length;
        this.subject = subject;
        this.from = from;
        this.date = date;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof IndexEntry2)) {
            return false;
        }

        IndexEntry2 otherEntry = (IndexEntry2) other;

        // The primitive fields are compared before the strings, so mismatched positions are
        // rejected without touching the strings.
        if (this.index != otherEntry.index) {
            return false;
        }

        if (this.offset != otherEntry.offset) {
            return false;
        }

        if (this.length != otherEntry.length) {
            return false;
        }

        // subject, from and date may be null, and they are compared through k_2.c rather than
        // String.equals.
        if (!k_2.c(this.subject, otherEntry.subject)) {
            return false;
        }

        if (!k_2.c(this.from, otherEntry.from)) {
            return false;
        }

        if (!k_2.c(this.date, otherEntry.date)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int resultHashCode = Integer.hashCode(this.index);
        resultHashCode = (resultHashCode * 31) + Long.hashCode(this.offset);
        resultHashCode = (resultHashCode * 31) + Long.hashCode(this.length);

        // A null string adds 0, so the running hash is only multiplied by 31; with subject null, a
        // running value h becomes h*31.
        if (this.subject == null) {
            resultHashCode *= 31;
        } else {
            resultHashCode = (resultHashCode * 31) + this.subject.hashCode();
        }

        if (this.from == null) {
            resultHashCode *= 31;
        } else {
            resultHashCode = (resultHashCode * 31) + this.from.hashCode();
        }

        // Date follows the same null rule: null yields h*31, and otherwise the result is h*31 plus
        // the string's hash.
        return this.date == null ? resultHashCode * 31 : (resultHashCode * 31) + this.date.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder resultStringBuilder = new StringBuilder();
        // The label reads Entry rather than the class name.
        resultStringBuilder.append("Entry(index=");
        resultStringBuilder.append(this.index);
        resultStringBuilder.append(", offset=");
        resultStringBuilder.append(this.offset);
        resultStringBuilder.append(", length=");
        resultStringBuilder.append(this.length);
        resultStringBuilder.append(", subject=");
        resultStringBuilder.append(this.subject);
        resultStringBuilder.append(", from=");
        resultStringBuilder.append(this.from);
        resultStringBuilder.append(", date=");
        resultStringBuilder.append(this.date);
        resultStringBuilder.append(")");
        return resultStringBuilder.toString();
    }
}
