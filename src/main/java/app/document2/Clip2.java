/*
 * Immutable pairing of an inverse Matrix3 with a BoundingBox2, with equals and hashCode over both
 * and a Clip(...) label in toString.
 */
package app.document2;

public final class Clip2 {
    public final Matrix3 inverse;
    public final BoundingBox2 box;

    public Clip2(Matrix3 inverse, BoundingBox2 box) {
        this.inverse = inverse;
        this.box = box;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Clip2)) return false;
        Clip2 that = (Clip2) object;
        if (!le.k_2.c(this.inverse, that.inverse)) return false;
        if (!le.k_2.c(this.box, that.box)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced directly, so hashing needs a non-null inverse and box.
        int result = this.inverse.hashCode();
        result = result * 31 + this.box.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Clip(inverse=" + this.inverse + ", box=" + this.box + ")";
    }
}
