/*
 * Record of a span being built: the segment and start position where it began, a language tag, a
 * StringBuilder that collects its text, and an endIsComplete flag that stays writable after
 * construction. equals and hashCode both cover all five fields.
 */
package app.docx;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.text.StringConcat;
import app.text.TextJoin;

public final class PendingSpan {
   public final int segment;
   public final int start;
   public final String languageTag;
   public final StringBuilder text;
   /**
    * Part of equals and hashCode, so changing it while the span is a key in a hash-based
    * collection leaves that entry unreachable by lookup.
    */
   public boolean endIsComplete;

   public PendingSpan(int segment, int start, String languageTag, StringBuilder text, boolean endIsComplete) {
      super();
      this.segment = segment;
      this.start = start;
      this.languageTag = languageTag;
      this.text = text;
      this.endIsComplete = endIsComplete;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PendingSpan)) {
         return false;
      } else {
         PendingSpan that = (PendingSpan)other;
         if (this.segment != that.segment) {
            return false;
         } else if (this.start != that.start) {
            return false;
         } else if (!ae.l_2.c(this.languageTag, that.languageTag)) {
            return false;
         } else if (!ae.l_2.c(this.text, that.text)) {
            return false;
         } else {
            return this.endIsComplete == that.endIsComplete;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = Integer.hashCode(this.segment) * 31;
      int withTag = StringConcat.hashWithString(StringUtils.hashWithInt(this.start, result, 31), this.languageTag, 31);
      // StringBuilder does not override hashCode, so this part of the hash follows the builder
      // instance, not its characters. Two spans with equal text held in separate builders
      // therefore usually hash differently.
      int withText = (this.text.hashCode() + withTag) * 31;
      return Boolean.hashCode(this.endIsComplete) + withText;
   }

   @Override
   public final String toString() {
      boolean endIsComplete = this.endIsComplete;
      return TextJoin.closeWithBoolean(")",
            StringHelper.buildIntPair(this.segment, this.start, "PendingSpan(segment=", ", start=", ", languageTag=").append(this.languageTag).append(", text=")
            .append((Object) this.text).append(", endIsComplete="), endIsComplete);
   }
}
