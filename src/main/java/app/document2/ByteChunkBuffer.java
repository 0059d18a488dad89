/*
 * Keeps a bounded deque of byte-array chunks plus a spare deque, capped at three chunks and at a
 * per-chunk and total byte limit sized from the JVM's maximum heap. push appends a chunk, empties
 * the spare deque and records the primed flag only for the first chunk, then trimToBudget evicts
 * the oldest entries until the limits hold.
 */
package app.document2;

import kotlin.collections.ArrayDeque;
import java.io.File;
import java.util.Iterator;

public final class ByteChunkBuffer {

    public final int maxChunkCount;

    public final long maxChunkBytes;
    public final long maxTotalBytes;

    public final ArrayDeque chunks;
    public final ArrayDeque spare;

    public boolean primed;

    public ByteChunkBuffer() {
        // The per-chunk byte limit grows with the heap available to the process.
        long byteBudget;
        long heapMb = Runtime.getRuntime().maxMemory() / 1_048_576L;
        // For example, a 256 MB heap gives 12,582,912 bytes per chunk and 37,748,736 in total.
        if (heapMb < 180L) {
            byteBudget = 3 * 2_097_152L;
        } else if (heapMb < 300L) {
            byteBudget = 3 * 4_194_304L;
        } else if (heapMb < 480L) {
            byteBudget = 20_971_520L;
        } else {
            byteBudget = 33_554_432L;
        }
        maxChunkCount = 3;
        maxChunkBytes = byteBudget;
        maxTotalBytes = maxChunkBytes * maxChunkCount;

        chunks = new ArrayDeque();
        spare = new ArrayDeque();
    }

    public final void clear() {
        chunks.clear();
        spare.clear();
        primed = false;
    }

    public final void trimToBudget() {
        // Evicting the oldest chunk clears primed, because the flag belonged to the first chunk.
        while (chunks.size() > maxChunkCount) {
            chunks.removeFirst();
            primed = false;
        }
        while (spare.size() > maxChunkCount) {
            spare.removeFirst();
        }
        // At least one chunk is always kept, so any remaining excess is taken from the spares.
        while (totalBytes(this) > maxTotalBytes && chunks.size() > 1) {
            chunks.removeFirst();
            primed = false;
        }
        while (totalBytes(this) > maxTotalBytes && !spare.isEmpty()) {
            spare.removeFirst();
        }
    }

    public final boolean isValidSize(long size) {
        // Zero and negative sizes are rejected, as are sizes above the per-chunk limit.
        return 1L <= size && size <= maxChunkBytes;
    }

    public final boolean hasSpare() {
        return !spare.isEmpty();
    }

    public final byte[] readFile(File file) {
        le.k_2.g(file, "file");
        // Passes the same bounds that isValidSize checks.
        return FileFormats.readFileBounded(file, maxChunkBytes, 1L);
    }

    public final void push(byte[] bytes, boolean primed) {
        // A null chunk resets the whole buffer.
        if (bytes == null) {
            clear();
            return;
        }
        spare.clear();
        boolean empty = chunks.isEmpty();
        chunks.addLast(bytes);
        if (empty) {
            this.primed = primed;
        }
        trimToBudget();
    }

    public static final long totalBytes(ByteChunkBuffer buffer) {
        Iterator it = buffer.chunks.iterator();
        long chunkBytes = 0;
        while (it.hasNext()) {
            chunkBytes += ((byte[]) it.next()).length;
        }
        Iterator it2 = buffer.spare.iterator();
        long spareBytes = 0;
        while (it2.hasNext()) {
            spareBytes += ((byte[]) it2.next()).length;
        }
        return chunkBytes + spareBytes;
    }
}
