/*
 * Immutable value tying a ContinuationRecord to a file, a hash string and a size, with equality
 * over all four fields. Since every field is final, withRecord builds a copy that keeps file, hash
 * and size but pairs them with another record.
 */
package app.strings;

import le.k_2;
import text2.HashUtils;

import java.io.File;

public final class PendingCreateOutput {
    public final ContinuationRecord record;
    public final File file;
    public final String hash;
    public final long size;

    public PendingCreateOutput(ContinuationRecord record, File file, String hash, long size) {
        // record and hash are passed to k_2.g with their names; file is not, though hashCode
        // dereferences it.
        k_2.g(record, "record");
        k_2.g(hash, "hash");
        this.record = record;
        this.file = file;
        this.hash = hash;
        this.size = size;
    }

    public static PendingCreateOutput withRecord(PendingCreateOutput pendingCreateOutput, ContinuationRecord continuationRecord) {
        // The source's hash goes through k_2.g again before it is reused; the new record is not
        // passed to k_2.g here, but the constructor passes it.
        k_2.g(pendingCreateOutput.hash, "hash");
        return new PendingCreateOutput(continuationRecord, pendingCreateOutput.file, pendingCreateOutput.hash, pendingCreateOutput.size);
    }

    public final ContinuationRecord getRecord() {
        return this.record;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingCreateOutput)) {
            return false;
        }
        PendingCreateOutput pendingCreateOutput = (PendingCreateOutput) obj;
        if (!k_2.c(this.record, pendingCreateOutput.record)) {
            return false;
        }
        if (!k_2.c(this.file, pendingCreateOutput.file)) {
            return false;
        }
        if (!k_2.c(this.hash, pendingCreateOutput.hash)) {
            return false;
        }
        return this.size == pendingCreateOutput.size;
    }

    public final int hashCode() {
        // Fields are mixed in the order record, file, hash, size, with each running total
        // multiplied by 31 before the next term is added.
        return Long.hashCode(this.size) + HashUtils.mixString((this.file.hashCode() + (this.record.hashCode() * 31)) * 31, 31, this.hash);
    }

    public final String toString() {
        return "PendingCreateOutput(record=" + this.record + ", file=" + this.file + ", hash=" + this.hash + ", size=" + this.size + ')';
    }
}
