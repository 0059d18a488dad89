/*
 * Value type locating a find hit by slide index, slide number and paragraph index, with equality,
 * hashing and text built from all three.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class PptxFindHit {

    public final int slideIndex;
    public final int slideNumber;
    public final int paragraphIndex;

    public PptxFindHit(int i, int i2, int i3) {
        this.slideIndex = i;
        this.slideNumber = i2;
        this.paragraphIndex = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PptxFindHit)) {
            return false;
        }
        PptxFindHit pptxFindHit = (PptxFindHit) obj;
        if (this.slideIndex != pptxFindHit.slideIndex || this.slideNumber != pptxFindHit.slideNumber) {
            return false;
        }
        return this.paragraphIndex == pptxFindHit.paragraphIndex;
    }

    @Override
    public final int hashCode() {
        // Folds slideIndex times 31 and slideNumber through hashCombine, then adds paragraphIndex.
        // Equal hits have equal fields and so equal hashes, which keeps them usable as set or map
        // keys.
        int iHashCombine = HashUtil.hashCombine(this.slideNumber, Integer.hashCode(this.slideIndex) * 31, 31);
        return Integer.hashCode(this.paragraphIndex) + iHashCombine;
    }

    @Override
    public final String toString() {
        // Label fragments are passed with the first two values, and the paragraph index is
        // appended with the closing parenthesis.
        StringBuilder sbFormatFields = HashCombiner.formatFields(this.slideIndex, this.slideNumber, "PptxFindHit(slideIndex=", ", slideNumber=", ", paragraphIndex=");
        return HashUtils.appendClosing(this.paragraphIndex, ")", sbFormatFields);
    }
}
