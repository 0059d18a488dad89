/*
 * Pairs a DocPosition with horizontal and vertical line offsets, with field-wise equals, hashCode
 * and toString.
 */
package document.render;
import app.docx.DocPosition;

import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class DocxZoomAnchor {
    /**
     * Not checked in the constructor, yet hashCode calls position.hashCode() directly, so the
     * position must be non-null for hashing.
     */
    public final DocPosition position;
    public final float lineDx;
    public final float lineDy;

    public DocxZoomAnchor(DocPosition position, float lineDx, float lineDy) {
        this.position = position;
        this.lineDx = lineDx;
        this.lineDy = lineDy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocxZoomAnchor)) {
            return false;
        }
        DocxZoomAnchor docxZoomAnchor = (DocxZoomAnchor) other;
        // Position uses its own equals; the two offsets use Float.compare, so NaN matches NaN and
        // 0.0 differs from -0.0.
        return Intrinsics.areEqual(this.position, docxZoomAnchor.position) && Float.compare(this.lineDx, docxZoomAnchor.lineDx) == 0 && Float.compare(this.lineDy, docxZoomAnchor.lineDy) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the position's hash and lineDx through HashCombiner.combineFloat, then adds
        // lineDy's hash last.
        return Float.hashCode(this.lineDy) + HashCombiner.combineFloat(this.lineDx, this.position.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DocxZoomAnchor(position=");
        sb.append(this.position);
        sb.append(", lineDx=");
        sb.append(this.lineDx);
        sb.append(", lineDy=");
        return BuilderAppender.appendAndClose3(sb, this.lineDy, ")");
    }
}
