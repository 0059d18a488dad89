/*
 * Holds one coordinate pair with optional elevation and time, and gives it value semantics.
 * Equality compares x and y with Double.compare, so NaN matches NaN while 0.0 and -0.0 differ,
 * then checks elevation and time; hashCode mixes the same four fields.
 */
package geo;

import billing2.Helpers;
import docx.model.ShapeHelpers;

public final class GeoPoint {
    public final Double elevation;
    public final String time;
    public final double x;
    public final double y;

    public GeoPoint(double x, double y, Double elevation, String time) {
        this.x = x;
        this.y = y;
        this.elevation = elevation;
        this.time = time;
    }

    public GeoPoint(double x, double y) {
        this(x, y, null, null);
    }

    /**
     * Each set mask bit takes that value from geoPoint instead of the argument: bit 1 x, bit 2 y,
     * bit 4 elevation, while time is always copied. For example, mask 5 keeps the passed y but
     * takes x and elevation from geoPoint.
     */
    public static GeoPoint copy$default(GeoPoint geoPoint, double x, double y, Double elevation, int mask) {
        String time;
        if ((mask & 1) != 0) {
            x = geoPoint.x;
        }
        if ((mask & 2) != 0) {
            y = geoPoint.y;
        }
        if ((mask & 4) != 0) {
            elevation = geoPoint.elevation;
        }
        geoPoint.getClass();
        time = geoPoint.time;
        return new GeoPoint(x, y, elevation, time);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoPoint)) {
            return false;
        }
        GeoPoint geoPoint = (GeoPoint) obj;
        if (Double.compare(this.x, geoPoint.x) != 0 || Double.compare(this.y, geoPoint.y) != 0 || !le.k_2.c(this.elevation, geoPoint.elevation)) {
            return false;
        }
        String time = this.time;
        String otherTime = geoPoint.time;
        // Two null times count as equal.
        return time == null ? otherTime == null : time.equals(otherTime);
    }

    @Override
    public final int hashCode() {
        int hash = Helpers.hashDoubleMix(this.y, Double.hashCode(this.x) * 31, 31);
        Double elevation = this.elevation;
        // A null elevation or time adds zero to the hash.
        int hashCode = (hash + (elevation == null ? 0 : elevation.hashCode())) * 31;
        String time = this.time;
        return hashCode + (time != null ? time.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = ShapeHelpers.newBuilderWithDouble(this.x, "GeoPoint(x=", ", y=");
        builder.append(this.y);
        builder.append(", elevation=");
        builder.append(this.elevation);
        return ShapeHelpers.appendAll(", time=", this.time, ")", builder);
    }
}
