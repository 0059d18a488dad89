/*
 * Immutable value for one mail list row: a numeric id plus subject, sender and date strings, any
 * of which may be null. It has value-based equality, matching hashing and a readable toString.
 */
package app.viewer;

import app.async.ConcurrentHelpers;
import geom.Intrinsics;
import text2.HashUtils;

public final class MailListEntry {
    public final String date;
    public final String from;
    public final long mailId;
    public final String subject;

    public MailListEntry(long mailId, String subject, String from, String date) {
        this.mailId = mailId;
        this.subject = subject;
        this.from = from;
        this.date = date;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MailListEntry)) {
            return false;
        }
        MailListEntry v = (MailListEntry) o;
        // All four fields must match. Strings are compared null-aware, so two entries that both
        // have a null subject still count as equal on that field.
        if (this.mailId != v.mailId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, v.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.from, v.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, v.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 in the order id, subject, from, date, counting a
        // null string as 0. For example, id 1 with all strings null gives ((1*31+0)*31+0)*31+0 =
        // 29791.
        int hash = Long.hashCode(this.mailId) * 31;
        String str = this.subject;
        int hash2 = 0;
        int i = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.from;
        int i2 = (i + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.date;
        if (str3 != null) {
            hash2 = str3.hashCode();
        }
        return i2 + hash2;
    }

    @Override
    public final String toString() {
        // Produces text of the form MailListEntry(id=…, subject=…, from=…, date=…).
        StringBuilder v = ConcurrentHelpers.buildLongString(this.mailId, "MailListEntry(id=", ", subject=", this.subject);
        HashUtils.appendFields3(v, ", from=", this.from, ", date=", this.date);
        v.append(")");
        return v.toString();
    }
}
