/*
 * Holds, as an immutable value, one text target on a slide: slide index, element order, an
 * optional shape id, the slide part path, a paragraph start index and count, and the initial,
 * original and current paragraph texts. A static copy builds a new target that keeps the location
 * fields and, depending on a mask, swaps in new text and paragraphs. equals, hashCode and toString
 * all cover the full set of nine fields.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

import java.util.List;

public final class PptxEditTarget {
    public final int slideIndex;
    public final int elementOrder;
    /**
     * This is a nullable boxed id; a null id contributes 0 to hashCode.
     */
    public final Integer shapeId;
    public final String partPath;
    public final int startIndex;
    public final int paragraphCount;
    public final String initialText;
    public final List originalTexts;
    public final List paragraphs;

    public PptxEditTarget(int slideIndex, int elementOrder, Integer shapeId, String partPath, int startIndex, int paragraphCount, String initialText, List originalTexts, List paragraphs) {
        le.k_2.g(partPath, "partPath");
        le.k_2.g(initialText, "initialText");
        le.k_2.g(paragraphs, "paragraphs");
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

    /**
     * Everything except initialText and paragraphs is taken from the source target; mask bit 64
     * keeps the source's initialText and bit 256 keeps its paragraphs, ignoring the passed value.
     * For example, mask 64 with new paragraphs gives the old text with the new paragraphs, while
     * mask 0 replaces both.
     */
    public static PptxEditTarget copy(PptxEditTarget pptxEditTarget, String initialText, List paragraphs, int mask) {
        int slideIndex = pptxEditTarget.slideIndex;
        int elementOrder = pptxEditTarget.elementOrder;
        Integer shapeId = pptxEditTarget.shapeId;
        String partPath = pptxEditTarget.partPath;
        int startIndex = pptxEditTarget.startIndex;
        int paragraphCount = pptxEditTarget.paragraphCount;
        if ((mask & 64) != 0) {
            initialText = pptxEditTarget.initialText;
        }
        // originalTexts is always carried over and cannot be changed through copy.
        List originalTexts = pptxEditTarget.originalTexts;
        if ((mask & 256) != 0) {
            paragraphs = pptxEditTarget.paragraphs;
        }
        le.k_2.g(partPath, "partPath");
        le.k_2.g(initialText, "initialText");
        le.k_2.g(paragraphs, "paragraphs");
        return new PptxEditTarget(slideIndex, elementOrder, shapeId, partPath, startIndex, paragraphCount, initialText, originalTexts, paragraphs);
    }

    public final int getSlideIndex() {
        return this.slideIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PptxEditTarget)) {
            return false;
        }
        PptxEditTarget pptxEditTarget = (PptxEditTarget) obj;
        // All nine fields must agree, the three text collections included, for two targets to be
        // equal.
        if (this.slideIndex != pptxEditTarget.slideIndex || this.elementOrder != pptxEditTarget.elementOrder || !le.k_2.c(this.shapeId, pptxEditTarget.shapeId) || !le.k_2.c(this.partPath, pptxEditTarget.partPath) || this.startIndex != pptxEditTarget.startIndex || this.paragraphCount != pptxEditTarget.paragraphCount || !le.k_2.c(this.initialText, pptxEditTarget.initialText) || !le.k_2.c(this.originalTexts, pptxEditTarget.originalTexts) || !le.k_2.c(this.paragraphs, pptxEditTarget.paragraphs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtil.b(this.elementOrder, Integer.hashCode(this.slideIndex) * 31, 31);
        Integer num = this.shapeId;
        // paragraphs.hashCode() is added to the combined result of the other eight fields, with a
        // null shapeId counting as 0.
        return this.paragraphs.hashCode() + BuilderAppender.b(HashUtils.c(HashUtil.b(this.paragraphCount, HashUtil.b(this.startIndex, HashUtils.c((hash + (num == null ? 0 : num.hashCode())) * 31, 31, this.partPath), 31), 31), 31, this.initialText), 31, this.originalTexts);
    }

    @Override
    public final String toString() {
        // Produces the form PptxEditTarget(slideIndex=…, elementOrder=…, …, paragraphs=…), listing
        // each field in declaration order.
        StringBuilder builder = HashCombiner.r(this.slideIndex, this.elementOrder, "PptxEditTarget(slideIndex=", ", elementOrder=", ", shapeId=");
        builder.append(this.shapeId);
        builder.append(", partPath=");
        builder.append(this.partPath);
        builder.append(", startIndex=");
        BuilderAppender.u(builder, this.startIndex, ", paragraphCount=", this.paragraphCount, ", initialText=");
        builder.append(this.initialText);
        builder.append(", originalTexts=");
        builder.append(this.originalTexts);
        builder.append(", paragraphs=");
        return BuilderAppender.j(")", builder, this.paragraphs);
    }
}
