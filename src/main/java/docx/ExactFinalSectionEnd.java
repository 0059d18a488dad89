/*
 * Immutable position marking where the final section ends, given as a section index plus a count
 * of body blocks, with value equality.
 */
package docx;

import app.ripple.StringUtils;

public final class ExactFinalSectionEnd {
    public final int bodyBlockCount;
    public final int sectionIndex;

    /**
     * The first argument is sectionIndex and the second is bodyBlockCount, the reverse of the
     * order in which the fields are declared.
     */
    public ExactFinalSectionEnd(int i, int i2) {
        this.sectionIndex = i;
        this.bodyBlockCount = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExactFinalSectionEnd)) {
            return false;
        }
        ExactFinalSectionEnd exactFinalSectionEnd = (ExactFinalSectionEnd) obj;
        return this.sectionIndex == exactFinalSectionEnd.sectionIndex && this.bodyBlockCount == exactFinalSectionEnd.bodyBlockCount;
    }

    @Override
    public final int hashCode() {
        // Example: sectionIndex 2 with bodyBlockCount 5 hashes to 5 + 2*31 = 67.
        return Integer.hashCode(this.bodyBlockCount) + (Integer.hashCode(this.sectionIndex) * 31);
    }

    @Override
    public final String toString() {
        return StringUtils.formatIntPair(this.sectionIndex, this.bodyBlockCount, "ExactFinalSectionEnd(sectionIndex=", ", bodyBlockCount=", ")");
    }
}
