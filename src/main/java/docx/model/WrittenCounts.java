/*
 * Holds four counts (blocks, paragraphs, characters, page breaks) with value equality, hashing and
 * a string form; the constructor stores them without range checks.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class WrittenCounts implements BitmapDecoder2 {
    public final int blockCount;
    public final int characterCount;
    public final int pageBreakCount;
    public final int paragraphCount;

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
        WrittenCounts o = (WrittenCounts) other;
        if (this.blockCount != o.blockCount) {
            return false;
        }
        if (this.paragraphCount != o.paragraphCount) {
            return false;
        }
        // characterCount is compared before pageBreakCount; all four counts must match.
        return this.characterCount == o.characterCount ? this.pageBreakCount == o.pageBreakCount : false;
    }

    public int hashCode() {
        // Starts from blockCount's hash times 31, folds in paragraphCount and characterCount, then
        // adds pageBreakCount's Integer hash, which is the value itself.
        return Integer.hashCode(this.pageBreakCount) + HashUtil.b(this.characterCount, HashUtil.b(this.paragraphCount, Integer.hashCode(this.blockCount) * 31, 31), 31);
    }

    public String toString() {
        // Prints under the label Written, with fields in constructor order.
        return BuilderAppender.l(HashCombiner.r(this.blockCount, this.paragraphCount, "Written(blockCount=", ", paragraphCount=", ", characterCount="), this.characterCount, ", pageBreakCount=", this.pageBreakCount, ")");
    }
}
