/*
 * Holds the outcome of a conversion: the output file, the counts of converted and skipped items,
 * and a size in bytes. equals compares all four fields, using ae.l_2.c for the file. hashCode
 * folds the same fields in the same order, so results with equal fields hash alike.
 */
package app.batch;

import java.io.File;

public final class BatchConvertResult {
    public final File file;
    public final int converted;
    public final int skipped;
    public final long sizeBytes;

    public BatchConvertResult(File file, int converted, int skipped, long sizeBytes) {
        this.file = file;
        this.converted = converted;
        this.skipped = skipped;
        this.sizeBytes = sizeBytes;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatchConvertResult)) {
            return false;
        }
        BatchConvertResult batchConvertResult = (BatchConvertResult) other;
        if (!ae.l_2.c(this.file, batchConvertResult.file)) {
            return false;
        }
        if (this.converted != batchConvertResult.converted) {
            return false;
        }
        if (this.skipped != batchConvertResult.skipped) {
            return false;
        }
        return this.sizeBytes == batchConvertResult.sizeBytes;
    }

    public final int hashCode() {
        // file.hashCode() is called directly, so hashing requires a non-null file. The converted
        // and skipped counts are folded in with a multiplier of 31, and the hash of sizeBytes is
        // added last.
        int hashCode = this.file.hashCode() * 31;
        int i = this.converted;
        return Long.hashCode(this.sizeBytes) + a1.j_2.b(this.skipped, a1.j_2.b(i, hashCode, 31), 31);
    }

    public final String toString() {
        return "BatchConvertResult(file=" + this.file + ", converted=" + this.converted + ", skipped=" + this.skipped + ", sizeBytes=" + this.sizeBytes + ")";
    }
}
