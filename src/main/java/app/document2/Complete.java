/*
 * Value object that pairs a source page count with a list of pages; both fields take part in
 * equality, hashing and the text form.
 */
package app.document2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Complete {
   public final int sourcePageCount;
   public final List pages;

   public Complete(int sourcePageCount, List pages) {
      this.sourcePageCount = sourcePageCount;
      this.pages = pages;
   }

   @Override
   public String toString() {
      return "Complete(sourcePageCount=" + this.sourcePageCount + ", pages=" + this.pages + ")";
   }

   @Override
   public int hashCode() {
      int countHash = Integer.hashCode(this.sourcePageCount);
      int pagesHash = this.pages.hashCode();
      // For sourcePageCount 3 and a pages hash of 7 this gives 3*31+7 = 100; Integer.hashCode
      // returns the int itself.
      return countHash * 31 + pagesHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Complete) {
            Complete that = (Complete)other;
            // The count is compared by value, and the lists are compared element by element
            // through their own equals.
            if (this.sourcePageCount == that.sourcePageCount && Intrinsics.areEqual(this.pages, that.pages)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
