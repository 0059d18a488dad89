/*
 * Pairs an inverse HostView with a BoundingBox and compares instances by both.
 */
package app.document3;

public final class Clip {
    public final BoundingBox box;
    public final HostView inverse;

    public Clip(HostView inverse, BoundingBox box) {
        this.inverse = inverse;
        this.box = box;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Clip) {
            Clip clip = (Clip) other;
            if (ae.l_2.c(this.inverse, clip.inverse) && ae.l_2.c(this.box, clip.box)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced, so hashing needs both non-null; inverse carries the factor
        // 31.
        return this.box.hashCode() + (this.inverse.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "Clip(inverse=" + this.inverse + ", box=" + this.box + ")";
    }
}
