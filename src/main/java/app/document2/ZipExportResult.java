/*
 * Holds two counts from a zip export, entries written and attachments skipped, and compares
 * instances by both.
 */
package app.document2;

public final class ZipExportResult {
    public final int attachmentsSkipped;
    public final int entriesWritten;

    public ZipExportResult(int entriesWritten, int attachmentsSkipped) {
        this.entriesWritten = entriesWritten;
        this.attachmentsSkipped = attachmentsSkipped;
    }

    @Override
    public final String toString() {
        return "ZipExportResult(entriesWritten=" + this.entriesWritten + ", attachmentsSkipped=" + this.attachmentsSkipped + ")";
    }

    @Override
    public final int hashCode() {
        // For 3 entries and 1 skipped attachment, the hash is 3 * 31 + 1 = 94.
        return (Integer.hashCode(this.entriesWritten) * 31) + Integer.hashCode(this.attachmentsSkipped);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZipExportResult)) {
            return false;
        }
        ZipExportResult zipExportResult = (ZipExportResult) other;
        // Two results are equal only when both counts match.
        return this.entriesWritten == zipExportResult.entriesWritten
                && this.attachmentsSkipped == zipExportResult.attachmentsSkipped;
    }
}
