/*
 * Holds a kind and two long slots whose meaning depends on the constructor used. Date formatting
 * treats v1 as a day count for civilFromEpochDay, and timestamp formatting adds v2 as nanoseconds
 * within that day. reserveBytes uses v1 as a limit and v2 as a running total.
 */
package app.media;

import app.office.format.CivilDates;
import app.office.format.OfficeCivilDate;
import strings.BuilderAppender;
import text3.StringUtils;

public final class TimecodeBuffer {
   public final int kind;
   public long v1;
   public long v2;

   /**
    * Type 1 sets v1 to 4194304 and leaves v2 zero; any other type sets both slots to
    * -9223372036854775807.
    */
   public TimecodeBuffer(int type) {
      this.kind = type;
      switch (type) {
         case 1:
            this.v1 = 4194304L;
            return;
         default:
            this.v1 = -9223372036854775807L;
            this.v2 = -9223372036854775807L;
            return;
      }
   }

   public TimecodeBuffer(long days) {
      this.kind = 5;
      this.v1 = days;
   }

   public TimecodeBuffer(long time, long displayTimeNanos, int marker) {
      this.kind = 2;
      this.v1 = time;
      this.v2 = displayTimeNanos;
   }

   public TimecodeBuffer(long first, long second, int type, byte marker) {
      this.kind = type;
      this.v1 = first;
      this.v2 = second;
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 4:
            StringBuilder builder = new StringBuilder().append("BindPair binding input ").append(this.v1);
            return builder.append(" to output ").append(this.v2).toString();
         default:
            return super.toString();
      }
   }

   /**
    * Splits v2 into whole seconds and a nanosecond remainder: 3725500000000 gives 3725 s and
    * 500000000 ns, printed as hour 1, minute 2, second 5. The fraction is padded to nine digits,
    * passed to O1 with '0', and skipped when zero.
    */
   public String formatTimestamp() {
      long seconds = this.v2 / 1000000000L;
      int nanos = (int)(this.v2 % 1000000000L);
      long minutes = seconds / 60L;
      StringBuilder builder = new StringBuilder()
         .append(this.formatDate())
         .append('T')
         .append(StringUtils.Z0('0', 2, String.valueOf((int)(seconds / 3600L))))
         .append(':')
         .append(StringUtils.Z0('0', 2, String.valueOf((int)(minutes % 60L))))
         .append(':');
      long secondOfMinute = seconds % 60L;
      builder.append(StringUtils.Z0('0', 2, String.valueOf((int)secondOfMinute)));
      if (nanos != 0) {
         builder.append('.');
         String paddedNanos = StringUtils.Z0('0', 9, String.valueOf(nanos));
         builder.append(StringUtils.O1(paddedNanos, '0'));
      }

      return builder.toString();
   }

   public String formatDate() {
      OfficeCivilDate date = CivilDates.civilFromEpochDay(this.v1);
      return BuilderAppender.i(
         StringUtils.Z0('0', 4, String.valueOf(date.year)),
         "-",
         StringUtils.Z0('0', 2, String.valueOf(date.month)),
         "-",
         StringUtils.Z0('0', 2, String.valueOf(date.day))
      );
   }

   /**
    * A negative v1 refuses every name. Checking used against limit - length avoids overflow in
    * used + length. For example, with limit 10 and used 7, a 3-char name fits and makes used 10,
    * while a 4-char name returns false and leaves used unchanged.
    */
   public boolean reserveBytes(String name) {
      le.k_2.g(name, "name");
      long length = name.length();
      long limit = this.v1;
      if (limit >= 0L) {
         long used = this.v2;
         if (used <= limit - length) {
            this.v2 = used + length;
            return true;
         }
      }

      return false;
   }
}
