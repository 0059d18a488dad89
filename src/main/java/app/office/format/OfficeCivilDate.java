/*
 * Immutable year, month and day value with field-wise equality, a matching hash and a readable
 * toString. CivilDates fills it from both ISO and Hijrah dates, so the fields carry no calendar of
 * their own.
 */
package app.office.format;

import app.coroutine.jobs.HashUtil;

import shared.reader.HashCombiner;

import text2.HashUtils;

public final class OfficeCivilDate {
    public final int day;
    public final int month;
    public final int year;

    public OfficeCivilDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OfficeCivilDate)) {
            return false;
        }
        OfficeCivilDate officeCivilDate = (OfficeCivilDate) o;
        return this.year == officeCivilDate.year && this.month == officeCivilDate.month && this.day == officeCivilDate.day;
    }

    /**
     * Hashes exactly the three fields that equals compares, so equal dates always hash alike.
     */
    public final int hashCode() {
        return Integer.hashCode(this.day) + HashUtil.combineIntHash(this.month, Integer.hashCode(this.year) * 31, 31);
    }

    public final String toString() {
        return HashUtils.finishWithInt(this.day, ")", HashCombiner.startWithTwoInts(this.year, this.month, "OfficeCivilDate(year=", ", month=", ", day="));
    }
}
