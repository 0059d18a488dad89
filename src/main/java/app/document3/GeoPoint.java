/*
 * Immutable coordinate pair tied to a source span, with equality, hashing and a text form built
 * from latitude, longitude and span.
 */
package app.document3;

import app.layout.LayoutMath;
import util.RuntimeChecks;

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
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GeoPoint)) return false;
        GeoPoint that = (GeoPoint) other;
        // Double.compare treats NaN as equal to itself and tells 0.0 from -0.0, matching
        // Double.hashCode, so points equal here also hash alike on these fields.
        return Double.compare(this.latitude, that.latitude) == 0
            && Double.compare(this.longitude, that.longitude) == 0
            && RuntimeChecks.areEqual(span, that.span);
    }

    @Override
    public final int hashCode() {
        int latHash = Double.hashCode(latitude) * 31;
        // Longitude is mixed into the latitude hash, already scaled by 31, and the span hash is
        // added last.
        int lonHash = LayoutMath.mixDouble(longitude, latHash, 31);
        return span.hashCode() + lonHash;
    }

    @Override
    public final String toString() {
        return builders.Strings.builderOf(latitude, "Point(latitude=", ", longitude=").append(longitude).append(", span=").append(span).append(")").toString();
    }
}
