/*
 * Stores nine final fields: slide index, element order, an optional shape id, a part path, a
 * paragraph range given by startIndex and paragraphCount, the initial text, and two lists. equals,
 * hashCode and toString cover all nine fields, and each of them handles a null shapeId.
 */
package app.viewer4;

import app.ripple.StringUtils;
import database.ValueHelpers;
import app.opener.StringHelper;
import q.StringConcat;

import java.util.List;

public final class PptxEditTarget {
    public final int slideIndex;
    public final int elementOrder;
    public final Integer shapeId;
    public final String partPath;
    public final int startIndex;
    public final int paragraphCount;
    public final String initialText;
    public final List originalTexts;
    public final List paragraphs;

    public PptxEditTarget(int slideIndex, int elementOrder, Integer shapeId, String partPath, int startIndex, int paragraphCount, String initialText, List originalTexts, List paragraphs) {
        // Only partPath, initialText and paragraphs are null-checked. shapeId and originalTexts
        // may be null.
        ae.l_2.g(partPath, "partPath");
        ae.l_2.g(initialText, "initialText");
        ae.l_2.g(paragraphs, "paragraphs");
        this.slideIndex = slideIndex;
        this.elementOrder = elementOrder;
        this.shapeId = shapeId;
        this.partPath = partPath;
        this.startIndex = startIndex;
        this.paragraphCount = paragraphCount;
        this.initialText = initialText;
        this.originalTexts = originalTexts;
        this.paragraphs = paragraphs;
    }

    public final int getSlideIndex() {
        return slideIndex;
    }

    @Override
    public final boolean equals(Object object) {
        // The int fields are compared before the strings and lists, so mismatches in the cheap
        // fields return early. The set of fields compared is the same one that hashCode folds in.
        if (this == object) return true;
        if (!(object instanceof PptxEditTarget)) return false;
        PptxEditTarget other = (PptxEditTarget) object;
        if (slideIndex != other.slideIndex) return false;
        if (elementOrder != other.elementOrder) {
            return false;
        }
        if (!ae.l_2.c(shapeId, other.shapeId)) {
            return false;
        }
        if (!ae.l_2.c(partPath, other.partPath)) {
            return false;
        }
        if (startIndex != other.startIndex) {
            return false;
        }
        if (paragraphCount != other.paragraphCount) {
            return false;
        }
        if (!ae.l_2.c(initialText, other.initialText)) {
            return false;
        }
        if (!ae.l_2.c(originalTexts, other.originalTexts)) {
            return false;
        }
        return ae.l_2.c(paragraphs, other.paragraphs);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from slideIndex * 31.
        // A null shapeId adds 0, and the paragraphs hash is added last without another
        // multiplication.
        int n = Integer.hashCode(slideIndex) * 31;
        int n2 = StringUtils.mixHash(elementOrder, n, 31);
        Integer shapeId = this.shapeId;
        n2 = StringConcat.mixStringHash((n2 + (shapeId == null ? 0 : shapeId.hashCode())) * 31, partPath, 31);
        n2 = StringUtils.mixHash(startIndex, n2, 31);
        n2 = ValueHelpers.mixListHash(StringConcat.mixStringHash(StringUtils.mixHash(paragraphCount, n2, 31), initialText, 31), 31, originalTexts);
        return paragraphs.hashCode() + n2;
    }

    @Override
    public final String toString() {
        // Each field is printed after its label, in declaration order, and the string ends with
        // ")". A null shapeId or originalTexts prints as null.
        StringBuilder sb = StringHelper.startBuilder(this.slideIndex, this.elementOrder, "PptxEditTarget(slideIndex=", ", elementOrder=", ", shapeId=");
        sb.append(this.shapeId);
        sb.append(", partPath=");
        sb.append(this.partPath);
        sb.append(", startIndex=");
        StringHelper.appendIntPair(sb, this.startIndex, ", paragraphCount=", this.paragraphCount, ", initialText=");
        return ValueHelpers.finishWith(")", sb.append(this.initialText).append(", originalTexts=").append(this.originalTexts).append(", paragraphs="), this.paragraphs);
    }
}
