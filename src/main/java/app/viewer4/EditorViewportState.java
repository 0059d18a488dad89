/*
 * Holds an immutable snapshot of an editor's scroll position: the first visible item index, the
 * offset inside that item, the horizontal scroll, and the document the snapshot was taken against.
 * Equality and hashing cover all four fields, so two snapshots are equal only when every field
 * matches.
 */
package app.viewer4;

import app.docx.BlockLayout;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.util.Intrinsics;

public final class EditorViewportState {
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;
    public final int horizontalScroll;
    /**
     * Declared as Object even though the constructor only accepts a BlockLayout. Equality and
     * hashing defer to that object's own equals and hashCode.
     */
    public final Object documentAtCapture;

    public EditorViewportState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, int horizontalScroll, BlockLayout documentAtCapture) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.horizontalScroll = horizontalScroll;
        this.documentAtCapture = documentAtCapture;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorViewportState)) {
            return false;
        }
        EditorViewportState that = (EditorViewportState) obj;
        if (this.firstVisibleItemIndex != that.firstVisibleItemIndex || this.firstVisibleItemScrollOffset != that.firstVisibleItemScrollOffset || this.horizontalScroll != that.horizontalScroll || !Intrinsics.areEqual(this.documentAtCapture, that.documentAtCapture)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in declaration order with multiplier 31. A null document adds 0, so
        // snapshots without a document still hash.
        int result = Integer.hashCode(this.firstVisibleItemIndex) * 31;
        int result2 = StringUtils.combineHash(this.firstVisibleItemScrollOffset, result, 31);
        int result3 = StringUtils.combineHash(this.horizontalScroll, result2, 31);
        Object obj = this.documentAtCapture;
        return result3 + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        // The printed label is DocxEditorViewport, not the class name.
        return StringHelper.buildIntPair(this.firstVisibleItemIndex, this.firstVisibleItemScrollOffset, "DocxEditorViewport(firstVisibleItemIndex=", ", firstVisibleItemScrollOffset=", ", horizontalScroll=").append(this.horizontalScroll).append(", documentAtCapture=").append(this.documentAtCapture).append(")").toString();
    }
}
