/*
 * Deduplicates vertex positions and undirected edges using two open-addressing hash tables with
 * linear probing. addVertex stores coordinates in the flat coords array, three per vertex, and
 * records the vertex index plus one in slots, so 0 marks an empty slot. addEdge packs a vertex
 * pair into one long key, with 0 as the empty marker, and keeps direction bits in the parallel
 * values array. Both tables double before passing three-quarters full. Exceeding 1,000,000
 * vertices, 3,000,000 edges or 64,000,000 probes in total throws VertexCacheException, and both
 * tables count toward that single probe counter, which is never reset here.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class GeometryIndex {
    public int[] slots;
    public long[] keys;
    public byte[] values;
    public double[] coords;
    public int vertexCount;
    public int edgeCount;
    public long probes;
    public boolean built;
    public boolean indexed;
    // SplitMix64 finalizer.
    public static long mix(long key) {
        long value = key;
        // Mixing spreads nearby keys over all the bits, so masking with the table size still
        // scatters them.
        value = (value ^ (value >>> 30)) * -4658895280553007687L;
        value = (value ^ (value >>> 27)) * -7723592293110705685L;
        return value ^ (value >>> 31);
    }
    // Stores each undirected edge once; values hold direction bits (1, 2, or 3 for both).
    // Returns true when the edge is new or gains a direction.
    public final boolean addEdge(int from, int to) {
        boolean z;
        if (from == to) {
            return false;
        }
        // The smaller index goes in the high half and the larger in the low half, so (5, 2) and
        // (2, 5) share the key (2 << 32) | 5. With from != to and non-negative indices the larger
        // index is at least 1, so the key is never 0.
        long j = ((long) Math.min(from, to) << 32) | ((long) Math.max(from, to));
        int edgeSlot = findEdgeSlot(j);
        if (from < to) {
            z = true;
        } else {
            z = false;
        }
        // 1 records the from < to direction and 2 the reverse.
        byte b = z ? (byte) 1 : (byte) 2;
        long[] jArr = this.keys;
        if (jArr[edgeSlot] == 0) {
            if (this.edgeCount >= 3000000) {
                throw new VertexCacheException();
            }
            // Growth happens at 75% load: with 16 slots and 11 edges, (11 + 1) * 4 = 48 >= 48, so
            // the table doubles to 32.
            if (((this.edgeCount + 1) * 4) >= jArr.length * 3) {
                byte[] bArr = this.values;
                int newLength = jArr.length * 2;
                // The new arrays are assigned before reinsertion because findEdgeSlot probes
                // this.keys.
                this.keys = new long[newLength];
                this.values = new byte[newLength];
                for (int i = 0, length = jArr.length; i < length; i++) {
                    if (jArr[i] != 0) {
                        int iFindEdgeSlot = findEdgeSlot(jArr[i]);
                        this.keys[iFindEdgeSlot] = jArr[i];
                        this.values[iFindEdgeSlot] = bArr[i];
                    }
                }
                // The slot found before growing points into the old table, so it is looked up
                // again.
                edgeSlot = findEdgeSlot(j);
            }
            this.edgeCount++;
            this.keys[edgeSlot] = j;
            this.values[edgeSlot] = b;
            return true;
        }
        // A known edge seen in the other direction becomes 3. A repeat in the same direction, or
        // an edge already at 3, changes nothing.
        if (this.values[edgeSlot] != 3 && this.values[edgeSlot] != b) {
            this.values[edgeSlot] = 3;
            return true;
        }
        return false;
    }
    public int findEdgeSlot(long key) {
        int iMix = (int) mix(key);
        while (true) {
            // The mask keeps the index in range and wraps the probe past the end. It reaches every
            // slot only when the length is a power of two, which doubling preserves.
            iMix &= this.keys.length - 1;
            this.probes += 1L;
            if (this.probes > 64000000) {
                throw new VertexCacheException();
            }
            if (this.keys[iMix] == 0) {
                break;
            }
            long[] jArr = this.keys;
            if (jArr[iMix] == key) {
                break;
            }
            iMix++;
        }
        return iMix;
    }
    // Returns the index of the vertex, adding it when it is not yet known.
    public final int addVertex(Vec3 position) {
        int iFindVertex = findVertex(position.x, position.y, position.z);
        // slots holds the index plus one, so a non-zero entry means this position is already
        // stored.
        if (this.slots[iFindVertex] != 0) {
            return this.slots[iFindVertex] - 1;
        }
        if (this.vertexCount >= 1000000) {
            throw new VertexCacheException();
        }
        if (((this.vertexCount + 1) * 4) >= this.slots.length * 3) {
            this.slots = new int[this.slots.length * 2];
            int i = 0;
            while (i < this.vertexCount) {
                int[] iArr = this.slots;
                double[] dArr = this.coords;
                int base = 3 * i;
                int iFindSlot = findVertex(dArr[base], dArr[base + 1], dArr[base + 2]);
                i++;
                // i has already been incremented, so the slot receives the vertex index plus one.
                iArr[iFindSlot] = i;
            }
            iFindVertex = findVertex(position.x, position.y, position.z);
        }
        int i2 = this.vertexCount;
        double[] dArr2 = this.coords;
        if (i2 == dArr2.length / 3) {
            // Coordinate capacity doubles in whole vertices but never goes past 1,000,000
            // vertices, the same cap enforced above.
            double[] dArrCopyOf = Arrays.copyOf(dArr2, Math.min(1000000, dArr2.length / 3 * 2) * 3);
            Intrinsics.checkNotNullExpressionValue(dArrCopyOf, "copyOf(...)");
            this.coords = dArrCopyOf;
        }
        int i3 = this.vertexCount;
        this.vertexCount = i3 + 1;
        double[] dArr3 = this.coords;
        dArr3[3 * i3] = position.x;
        dArr3[(3 * i3) + 1] = position.y;
        dArr3[(3 * i3) + 2] = position.z;
        this.slots[iFindVertex] = this.vertexCount;
        return i3;
    }
    // Open-addressing lookup: the slot holding the vertex, or the empty slot where it belongs.
    public int findVertex(double x, double y, double z) {
        long jDoubleToLongBits;
        long jDoubleToLongBits2;
        // x == 0.0 is also true for -0.0, so both zeros hash alike, matching the == comparison
        // below, which treats them as equal.
        long jDoubleToLongBits3 = x == 0.0d ? 0L : Double.doubleToLongBits(x);
        if (y == 0.0d) {
            jDoubleToLongBits = 0;
        } else {
            jDoubleToLongBits = Double.doubleToLongBits(y);
        }
        long jMix = jDoubleToLongBits3 ^ Long.rotateLeft(mix(jDoubleToLongBits), 21);
        if (z == 0.0d) {
            jDoubleToLongBits2 = 0;
        } else {
            jDoubleToLongBits2 = Double.doubleToLongBits(z);
        }
        int iMix = (int) mix(jMix ^ Long.rotateLeft(mix(jDoubleToLongBits2), 42));
        while (true) {
            iMix &= this.slots.length - 1;
            this.probes += 1L;
            if (this.probes > 64000000) {
                throw new VertexCacheException();
            }
            int i = this.slots[iMix] - 1;
            if (i >= 0) {
                double[] dArr = this.coords;
                // NaN never equals itself, so a position containing NaN never matches and is
                // stored as a new vertex each time.
                if (dArr[3 * i] == x && dArr[(3 * i) + 1] == y && dArr[(3 * i) + 2] == z) {
                    break;
                }
                iMix++;
            } else {
                break;
            }
        }
        return iMix;
    }}
