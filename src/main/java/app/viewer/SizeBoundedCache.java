/*
 * Tracks batches of pending archive edits in two FIFO queues along with an estimated size total.
 * addEntry sizes a batch from its strings and appends it to whichever queue the caller passes;
 * evictFirst and pollEvicted remove a queue's oldest batch and subtract its size, pollEvicted also
 * returning the edits. trimToLimit drops oldest batches, primary queue first, until at most 50
 * remain, then while the total exceeds 1,000,000, always leaving at least one.
 */
package app.viewer;

import kotlin.collections.ArrayDeque;
import geom.LongRef;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SizeBoundedCache {
    public final ArrayDeque primaryQueue = new ArrayDeque();
    public final ArrayDeque secondaryQueue = new ArrayDeque();
    /**
     * Sum of the sizes of queued batches, saturating at Long.MAX_VALUE and never below 0.
     */
    public long totalBytes;

    /**
     * Size is the summed lengths of every removal, both sides of each rename, each addition's name
     * and uri, plus 32 per addition.
     */
    public final void addEntry(ArrayDeque queue, ArchivePendingEdits edits) {
        LongRef size = new LongRef(0);
        Iterator it = ((Set) edits.fileRemovals).iterator();
        while (it.hasNext()) {
            ArchivePendingEdits.accumulateLength(size, (String) it.next());
        }
        Iterator it2 = ((Set) edits.folderRemovals).iterator();
        while (it2.hasNext()) {
            ArchivePendingEdits.accumulateLength(size, (String) it2.next());
        }
        Iterator it3 = ((Set) edits.renames.entrySet()).iterator();
        while (it3.hasNext()) {
            Map.Entry entry = (Map.Entry) it3.next();
            String from = (String) entry.getKey();
            String to = (String) entry.getValue();
            ArchivePendingEdits.accumulateLength(size, from);
            ArchivePendingEdits.accumulateLength(size, to);
        }
        Iterator it4 = edits.additions.iterator();
        while (it4.hasNext()) {
            PendingArchiveAdd pendingArchiveAdd = (PendingArchiveAdd) it4.next();
            ArchivePendingEdits.accumulateLength(size, pendingArchiveAdd.entryName);
            ArchivePendingEdits.accumulateLength(size, pendingArchiveAdd.uri);
            // saturating add of a fixed per-addition overhead
            long current = size.element;
            // 9223372036854775775 is Long.MAX_VALUE - 32, so adding 32 cannot overflow; beyond it
            // the size pins at Long.MAX_VALUE.
            size.element = current <= 9223372036854775775L ? current + 32 : Long.MAX_VALUE;
        }
        long entrySize = size.element;
        queue.addLast(new EditorState(edits, entrySize));
        long total = this.totalBytes;
        // Once pinned, the total is below the true sum, so later subtractions can undershoot; that
        // is why both removal methods clamp at 0.
        this.totalBytes = total <= Long.MAX_VALUE - entrySize ? total + entrySize : Long.MAX_VALUE;
    }

    public final void evictFirst(ArrayDeque queue) {
        // An empty queue is a no-op.
        EditorState editorState = (EditorState) (queue.isEmpty() ? null : queue.removeFirst());
        if (editorState == null) {
            return;
        }
        long remaining = this.totalBytes - editorState.units;
        if (remaining < 0) {
            remaining = 0;
        }
        this.totalBytes = remaining;
    }

    public final ArchivePendingEdits pollEvicted(ArrayDeque queue) {
        EditorState editorState = (EditorState) queue.removeFirstOrNull();
        if (editorState == null) {
            return null;
        }
        long remaining = this.totalBytes - editorState.units;
        if (remaining < 0) {
            remaining = 0;
        }
        this.totalBytes = remaining;
        return editorState.edits;
    }

    public final void trimToLimit() {
        while (true) {
            ArrayDeque primary = this.primaryQueue;
            int primarySize = primary.size();
            ArrayDeque secondary = this.secondaryQueue;
            // Count phase: with 30 primary and 25 secondary batches, five primary ones go, leaving
            // 25 and 25; secondary is trimmed only once primary is empty.
            if (primarySize + secondary.size() <= 50) {
                break;
            }
            if (primary.isEmpty()) {
                evictFirst(secondary);
            } else {
                evictFirst(primary);
            }
        }
        while (this.totalBytes > 1000000) {
            ArrayDeque primary = this.primaryQueue;
            int primarySize = primary.size();
            ArrayDeque secondary = this.secondaryQueue;
            // The size phase stops at one remaining batch, so a lone batch over 1,000,000 is kept.
            if (primarySize + secondary.size() <= 1) {
                return;
            }
            if (primary.isEmpty()) {
                evictFirst(secondary);
            } else {
                evictFirst(primary);
            }
        }
    }
}
