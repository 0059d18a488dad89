/*
 * Immutable value holding four integer crop edges, with field-by-field equality, a matching hash
 * and a readable string.
 */
package docx;

public final class ImageCrop {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ImageCrop(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageCrop)) return false;
        ImageCrop o2 = (ImageCrop) o;
        if (this.left != o2.left) return false;
        if (this.top != o2.top) return false;
        if (this.right != o2.right) return false;
        return this.bottom == o2.bottom;
    }

    @Override
    public final int hashCode() {
        // The hash folds left, top, right and bottom in that order with multiplier 31. For
        // example, (1,2,3,4) gives ((1*31+2)*31+3)*31+4 = 31810.
        int r = Integer.hashCode(this.left);
        r = r * 31 + Integer.hashCode(this.top);
        r = r * 31 + Integer.hashCode(this.right);
        r = r * 31 + Integer.hashCode(this.bottom);
        return r;
    }

    @Override
    public final String toString() {
        int l = this.left;
        int t = this.top;
        int r = this.right;
        int b = this.bottom;
        // The printed label reads DocxImageCrop rather than the class name, so searches in log
        // output must use that prefix.
        StringBuilder sb = new StringBuilder("DocxImageCrop(left=");
        sb.append(l);
        sb.append(", top=");
        sb.append(t);
        sb.append(", right=");
        sb.append(r);
        sb.append(", bottom=");
        sb.append(b);
        sb.append(")");
        return sb.toString();
    }
}
