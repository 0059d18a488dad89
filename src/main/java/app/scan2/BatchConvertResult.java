/*
 * Value holding a file, two counts and a size in bytes, with equals, hashCode and toString built
 * over all four fields.
 */
package app.scan2;

import app.coroutine.jobs.HashUtil;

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

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatchConvertResult)) {
            return false;
        }
        BatchConvertResult o = (BatchConvertResult) other;
        // The file is compared through le.k_2.c, and the two counts and the size are compared
        // exactly.
        if (!le.k_2.c(file, o.file)) {
            return false;
        }
        if (converted != o.converted) {
            return false;
        }
        if (skipped != o.skipped) {
            return false;
        }
        if (sizeBytes != o.sizeBytes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in the same order that equals compares them. file must be non-null
        // here, or this call throws NullPointerException.
        int result = file.hashCode() * 31;
        result = HashUtil.mixHash(converted, result, 31);
        result = HashUtil.mixHash(skipped, result, 31);
        // Long.hashCode folds the high and low 32 bits of the size together before it is added.
        return Long.hashCode(sizeBytes) + result;
    }

    @Override
    public final String toString() {
        return "BatchConvertResult(file=" + file + ", converted=" + converted + ", skipped=" + skipped + ", sizeBytes=" + sizeBytes + ")";
    }
}
