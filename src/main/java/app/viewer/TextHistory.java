/*
 * Keeps a bounded deque of EditRecords and a running total, totalBytes, of their text lengths;
 * commit appends a record, drops the pending records and resets cursor, matchIndex and pending
 * together.
 */
package app.viewer;

import java.util.Iterator;

public final class TextHistory {
    public int cursor;
    public final kotlin.collections.ArrayDeque history = new kotlin.collections.ArrayDeque();
    public final kotlin.collections.ArrayDeque pendingRecords = new kotlin.collections.ArrayDeque();
    public TextLayout pending;
    public int matchIndex = -1;
    public long timestamp;
    public long totalBytes;

    /**
     * Subtracts each pending record's length from totalBytes before emptying the deque, so the
     * total stays in step with what is held.
     */
    public final void clearPending() {
        Iterator it = ((Iterable) this.pendingRecords).iterator();
        while (it.hasNext()) {
            this.totalBytes -= (long) ((EditRecord) it.next()).text.length();
        }
        this.pendingRecords.clear();
    }

    public final void append(EditRecord run) {
        this.history.addLast(run);
        this.totalBytes += (long) run.text.length();
        // Drops the oldest records beyond 100 entries or 12,000,000 characters, keeping at least one.
        while (true) {
            kotlin.collections.ArrayDeque linkedDeque = this.history;
            // For example, a 101st record removes the oldest one, while a single record of more
            // than 12,000,000 characters is still kept, because at least one record must remain.
            if ((linkedDeque.size() > 100 || this.totalBytes > 12000000L) && this.history.size() > 1) {
                Object removeFirst = this.history.removeFirst();
                this.totalBytes -= (long) ((EditRecord) removeFirst).text.length();
            } else {
                return;
            }
        }
    }

    public final void commit(EditRecord run) {
        append(run);
        clearPending();
        this.cursor = 0;
        this.matchIndex = -1;
        this.pending = null;
    }
}
