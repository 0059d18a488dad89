/*
 * Tracks a fixed byte capacity for width-by-height, four-bytes-per-pixel reservations, with used
 * counting the bytes now reserved. reserve takes space and returns a BinaryReader tied to this
 * budget, release gives it back once, and tryResize swaps it for a new size. All three lock the
 * same budget instance, so concurrent calls see a consistent used value.
 */
package app.viewer;

import odf.BinaryReader;

public final class MemoryBudget {
    public long used;
    public final long capacity;

    public MemoryBudget(long capacity) {
        this.capacity = capacity;
        // A capacity of zero is allowed and makes every reservation fail.
        if (capacity < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    // Reserves width * height * 4 bytes; null when a size is not positive, the product overflows or the budget is short.
    public static BinaryReader reserve(MemoryBudget memoryBudget, int width, int height) {
        synchronized (memoryBudget) {
            Long needed = null;
            if (width > 0 && height > 0) {
                long w = width;
                long h = height;
                // Example: 1000 by 800 gives 800,000 pixels and 3,200,000 bytes, granted only if
                // capacity minus used is at least that.
                if (w <= Long.MAX_VALUE / h) {
                    long pixels = w * h;
                    long bytesPerPixel = 4;
                    needed = pixels <= Long.MAX_VALUE / bytesPerPixel ? Long.valueOf(pixels * bytesPerPixel) : null;
                }
            }
            if (needed == null) {
                return null;
            }
            long neededBytes = needed.longValue();
            long capacity = memoryBudget.capacity;
            long used = memoryBudget.used;
            if (neededBytes <= capacity - used) {
                memoryBudget.used = used + neededBytes;
                return new BinaryReader(memoryBudget, neededBytes);
            }
            return null;
        }
    }

    public final synchronized void release(BinaryReader reservation) {
        // A second release of the same reservation, or a release of one from another budget,
        // changes nothing, because the flag is cleared here.
        if ((MemoryBudget) reservation.position == this && reservation.leastSignificant) {
            this.used -= reservation.bytes;
            reservation.leastSignificant = false;
        }
    }

    // Always ends the given reservation; reserves newBytes in its place only if they fit.
    public final synchronized boolean tryResize(BinaryReader reservation, long newBytes) {
        if ((MemoryBudget) reservation.position != this || !reservation.leastSignificant) {
            return false;
        }
        // Example: capacity 100 and used 60, of which this reservation is 40. A request for 70
        // fits and used becomes 90, while a request for 90 does not and used drops to 20.
        long remaining = this.used - reservation.bytes;
        reservation.leastSignificant = false;
        if (newBytes <= 0 || newBytes > this.capacity - remaining) {
            this.used = remaining;
            return false;
        }
        this.used = remaining + newBytes;
        return true;
    }
}
