/*
 * Immutable pair of export counts with value equality over both fields.
 */
package app.document3;

import app.ripple.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Counts reported by a ZIP export.
 *
 * @property entriesWritten      Number of entries written.
 * @property attachmentsSkipped  Number of attachments skipped.
 */
public final class ZipExportResult {
    public final int entriesWritten;
    public final int attachmentsSkipped;

    public ZipExportResult(int entriesWritten, int attachmentsSkipped) {
        this.entriesWritten = entriesWritten;
        this.attachmentsSkipped = attachmentsSkipped;
    }

    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZipExportResult)) {
            return false;
        }
        ZipExportResult that = (ZipExportResult) other;
        // Equal only when both counts match. Order matters, so (3, 1) differs from (1, 3).
        return this.entriesWritten == that.entriesWritten && this.attachmentsSkipped == that.attachmentsSkipped;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so entriesWritten 3 and attachmentsSkipped 1
        // hash to 3 * 31 + 1 = 94.
        return Integer.hashCode(this.attachmentsSkipped) + (Integer.hashCode(this.entriesWritten) * 31);
    }

    @NotNull
    public final String toString() {
        return StringUtils.formatTwoInts(this.entriesWritten, this.attachmentsSkipped, "ZipExportResult(entriesWritten=", ", attachmentsSkipped=", ")");
    }
}
