/*
 * Growable int array used in several layouts: a flat list filled by add, triples from addSegment,
 * quadruples from addSpan, and edit records from addEdit. computeBounds replays the edit records
 * to map a text range through a series of edits. size counts ints for add, addSegment and addSpan
 * but whole triples for addEdit and computeBounds, so one instance must stay in one layout.
 * sortRange and swapEntries reorder triples in place by their first two values.
 */
package app.document2;

import app.shortcut.ActionBar;
import checks.Assertions;
import errors.ErrorReporter;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import text.Selection;

public final class IntTable {
   /**
    * Backing storage. Only the first size ints, or size triples in edit mode, hold data.
    */
   public int[] data;
   /**
    * Number of ints written, or of edit triples when the table is filled by addEdit.
    */
   public int size;

   public IntTable(int capacity) {
      this.data = new int[capacity];
   }

   // The initial capacity depends on the kind only; the flag is not used.
   public IntTable(int kind, boolean flag) {
      switch (kind) {
         case 2:
            this.data = new int[30];
            return;
         default:
            this.data = new int[96];
            return;
      }
   }

   /**
    * Maps one offset through one edit that replaced `replaced` characters at start with text of a
    * target length. It returns a packed range with the start in the high 32 bits and the end in
    * the low 32 bits. Forward mode maps old text to new, so replaced is oldLength and the target
    * is newLength; backward mode swaps the two.
    */
   public static long computeRange(boolean forward, int offset, int start, int oldLength, int newLength) {
      int replaced;
      if (forward) {
         replaced = oldLength;
      } else {
         replaced = newLength;
      }

      // From here on oldLength holds the length on the target side.
      if (forward) {
         oldLength = newLength;
      }

      long range;
      // Offsets before the edit are unaffected and give an empty range at the offset.
      if (offset < start) {
         range = ActionBar.packRange(offset, offset);
      } else if (offset == start) {
         // At the edit start, a pure insertion (nothing replaced) expands to cover the inserted
         // text; for example, start 5 with target length 3 gives 5..8. Any other edit collapses
         // the range to start.
         if (replaced == 0) {
            range = ActionBar.packRange(start, oldLength + start);
         } else {
            range = ActionBar.packRange(start, start);
         }
      } else if (offset < start + replaced) {
         if (oldLength == 0) {
            range = ActionBar.packRange(start, start);
         } else {
            range = ActionBar.packRange(start, oldLength + start);
         }
      } else {
         // After the edit, the offset shifts by the length difference. With start 5, replaced 2
         // and target 4, offset 10 becomes 12.
         int shifted = offset - replaced + oldLength;
         range = ActionBar.packRange(shifted, shifted);
      }

      return range;
   }

   public void add(int value) {
      // Capacity is capped at 15,000,000 ints, and Assertions.check guards any add that would go
      // past it.
      Assertions.check(this.size < 15_000_000);
      int size = this.size;
      int[] data = this.data;
      if (size == data.length) {
         // Doubles the array, for example from 96 to 192, but never beyond the cap.
         int[] grown = Arrays.copyOf(data, Math.min(15_000_000, data.length * 2));
         Intrinsics.checkNotNullExpressionValue(grown, "copyOf(...)");
         this.data = grown;
      }

      this.data[this.size++] = value;
   }

   // Maps the range starting at offset through the recorded edits; the offset argument ends up as the range end.
   public long computeBounds(int offset, boolean forward) {
      int[] data = this.data;
      int count = this.size;
      int start;
      // Forward mode replays the edits oldest first. Backward mode replays them newest first,
      // mapping each edit from new text back to old.
      if (count >= 0) {
         if (!forward) {
            count--;
            start = offset;
            for (; -1 < count; count--) {
               int base = count * 3;
               int changeStart = data[base];
               int oldLength = data[base + 1];
               int newLength = data[base + 2];
               long startRange = computeRange(forward, start, changeStart, oldLength, newLength);
               long endRange = computeRange(forward, offset, changeStart, oldLength, newLength);
               int marker = Selection.DEFAULT;
               // Both ends are mapped, and the smaller start and larger end are kept. The range
               // can therefore only widen to cover edited text.
               start = Math.min((int)(startRange >> 32), (int)(endRange >> 32));
               offset = Math.max((int)(startRange & 4294967295L), (int)(endRange & 4294967295L));
            }
         } else {
            start = offset;
            for (int index = 0; index < count; index++) {
               int base = index * 3;
               int changeStart = data[base];
               int oldLength = data[base + 1];
               int newLength = data[base + 2];
               long startRange = computeRange(forward, start, changeStart, oldLength, newLength);
               long endRange = computeRange(forward, offset, changeStart, oldLength, newLength);
               int marker = Selection.DEFAULT;
               start = Math.min((int)(startRange >> 32), (int)(endRange >> 32));
               offset = Math.max((int)(startRange & 4294967295L), (int)(endRange & 4294967295L));
            }
         }
      } else {
         start = offset;
         offset = start;
      }

      // Returns the packed start and end; with no edits recorded this is offset..offset.
      return ActionBar.packRange(start, offset);
   }

   public void addSegment(int start, int end, int shift) {
      int size = this.size;
      int[] data = this.data;
      int newSize = size + 3;
      // Growth triggers when the record would reach the end of the array, so at least one spare
      // slot always remains. Unlike add, this doubling has no cap.
      if (newSize >= data.length) {
         data = Arrays.copyOf(data, data.length * 2);
         Intrinsics.checkNotNullExpressionValue(data, "copyOf(...)");
         this.data = data;
      }

      // Each segment is stored already shifted, followed by the shift itself; for example, start
      // 2, end 5 and shift 10 store 12, 15, 10.
      data[size] = start + shift;
      data[size + 1] = end + shift;
      data[size + 2] = shift;
      this.size = newSize;
   }

   public void addSpan(int first, int second, int third, int fourth) {
      int size = this.size;
      int[] data = this.data;
      // Uses the same growth rule as addSegment, for four-int records.
      int newSize = size + 4;
      if (newSize >= data.length) {
         data = Arrays.copyOf(data, data.length * 2);
         Intrinsics.checkNotNullExpressionValue(data, "copyOf(...)");
         this.data = data;
      }

      data[size] = first;
      data[size + 1] = second;
      data[size + 2] = third;
      data[size + 3] = fourth;
      this.size = newSize;
   }

   // Quicksort over triples, ordered by first value then second value; high is the pivot triple.
   public void sortRange(int low, int high) {
      if (low < high) {
         // low and high are int indices of triple starts, with high inclusive and used as the
         // pivot; sortRange(0, size - 3) sorts a whole triple table. boundary marks the last
         // triple known to sort before the pivot.
         int boundary = low - 3;

         for (int index = low; index < high; index += 3) {
            int[] data = this.data;
            int current = data[index];
            int pivot = data[high];
            // A triple goes left when its first value is smaller, or when the first values are
            // equal and its second value is not above the pivot's. Third values are ignored.
            if (current < pivot || current == pivot && data[index + 1] <= data[high + 1]) {
               boundary += 3;
               this.swapEntries(boundary, index);
            }
         }

         // The pivot lands at boundary + 3. The recursion then sorts up to boundary and from
         // boundary + 6, leaving the pivot in place.
         this.swapEntries(boundary + 3, high);
         this.sortRange(low, boundary);
         boundary += 6;
         this.sortRange(boundary, high);
      }
   }

   public void addEdit(int from, int to, int newLength) {
      if (newLength < 0) {
         // A negative length is reported through ErrorReporter, and the method carries on if
         // report returns.
         ErrorReporter.report("Expected newLen to be ≥ 0, was " + newLength);
      }

      // oldLength is to - from when to is at least from, and 0 otherwise; for example, from 3 and
      // to 7 give start 3 and old length 4.
      int start = Math.min(from, to);
      int oldLength = Math.max(start, to) - start;
      // An edit is not recorded when it replaces zero or one character with the same number of
      // characters, that is, an empty edit or a one-for-one replacement.
      if (oldLength < 2 && oldLength == newLength) {
         return;
      }

      int count = this.size + 1;
      int[] data = this.data;
      if (count > data.length / 3) {
         // Capacity is counted in triples and at least doubles. For example, 96 ints (32 triples)
         // grow to 66 triples, 198 ints, when the 33rd edit arrives.
         int capacity = Math.max(count * 2, data.length / 3 * 2);
         int[] grown = Arrays.copyOf(this.data, capacity * 3);
         Intrinsics.checkNotNullExpressionValue(grown, "copyOf(...)");
         this.data = grown;
      }

      int[] entries = this.data;
      int base = this.size * 3;
      entries[base] = start;
      entries[base + 1] = oldLength;
      entries[base + 2] = newLength;
      this.size = count;
   }

   public void swapEntries(int first, int second) {
      // Swaps the three ints starting at first with the three starting at second; both indices
      // must be triple starts inside the array.
      int[] data = this.data;
      int held = data[first];
      data[first] = data[second];
      data[second] = held;
      int firstMiddle = first + 1;
      int secondMiddle = second + 1;
      held = data[firstMiddle];
      data[firstMiddle] = data[secondMiddle];
      data[secondMiddle] = held;
      int firstLast = first + 2;
      int secondLast = second + 2;
      held = data[firstLast];
      data[firstLast] = data[secondLast];
      data[secondLast] = held;
   }

   /**
    * Leaves data null, so a table built this way needs data assigned before any method that reads
    * it.
    */
   public IntTable() {
   }
}
