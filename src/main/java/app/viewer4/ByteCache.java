/*
 * Holds two queues of revisions, primary and secondary, each carrying a byte array, and bounds
 * them by entry count and by combined byte length. The limits are fixed from the JVM's maximum
 * heap when the cache is built. trim drops the oldest entries first. Every dropped array goes
 * through release, which hands it to remover only while enabled is set. dirty is cleared by reset
 * and whenever trim drops a primary entry.
 */
package app.viewer4;

import java.util.Iterator;

public final class ByteCache {
    public PdfRevisionTag currentMap;
    public boolean dirty;
    public boolean enabled;
    public final int maxEntries = 3;
    public final long maxSize;
    public final long maxTotal;
    public final kotlin.jvm.functions.Function1 remover;
    public final kotlin.collections.ArrayDeque primary = new kotlin.collections.ArrayDeque();
    public final kotlin.collections.ArrayDeque secondary = new kotlin.collections.ArrayDeque();
    public PdfRevisionTag previousMap = new PdfRevisionTag();

    public ByteCache(boolean enabled) {
        long maxMemory = Runtime.getRuntime().maxMemory() / 1048576;
        // Heap is measured in MiB, and the per-entry limit steps from 6 MiB under 180 MiB of heap
        // up to 12, 20 and 32 MiB. For example, a 256 MiB heap gives maxSize 12582912 bytes and
        // maxTotal three times that.
        long limit = maxMemory < 180 ? 6291456L : maxMemory < 300 ? 12582912L : maxMemory < 480 ? 20971520L : 33554432L;
        this.maxSize = limit;
        this.maxTotal = limit * 3;
        this.remover = new DispatchFunction(12);
        this.currentMap = new PdfRevisionTag();
        this.enabled = enabled;
    }

    /**
     * Sums the array lengths of both queues as longs, walking every entry on each call; trim calls
     * it once per loop pass.
     */
    public static final long totalSize(ByteCache byteCache) {
        Iterator iterator = byteCache.primary.iterator();
        long primarySize = 0;
        while (iterator.hasNext()) {
            primarySize += ((Revision) iterator.next()).bytes.length;
        }
        long secondarySize = 0;
        Iterator secondaryIterator = byteCache.secondary.iterator();
        while (secondaryIterator.hasNext()) {
            secondarySize += ((Revision) secondaryIterator.next()).bytes.length;
        }
        return primarySize + secondarySize;
    }

    public final void reset() {
        this.currentMap = new PdfRevisionTag();
        boolean enabled = this.enabled;
        kotlin.collections.ArrayDeque secondary = this.secondary;
        kotlin.collections.ArrayDeque primary = this.primary;
        // Only the enabled path passes each array to release; otherwise the queues are just
        // emptied.
        if (enabled) {
            releaseAll(primary);
            releaseAll(secondary);
        } else {
            primary.clear();
            secondary.clear();
        }
        this.dirty = false;
    }

    public final void releaseAll(kotlin.collections.ArrayDeque queue) {
        while (!queue.isEmpty()) {
            release(((Revision) queue.removeFirst()).bytes);
        }
    }

    public final void release(byte[] bytes) {
        if (this.enabled) {
            this.remover.invoke(bytes);
        }
    }

    public final void trim() {
        while (true) {
            kotlin.collections.ArrayDeque queue = this.primary;
            if (queue.size() <= this.maxEntries) {
                break;
            }
            release(((Revision) queue.removeFirst()).bytes);
            this.dirty = false;
        }
        while (true) {
            kotlin.collections.ArrayDeque queue = this.secondary;
            if (queue.size() <= this.maxEntries) {
                break;
            } else {
                release(((Revision) queue.removeFirst()).bytes);
            }
        }
        // Once each queue holds at most three entries, the byte budget is enforced. primary gives
        // up its oldest entries but always keeps its newest one, then secondary is drained oldest
        // first, possibly to empty.
        while (totalSize(this) > this.maxTotal) {
            kotlin.collections.ArrayDeque queue = this.primary;
            if (queue.size() <= 1) {
                break;
            }
            release(((Revision) queue.removeFirst()).bytes);
            this.dirty = false;
        }
        while (totalSize(this) > this.maxTotal && !this.secondary.isEmpty()) {
            release(((Revision) this.secondary.removeFirst()).bytes);
        }
    }

    /**
     * The range is inclusive, so zero and negative sizes are rejected and a size exactly equal to
     * maxSize is accepted.
     */
    public final boolean isValidSize(long size) {
        return 1 <= size && size <= this.maxSize;
    }
}
