/*
 * Mutable holder for one numbering level's settings. The level number is fixed at construction.
 * Start value, format, text, restart level, suffix and the left and hanging indents start as null,
 * legalNumbering starts as false, and all are assigned later. Null marks a setting that was never
 * given. equals, hashCode and toString all cover the same nine fields, so two levels with
 * identical settings compare equal, hash alike and print alike.
 */
package docx;

import app.util.Checks;

public final class PendingNumberingLevel {
   /**
    * The only field that cannot be reassigned after construction.
    */
   public final int level;
   /**
    * Null until set. Like the other optional fields, it hashes as 0 when absent.
    */
   public Integer start;
   public String format;
   public String text;
   /**
    * Null until set, and kept as given with no range check.
    */
   public Integer restartLevel;
   public boolean legalNumbering;
   public String suffix;
   public Integer leftIndentTwips;
   public Integer hangingIndentTwips;

   /**
    * The explicit null and false assignments match Java's defaults and only make the starting
    * state visible.
    */
   public PendingNumberingLevel(int level) {
      this.level = level;
      this.start = null;
      this.format = null;
      this.text = null;
      this.restartLevel = null;
      this.legalNumbering = false;
      this.suffix = null;
      this.leftIndentTwips = null;
      this.hangingIndentTwips = null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PendingNumberingLevel)) {
         return false;
      } else {
         PendingNumberingLevel pending = (PendingNumberingLevel) other;
         // Compares the level first, then each optional field in declaration order, and stops at
         // the first mismatch.
         if (this.level != pending.level) {
            return false;
         } else if (!Checks.equal(this.start, pending.start)) {
            return false;
         } else if (!Checks.equal(this.format, pending.format)) {
            return false;
         } else if (!Checks.equal(this.text, pending.text)) {
            return false;
         } else if (!Checks.equal(this.restartLevel, pending.restartLevel)) {
            return false;
         } else if (this.legalNumbering != pending.legalNumbering) {
            return false;
         } else if (!Checks.equal(this.suffix, pending.suffix)) {
            return false;
         } else if (!Checks.equal(this.leftIndentTwips, pending.leftIndentTwips)) {
            return false;
         } else {
            return Checks.equal(this.hangingIndentTwips, pending.hangingIndentTwips);
         }
      }
   }

   @Override
   public final int hashCode() {
      int levelHash = Integer.hashCode(this.level);
      // Starts at 0 and is replaced only when hangingIndentTwips is set.
      int hangingHash = 0;
      int startHash;
      if (this.start == null) {
         startHash = 0;
      } else {
         startHash = this.start.hashCode();
      }

      int formatHash;
      if (this.format == null) {
         formatHash = 0;
      } else {
         formatHash = this.format.hashCode();
      }

      int textHash;
      if (this.text == null) {
         textHash = 0;
      } else {
         textHash = this.text.hashCode();
      }

      int restartHash;
      if (this.restartLevel == null) {
         restartHash = 0;
      } else {
         restartHash = this.restartLevel.hashCode();
      }

      // Boolean.hashCode gives 1231 when legalNumbering is true and 1237 when it is false.
      boolean legalNumbering = this.legalNumbering;
      int suffixHash;
      if (this.suffix == null) {
         suffixHash = 0;
      } else {
         suffixHash = this.suffix.hashCode();
      }

      int leftHash;
      if (this.leftIndentTwips == null) {
         leftHash = 0;
      } else {
         leftHash = this.leftIndentTwips.hashCode();
      }

      Integer hangingIndentTwips = this.hangingIndentTwips;
      if (hangingIndentTwips != null) {
         hangingHash = hangingIndentTwips.hashCode();
      }

      // Folds the nine hashes with multiplier 31. For a fresh PendingNumberingLevel(0), only the
      // 1237 for false is nonzero, and three later multiplications give 1237*29791 = 36851467.
      return (
            (((((((levelHash * 31 + startHash) * 31 + formatHash) * 31 + textHash) * 31 + restartHash) * 31 + Boolean.hashCode(legalNumbering)) * 31 + suffixHash) * 31 + leftHash) * 31
         + hangingHash);
   }

   @Override
   public final String toString() {
      // Reads the fields into locals, then prints them as name=value pairs. Unset fields print as
      // null.
      int level = this.level;
      Integer start = this.start;
      String format = this.format;
      String text = this.text;
      Integer restartLevel = this.restartLevel;
      boolean legalNumbering = this.legalNumbering;
      String suffix = this.suffix;
      Integer leftIndentTwips = this.leftIndentTwips;
      Integer hangingIndentTwips = this.hangingIndentTwips;
      StringBuilder builder = new StringBuilder();
      builder.append("PendingNumberingLevel(level=");
      builder.append(level);
      builder.append(", start=");
      builder.append(start);
      builder.append(", format=");
      builder.append(format);
      builder.append(", text=");
      builder.append(text);
      builder.append(", restartLevel=");
      builder.append(restartLevel);
      builder.append(", legalNumbering=");
      builder.append(legalNumbering);
      builder.append(", suffix=");
      builder.append(suffix);
      builder.append(", leftIndentTwips=");
      builder.append(leftIndentTwips);
      builder.append(", hangingIndentTwips=");
      builder.append(hangingIndentTwips);
      builder.append(")");
      return builder.toString();
   }
}
