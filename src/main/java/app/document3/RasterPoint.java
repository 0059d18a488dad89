/*
 * Immutable point made of two double coordinates, compared with Double.compare and hashed from
 * both values.
 */
package app.document3;

public final class RasterPoint {

    public final double xCoord;
    public final double yCoord;

    public RasterPoint(double xCoord, double yCoord) {
        this.xCoord = xCoord;
        this.yCoord = yCoord;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RasterPoint)) {
            return false;
        }
        RasterPoint other = (RasterPoint) o;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.xCoord, other.xCoord) != 0) {
            return false;
        }
        if (Double.compare(this.yCoord, other.yCoord) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(this.xCoord);
        // The hash is 31 times the hash of x, plus the hash of y, so swapping x and y usually
        // gives a different hash.
        result = result * 31 + Double.hashCode(this.yCoord);
        return result;
    }

    @Override
    public final String toString() {
        return "RasterPoint(x=" + xCoord + ", y=" + yCoord + ")";
    }

}
