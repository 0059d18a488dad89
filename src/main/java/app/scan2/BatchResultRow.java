/*
 * An immutable record of one batch item's outcome: its input, format, output name, status,
 * optional uri and hash, byte count and optional issue. Rows are compared and hashed by value over
 * all eight fields, and copy$default builds changed rows without touching the original.
 */
package app.scan2;

import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;

/**
 * Input, format, name and status must be non-null; uri, hash and issue may be null, and bytes is
 * stored as given.
 */
public final class BatchResultRow {
    public final String input;
    public final BatchFormat format;
    public final String name;
    public final BatchStatus status;
    public final String uri;
    public final String hash;
    public final long bytes;
    public final DocumentIssue issue;

    public BatchResultRow(String input, BatchFormat format, String name, BatchStatus status, String uri, String hash, long bytes, DocumentIssue issue) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(status, "status");
        this.input = input;
        this.format = format;
        this.name = name;
        this.status = status;
        this.uri = uri;
        this.hash = hash;
        this.bytes = bytes;
        this.issue = issue;
    }

    // Copies the row, taking each field whose bit is set in mask from the original; the format is always kept.
    public static BatchResultRow copy$default(BatchResultRow batchResultRow, String input, String name, BatchStatus status, String uri, String hash, long bytes, DocumentIssue issue, int mask) {
        String newInput;
        String newName;
        BatchStatus newStatus;
        String newUri;
        String newHash;
        long newBytes;
        DocumentIssue newIssue;
        if ((mask & 1) != 0) {
            newInput = batchResultRow.input;
        } else {
            newInput = input;
        }
        BatchFormat format = batchResultRow.format;
        if ((mask & 4) != 0) {
            newName = batchResultRow.name;
        } else {
            newName = name;
        }
        if ((mask & 8) != 0) {
            newStatus = batchResultRow.status;
        } else {
            newStatus = status;
        }
        if ((mask & 16) != 0) {
            newUri = batchResultRow.uri;
        } else {
            newUri = uri;
        }
        if ((mask & 32) != 0) {
            newHash = batchResultRow.hash;
        } else {
            newHash = hash;
        }
        if ((mask & 64) != 0) {
            newBytes = batchResultRow.bytes;
        } else {
            newBytes = bytes;
        }
        if ((mask & 128) != 0) {
            newIssue = batchResultRow.issue;
        } else {
            newIssue = issue;
        }
        // These checks run after merging, so a null argument is accepted when its bit makes the
        // original value win.
        Intrinsics.checkNotNullParameter(newInput, "input");
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(newStatus, "status");
        return new BatchResultRow(newInput, format, newName, newStatus, newUri, newHash, newBytes, newIssue);
    }

    public final long getBytes() {
        return this.bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatchResultRow)) {
            return false;
        }
        BatchResultRow batchResultRow = (BatchResultRow) obj;
        // Strings go through null-aware areEqual, while format and status are compared by identity
        // and issue is compared with != on the reference rather than with equals.
        if (!Intrinsics.areEqual(this.input, batchResultRow.input) || this.format != batchResultRow.format || !Intrinsics.areEqual(this.name, batchResultRow.name) || this.status != batchResultRow.status || !Intrinsics.areEqual(this.uri, batchResultRow.uri) || !Intrinsics.areEqual(this.hash, batchResultRow.hash) || this.bytes != batchResultRow.bytes || this.issue != batchResultRow.issue) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with the usual multiply-by-31 scheme in declaration order;
        // nullable uri, hash and issue contribute 0 when null.
        int prefixHash = ((((((this.input.hashCode() * 31) + this.format.hashCode()) * 31) + this.name.hashCode()) * 31) + this.status.hashCode()) * 31;
        String str = this.uri;
        int uriHash = (prefixHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.hash;
        int hashHash = str2 != null ? str2.hashCode() : 0;
        DocumentIssue documentIssue = this.issue;
        // The bytes value is mixed in by HashCombiner before issue is added last, so rows
        // differing only in size usually hash apart.
        return HashCombiner.addLongHash((uriHash + hashHash) * 31, 31, this.bytes) + (documentIssue != null ? documentIssue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BatchResultRow(input=" + this.input + ", format=" + this.format + ", name=" + this.name + ", status=" + this.status + ", uri=" + this.uri + ", hash=" + this.hash + ", bytes=" + this.bytes + ", issue=" + this.issue + ")";
    }
}
