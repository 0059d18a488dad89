/*
 * Value object holding a DOCX editor's scroll position (first visible item, its offset and the
 * horizontal scroll) together with the SectionData it was captured against. equals and hashCode
 * both cover all four fields, so two captures match only when the captured document matches as
 * well.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import document.render.SectionData;
import shared.reader.HashCombiner;

public final class DocxViewportState {
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;
    public final int horizontalScroll;
    /**
     * Declared as Object, but the constructor only accepts SectionData. It may be null, which
     * hashCode maps to 0.
     */
    public final Object documentAtCapture;

    public DocxViewportState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, int horizontalScroll, SectionData documentAtCapture) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.horizontalScroll = horizontalScroll;
        this.documentAtCapture = documentAtCapture;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocxViewportState)) {
            return false;
        }
        if (this.firstVisibleItemIndex != ((DocxViewportState)other).firstVisibleItemIndex) {
            return false;
        }
        if (this.firstVisibleItemScrollOffset != ((DocxViewportState)other).firstVisibleItemScrollOffset) {
            return false;
        }
        if (this.horizontalScroll != ((DocxViewportState)other).horizontalScroll) {
            return false;
        }
        if (!le.k_2.c(this.documentAtCapture, ((DocxViewportState)other).documentAtCapture)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds index, then offset, then horizontal scroll with multiplier 31, and adds the
        // document's hash last, covering the same fields equals compares.
        int result = HashUtil.combine(this.horizontalScroll, HashUtil.combine(this.firstVisibleItemScrollOffset, (Integer.hashCode(this.firstVisibleItemIndex) * 31), 31), 31);
        Object it = this.documentAtCapture;
        return (result + ((it != null) ? it.hashCode() : 0));
    }

    @Override
    public final String toString() {
        // The text is labelled DocxEditorViewport, not with the class name, so search logs for
        // that prefix.
        return HashCombiner.buildPrefix2(this.firstVisibleItemIndex, this.firstVisibleItemScrollOffset, "DocxEditorViewport(firstVisibleItemIndex=", ", firstVisibleItemScrollOffset=", ", horizontalScroll=").append(this.horizontalScroll).append(", documentAtCapture=").append(this.documentAtCapture).append(")").toString();
    }
}
