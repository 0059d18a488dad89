/*
 * Value holder for a PDF reading text layout made of the pages, slices and firstItemByPage lists,
 * with equals, hashCode and toString over all three.
 */
package app.viewer4;

import app.layout.LayoutMath;
import java.util.ArrayList;
import java.util.List;
import app.util.Intrinsics;

public final class PdfReadingTextLayout {
    public final List pages;
    public final ArrayList slices;
    public final ArrayList firstItemByPage;

    public PdfReadingTextLayout(List pages, ArrayList slices, ArrayList firstItemByPage) {
        // Only pages is null-checked here, but equals and hashCode also call methods on slices and
        // firstItemByPage directly.
        Intrinsics.checkParameterNotNull(pages, "pages");
        this.pages = pages;
        this.slices = slices;
        this.firstItemByPage = firstItemByPage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PdfReadingTextLayout) {
                PdfReadingTextLayout that = (PdfReadingTextLayout) other;
                if (Intrinsics.areEqual(this.pages, that.pages) && this.slices.equals(that.slices) && this.firstItemByPage.equals(that.firstItemByPage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes pages, then slices, then firstItemByPage, the same fields equals compares.
        return this.firstItemByPage.hashCode() + LayoutMath.hashListScaled(this.slices, this.pages.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "PdfReadingTextLayout(pages=" + this.pages + ", slices=" + this.slices + ", firstItemByPage=" + this.firstItemByPage + ")";
    }
}
