package app.document3;

/**
 * Immutable cue with a primitive start, a boxed end that may be null, and text; equals and
 * hashCode both use all three fields.
 */
public final class Cue {
   public final long start;
   public final Long end;
   public final String text;

   public Cue(long start, Long end, String text) {
      ae.l_2.g(text, "text");
      this.start = start;
      this.end = end;
      this.text = text;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Cue)) {
         return false;
      } else {
         Cue that = (Cue)other;
         // Start is compared first with a primitive check before the end and text comparisons.
         if (this.start != that.start) {
            return false;
         } else if (!ae.l_2.c(this.end, that.end)) {
            return false;
         } else {
            return ae.l_2.c(this.text, that.text);
         }
      }
   }

   @Override
   public int hashCode() {
      int startHash = Long.hashCode(this.start);
      Long endValue = this.end;
      int endHash;
      // A null end adds 0 to the hash, the same as an end of 0L, since Long.hashCode(0) is 0.
      if (endValue == null) {
         endHash = 0;
      } else {
         endHash = endValue.hashCode();
      }

      // Folds the fields with multiplier 31, for example start 1 and null end give (1*31+0)*31 =
      // 961, plus the text's hash.
      return (startHash * 31 + endHash) * 31 + this.text.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Cue(start=");
      builder.append(this.start);
      builder.append(", end=");
      builder.append(this.end);
      return viewer4.ViewerUtils.joinThree(", text=", this.text, ")", builder);
   }
}
