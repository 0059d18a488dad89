/*
 * A byte sink capped at a fixed capacity: writes append at length, grow the backing array on
 * demand, and return false once bytes must be dropped.
 */
package app.document3;

import java.util.Arrays;
import app.kotlin.collections.ArrayUtils;
import app.util.Intrinsics;

public final class BoundedByteBuffer {
    public final int capacity;

    public byte[] buffer;

    public int length;

    public BoundedByteBuffer(int capacity) {
        this.capacity = capacity;
        // Allocates at most 8192 bytes at first, so a large capacity does not allocate everything
        // up front.
        this.buffer = new byte[Math.min(capacity, 8192)];
    }

    public final boolean writeByte(int value) {
        if (this.length >= this.capacity) {
            return false;
        }

        ensureCapacity(this.length + 1);
        this.buffer[this.length++] = (byte) value;
        return true;
    }

    public final boolean writeBytes(byte[] source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Clamps the copy to the room left; e.g. capacity 10, length 8 and five source bytes
        // copies two and returns false.
        int wanted = Math.min(source.length, this.capacity - this.length);

        if (wanted > 0) {
            ensureCapacity(this.length + wanted);
            ArrayUtils.copyInto(source, this.buffer, this.length, 0, wanted, 4);
            this.length += wanted;
        }

        return wanted == source.length;
    }

    public final void ensureCapacity(int required) {
        if (required <= this.buffer.length) {
            return;
        }

        int next = Math.max(16, this.buffer.length);
        while (next < required) {
            // Doubles from at least 16, clamped to capacity; both callers keep required within
            // capacity.
            next = Math.min(this.capacity, next * 2);
        }

        this.buffer = Arrays.copyOf(this.buffer, next);
        Intrinsics.checkNotNullExpressionValue(this.buffer, "copyOf(...)");
    }
}
