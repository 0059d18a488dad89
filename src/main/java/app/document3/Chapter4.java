/*
 * Mutable chapter marker that pairs an optional start time with an optional title. Both fields may
 * be null, and equality and hashing handle null for each.
 */
package app.document3;

import java.util.Objects;

public final class Chapter4 {
   public Long startNanos;
   public String title;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Chapter4)) {
         return false;
      } else if (!Objects.equals(this.startNanos, ((Chapter4) other).startNanos)) {
         return false;
      } else {
         return Objects.equals(this.title, ((Chapter4) other).title);
      }
   }

   @Override
   public final int hashCode() {
      Long startNanos = this.startNanos;
      // A null field adds 0, so a chapter with both fields null hashes to 0.
      int result = (startNanos == null ? 0 : startNanos.hashCode()) * 31;
      String title = this.title;
      return result + (title != null ? title.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "Chapter(startNanos=" + this.startNanos + ", title=" + this.title + ")";
   }
}
