/*
 * Immutable value recording whether a file name fits and, optionally, where its second line
 * starts, with equality and hashing over both fields.
 */
package app.billing.upsell;

import app.util.Intrinsics;

public final class FileNameLayout {
    public final boolean fits;
    /**
     * May be null; equals and hashCode both accept a null start.
     */
    public final Integer secondLineStart;

    public FileNameLayout(final Integer secondLineStart, final boolean fits) {
        this.fits = fits;
        this.secondLineStart = secondLineStart;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileNameLayout)) {
            return false;
        }
        final FileNameLayout fileNameLayout = (FileNameLayout)o;
        return this.fits == fileNameLayout.fits && Intrinsics.c(this.secondLineStart, fileNameLayout.secondLineStart);
    }

    @Override
    public final int hashCode() {
        final int hashCode = Boolean.hashCode(this.fits);
        final Integer secondLineStart = this.secondLineStart;
        int hashCode2;
        if (secondLineStart == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = secondLineStart.hashCode();
        }
        // The result is 31 times the flag's hash plus the start's hash, with null counting as 0;
        // for fits true and a null start that is 1231 × 31 = 38161.
        return hashCode * 31 + hashCode2;
    }

    @Override
    public final String toString() {
        return "FileNameLayout(fits=" + this.fits + ", secondLineStart=" + this.secondLineStart + ")";
    }
}
