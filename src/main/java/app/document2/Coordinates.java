/*
 * Value type for a geographic point with an optional altitude in metres, compared and hashed field
 * by field. Latitude and longitude use Double.compare, so NaN equals NaN while 0.0 and -0.0
 * differ.
 */
package app.document2;

import billing2.Helpers;
import docx.model.ShapeHelpers;

public final class Coordinates implements Marker {
    public final double latitude;
    public final double longitude;
    public final Double altitudeMetres;

    public Coordinates(double latitude, double longitude, Double altitudeMetres) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitudeMetres = altitudeMetres;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Coordinates)) {
            return false;
        }
        Coordinates coordinates = (Coordinates) obj;
        return Double.compare(this.latitude, coordinates.latitude) == 0 && Double.compare(this.longitude, coordinates.longitude) == 0 && le.k_2.c(this.altitudeMetres, coordinates.altitudeMetres);
    }

    @Override
    public final int hashCode() {
        // Latitude's hash times 31 is folded with longitude by Helpers.hashDoubleMix. A null
        // altitude then adds 0.
        int hash = Double.hashCode(this.latitude) * 31;
        int hash2 = Helpers.hashDoubleMix(this.longitude, hash, 31);
        Double altitude = this.altitudeMetres;
        return hash2 + (altitude == null ? 0 : altitude.hashCode());
    }

    @Override
    public final String toString() {
        // Produces text such as Coordinates(latitude=1.5, longitude=2.0, altitudeMetres=null).
        StringBuilder builder = ShapeHelpers.newBuilderWithDouble(this.latitude, "Coordinates(latitude=", ", longitude=");
        builder.append(this.longitude);
        builder.append(", altitudeMetres=");
        builder.append(this.altitudeMetres);
        builder.append(")");
        return builder.toString();
    }
}
