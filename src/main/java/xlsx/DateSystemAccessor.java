/*
 * Presents a LocalDateTime as a TemporalAccessor whose year, month and day fields are fixed, while
 * every other field, such as hour or minute, comes from the wrapped value. A java.time
 * DateTimeFormatter can read it like any other accessor, so a date that LocalDateTime cannot hold
 * can still be printed.
 */
package xlsx;

import java.time.LocalDateTime;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalField;

public final class DateSystemAccessor implements TemporalAccessor {
   public final LocalDateTime dateTime;
   /**
    * When set, the fixed values are month 1, day 0 and day-of-year 0 instead of month 2, day 29
    * and day-of-year 60.
    */
   public final boolean date1904;

   public DateSystemAccessor(LocalDateTime dateTime, boolean date1904) {
      super();
      this.dateTime = dateTime;
      this.date1904 = date1904;
   }

   // Reports the fictitious date 1900-02-29, or 1900-01-00 when the flag is set; other fields come from dateTime.
   @Override
   public long getLong(TemporalField field) {
      long result;
      ae.l_2.g(field, "field");
      // YEAR and YEAR_OF_ERA report 1900 whatever date1904 holds.
      if (field != ChronoField.YEAR && field != ChronoField.YEAR_OF_ERA) {
         if (field == ChronoField.MONTH_OF_YEAR) {
            result = 2L;
            if (this.date1904) {
               result = 1L;
            }

            return result;
         } else if (field == ChronoField.DAY_OF_MONTH) {
            result = 29L;
            if (this.date1904) {
               result = 0L;
            }

            return result;
         } else if (field == ChronoField.DAY_OF_YEAR) {
            // 60 matches the month and day reported above: the 31 days of January plus 29 give day
            // 60.
            result = 60L;
            if (this.date1904) {
               result = 0L;
            }

            return result;
         } else {
            // Any other field comes straight from dateTime. This includes fields such as
            // DAY_OF_WEEK that are not overridden here, so they follow dateTime rather than the
            // reported date.
            return this.dateTime.getLong(field);
         }
      } else {
         return 1900L;
      }
   }

   @Override
   public boolean isSupported(TemporalField field) {
      ae.l_2.g(field, "field");
      // Support is decided by dateTime alone, so the overridden fields are reported as supported
      // exactly when dateTime supports them.
      return this.dateTime.isSupported(field);
   }
}
