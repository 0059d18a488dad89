/*
 * Immutable position marking a section end at a specific paragraph, given by section index, body
 * block index and the paragraph's flat index, compared and hashed over all three.
 */
package docx;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.text.StringConcat;

public final class ExactParagraphSectionEnd {
    public final int sectionIndex;
    public final int bodyBlockIndex;
    public final int paragraphFlatIndex;

    /**
     * Arguments map in order to sectionIndex, bodyBlockIndex and paragraphFlatIndex. None are
     * validated, so negative indexes are stored unchanged.
     */
    public ExactParagraphSectionEnd(int i, int i2, int i3) {
        this.sectionIndex = i;
        this.bodyBlockIndex = i2;
        this.paragraphFlatIndex = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExactParagraphSectionEnd)) {
            return false;
        }
        ExactParagraphSectionEnd exactParagraphSectionEnd = (ExactParagraphSectionEnd) obj;
        return this.sectionIndex == exactParagraphSectionEnd.sectionIndex && this.bodyBlockIndex == exactParagraphSectionEnd.bodyBlockIndex && this.paragraphFlatIndex == exactParagraphSectionEnd.paragraphFlatIndex;
    }

    @Override
    public final int hashCode() {
        // Folds in the section index first, then the body block index, then the flat paragraph
        // index, so equal positions always share a hash.
        return Integer.hashCode(this.paragraphFlatIndex) + StringUtils.combineInts(this.bodyBlockIndex, Integer.hashCode(this.sectionIndex) * 31, 31);
    }

    @Override
    public final String toString() {
        return StringConcat.formatIntSuffix(StringHelper.buildIntPair(this.sectionIndex, this.bodyBlockIndex, "ExactParagraphSectionEnd(sectionIndex=", ", bodyBlockIndex=", ", paragraphFlatIndex="), this.paragraphFlatIndex, ")");
    }
}
