/*
 * Holds a text layout as three lists (the pages, the slices and the first item of each page) and
 * gives it value semantics. equals compares all three lists and hashCode mixes their hashes, so
 * two instances built from equal lists can stand in for each other as map keys or state.
 */
package app.viewer;

import java.util.ArrayList;
import java.util.List;

import app.async.ConcurrentHelpers;
import geom.Intrinsics;

public final class AnnotatedText {
    public final List pages;
    public final ArrayList slices;
    public final ArrayList firstItemByPage;

    /**
     * Only pages is null-checked. slices and firstItemByPage must also be non-null, because equals
     * and hashCode call methods on them directly.
     */
    public AnnotatedText(List pages2, ArrayList slices2, ArrayList firstItemByPage2) {
        Intrinsics.checkNotNullParameter(pages2, "pages");
        this.pages = pages2;
        this.slices = slices2;
        this.firstItemByPage = firstItemByPage2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnotatedText)) {
            return false;
        }
        AnnotatedText annotatedText = (AnnotatedText) obj;
        return Intrinsics.areEqual(this.pages, annotatedText.pages) && this.slices.equals(annotatedText.slices) && this.firstItemByPage.equals(annotatedText.firstItemByPage);
    }

    public final int hashCode() {
        return this.firstItemByPage.hashCode() + ConcurrentHelpers.listHashMix(this.slices, this.pages.hashCode() * 31, 31);
    }

    public final String toString() {
        return "PdfReadingTextLayout(pages=" + this.pages + ", slices=" + this.slices + ", firstItemByPage=" + this.firstItemByPage + ")";
    }
}
