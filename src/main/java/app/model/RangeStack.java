/*
 * A growable int array used as a stack of single values, groups of three or four values, or edit
 * records. addRange appends (start, replaced length, new length) triples and counts size in
 * triples. computeBounds maps a position pair through those triples in either direction, and
 * sortRange with swapEntries orders triples in place. push, pushSpan and pushEntry count size in
 * ints instead, so the unit of size depends on which methods fill the stack.
 */
package app.model;

import java.util.Arrays;

import app.check.Header;
import app.document.util.Preconditions;
import app.viewer.ViewerUtils;

public final class RangeStack {
  public int size;
  public int[] data;

  public RangeStack(final int capacity) {
    this.data = new int[capacity];
  }

  /**
   * Kind 1 starts with room for 30 ints and every other kind with 96; the flag does not change the
   * capacity.
   */
  public RangeStack(final int kind, final boolean z) {
    switch (kind) {
      case 1:
        this.data = new int[30];
        return;
      default:
        this.data = new int[96];
        return;
    }
  }

  public RangeStack() {
  }

  /**
   * Maps position `to` through one edit at `from`, whose two lengths `first` and `last` are
   * swapped when z is true, and returns a pair that computeBounds splits into its high and low
   * 32-bit halves. Positions before the edit stay put and positions inside it collapse to its
   * start or its new span. Positions after it move by first2 - last2, so with from 10, first2 5
   * and last2 2, position 20 becomes 23.
   */
  public static long spanBounds(final boolean z, final int to, final int from, final int first, final int last) {
    final int first2;
    final int last2;
    if (z) {
        last2 = first;
    } else {
        last2 = last;
    }
    if (z) {
        first2 = last;
    } else {
        first2 = first;
    }
    if (to < from) {
      return ViewerUtils.computeOptimalLayout(to, to);
    }
    if (to == from) {
      // A position exactly at an edit that replaced nothing (last2 is 0) widens to cover the
      // first2 positions now there.
      if (last2 == 0) {
        return ViewerUtils.computeOptimalLayout(from, first2 + from);
      }
      return ViewerUtils.computeOptimalLayout(from, from);
    }
    if (to < from + last2) {
      if (first2 == 0) {
        return ViewerUtils.computeOptimalLayout(from, from);
      }
      return ViewerUtils.computeOptimalLayout(from, first2 + from);
    }
    final int shifted = to - last2 + first2;
    return ViewerUtils.computeOptimalLayout(shifted, shifted);
  }

  public void push(final int pos) {
    // Capped at 15,000,000 entries; the doubling is capped too, so the array never grows past that
    // size.
    Preconditions.ValidState(this.size < 15000000);
    final int size = this.size;
    final int[] data = this.data;
    if (size == data.length) {
      this.data = Arrays.copyOf(data, Math.min(15000000, data.length * 2));
    }
    this.data[this.size++] = pos;
  }

  public long computeBounds(int high, final boolean z) {
    final int[] data = this.data;
    int size = this.size;
    int low;
    // Walks the triples newest-first when z is false and oldest-first when z is true. Each step
    // maps both ends and keeps the smaller start and larger end, so the range can only widen.
    if (size >= 0) {
      if (!z) {
        size--;
        low = high;
        for (; -1 < size; size--) {
          final int index = size * 3;
          final int from = data[index];
          final int first = data[index + 1];
          final int last = data[index + 2];
          final long lowBounds = spanBounds(z, low, from, first, last);
          final long highBounds = spanBounds(z, high, from, first, last);
          low = Math.min((int) (lowBounds >> 32), (int) (highBounds >> 32));
          high = Math.max((int) (lowBounds & 0xffffffffL), (int) (highBounds & 0xffffffffL));
        }
      } else {
        low = high;
        for (int j = 0; j < size; j++) {
          final int index = j * 3;
          final int from = data[index];
          final int first = data[index + 1];
          final int last = data[index + 2];
          final long lowBounds = spanBounds(z, low, from, first, last);
          final long highBounds = spanBounds(z, high, from, first, last);
          low = Math.min((int) (lowBounds >> 32), (int) (highBounds >> 32));
          high = Math.max((int) (lowBounds & 0xffffffffL), (int) (highBounds & 0xffffffffL));
        }
      }
    } else {
      low = high;
      high = low;
    }
    return ViewerUtils.computeOptimalLayout(low, high);
  }

  /**
   * Stores three ints and advances size by 3, so size counts ints here; the array grows while one
   * slot is still free.
   */
  public void pushSpan(final int first, final int last, final int z) {
    final int size = this.size;
    int[] data = this.data;
    final int i2 = size + 3;
    if (i2 >= data.length) {
      data = Arrays.copyOf(data, data.length * 2);
      this.data = data;
    }
    data[size] = first + z;
    data[size + 1] = last + z;
    data[size + 2] = z;
    this.size = i2;
  }

  public void pushEntry(final int i, final int i2, final int i3, final int i4) {
    final int offset = this.size;
    int[] data = this.data;
    final int size = offset + 4;
    if (size >= data.length) {
      data = Arrays.copyOf(data, data.length * 2);
      this.data = data;
    }
    data[offset] = i;
    data[offset + 1] = i2;
    data[offset + 2] = i3;
    data[offset + 3] = i4;
    this.size = size;
  }

  // Quicksorts the triples between start and end by their first value, then their second.
  public void sortRange(final int start, final int end) {
    if (start < end) {
      // Lomuto partition over triples: end is the index of the last triple and serves as pivot,
      // and pivot tracks the last slot holding an entry that sorts at or before it.
      int pivot = start - 3;
      for (int i = start; i < end; i += 3) {
        final int[] data = this.data;
        final int value = data[i];
        final int endValue = data[end];
        if (value < endValue || value == endValue && data[i + 1] <= data[end + 1]) {
          pivot += 3;
          swapEntries(pivot, i);
        }
      }
      // Places the pivot triple right after the smaller entries. The recursion then sorts the left
      // part up to pivot and, after skipping the pivot triple (pivot + 6), the right part.
      swapEntries(pivot + 3, end);
      sortRange(start, pivot);
      pivot += 6;
      sortRange(pivot, end);
    }
  }

  public void addRange(final int old, final int length1, final int length2) {
    if (!(length2 >= 0)) {
      Header.fail("Expected newLen to be \u2265 0, was " + length2);
    }
    final int min = Math.min(old, length1);
    final int length3 = Math.max(old, length1) - min;
    // A same-length replacement of fewer than two positions shifts nothing and is not recorded.
    if (length3 < 2 && length3 == length2) {
      return;
    }
    final int size = this.size + 1;
    final int[] data = this.data;
    // Here size counts triples; when the array is full its capacity in triples at least doubles
    // before the new triple is written.
    if (size > data.length / 3) {
      final int capacity = Math.max(size * 2, data.length / 3 * 2);
      this.data = Arrays.copyOf(this.data, capacity * 3);
    }
    final int[] data3 = this.data;
    final int i4 = this.size * 3;
    data3[i4] = min;
    data3[i4 + 1] = length3;
    data3[i4 + 2] = length2;
    this.size = size;
  }

  public void swapEntries(final int i, final int i2) {
    final int[] data = this.data;
    final int i3 = data[i];
    data[i] = data[i2];
    data[i2] = i3;
    final int i4 = i + 1;
    final int i5 = i2 + 1;
    final int i6 = data[i4];
    data[i4] = data[i5];
    data[i5] = i6;
    final int i7 = i + 2;
    final int i8 = i2 + 2;
    final int i9 = data[i7];
    data[i7] = data[i8];
    data[i8] = i9;
  }
}
