/*
 * Immutable tally of what was written (blocks, paragraphs, characters and page breaks), handed
 * back as an Outcome; two tallies are equal only when all four counts match.
 */
package docx;

public final class WrittenCounts implements Outcome {
    public final int blockCount;
    public final int paragraphCount;
    public final int characterCount;
    public final int pageBreakCount;

    public WrittenCounts(int blockCount, int paragraphCount, int characterCount, int pageBreakCount) {
        this.blockCount = blockCount;
        this.paragraphCount = paragraphCount;
        this.characterCount = characterCount;
        this.pageBreakCount = pageBreakCount;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WrittenCounts)) {
            return false;
        }
        WrittenCounts counts = (WrittenCounts) other;
        return this.blockCount == counts.blockCount
                && this.paragraphCount == counts.paragraphCount
                && this.characterCount == counts.characterCount
                && this.pageBreakCount == counts.pageBreakCount;
    }

    public int hashCode() {
        // Combines the four counts with the usual multiply-by-31 fold; for counts 1, 2, 3, 4 the
        // result is ((1*31+2)*31+3)*31+4 = 31810.
        int result = Integer.hashCode(this.blockCount);
        result = result * 31 + Integer.hashCode(this.paragraphCount);
        result = result * 31 + Integer.hashCode(this.characterCount);
        return result * 31 + Integer.hashCode(this.pageBreakCount);
    }

    public String toString() {
        // Output uses the label Written rather than the class name.
        return "Written(blockCount=" + this.blockCount
                + ", paragraphCount=" + this.paragraphCount
                + ", characterCount=" + this.characterCount
                + ", pageBreakCount=" + this.pageBreakCount
                + ")";
    }
}
