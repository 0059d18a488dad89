/*
 * Pairs a latitude and a longitude with a SourceSpan and gives them value equality, a hash and a
 * Point(...) text form.
 */
package app.document2;

import billing2.Helpers;
import docx.model.ShapeHelpers;
import le.k_2;

public final class GeoPoint {
    public final double latitude;
    public final double longitude;
    public final SourceSpan span;

    public GeoPoint(double latitude, double longitude, SourceSpan span) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.span = span;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeoPoint)) {
            return false;
        }
        GeoPoint that = (GeoPoint) other;
        // Double.compare rather than == makes NaN equal to itself and tells 0.0 from -0.0, which
        // matches Double.hashCode, so equal points hash alike.
        if (java.lang.Double.compare(this.latitude, that.latitude) != 0) {
            return false;
        }
        if (java.lang.Double.compare(this.longitude, that.longitude) != 0) {
            return false;
        }
        if (!k_2.c(this.span, that.span)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Needs a non-null span, since span.hashCode() is called directly. The latitude hash times
        // 31 is mixed with the longitude by a helper, and the span's hash is added last.
        return this.span.hashCode() + Helpers.hashDoubleMix(this.longitude, java.lang.Double.hashCode(this.latitude) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder o13 = ShapeHelpers.newBuilderWithDouble(this.latitude, "Point(latitude=", ", longitude=");
        o13.append(this.longitude);
        o13.append(", span=");
        o13.append(this.span);
        o13.append(")");
        return o13.toString();
    }
}
