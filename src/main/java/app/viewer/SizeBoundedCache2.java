/*
 * Keeps recent XlsxEditJournal entries in order, tracking their combined estimated size and
 * dropping the oldest when a limit is passed.
 */
package app.viewer;

/** History of edit journals, bounded to 100 entries and 2,000,000 size units; the newest entry is always kept. */
public final class SizeBoundedCache2 {
    public long totalSize;
    public final kotlin.collections.ArrayDeque entries = new kotlin.collections.ArrayDeque();
    public final kotlin.collections.ArrayDeque pendingRemovals = new kotlin.collections.ArrayDeque();

    public final void addEntry(final XlsxEditJournal xlsxEditJournal) {
        // A journal with no cells and no formats is ignored entirely, including the
        // pending-removal bookkeeping.
        if (!xlsxEditJournal.cells.isEmpty() || !xlsxEditJournal.formats.isEmpty()) {
            this.entries.addLast(xlsxEditJournal);
            this.totalSize += xlsxEditJournal.estimatedSize();
            // Sizes queued in pendingRemovals are subtracted once and the queue is emptied before
            // the limits are checked.
            for (XlsxEditJournal removed : (Iterable<XlsxEditJournal>) this.pendingRemovals) {
                this.totalSize -= removed.estimatedSize();
            }
            this.pendingRemovals.clear();
            // Example: adding a 101st entry drops the oldest one, while a single journal above
            // 2,000,000 stays, because the loop stops at one entry.
            while (this.entries.size() > 100 || this.totalSize > 2000000L) {
                if (this.entries.size() <= 1) {
                    break;
                }
                this.totalSize -= ((XlsxEditJournal) this.entries.removeFirst()).estimatedSize();
            }
        }
    }
}
