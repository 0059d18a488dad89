/*
 * Converts epoch-day counts, as LocalDate uses them, into OfficeCivilDate triples in the ISO or
 * Hijrah calendar, and converts ISO year, month and day back to an epoch day.
 */
package app.office.format;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.temporal.ChronoField;

public abstract class CivilDates {
    public static final OfficeCivilDate civilFromEpochDay(long epochDay) {
        LocalDate date = LocalDate.ofEpochDay(epochDay);
        return new OfficeCivilDate(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
    }

    /**
     * An impossible combination such as month 13 makes LocalDate.of throw DateTimeException.
     */
    public static final long toEpochDay2(int year, int month, int day) {
        return LocalDate.of(year, month, day).toEpochDay();
    }

    /**
     * Returns null rather than throwing when the day lies outside the range the Hijrah chronology
     * can represent.
     */
    public static final OfficeCivilDate hijrahFromEpochDay(long epochDay) {
        try {
            HijrahDate hijrahDate = HijrahDate.from(LocalDate.ofEpochDay(epochDay));
            return new OfficeCivilDate(hijrahDate.get(ChronoField.YEAR_OF_ERA), hijrahDate.get(ChronoField.MONTH_OF_YEAR), hijrahDate.get(ChronoField.DAY_OF_MONTH));
        } catch (DateTimeException unused) {
            return null;
        }
    }
}
