package app.viewer;

/** History of edit journals, bounded to 100 entries and 2,000,000 size units; the newest entry is always kept. */
public final class SizeBoundedCache2 {
    public long totalSize;
    public final vd.k_2 entries = new vd.k_2();
    public final vd.k_2 pendingRemovals = new vd.k_2();

    public final void addEntry(final XlsxEditJournal xlsxEditJournal) {
        // A journal with no cells and no formats is ignored, and pending removals then stay
        // unapplied.
        if (!xlsxEditJournal.cells.isEmpty() || !xlsxEditJournal.formats.isEmpty()) {
            this.entries.addLast(xlsxEditJournal);
            this.totalSize += xlsxEditJournal.estimatedSize();
            for (XlsxEditJournal removed : (Iterable<XlsxEditJournal>) this.pendingRemovals) {
                this.totalSize -= removed.estimatedSize();
            }
            this.pendingRemovals.clear();
            while (this.entries.i > 100 || this.totalSize > 2000000L) {
                // Trimming stops at one entry, so a single journal over 2,000,000 still stays.
                if (this.entries.i <= 1) {
                    break;
                }
                this.totalSize -= ((XlsxEditJournal) this.entries.removeFirst()).estimatedSize();
            }
        }
    }
}
