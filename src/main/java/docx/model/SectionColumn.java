/*
 * Immutable pair of integer width and space values, named in twips, with value equality over both
 * fields and no range checks.
 */
package docx.model;

public final class SectionColumn {
    public SectionColumn(int widthTwips, int spaceTwips) {
        this.widthTwips = widthTwips;
        this.spaceTwips = spaceTwips;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SectionColumn)) return false;
        SectionColumn that = (SectionColumn)other;
        if (this.widthTwips != that.widthTwips) return false;
        if (this.spaceTwips != that.spaceTwips) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: widthTwips 1440 and spaceTwips 720 give 31 * 1440 + 720 = 45360.
        int hash = Integer.hashCode(this.widthTwips);
        hash = 31 * hash + Integer.hashCode(this.spaceTwips);
        return hash;
    }

    @Override
    public String toString() {
        return "DocxSectionColumn(widthTwips=" + this.widthTwips + ", spaceTwips=" + this.spaceTwips + ")";
    }

    public final int widthTwips;
    public final int spaceTwips;
}
