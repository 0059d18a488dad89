/*
 * Immutable pair of a column width and the spacing after it, both as int twips. Equality and hash
 * compare the two numbers.
 */
package docx;

import app.ripple.StringUtils;

public final class SectionColumn {

    public final int widthTwips;
    public final int spaceTwips;

    public SectionColumn(int widthTwips, int spaceTwips) {
        this.widthTwips = widthTwips;
        this.spaceTwips = spaceTwips;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionColumn)) {
            return false;
        }
        SectionColumn sectionColumn = (SectionColumn) other;
        if (this.widthTwips != sectionColumn.widthTwips) {
            return false;
        }
        if (this.spaceTwips != sectionColumn.spaceTwips) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so width 1440 with spacing 720 hashes to 1440
        // * 31 + 720 = 45360.
        return Integer.hashCode(this.widthTwips) * 31 + Integer.hashCode(this.spaceTwips);
    }

    @Override
    public String toString() {
        // The label reads "DocxSectionColumn", with the two ints filled in by
        // StringUtils.formatIntPair.
        return StringUtils.formatIntPair(this.widthTwips, this.spaceTwips, "DocxSectionColumn(widthTwips=", ", spaceTwips=", ")");
    }
}
