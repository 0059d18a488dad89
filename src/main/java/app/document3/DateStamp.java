/*
 * Immutable date-time value holding year, month, day, hour, minute and second, flags for date-only
 * and UTC, and an optional time-zone id. copy derives a modified stamp field by field, and equals,
 * hashCode and toString all cover the nine fields.
 */
package app.document3;

import app.hashing.HashMix;
import app.layout.LayoutMath;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.strings.StringConcat;

public final class DateStamp {
    public final int year;
    public final int month;
    public final int day;
    public final int hour;
    public final int minute;
    /**
     * equals and hashCode still include hour, minute and second when this is true, so two
     * date-only stamps with different stored times are unequal.
     */
    public final boolean dateOnly;
    public final boolean utc;
    /**
     * May be null; hashCode maps null to 0.
     */
    public final String tzid;
    public final int second;

    /**
     * Stores every argument as given with no range or consistency checks, so month 13, or a UTC
     * stamp that also has a tzid, is accepted.
     */
    public DateStamp(int year, int month, int day, int hour, int minute, boolean dateOnly, boolean utc, String tzid,
                     int second) {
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
     * Copies {@code source}; each set bit of {@code mask} keeps the source's value for that field. When bit 5 is
     * clear, {@code dateOnly} becomes true.
     */
    public static DateStamp copy(DateStamp source, int year, int month, int day, int hour, int minute, boolean utc,
                                 String tzid, int second, int mask) {
        // Worked example: mask 257 sets bits 0 and 8, so year and second come from source and the
        // other arguments are used as passed. dateOnly is forced to true because bit 5 is clear.
        if ((mask & 1) != 0) year = source.year;
        if ((mask & 2) != 0) month = source.month;
        if ((mask & 4) != 0) day = source.day;
        if ((mask & 8) != 0) hour = source.hour;
        if ((mask & 16) != 0) minute = source.minute;
        boolean dateOnly = (mask & 32) != 0 ? source.dateOnly : true;
        if ((mask & 64) != 0) utc = source.utc;
        if ((mask & 128) != 0) tzid = source.tzid;
        if ((mask & 256) != 0) second = source.second;
        return new DateStamp(year, month, day, hour, minute, dateOnly, utc, tzid, second);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateStamp)) {
            return false;
        }
        DateStamp stamp = (DateStamp) obj;
        if (year != stamp.year) {
            return false;
        }
        if (month != stamp.month) {
            return false;
        }
        if (day != stamp.day) {
            return false;
        }
        if (hour != stamp.hour) {
            return false;
        }
        if (minute != stamp.minute) {
            return false;
        }
        if (dateOnly != stamp.dateOnly) {
            return false;
        }
        if (utc != stamp.utc) {
            return false;
        }
        if (!ae.l_2.c(tzid, stamp.tzid)) {
            return false;
        }
        return second == stamp.second;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, the same fields equals
        // compares, so equal stamps hash alike.
        int result = Integer.hashCode(year) * 31;
        result = StringUtils.mixInt(month, result, 31);
        result = StringUtils.mixInt(day, result, 31);
        result = StringUtils.mixInt(hour, result, 31);
        result = HashMix.mixBoolean(HashMix.mixBoolean(StringUtils.mixInt(minute, result, 31), 31, dateOnly), 31,
                utc);

        String tzid = this.tzid;
        result = (result + (tzid == null ? 0 : tzid.hashCode())) * 31;
        return Integer.hashCode(second) + result;
    }

    @Override
    public final String toString() {
        // Labels are passed to the helpers in field order, giving Stamp(year=…, month=…, …,
        // second=…).
        StringBuilder sb = StringHelper.buildIntPair(year, month, "Stamp(year=", ", month=", ", day=");
        StringHelper.appendIntStringIntVoid(sb, this.day, ", hour=", this.hour, ", minute=");
        StringHelper.appendIntStringBoolVoid(sb, this.minute, ", dateOnly=", this.dateOnly, ", utc=");
        LayoutMath.appendBoolParts(sb, utc, ", tzid=", tzid, ", second=");
        return StringConcat.finishWithInt2(sb, second, ")");
    }
}
