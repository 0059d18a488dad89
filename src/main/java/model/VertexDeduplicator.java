/*
 * Deduplicates mesh points and undirected edges with two open-addressing hash tables that use
 * linear probing. Points are stored packed as x, y, z triples in points, while pointSlots holds
 * index+1 per slot; edges live in the parallel edgeKeys and edgeFlags arrays. Both tables double
 * at three-quarters load, and one probeCount shared by every lookup caps total probing, throwing
 * NoteKind past 64,000,000 probes or past the point and edge count limits.
 */
package model;

import java.util.Arrays;

public final class VertexDeduplicator {
    public double[] points;
    public int[] pointSlots;
    public long[] edgeKeys;
    public byte[] edgeFlags;
    public int pointCount;
    public int edgeCount;
    public long probeCount;
    public boolean closed;
    public boolean ready;

    // 64-bit hash finalizer.
    public static final long mix(long value) {
        value = (value ^ (value >>> 30)) * -4658895280553007687L;
        value = (value ^ (value >>> 27)) * -7723592293110705685L;
        return value ^ (value >>> 31);
    }

    // Records an undirected edge; flag 1 marks the a<b direction, 2 the other, 3 both.
    // Returns true when the edge or a new direction of it is seen.
    public final boolean addEdge(int a, int b) {
        if (a == b) return false;
        // The smaller index goes in the high 32 bits, so (5,2) and (2,5) share one key; a == b
        // returns early, so with non-negative indices a key is never 0, the empty-slot marker.
        long key = ((long) Math.min(a, b) << 32) | (long) Math.max(a, b);
        int slot = probeEdgeSlot(key);
        int bit = a < b ? 1 : 2;
        if (edgeKeys[slot] == 0L) {
            if (edgeCount >= 3_000_000) throw new NoteKind();
            // Grows before inserting once the table would reach three-quarters full: with 16
            // slots, adding the 12th edge doubles it to 32, and the slot is searched again in the
            // new array.
            if ((edgeCount + 1) * 4 >= edgeKeys.length * 3) {
                long[] oldKeys = edgeKeys;
                byte[] oldFlags = edgeFlags;
                edgeKeys = new long[oldKeys.length * 2];
                edgeFlags = new byte[oldKeys.length * 2];
                for (int i = 0; i < oldKeys.length; i++) {
                    if (oldKeys[i] == 0L) continue;
                    int rehashSlot = probeEdgeSlot(oldKeys[i]);
                    edgeKeys[rehashSlot] = oldKeys[i];
                    edgeFlags[rehashSlot] = oldFlags[i];
                }
                slot = probeEdgeSlot(key);
            }
            edgeCount++;
            edgeKeys[slot] = key;
            edgeFlags[slot] = (byte) bit;
            return true;
        }
        byte current = edgeFlags[slot];
        // A repeat of a known direction changes nothing; the opposite direction upgrades the flag
        // to 3.
        if (current == 3 || current == bit) return false;
        edgeFlags[slot] = 3;
        return true;
    }

    // Linear probing; returns the slot holding the key or the first empty one.
    public final int probeEdgeSlot(long key) {
        int index = (int) mix(key);
        while (true) {
            // Masking needs a power-of-two table length, which doubling preserves, and it also
            // wraps index++ back to 0 at the end of the array.
            index &= edgeKeys.length - 1;
            probeCount++;
            if (probeCount > 64_000_000L) throw new NoteKind();
            if (edgeKeys[index] == 0L || edgeKeys[index] == key) return index;
            index++;
        }
    }

    // Returns the index of an equal stored point, adding the point if it is new.
    public final int addPoint(Vec3 value) {
        int slot = findPointSlot(value.x, value.y, value.z);
        int stored = pointSlots[slot];
        if (stored != 0) return stored - 1;
        if (pointCount >= 1_000_000) throw new NoteKind();
        if ((pointCount + 1) * 4 >= pointSlots.length * 3) {
            pointSlots = new int[pointSlots.length * 2];
            // Rebuilds the slots from the points array itself, since the slots hold only point
            // indices.
            for (int i = 0; i < pointCount; i++) {
                int index = findPointSlot(points[i * 3], points[i * 3 + 1], points[i * 3 + 2]);
                pointSlots[index] = i + 1;
            }
            slot = findPointSlot(value.x, value.y, value.z);
        }
        int index = pointCount++;
        // Doubles the point capacity once it is full, never past 1,000,000 points; room for 4
        // points grows to 8.
        if (index == points.length / 3) {
            points = Arrays.copyOf(points, Math.min(1_000_000, points.length / 3 * 2) * 3);
        }
        points[index * 3] = value.x;
        points[index * 3 + 1] = value.y;
        points[index * 3 + 2] = value.z;
        pointSlots[slot] = index + 1;
        return index;
    }

    // Slots store point index + 1, so 0 marks an empty slot.
    public final int findPointSlot(double x, double y, double z) {
        // -0.0 is hashed as 0.0 because the equality test below uses ==, where -0.0 == 0.0;
        // without this, equal points could hash to different slots.
        long hash = Double.doubleToLongBits(x == 0.0 ? 0.0 : x);
        hash ^= Long.rotateLeft(mix(Double.doubleToLongBits(y == 0.0 ? 0.0 : y)), 21);
        hash ^= Long.rotateLeft(mix(Double.doubleToLongBits(z == 0.0 ? 0.0 : z)), 42);
        int index = (int) mix(hash);
        while (true) {
            index &= pointSlots.length - 1;
            probeCount++;
            if (probeCount > 64_000_000L) throw new NoteKind();
            int point = pointSlots[index] - 1;
            if (point < 0) return index;
            if (points[point * 3] == x && points[point * 3 + 1] == y && points[point * 3 + 2] == z) {
                return index;
            }
            index++;
        }
    }
}
