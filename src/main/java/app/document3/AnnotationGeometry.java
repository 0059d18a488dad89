/*
 * Immutable value for an annotation's width, height, lower-left position (left, bottom) and
 * integer rotation, compared by value over all five fields. Equality and hashing cover the same
 * fields, so instances can serve as keys in hash-based collections.
 */
package app.document3;

public final class AnnotationGeometry {
    public final double width;
    public final double height;
    public final double left;
    public final double bottom;
    public final int rotation;

    @Override
    public final int hashCode() {
        // The hash starts from rotation and folds in each double with the usual multiply-by-31
        // step in a fixed order. Reordering these lines changes every hash value but keeps equal
        // objects hashing equally.
        int result = Integer.hashCode(this.rotation);
        result = (result * 31) + Double.hashCode(this.width);
        result = (result * 31) + Double.hashCode(this.height);
        result = (result * 31) + Double.hashCode(this.left);
        result = (result * 31) + Double.hashCode(this.bottom);
        return result;
    }

    public AnnotationGeometry(double width, double height, double left, double bottom, int rotation) {
        this.rotation = rotation;
        this.width = width;
        this.height = height;
        this.left = left;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AnnotationGeometry)) {
            return false;
        } else {
            AnnotationGeometry o = (AnnotationGeometry) other;
            // Doubles are compared with Double.compare rather than ==, so two NaN fields count as
            // equal and 0.0 differs from -0.0. This matches Double.hashCode and keeps equals
            // consistent with hashCode.
            if (this.rotation != o.rotation) {
                return false;
            } else if (Double.compare(this.width, o.width) != 0) {
                return false;
            } else if (Double.compare(this.height, o.height) != 0) {
                return false;
            } else if (Double.compare(this.left, o.left) != 0) {
                return false;
            } else {
                return Double.compare(this.bottom, o.bottom) == 0;
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AnnotationGeometry(rotation=");
        sb.append(this.rotation);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", left=");
        sb.append(this.left);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(')');
        return sb.toString();
    }
}
