/*
 * Immutable value made of an integer start/end pair, two float measurements (topDp and advanceDp)
 * and a rotated flag. equals, hashCode and toString each cover all five fields.
 */
package app.docx;

public final class DocxVerticalCell {
    public final int start;
    public final int end;
    public final float topDp;
    public final float advanceDp;
    public final boolean rotated;

    public DocxVerticalCell(int start, int end, float topDp, float advanceDp, boolean rotated) {
        this.start = start;
        this.end = end;
        this.topDp = topDp;
        this.advanceDp = advanceDp;
        this.rotated = rotated;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof app.docx.DocxVerticalCell)) return false;
        app.docx.DocxVerticalCell other = (app.docx.DocxVerticalCell) o;
        if (this.start != other.start) return false;
        if (this.end != other.end) return false;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f. This matches
        // Float.hashCode below, so cells that are equal also get equal hashes.
        if (Float.compare(this.topDp, other.topDp) != 0) return false;
        if (Float.compare(this.advanceDp, other.advanceDp) != 0) return false;
        if (this.rotated != other.rotated) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // start seeds the hash, and each later field is added after multiplying by 31.
        int result = this.start;
        result = 31 * result + this.end;
        result = 31 * result + (Float.hashCode(this.topDp));
        result = 31 * result + (Float.hashCode(this.advanceDp));
        result = 31 * result + (Boolean.hashCode(this.rotated));
        return result;
    }

    @Override
    public final String toString() {
        return "DocxVerticalCell(start=" + this.start + ", end=" + this.end + ", topDp=" + this.topDp + ", advanceDp=" + this.advanceDp + ", rotated=" + this.rotated + ")";
    }
}
