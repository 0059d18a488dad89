/*
 * Collects bytes into a growable array that never holds more than capacity bytes; writes append at
 * position and report whether everything fit. The array starts at no more than 8192 bytes, and
 * ensureCapacity enlarges it before each write copies anything in.
 */
package app.document2;

import constants.ArrayUtils;
import geom.RuntimeChecks;
import java.util.Arrays;

public final class BoundedByteBuffer {
    public byte[] buffer;
    public final int capacity;
    public int position;

    public BoundedByteBuffer(int capacity) {
        this.capacity = capacity;
        this.buffer = new byte[Math.min(capacity, 8192)];
    }

    // Grows the backing array by doubling, never beyond the capacity.
    public final void ensureCapacity(int minCapacity) {
        byte[] current = this.buffer;
        if (minCapacity > current.length) {
            int max = Math.max(16, current.length);
            while (max < minCapacity) {
                // Each step doubles the size but clamps it to capacity, and writeByte and
                // writeBytes never ask for more than capacity, so the loop ends; e.g. length 8192,
                // capacity 20000, need 8200 gives 16384.
                max = Math.min(this.capacity, max * 2);
            }
            byte[] copyOf = Arrays.copyOf(this.buffer, max);
            RuntimeChecks.checkValueNotNull(copyOf, "copyOf(...)");
            this.buffer = copyOf;
        }
    }

    public final boolean writeByte(int value) {
        // When the buffer is full, nothing is written and position stays the same.
        if (this.position >= this.capacity) {
            return false;
        }
        ensureCapacity(this.position + 1);
        byte[] target = this.buffer;
        int index = this.position;
        this.position = index + 1;
        target[index] = (byte) value;
        return true;
    }

    public final boolean writeBytes(byte[] source) {
        RuntimeChecks.checkParameterNotNull(source, "source");
        // Copies only what still fits; e.g. capacity 10, position 8 and a 5-byte source copy 2
        // bytes.
        int min = Math.min(source.length, this.capacity - this.position);
        if (min > 0) {
            ensureCapacity(this.position + min);
            ArrayUtils.copyRange(this.position, 0, min, 4, source, this.buffer);
            this.position += min;
        }
        // False means the source was cut short, but the bytes that fit stay written and position
        // has moved past them.
        return min == source.length;
    }
}
