/*
 * Immutable record of one piece of a block as placed by DraleVioPaginator.layoutLines, which
 * creates one per column the block touches and may hand each to a callback. Equality compares the
 * floats with Float.compare, and hashing folds the fields in declaration order, so equal fragments
 * hash alike.
 */
package app.dralevio;

import app.ripple.StringUtils;

import database.ValueHelpers;

import hashing.HashMix;

/**
 * The lines [firstLine, endLine) of a block placed on one page or column, with the spacing
 * before and after them.
 */
public final class WordPageFragment {
    /**
     * Holds the paginator's running column index at placement, which rises at every column break,
     * not only at page breaks.
     */
    public final int page;
    public final int firstLine;
    public final int endLine;
    /**
     * Nonzero only on a block's first fragment, since layoutLines clears its gap after the first
     * pass.
     */
    public final float spaceBefore;
    /**
     * Nonzero only on the fragment whose endLine reaches the end of the lines placed for the
     * block.
     */
    public final float spaceAfter;

    public WordPageFragment(float spaceBefore, float spaceAfter, int page, int firstLine, int endLine) {
        this.page = page;
        this.firstLine = firstLine;
        this.endLine = endLine;
        this.spaceBefore = spaceBefore;
        this.spaceAfter = spaceAfter;
    }

    public final int getEndLine() {
        return endLine;
    }

    public final int getFirstLine() {
        return firstLine;
    }

    public final int getPage() {
        return page;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WordPageFragment)) return false;
        WordPageFragment that = (WordPageFragment) other;
        if (this.page != that.page) return false;
        if (this.firstLine != that.firstLine) return false;
        if (this.endLine != that.endLine) return false;
        if (Float.compare(this.spaceBefore, that.spaceBefore) != 0) return false;
        return Float.compare(this.spaceAfter, that.spaceAfter) == 0;
    }

    @Override
    public final int hashCode() {
        int h = Integer.hashCode(this.page) * 31;
        h = StringUtils.hashInt(this.firstLine, h, 31);
        h = StringUtils.hashInt(this.endLine, h, 31);
        h = HashMix.hashFloat(this.spaceBefore, h, 31);
        return Float.hashCode(this.spaceAfter) + h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WordPageFragment(page=");
        sb.append(this.page);
        sb.append(", firstLine=");
        sb.append(this.firstLine);
        sb.append(", endLine=");
        sb.append(this.endLine);
        sb.append(", spaceBefore=");
        sb.append(this.spaceBefore);
        sb.append(", spaceAfter=");
        return ValueHelpers.appendFloatAndString(sb, this.spaceAfter, ")");
    }
}
