/*
 * Records the index of the section that ends the body and the body's block count. Equality and
 * hashing use both numbers, and toString names the value ExactFinalSectionEnd.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;

public final class FinalSectionEnd {
    public final int sectionIndex;
    public final int bodyBlockCount;

    public FinalSectionEnd(int sectionIndex, int bodyBlockCount) {
        this.sectionIndex = sectionIndex;
        this.bodyBlockCount = bodyBlockCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FinalSectionEnd)) {
            return false;
        }
        FinalSectionEnd n = (FinalSectionEnd) other;
        return this.sectionIndex == n.sectionIndex && this.bodyBlockCount == n.bodyBlockCount;
    }

    @Override
    public final int hashCode() {
        // sectionIndex times 31 plus bodyBlockCount, so section 2 with 10 blocks gives 2*31+10 =
        // 72.
        return Integer.hashCode(this.bodyBlockCount) + (Integer.hashCode(this.sectionIndex) * 31);
    }

    @Override
    public final String toString() {
        return HashUtil.wrapInts(sectionIndex, bodyBlockCount, "ExactFinalSectionEnd(sectionIndex=", ", bodyBlockCount=", ")");
    }
}
