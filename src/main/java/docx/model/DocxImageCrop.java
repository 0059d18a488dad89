/*
 * Stores four integer crop offsets, one per edge (left, top, right, bottom), as an immutable value
 * with field-by-field equality, a matching hash and a readable string form.
 */
package docx.model;

public final class DocxImageCrop {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * Arguments map in edge order: left, top, right, bottom. No range check is made, so negative
     * or oversized values are kept as given.
     */
    public DocxImageCrop(int i, int i2, int i3, int i4) {
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocxImageCrop)) {
            return false;
        }
        DocxImageCrop docxImageCrop = (DocxImageCrop) other;
        return this.left == docxImageCrop.left && this.top == docxImageCrop.top && this.right == docxImageCrop.right && this.bottom == docxImageCrop.bottom;
    }

    public final int hashCode() {
        // Combines the four edges with a factor of 31 in the order equals compares them, so equal
        // crops always hash alike.
        int withTop = (Integer.hashCode(this.left) * 31 + Integer.hashCode(this.top)) * 31;
        int withRight = (withTop + Integer.hashCode(this.right)) * 31;
        return Integer.hashCode(this.bottom) + withRight;
    }

    public final String toString() {
        int i = this.left;
        int i2 = this.top;
        int i3 = this.right;
        int i4 = this.bottom;
        StringBuilder m = new StringBuilder("DocxImageCrop(left=");
        m.append(i);
        m.append(", top=");
        m.append(i2);
        m.append(", right=");
        m.append(i3);
        m.append(", bottom=");
        m.append(i4);
        m.append(")");
        return m.toString();
    }
}
