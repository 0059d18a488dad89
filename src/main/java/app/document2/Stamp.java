/*
 * Immutable date-time stamp of year, month, day, hour, minute and second values, date-only and UTC
 * flags and an optional tzid, with equality, hashing and printing over all nine. copy$default
 * builds a changed copy in which each bit of a mask decides whether a field keeps the source
 * stamp's value or takes the matching argument.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class Stamp {

    public final int year;

    public final int month;

    public final int day;

    public final int hour;

    public final int minute;

    public final boolean dateOnly;

    public final boolean utc;

    public final String tzid;

    public final int second;

    /**
     * Parameters put second last, after dateOnly, utc and tzid, rather than next to minute; values
     * are stored without range checks.
     */
    public Stamp(int year, int month, int day, int hour, int minute, boolean dateOnly, boolean utc, String tzid, int second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.dateOnly = dateOnly;
        this.utc = utc;
        this.tzid = tzid;
        this.second = second;
    }

    /**
     * Mask bits map to fields as 1 year, 2 month, 4 day, 8 hour, 16 minute, 32 dateOnly, 64 utc,
     * 128 tzid and 256 second, and a set bit keeps the source stamp's value. With mask 507, which
     * is all nine bits except 4, and day 15, the copy matches the source except that day is 15.
     */
    public static Stamp copy$default(Stamp stamp, int year, int month, int day, int hour, int minute, boolean utc, String tzid, int second, int mask) {
        int newYear;
        int newMonth;
        int newDay;
        int newHour;
        boolean newDateOnly;
        boolean newUtc;
        String newTzid;
        int newMinute;
        int newSecond;
        if ((mask & 1) != 0) {
            newYear = stamp.year;
        } else {
            newYear = year;
        }
        if ((mask & 2) != 0) {
            newMonth = stamp.month;
        } else {
            newMonth = month;
        }
        if ((mask & 4) != 0) {
            newDay = stamp.day;
        } else {
            newDay = day;
        }
        if ((mask & 8) != 0) {
            newHour = stamp.hour;
        } else {
            newHour = hour;
        }
        if ((mask & 16) != 0) {
            newMinute = stamp.minute;
        } else {
            newMinute = minute;
        }
        // dateOnly has no parameter: when it is not kept, the copy is date-only
        if ((mask & 32) != 0) {
            newDateOnly = stamp.dateOnly;
        } else {
            newDateOnly = true;
        }
        if ((mask & 64) != 0) {
            newUtc = stamp.utc;
        } else {
            newUtc = utc;
        }
        if ((mask & 128) != 0) {
            newTzid = stamp.tzid;
        } else {
            newTzid = tzid;
        }
        if ((mask & 256) != 0) {
            newSecond = stamp.second;
        } else {
            newSecond = second;
        }
        return new Stamp(newYear, newMonth, newDay, newHour, newMinute, newDateOnly, newUtc, newTzid, newSecond);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Stamp))
            return false;
        // Every field must match, including tzid through null-tolerant Intrinsics.areEqual, so
        // stamps with the same clock values but different flags or tzid are unequal.
        Stamp o = (Stamp) other;
        if (this.year != o.year)
            return false;
        if (this.month != o.month)
            return false;
        if (this.day != o.day)
            return false;
        if (this.hour != o.hour)
            return false;
        if (this.minute != o.minute)
            return false;
        if (this.dateOnly != o.dateOnly)
            return false;
        if (this.utc != o.utc)
            return false;
        if (!Intrinsics.areEqual(this.tzid, o.tzid))
            return false;
        if (this.second != o.second)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the nine fields in constructor order with multiplier 31; each boolean adds 1231 or
        // 1237 and a null tzid adds 0, so a stamp without a zone id hashes without error.
        int __result = Integer.hashCode(this.year);
        __result = 31 * __result + this.month;
        __result = 31 * __result + this.day;
        __result = 31 * __result + this.hour;
        __result = 31 * __result + this.minute;
        __result = 31 * __result + (this.dateOnly ? 1231 : 1237);
        __result = 31 * __result + (this.utc ? 1231 : 1237);
        __result = 31 * __result + (tzid == null ? 0 : tzid.hashCode());
        __result = 31 * __result + Integer.hashCode(this.second);
        return __result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Stamp(year=");
        sb.append(this.year);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", day=");
        sb.append(this.day);
        sb.append(", hour=");
        sb.append(this.hour);
        sb.append(", minute=");
        sb.append(this.minute);
        sb.append(", dateOnly=");
        sb.append(this.dateOnly);
        sb.append(", utc=");
        sb.append(this.utc);
        sb.append(", tzid=");
        sb.append(this.tzid);
        sb.append(", second=");
        sb.append(this.second);
        sb.append(")");
        return sb.toString();
    }
}
