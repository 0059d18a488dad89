/*
 * Keeps a bounded deque of editor snapshots and tracks their combined text length, so append can
 * drop the oldest entries once the count or length limit is passed.
 */
package app.document2;

import kotlin.collections.ArrayDeque;

public final class SizeLimitedDeque {
    /**
     * Sum of snapshot text lengths in characters. Append raises it, trimming lowers it, and
     * clearEvicted subtracts the evicted entries.
     */
    public long totalBytes;
    public HistoryMarker marker;
    public long stamp;
    public final ArrayDeque window = new ArrayDeque();
    public final ArrayDeque evicted = new ArrayDeque();
    public int cursor = -1;

    public final void clearEvicted() {
        ArrayDeque bitmapPool = this.evicted;
        for (EditorSnapshot snapshot : (Iterable<EditorSnapshot>) bitmapPool) {
            this.totalBytes -= (long) snapshot.text.length();
        }
        // Cleared only after the loop, so each evicted length is subtracted once.
        bitmapPool.clear();
    }

    /** Adds a snapshot, dropping the oldest ones past 100 entries or 12,000,000 chars (keeps at least one). */
    public final void append(final EditorSnapshot editorSnapshot) {
        this.window.addLast(editorSnapshot);
        this.totalBytes += editorSnapshot.text.length();
        while (true) {
            ArrayDeque bitmapPool = this.window;
            if (bitmapPool.size() <= 100 && this.totalBytes <= 12000000) {
                return;
            }
            // A single 15,000,000-char snapshot stays even though it exceeds the limit.
            if (bitmapPool.size() <= 1) {
                return;
            }
            this.totalBytes -= ((EditorSnapshot) bitmapPool.removeFirst()).text.length();
        }
    }
}
