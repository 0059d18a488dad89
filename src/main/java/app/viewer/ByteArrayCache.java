/*
 * Keeps the byte arrays of Revision entries in two bounded queues, hot and cold. While the cache
 * is enabled, each evicted array goes to a release function. The constructor picks a per-entry
 * size limit from the maximum heap and sets the combined trim threshold to three times that limit.
 * trimToLimits evicts from the front of each queue until entry counts and total bytes fit, and
 * clear empties both queues.
 */
package app.viewer;

import java.util.Iterator;

public final class ByteArrayCache {

    public boolean enabled;
    public final kotlin.collections.ArrayDeque hotEntries = new kotlin.collections.ArrayDeque();
    public final kotlin.collections.ArrayDeque coldEntries = new kotlin.collections.ArrayDeque();
    public PdfRevisionTag hotIndex = new PdfRevisionTag();
    public PdfRevisionTag coldIndex = new PdfRevisionTag();
    public final int maxEntries = 3;
    public final long sizeLimit;
    public final long trimThreshold;
    public final kotlin.jvm.functions.Function1 releaser;
    /**
     * Set back to false by clear and by each hot eviction in trimToLimits.
     */
    public boolean pending;

    public ByteArrayCache(boolean z) {
        // Per-entry size limit grows with the maximum heap size (in MB)
        long maxMemory = Runtime.getRuntime().maxMemory() / 1048576;
        // Example: a 256 MB heap is not under 180 but is under 300, so sizeLimit is 12582912 bytes
        // (12 MB) and trimThreshold is 36 MB.
        long j = maxMemory < 180 ? 6291456L : maxMemory < 300 ? 12582912L : maxMemory < 480 ? 20971520L : 33554432L;
        ValueMapper4 mapper = new ValueMapper4(1);
        this.sizeLimit = j;
        this.trimThreshold = 3 * j;
        this.releaser = mapper;
        this.enabled = z;
    }

    /**
     * Recomputed on every check of the size loops in trimToLimits, so each eviction costs a full
     * pass over both queues.
     */
    public static final long totalSize(ByteArrayCache byteArrayCache) {
        long sum = 0;
        Iterator it = byteArrayCache.hotEntries.iterator();
        while (it.hasNext()) {
            sum += ((Revision) it.next()).bytes.length;
        }
        long sum2 = 0;
        Iterator it2 = byteArrayCache.coldEntries.iterator();
        while (it2.hasNext()) {
            sum2 += ((Revision) it2.next()).bytes.length;
        }
        return sum + sum2;
    }

    /**
     * When disabled, entries are dropped without going to the releaser.
     */
    public final void clear() {
        this.hotIndex = new PdfRevisionTag();
        if (this.enabled) {
            drain(this.hotEntries);
            drain(this.coldEntries);
        } else {
            this.hotEntries.clear();
            this.coldEntries.clear();
        }
        this.pending = false;
    }

    public final void drain(kotlin.collections.ArrayDeque deque) {
        while (!deque.isEmpty()) {
            release(((Revision) deque.removeFirst()).bytes);
        }
    }

    public final void release(byte[] bArr) {
        if (this.enabled) {
            this.releaser.invoke(bArr);
        }
    }

    /**
     * Evicts oldest-first in four passes: each queue down to maxEntries, then hot entries while
     * over the threshold, then cold entries. Example: with a 36 MB threshold, hot entries of 20
     * and 10 MB plus a cold 8 MB entry total 38 MB, so the front hot entry goes and 18 MB remains.
     */
    public final void trimToLimits() {
        while (true) {
            kotlin.collections.ArrayDeque deque = this.hotEntries;
            if (deque.size() <= this.maxEntries) {
                break;
            }
            release(((Revision) deque.removeFirst()).bytes);
            this.pending = false;
        }
        while (true) {
            kotlin.collections.ArrayDeque deque2 = this.coldEntries;
            if (deque2.size() <= this.maxEntries) {
                break;
            }
            release(((Revision) deque2.removeFirst()).bytes);
        }
        // At least one hot entry survives, even if it alone exceeds the threshold; cold entries
        // are then removed instead.
        while (totalSize(this) > this.trimThreshold && this.hotEntries.size() > 1) {
            release(((Revision) this.hotEntries.removeFirst()).bytes);
            this.pending = false;
        }
        while (totalSize(this) > this.trimThreshold && !this.coldEntries.isEmpty()) {
            release(((Revision) this.coldEntries.removeFirst()).bytes);
        }
    }

    /**
     * Accepts sizes from 1 through sizeLimit inclusive; 0 and negative sizes fail.
     */
    public final boolean fitsLimit(long j) {
        return 1 <= j && j <= this.sizeLimit;
    }
}
