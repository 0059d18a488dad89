/*
 * Value holder for a page image count.
 */
package app.viewer3;

import app.coroutine.jobs.HashUtil;

/**
 * Two instances are equal when their counts match, and the hash is Integer.hashCode(count), which
 * is the count itself.
 */
public final class PdfPageImages implements EmptyMarker {
    public final int count;

    public PdfPageImages(int i) {
        this.count = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PdfPageImages) && this.count == ((PdfPageImages) obj).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return HashUtil.describe(this.count, "PdfPageImages(count=", ")");
    }
}
