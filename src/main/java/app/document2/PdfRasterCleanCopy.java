/*
 * Immutable result describing a produced file: the File, its page count and its size in bytes,
 * with equality and hashing over all three.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class PdfRasterCleanCopy {

    public final File file;
    public final int pageCount;
    public final long sizeBytes;

    /**
     * Arguments come as pageCount, sizeBytes, file, unlike the field order. file is not
     * null-checked, but hashCode calls file.hashCode().
     */
    public PdfRasterCleanCopy(int i, long j, File file) {
        this.file = file;
        this.pageCount = i;
        this.sizeBytes = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfRasterCleanCopy)) {
            return false;
        }
        PdfRasterCleanCopy pdfRasterCleanCopy = (PdfRasterCleanCopy) obj;
        // File.equals compares abstract pathnames, not contents. Two results for the same path
        // with equal counts match even if the file on disk has changed in between.
        if (Intrinsics.areEqual(this.file, pdfRasterCleanCopy.file) && this.pageCount == pdfRasterCleanCopy.pageCount && this.sizeBytes == pdfRasterCleanCopy.sizeBytes) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.sizeBytes) + HashUtil.mixInt(this.pageCount, this.file.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("PdfRasterCleanCopy(file=").append(this.file).append(", pageCount=").append(this.pageCount).append(", sizeBytes=");
        return ConcurrentHelpers.appendLongAndString(this.sizeBytes, ")", builder);
    }
}
