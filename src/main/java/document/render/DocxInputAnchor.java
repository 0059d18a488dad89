/*
 * Value object holding five pixel measurements for the caret and composition area, compared field
 * by field and printed with each field named.
 */
package document.render;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class DocxInputAnchor {
    public final float caretWidthPx;
    public final float compositionWidthPx;
    public final float leftPx;
    public final float lineHeightPx;
    public final float topPx;

    /**
     * Arguments arrive as left, top, caret width, line height and composition width, which is not
     * the order the fields are declared in.
     */
    public DocxInputAnchor(float f2, float f3, float f4, float f5, float f6) {
        this.leftPx = f2;
        this.topPx = f3;
        this.caretWidthPx = f4;
        this.lineHeightPx = f5;
        this.compositionWidthPx = f6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocxInputAnchor)) {
            return false;
        }
        DocxInputAnchor docxInputAnchor = (DocxInputAnchor) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==, so
        // anchors with NaN coordinates still compare equal.
        if (Float.compare(this.leftPx, docxInputAnchor.leftPx) != 0 || Float.compare(this.topPx, docxInputAnchor.topPx) != 0 || Float.compare(this.caretWidthPx, docxInputAnchor.caretWidthPx) != 0 || Float.compare(this.lineHeightPx, docxInputAnchor.lineHeightPx) != 0 || Float.compare(this.compositionWidthPx, docxInputAnchor.compositionWidthPx) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same five fields that equals compares: leftPx's hash times 31 is folded with
        // topPx, caretWidthPx and lineHeightPx through HashCombiner.combine2 with 31, then
        // compositionWidthPx's hash is added.
        return Float.hashCode(this.compositionWidthPx) + HashCombiner.combine2(this.lineHeightPx, HashCombiner.combine2(this.caretWidthPx, HashCombiner.combine2(this.topPx, Float.hashCode(this.leftPx) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder r2 = HashUtil.startBuilder2("DocxInputAnchor(leftPx=", this.leftPx, ", topPx=", this.topPx, ", caretWidthPx=");
        HashUtil.appendFields(r2, this.caretWidthPx, ", lineHeightPx=", this.lineHeightPx, ", compositionWidthPx=");
        return BuilderAppender.finish3(r2, this.compositionWidthPx, ")");
    }
}
