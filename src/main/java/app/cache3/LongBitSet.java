/*
 * An immutable set of longs that keeps a 128-bit window as two words plus a sorted array for
 * values below the window; every change returns a new instance or this. Bit i of low stands for
 * base + i and bit i of high for base + 64 + i. Adding a value at or past base + 128 moves the
 * window up and pushes the bits that leave it into the extra array. union and difference first try
 * a bitwise fast path, then fall back to repeated add or remove calls.
 */
package app.cache3;

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.util.Intrinsics;
import longs.LongSetBuilder;
import kotlin.jvm.internal.markers.KMappedMarker;
import sequences.BlockSequence;

import java.util.ArrayList;
import java.util.Iterator;

public final class LongBitSet implements Iterable, KMappedMarker {
    /**
     * Shared empty set: zero window, base 0, no extra array. union and difference test for it by
     * identity, so an empty set made some other way takes the general path.
     */
    public static final LongBitSet EMPTY = new LongBitSet(0, 0, 0, null);
    /**
     * Lowest value the window covers; add only ever moves it upward.
     */
    public final long base;
    public final long high;
    public final long low;
    /**
     * Values below base, kept sorted and without duplicates, or null when there are none.
     */
    public final long[] extra;

    public LongBitSet(long high, long low, long base, long[] extra) {
        this.high = high;
        this.low = low;
        this.base = base;
        this.extra = extra;
    }

    /**
     * Returns this when value is already present. Otherwise it sets a window bit, inserts into
     * extra, or moves the window and adds again.
     */
    public final LongBitSet add(long value) {
        long high;
        long base = this.base;
        long offset = value - base;
        long low = this.low;
        // Offsets in [0, 64) map to low.
        if (Intrinsics.compare(offset, 0L) >= 0 && Intrinsics.compare(offset, 64) < 0) {
            long mask = 1L << ((int) offset);
            if ((low & mask) == 0) {
                return new LongBitSet(this.high, low | mask, this.base, this.extra);
            }
        } else {
            high = this.high;
            if (Intrinsics.compare(offset, 64) >= 0 && Intrinsics.compare(offset, 128) < 0) {
                long mask = 1L << (((int) offset) - 64);
                if ((high & mask) == 0) {
                    return new LongBitSet(high | mask, this.low, this.base, this.extra);
                }
            } else {
                long[] extra = this.extra;
                // Only values at or above base + 128 move the window. Negative offsets fall
                // through to the extra-array branch below.
                if (Intrinsics.compare(offset, 128) >= 0) {
                    if (!contains(value)) {
                        // Shift the 128-bit window up, moving the bits that drop out of it into the extra array.
                        LongSetBuilder builder = null;
                        // New base is value + 1 rounded down to a multiple of 64. For value 200
                        // that is 201 / 64 * 64 = 192, a window of 192..319 with 200 at offset 8.
                        long newBase = (value + 1) / 64 * 64;
                        // A negative result means value + 1 overflowed, as for Long.MAX_VALUE. The
                        // window then becomes the top 128 values.
                        if (Intrinsics.compare(newBase, 0L) < 0) {
                            newBase = Long.MAX_VALUE - 128 + 1;
                        }
                        // Each pass sends the set bits of low into the builder, then slides high
                        // down into low and advances base by 64. With base 0, bit 3 of low and bit
                        // 0 of high set, adding 200 pushes 3 and then 64 into extra and ends with
                        // an empty window at 192.
                        while (true) {
                            // The window already reached the target after shifting, so the shifted
                            // base is kept as the new base.
                            if (Intrinsics.compare(base, newBase) >= 0) {
                                newBase = base;
                                break;
                            }
                            if (low != 0) {
                                if (builder == null) {
                                    builder = new LongSetBuilder(extra);
                                }
                                for (int i = 0; i < 64; i++) {
                                    if (((1L << i) & low) != 0) {
                                        builder.add(i + base);
                                    }
                                }
                            }
                            // Nothing is left in the window, so shifting further is pointless. The
                            // computed newBase is used directly with an empty window.
                            if (high == 0) {
                                low = 0;
                                break;
                            }
                            base += 64;
                            low = high;
                            high = 0;
                        }
                        long[] newExtra = extra;
                        // The extra array is replaced only when a builder was created and gave
                        // back a non-null array.
                        if (builder != null && (newExtra = builder.toArray()) == null) {
                            newExtra = extra;
                        }
                        // The value now lies within the moved window, so this second call sets its
                        // bit.
                        return new LongBitSet(high, low, newBase, newExtra).add(value);
                    }
                } else {
                    if (extra == null) {
                        return new LongBitSet(this.high, this.low, this.base, new long[]{value});
                    }
                    // The search's negative result encodes the insertion point as -(point + 1). A
                    // non-negative result means the value is already stored, and the method falls
                    // through to return this.
                    int position = DicomDataset.binarySearch(extra, value);
                    if (position < 0) {
                        int insertAt = -(position + 1);
                        int length = extra.length;
                        long[] grown = new long[length + 1];
                        // Copies the elements before the insertion point, then shifts the rest one
                        // slot right so the array stays sorted.
                        ArrayUtils.copyInto(extra, grown, 0, 0, insertAt);
                        ArrayUtils.copyInto(extra, grown, insertAt + 1, insertAt, length);
                        grown[insertAt] = value;
                        return new LongBitSet(this.high, this.low, this.base, grown);
                    }
                }
            }
        }
        return this;
    }

    /**
     * Checks low, then high, then extra. Values above the window are reported absent without
     * searching.
     */
    public final boolean contains(long value) {
        long offset = value - this.base;
        if (Intrinsics.compare(offset, 0L) < 0 || Intrinsics.compare(offset, 64) >= 0) {
            if (Intrinsics.compare(offset, 64) < 0 || Intrinsics.compare(offset, 128) >= 0) {
                long[] extra = this.extra;
                // Here offset is never zero, so this test only admits values below base, the only
                // ones extra can hold.
                return Intrinsics.compare(offset, 0L) <= 0 && extra != null && DicomDataset.binarySearch(extra, value) >= 0;
            }
            return ((1L << (((int) offset) - 64)) & this.high) != 0;
        }
        return ((1L << ((int) offset)) & this.low) != 0;
    }

    public final LongBitSet difference(LongBitSet other) {
        if (other == EMPTY) {
            return this;
        }
        LongBitSet empty = EMPTY;
        if (this == empty) {
            return empty;
        }
        long otherBase = other.base;
        long[] otherExtra = other.extra;
        long otherLow = other.low;
        long otherHigh = other.high;
        long base = this.base;
        // With the same base and the very same extra array, clearing other's window bits is the
        // whole difference. The shared extra stays untouched, which is consistent because both
        // sets hold those same values.
        if (otherBase == base) {
            long[] extra = this.extra;
            if (otherExtra == extra) {
                return new LongBitSet(this.high & (~otherHigh), this.low & (~otherLow), base, extra);
            }
        }
        // General path: every element of other is removed in turn, and remove returns the set
        // unchanged for values it does not hold.
        LongBitSet result = this;
        if (otherExtra != null) {
            for (long element : otherExtra) {
                result = result.remove(element);
            }
        }
        if (otherLow != 0) {
            for (int i = 0; i < 64; i++) {
                if (((1L << i) & otherLow) != 0) {
                    result = result.remove(i + otherBase);
                }
            }
        }
        if (otherHigh != 0) {
            for (int i2 = 0; i2 < 64; i2++) {
                if (((1L << i2) & otherHigh) != 0) {
                    result = result.remove(i2 + otherBase + 64);
                }
            }
        }
        return result;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // Elements are produced by a Budget built over this set and walked through a
        // BlockSequence.
        Budget elements = new Budget(this, null);
        return new BlockSequence(elements).iterator();
    }

    /**
     * Mirror of add, but it never moves the window. Values at or above base + 128 are never
     * stored, so they return this.
     */
    public final LongBitSet remove(long value) {
        long offset = value - this.base;
        long low = this.low;
        if (Intrinsics.compare(offset, 0L) >= 0 && Intrinsics.compare(offset, 64) < 0) {
            long mask = 1L << ((int) offset);
            if ((low & mask) != 0) {
                return new LongBitSet(this.high, low & (~mask), this.base, this.extra);
            }
        } else {
            long high = this.high;
            if (Intrinsics.compare(offset, 64) >= 0 && Intrinsics.compare(offset, 128) < 0) {
                long mask = 1L << (((int) offset) - 64);
                if ((high & mask) != 0) {
                    return new LongBitSet(high & (~mask), this.low, this.base, this.extra);
                }
            } else if (Intrinsics.compare(offset, 0L) < 0) {
                long[] extra = this.extra;
                if (extra == null) {
                    return this;
                }
                int position = DicomDataset.binarySearch(extra, value);
                if (position < 0) {
                    return this;
                }
                int length = extra.length;
                int newLength = length - 1;
                // Removing the last extra value leaves null rather than an empty array, matching
                // the null case in add and contains.
                long[] shrunk = newLength == 0 ? null : new long[newLength];
                if (shrunk != null) {
                    // Copies the elements before the removed one, then the elements after it
                    // shifted one slot left.
                    if (position > 0) {
                        ArrayUtils.copyInto(extra, shrunk, 0, 0, position);
                    }
                    if (position < newLength) {
                        ArrayUtils.copyInto(extra, shrunk, position, position + 1, length);
                    }
                }
                return new LongBitSet(this.high, this.low, this.base, shrunk);
            }
        }
        return this;
    }

    @Override
    public final String toString() {
        // Output is the default object text followed by the elements in iteration order, separated
        // by commas, inside brackets.
        StringBuilder sb = new StringBuilder().append(super.toString()).append(" [");
        ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(this, 10));
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            list.add(String.valueOf(((Number) iterator.next()).longValue()));
        }
        StringBuilder joined = new StringBuilder();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                joined.append(", ");
            }
            joined.append((CharSequence) list.get(i));
        }
        return sb.append(joined.toString()).append(']').toString();
    }

    public final LongBitSet union(LongBitSet other) {
        LongBitSet result;
        if (other == EMPTY) {
            return this;
        }
        LongBitSet empty = EMPTY;
        if (this == empty) {
            return other;
        }
        long otherBase = other.base;
        long[] otherExtra = other.extra;
        long otherLow = other.low;
        long otherHigh = other.high;
        long base = this.base;
        long low = this.low;
        long high = this.high;
        // Same base and same extra array: OR-ing the window words gives the union directly.
        if (otherBase == base) {
            long[] extra = this.extra;
            if (otherExtra == extra) {
                return new LongBitSet(high | otherHigh, low | otherLow, base, extra);
            }
        }
        long[] extra = this.extra;
        // When this set has no extra array, the result starts from other and gets this set's
        // window bits added. Otherwise it starts from this and gets other's extra values, then its
        // window bits, added one by one.
        if (extra == null) {
            result = other;
            if (extra != null) {
                for (long element : extra) {
                    result = result.add(element);
                }
            }
            if (low != 0) {
                for (int i = 0; i < 64; i++) {
                    if (((1L << i) & low) != 0) {
                        result = result.add(i + base);
                    }
                }
            }
            if (high != 0) {
                for (int i2 = 0; i2 < 64; i2++) {
                    if (((1L << i2) & high) != 0) {
                        // Bit i2 of high stands for base + 64 + i2.
                        result = result.add(i2 + base + 64);
                    }
                }
            }
        } else {
            result = this;
            if (otherExtra != null) {
                for (long element : otherExtra) {
                    result = result.add(element);
                }
            }
            if (otherLow != 0) {
                for (int i3 = 0; i3 < 64; i3++) {
                    if (((1L << i3) & otherLow) != 0) {
                        result = result.add(i3 + otherBase);
                    }
                }
            }
            // Each set bit of other's high word is added back as otherBase + 64 + i4.
            if (otherHigh != 0) {
                for (int i4 = 0; i4 < 64; i4++) {
                    if (((1L << i4) & otherHigh) != 0) {
                        result = result.add(i4 + otherBase + 64);
                    }
                }
            }
        }
        return result;
    }
}
