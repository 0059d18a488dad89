/*
 * A value object describing a built output file: the source name, the File, page and skipped
 * counts, and the size in bytes. Equality, hashing and printing cover all five fields in that
 * order.
 */
package app.scan2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class ImagesToPdfResult {
    public final File file;
    public final int pages;
    public final String sourceName;
    public final int skipped;
    public final long sizeBytes;

    /**
     * Only sourceName and file are checked non-null; pages, skipped and sizeBytes accept any
     * value, including negatives.
     */
    public ImagesToPdfResult(String str, File file, int pages, int skipped, long sizeBytes) {
        Intrinsics.checkNotNullParameter(str, "sourceName");
        Intrinsics.checkNotNullParameter(file, "file");
        this.sourceName = str;
        this.file = file;
        this.pages = pages;
        this.skipped = skipped;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImagesToPdfResult)) {
            return false;
        }
        ImagesToPdfResult imagesToPdfResult = (ImagesToPdfResult) obj;
        if (!Intrinsics.areEqual(this.sourceName, imagesToPdfResult.sourceName)) {
            return false;
        }
        // File equality compares abstract path names, not the contents or existence of the file.
        // Two results naming the same path therefore match even if the file on disk has changed.
        if (!Intrinsics.areEqual(this.file, imagesToPdfResult.file)) {
            return false;
        }
        if (this.pages != imagesToPdfResult.pages) {
            return false;
        }
        if (this.skipped != imagesToPdfResult.skipped) {
            return false;
        }
        if (this.sizeBytes != imagesToPdfResult.sizeBytes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 at each step and adding
        // sizeBytes last; these are the same fields that equals compares.
        return Long.hashCode(this.sizeBytes) + ((((this.file.hashCode() + this.sourceName.hashCode() * 31) * 31 + Integer.hashCode(this.pages)) * 31 + Integer.hashCode(this.skipped)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImagesToPdfResult(sourceName=");
        sb.append(this.sourceName);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(", pages=");
        sb.append(this.pages);
        sb.append(", skipped=");
        sb.append(this.skipped);
        sb.append(", sizeBytes=");
        sb.append(this.sizeBytes);
        sb.append(")");
        return sb.toString();
    }
}
