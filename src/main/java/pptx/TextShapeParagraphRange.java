/*
 * Identifies a run of paragraphs in a text shape by shape id, first paragraph index and paragraph
 * count, with value equality over all three.
 */
package pptx;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class TextShapeParagraphRange {
    public final int paragraphCount;
    public final int shapeId;
    public final int startIndex;

    public TextShapeParagraphRange(int i, int i2, int i3) {
        this.shapeId = i;
        this.startIndex = i2;
        this.paragraphCount = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextShapeParagraphRange)) {
            return false;
        }
        TextShapeParagraphRange textShapeParagraphRange = (TextShapeParagraphRange) obj;
        if (this.shapeId != textShapeParagraphRange.shapeId) {
            return false;
        }
        if (this.startIndex != textShapeParagraphRange.startIndex) {
            return false;
        }
        return this.paragraphCount == textShapeParagraphRange.paragraphCount;
    }

    @Override
    public final int hashCode() {
        // Folds shapeId times 31 and startIndex through HashUtil.combineHash, then adds the
        // count's hash, so ranges that are equal under equals hash alike.
        return Integer.hashCode(this.paragraphCount) + HashUtil.combineHash(this.startIndex, Integer.hashCode(this.shapeId) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextShapeParagraphRange(shapeId=");
        sb.append(this.shapeId);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", paragraphCount=");
        return HashCombiner.finishIntPairBuilder(this.paragraphCount, ")", sb);
    }
}
