/*
 * Holds five non-negative upper bounds as an immutable value with field-by-field equality: four
 * counts as int and a text length as a long. The no-argument constructor supplies defaults, and
 * the full constructor rejects any negative bound with IllegalArgumentException.
 */
package pptx;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class PptxRetentionLimits {
    public final int maxElements;
    public final int maxParagraphs;
    public final int maxRuns;
    public final int maxTableCells;
    public final long maxTextUtf16Units;


    /**
     * Defaults in parameter order are 10000 elements, 20000 paragraphs, 50000 runs, 50000 table
     * cells and 1000000 UTF-16 units of text.
     */
    public PptxRetentionLimits() {
        this(10000, 20000, 50000, 50000, 1000000L);
    }

    public PptxRetentionLimits(int maxElements, int maxParagraphs, int maxRuns, int maxTableCells, long maxTextUtf16Units) {
        this.maxElements = maxElements;
        this.maxParagraphs = maxParagraphs;
        this.maxRuns = maxRuns;
        this.maxTableCells = maxTableCells;
        this.maxTextUtf16Units = maxTextUtf16Units;
        // Zero is accepted; only values below zero fail. Every check throws the same message, so
        // the message alone does not show which argument was negative, and the first negative one
        // in parameter order is the one that throws.
        if (maxElements < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (maxParagraphs < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (maxRuns < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (maxTableCells < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (maxTextUtf16Units < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PptxRetentionLimits) {
                PptxRetentionLimits pptxRetentionLimits = (PptxRetentionLimits) obj;
                // All five fields must match, and a difference in any single one makes the limits
                // unequal.
                if (this.maxElements != pptxRetentionLimits.maxElements || this.maxParagraphs != pptxRetentionLimits.maxParagraphs || this.maxRuns != pptxRetentionLimits.maxRuns || this.maxTableCells != pptxRetentionLimits.maxTableCells || this.maxTextUtf16Units != pptxRetentionLimits.maxTextUtf16Units) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }


    @Override // java.lang.Object
    public final int hashCode() {
        // Chains the four int fields through HashUtil.combineInt in declaration order, passing 31
        // each time, then adds Long.hashCode of the text limit; it covers the same five fields as
        // equals, so equal limits give equal hashes.
        return Long.hashCode(this.maxTextUtf16Units) + HashUtil.combineInt(this.maxTableCells, HashUtil.combineInt(this.maxRuns, HashUtil.combineInt(this.maxParagraphs, Integer.hashCode(this.maxElements) * 31, 31), 31), 31);
    }


    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = HashCombiner.startWithTwoInts(this.maxElements, this.maxParagraphs, "PptxRetentionLimits(maxElements=", ", maxParagraphs=", ", maxRuns=");
        BuilderAppender.appendTwoInts(sb, this.maxRuns, ", maxTableCells=", this.maxTableCells, ", maxTextUtf16Units=");
        return ConcurrentHelpers.appendLongAndString(this.maxTextUtf16Units, ")", sb);
    }
}
