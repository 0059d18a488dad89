/*
 * Holds a count of empty cells together with an optional style name, as an immutable value with
 * equality over both fields.
 */
package odf;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyCellRun {
   public final int count;
   public final String styleName;

   public EmptyCellRun(int count, String styleName) {
      this.count = count;
      this.styleName = styleName;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof EmptyCellRun)) {
         return false;
      }
      EmptyCellRun other = (EmptyCellRun) o;
      if (this.count != other.count) {
         return false;
      }
      // Two null style names count as equal.
      if (!Intrinsics.areEqual(this.styleName, other.styleName)) {
         return false;
      }
      return true;
   }

   public int hashCode() {
      // Result is 31 * count plus the style name's hash, or plus 0 when the name is null.
      int result = Integer.hashCode(this.count) * 31;
      return result + (this.styleName == null ? 0 : this.styleName.hashCode());
   }

   public String toString() {
      return "EmptyCellRun(count=" + this.count + ", styleName=" + this.styleName + ")";
   }
}
