/*
 * Value record for one piece of a block placed on a page: the page number, a line range and the
 * pixel space before and after. Equality compares floats with Float.compare, and hashCode folds
 * the same five fields in the same order.
 */
package app.layout;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class WordPageFragment {
    /**
     * Exclusive end: lines firstLine through endLine - 1 are on this page, so endLine - firstLine
     * is the line count.
     */
    public final int endLine;
    public final int firstLine;
    public final int page;
    /**
     * Set by the paginator only on the fragment that finishes its block, and 0 on earlier
     * fragments.
     */
    public final float spaceAfter;
    /**
     * The paginator sets this only on a block's first fragment, and that value can itself be 0
     * after collapsing. Later fragments of the same block get 0.
     */
    public final float spaceBefore;

    public WordPageFragment(int i, int i2, int i3, float f, float f2) {
        this.page = i;
        this.firstLine = i2;
        this.endLine = i3;
        this.spaceBefore = f;
        this.spaceAfter = f2;
    }

    public final int getEndLine() {
        return this.endLine;
    }

    public final int getFirstLine() {
        return this.firstLine;
    }

    public final int getPage() {
        return this.page;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WordPageFragment)) {
            return false;
        }
        WordPageFragment wordPageFragment = (WordPageFragment) obj;
        if (this.page != wordPageFragment.page) {
            return false;
        }
        if (this.firstLine != wordPageFragment.firstLine) {
            return false;
        }
        if (this.endLine != wordPageFragment.endLine) {
            return false;
        }
        if (Float.compare(this.spaceBefore, wordPageFragment.spaceBefore) != 0) {
            return false;
        }
        if (Float.compare(this.spaceAfter, wordPageFragment.spaceAfter) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds page, firstLine, endLine and spaceBefore with factor 31 in that order, then adds
        // spaceAfter's hash without a further multiply.
        return Float.hashCode(this.spaceAfter) + HashCombiner.combineFloat(this.spaceBefore, HashUtil.combineInt(this.endLine, HashUtil.combineInt(this.firstLine, Integer.hashCode(this.page) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // buildPrefix is passed page, firstLine and the first three labels, and endLine's value
        // follows the last label.
        StringBuilder appendTwoInts = HashCombiner.buildPrefix(this.page, this.firstLine, "WordPageFragment(page=", ", firstLine=", ", endLine=");
        appendTwoInts.append(this.endLine);
        appendTwoInts.append(", spaceBefore=");
        appendTwoInts.append(this.spaceBefore);
        appendTwoInts.append(", spaceAfter=");
        return BuilderAppender.appendFloat(appendTwoInts, this.spaceAfter, ")");
    }
}
