/*
 * Immutable rectangle given by two corner coordinates, with value equality and an intersection
 * operation.
 */
package app.document3;

public final class Box3 {
    public final double x0;
    public final double y0;
    public final double x1;
    public final double y1;

    public Box3(double x0, double y0, double x1, double y1) {
        this.x0 = x0;
        this.y0 = y0;
        this.x1 = x1;
        this.y1 = y1;
    }

    /**
     * The overlap takes the larger of each lower edge and the smaller of each upper edge. It
     * returns null unless both width and height are positive. For example, (0,0,10,10) with
     * (5,5,20,20) gives (5,5,10,10), while (0,0,5,5) with (5,0,9,5) only touch and give null.
     */
    public final Box3 intersect(Box3 other) {
        double x0 = Math.max(this.x0, other.x0);
        double y0 = Math.max(this.y0, other.y0);
        double x1 = Math.min(this.x1, other.x1);
        double y1 = Math.min(this.y1, other.y1);
        if (x1 > x0 && y1 > y0) {
            return new Box3(x0, y0, x1, y1);
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Box3)) {
            return false;
        }
        Box3 other = (Box3) obj;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0. This agrees
        // with Double.hashCode, so equal boxes hash equally.
        if (Double.compare(this.x0, other.x0) != 0) {
            return false;
        }
        if (Double.compare(this.y0, other.y0) != 0) {
            return false;
        }
        if (Double.compare(this.x1, other.x1) != 0) {
            return false;
        }
        int i = Double.compare(this.y1, other.y1);
        return i == 0;
    }

    @Override
    public final int hashCode() {
        int h = Double.hashCode(this.x0) * 31;
        int mixed = (Double.hashCode(this.y0) + h) * 31;
        mixed = (Double.hashCode(this.x1) + mixed) * 31;
        return Double.hashCode(this.y1) + mixed;
    }

    @Override
    public final String toString() {
        StringBuilder h = new StringBuilder("Box(x0=");
        h.append(this.x0);
        h.append(", y0=");
        h.append(this.y0);
        h.append(", x1=");
        h.append(this.x1);
        h.append(", y1=");
        h.append(this.y1);
        h.append(")");
        return h.toString();
    }
}
