/*
 * Wraps a LocalDateTime as a TemporalAccessor whose year, month, day and day-of-year are fixed
 * values chosen by fictitiousLeapYear. Every other field, and isSupported, comes from the wrapped
 * value.
 */
package app.office.format;

import java.time.LocalDateTime;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalField;

import geom.Intrinsics;

public final class OfficeDateTime implements TemporalAccessor {
    public final LocalDateTime dateTime;
    public final boolean fictitiousLeapYear;

    public OfficeDateTime(LocalDateTime dateTime, boolean fictitiousLeapYear) {
        this.dateTime = dateTime;
        this.fictitiousLeapYear = fictitiousLeapYear;
    }

    @Override // java.time.temporal.TemporalAccessor
    public final long getLong(TemporalField field) {
        Intrinsics.checkNotNullParameter(field, "field");
        if (field != ChronoField.YEAR && field != ChronoField.YEAR_OF_ERA) {
            if (field == ChronoField.MONTH_OF_YEAR) {
                return this.fictitiousLeapYear ? 1L : 2L;
            }
            if (field == ChronoField.DAY_OF_MONTH) {
                return !this.fictitiousLeapYear ? 29L : 0L;
            }
            if (field == ChronoField.DAY_OF_YEAR) {
                return !this.fictitiousLeapYear ? 60L : 0L;
            }
            return this.dateTime.getLong(field);
        }
        return 1900L;
    }

    @Override // java.time.temporal.TemporalAccessor
    public final boolean isSupported(TemporalField field) {
        Intrinsics.checkNotNullParameter(field, "field");
        return this.dateTime.isSupported(field);
    }
}
