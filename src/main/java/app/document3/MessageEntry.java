/*
 * Immutable record of one message: its index, a long offset and length, and three optional text
 * headers (subject, from, date). Equality, hashing and toString all cover the same six fields in
 * the same order, so two entries are equal only when every field matches, and null headers count
 * as equal to each other.
 */
package app.document3;

import concat.StringConcat;
import hashing.HashMix;
import kotlin.jvm.internal.Intrinsics;

public final class MessageEntry {
    public final int index;
    public final long offset;
    public final long length;
    public final String subject;
    public final String from;
    public final String date;

    /**
     * No argument is null-checked; subject, from and date may be null, and every method below
     * tolerates that.
     */
    public MessageEntry(int index, long offset, long length, String subject, String from, String date) {
        this.index = index;
        this.offset = offset;
        this.length = length;
        this.subject = subject;
        this.from = from;
        this.date = date;
    }

    @Override
    // Compares this object with another for equality.
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageEntry)) return false;
        MessageEntry messageEntry = (MessageEntry) other;

        // The primitive fields are compared first because they are cheapest; the three headers
        // then go through Intrinsics.areEqual, which treats two nulls as equal.
        if (this.index != messageEntry.index) return false;
        if (this.offset != messageEntry.offset) return false;
        if (this.length != messageEntry.length) return false;
        if (!Intrinsics.areEqual(this.subject, messageEntry.subject)) return false;
        if (!Intrinsics.areEqual(this.from, messageEntry.from)) return false;
        return Intrinsics.areEqual(this.date, messageEntry.date);
    }

    @Override
    // Calculates the hash code for this object.
    public final int hashCode() {
        int result = Integer.hashCode(this.index) * 31;
        result = HashMix.mixLong(result, 31, this.offset);
        result = HashMix.mixLong(result, 31, this.length);

        // Each nullable header contributes 0 to the hash when it is null, which keeps hashing
        // consistent with equals, where two null headers compare equal.
        String subj = this.subject;
        result = (result + (subj == null ? 0 : subj.hashCode())) * 31;

        String frm = this.from;
        result = (result + (frm == null ? 0 : frm.hashCode())) * 31;

        String dt = this.date;
        return result + (dt != null ? dt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Entry(index=");
        builder.append(this.index);
        builder.append(", offset=");
        builder.append(this.offset);
        StringConcat.appendLong(this.length, ", length=", ", subject=", builder);

        String sub = this.subject;
        String frm = this.from;
        builder.append(sub);
        builder.append(", from=");
        builder.append(frm);
        builder.append(", date=");

        String dt = this.date;
        builder.append(dt);
        builder.append(")");
        return builder.toString();
    }
}
