/*
 * Immutable triple of doubles with value equality.
 */
package ooxml;

public final class Vector3 {
    public final double xCoord;

    public final double yCoord;

    public final double zCoord;

    /**
     * The parameters x, y and z are stored unchanged in xCoord, yCoord and zCoord.
     */
    public Vector3(double x, double y, double z) {
        this.xCoord = x;
        this.yCoord = y;
        this.zCoord = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Vector3)) return false;
        Vector3 other = (Vector3) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(xCoord, other.xCoord) != 0) return false;
        if (Double.compare(yCoord, other.yCoord) != 0) return false;
        if (Double.compare(zCoord, other.zCoord) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Double.hashCode uses the value's bits, so it agrees with the Double.compare equality
        // above.
        int result = Double.hashCode(xCoord);
        result = 31 * result + Double.hashCode(yCoord);
        result = 31 * result + Double.hashCode(zCoord);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Printed as V(x=..., y=..., z=...).
        sb.append("V(x=");
        sb.append(xCoord);
        sb.append(", y=");
        sb.append(yCoord);
        sb.append(", z=");
        sb.append(zCoord);
        sb.append(")");
        return sb.toString();
    }
}
