/*
 * Records a picture's index and its width and height in points as an immutable value.
 */
package docx.model;

public final class DocxPicture {
    public final int index;
    public final double widthPt;
    public final double heightPt;

    /**
     * Width and height come before index here, unlike the field order, so positional callers must
     * pass width, height, then index.
     */
    public DocxPicture(double widthPt, double heightPt, int index) {
        this.index = index;
        this.widthPt = widthPt;
        this.heightPt = heightPt;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DocxPicture)) {
            return false;
        } else {
            if (this.index != ((DocxPicture) other).index) {
                return false;
            } else if (Double.compare(this.widthPt, ((DocxPicture) other).widthPt) != 0) {
                return false;
            } else {
                return Double.compare(this.heightPt, ((DocxPicture) other).heightPt) == 0;
            }
        }
    }

    public final int hashCode() {
        // The index seeds the hash, and each of the two sizes is folded in with a multiply-by-31
        // step.
        int result = Integer.hashCode(this.index);
        result = result * 31 + Double.hashCode(this.widthPt);
        return result * 31 + Double.hashCode(this.heightPt);
    }

    public final String toString() {
        StringBuilder builder = (new StringBuilder("Picture(index=")).append(this.index).append(", widthPt=").append(this.widthPt);
        double heightPt = this.heightPt;
        return builder.append(", heightPt=").append(heightPt).append(")").toString();
    }
}
