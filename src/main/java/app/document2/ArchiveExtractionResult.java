/*
 * Immutable tally of one archive extraction: files written, directories created and entries
 * skipped, plus the total bytes written. Equality and hashing cover all four counters, so two
 * results match only when every count agrees.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class ArchiveExtractionResult {
    public final int filesExtracted;
    public final int directoriesCreated;
    public final int entriesSkipped;
    public final long bytesWritten;

    /**
     * Parameters map in order to files, directories, skipped entries and bytes.
     */
    public ArchiveExtractionResult(int fe, int dc, int es, long bw) {
        filesExtracted = fe;
        directoriesCreated = dc;
        entriesSkipped = es;
        bytesWritten = bw;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArchiveExtractionResult)) return false;
        ArchiveExtractionResult r = (ArchiveExtractionResult) o;
        return filesExtracted == r.filesExtracted
                && directoriesCreated == r.directoriesCreated
                && entriesSkipped == r.entriesSkipped
                && bytesWritten == r.bytesWritten;
    }

    @Override
    public int hashCode() {
        // Seeded from filesExtracted times 31; the directory and skipped counts are then folded in
        // through HashUtil.hashCombine with factor 31, and Long.hashCode of the byte total is
        // added last.
        int result = Integer.hashCode(filesExtracted) * 31;
        result = HashUtil.hashCombine(directoriesCreated, result, 31);
        result = HashUtil.hashCombine(entriesSkipped, result, 31);
        return Long.hashCode(bytesWritten) + result;
    }

    @Override
    public String toString() {
        // The helper writes both leading counts with their labels and ends on the skipped-entries
        // label, so the remaining appends must follow in this order.
        return HashCombiner.startRecord2Builder(filesExtracted, directoriesCreated,
                        "ArchiveExtractionResult(filesExtracted=", ", directoriesCreated=", ", entriesSkipped=")
                .append(entriesSkipped).append(", bytesWritten=").append(bytesWritten).append(")").toString();
    }
}
