package app.util2;

import app.util.l_2;

public abstract class ArrayUtils {
   public static final int[] EMPTY_INT_ARRAY = new int[0];
   public static final long[] EMPTY_LONG_ARRAY = new long[0];
   public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

   // Returns the index of value, or the inverted insertion point when it is absent.
   public static final int binarySearchInt(int size, int value, int[] array) {
      // Only the first size elements are searched, and they must be sorted ascending. A size of 0
      // returns ~0, which is -1.
      l_2.g(array, "array");
      int high = size - 1;
      int low = 0;

      while (low <= high) {
         // The unsigned shift halves the sum correctly even when low + high overflows int.
         // Addition binds tighter than >>>.
         int mid = low + high >>> 1;
         int midValue = array[mid];
         if (midValue < value) {
            low = mid + 1;
         } else {
            if (midValue <= value) {
               return mid;
            }

            high = mid - 1;
         }
      }

      // Example: searching 5 in {1, 3, 7} ends with low 2 and returns -3. With duplicates, any
      // matching index may be returned.
      return ~low;
   }

   // Returns the index of value, or the inverted insertion point when it is absent.
   public static final int binarySearchLong(long[] array, int size, long value) {
      l_2.g(array, "array");
      int high = size - 1;
      int low = 0;

      while (low <= high) {
         int mid = low + high >>> 1;
         long midValue = array[mid];
         if (midValue < value) {
            low = mid + 1;
         } else {
            if (midValue <= value) {
               return mid;
            }

            high = mid - 1;
         }
      }

      return ~low;
   }
}
