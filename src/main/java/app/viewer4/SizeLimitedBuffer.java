/*
 * Keeps a bounded history of edit journal entries, oldest first, with a running estimated byte
 * total; addEntry appends an entry and then trims from the front.
 */
package app.viewer4;

import java.util.Iterator;

public final class SizeLimitedBuffer {
    private static final long MAX_BYTES = 2000000;
    private static final int MAX_ENTRIES = 100;
    public final kotlin.collections.ArrayDeque entries = new kotlin.collections.ArrayDeque();
    public final kotlin.collections.ArrayDeque evicted = new kotlin.collections.ArrayDeque();
    public long totalSize;

    public final void addEntry(XlsxEditJournalEntry entry) {
        // An entry with no cells and no formats is ignored entirely and does not trigger trimming.
        if (entry.cells.isEmpty() && entry.formats.isEmpty()) return;
        kotlin.collections.ArrayDeque changeStack = this.entries;
        changeStack.addLast(entry);
        this.totalSize = entry.estimatedSize() + this.totalSize;
        // The sizes of entries queued in evicted are taken off the total, and that queue is
        // emptied on every accepted add.
        kotlin.collections.ArrayDeque changeStack2 = this.evicted;
        Iterator it = changeStack2.iterator();
        while (it.hasNext()) {
            XlsxEditJournalEntry evictedEntry = (XlsxEditJournalEntry) it.next();
            this.totalSize -= evictedEntry.estimatedSize();
        }
        changeStack2.clear();
        // Drop the oldest entries while over the count or size limit, keeping at least one.
        while (true) {
            int size = changeStack.size();
            if (size <= MAX_ENTRIES && this.totalSize <= MAX_BYTES) return;
            // A single entry is kept even if it alone exceeds 2,000,000; with 101 small entries,
            // one removal brings the count back to 100.
            if (size <= 1) return;
            XlsxEditJournalEntry removed = (XlsxEditJournalEntry) changeStack.removeFirst();
            this.totalSize -= removed.estimatedSize();
        }
    }
}
