/*
 * Holds a StorageState item with its ordering attributes and ranks two entries so that the one
 * returning 1 is pinned while the other is not, or has a higher priority, or has extras where the
 * other has none or more of them, or is starred where the other is not. compareTo delegates to
 * compareWith, so natural-order sorting places higher-ranked entries toward the end of the list.
 */
package app.entries;

import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class EntryOrder implements Comparable {
   public final StorageState item;
   public final Bundle extras;
   public final boolean pinned;
   public final int priority;
   public final boolean starred;

   public EntryOrder(StorageState item, Bundle extras, boolean pinned, int priority, boolean starred) {
      this.item = item;
      this.extras = extras;
      this.pinned = pinned;
      this.priority = priority;
      this.starred = starred;
   }

   // Compares by pinned, then priority, then presence and size of extras, then starred.
   public final int compareWith(EntryOrder other) {
      Intrinsics.checkNotNullParameter(other, "other");
      boolean otherStarred = other.starred;
      boolean otherPinned = other.pinned;
      BaseBundle otherExtras = other.extras;
      boolean thisPinned = this.pinned;
      // This test is false only when this alone is pinned, which falls through to return 1; when
      // only the other is pinned, the inner test fails and control reaches return -1.
      if (!thisPinned || otherPinned) {
         if (thisPinned || !otherPinned) {
            // Example: priorities 3 and 5 give -2, which skips both tests below and ends at return
            // -1, while 5 and 3 return 1.
            int priorityDiff = this.priority - other.priority;
            if (priorityDiff > 0) {
               return 1;
            }

            if (priorityDiff >= 0) {
               BaseBundle thisExtras = this.extras;
               if (thisExtras != null && otherExtras == null) {
                  return 1;
               }

               // This is entered when both bundles are null or both are set, because this being
               // null while the other is set falls to -1; two null bundles skip the size
               // comparison and go straight to starred.
               if (thisExtras != null || otherExtras == null) {
                  if (thisExtras != null) {
                     int size = thisExtras.size();
                     Intrinsics.checkNotNull(otherExtras);
                     int sizeDiff = size - otherExtras.size();
                     if (sizeDiff > 0) {
                        return 1;
                     }

                     if (sizeDiff < 0) {
                        return -1;
                     }
                  }

                  boolean thisStarred = this.starred;
                  if (thisStarred && !otherStarred) {
                     return 1;
                  }

                  // Equal starred flags tie at 0, and only this unstarred against a starred other
                  // reaches -1.
                  if (thisStarred || !otherStarred) {
                     return 0;
                  }
               }
            }
         }

         return -1;
      }

      return 1;
   }

   @Override
   public final int compareTo(Object other) {
      // A non-EntryOrder argument fails the cast with ClassCastException.
      return this.compareWith((EntryOrder) other);
   }
}
