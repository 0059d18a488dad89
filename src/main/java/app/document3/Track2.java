/*
 * Immutable value holding a track id, an untyped list of points and a distance in metres, with
 * equality, hashing and text all built from these three fields.
 */
package app.document3;

import app.layout.LayoutMath;
import viewer4.ViewerUtils;
import java.util.ArrayList;

public final class Track2 {
    public final int trackId;
    public final ArrayList points;
    public final double distanceMetres;

    public Track2(int trackId, ArrayList points, double distanceMetres) {
        this.trackId = trackId;
        this.points = points;
        this.distanceMetres = distanceMetres;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Track2)) return false;
        Track2 t = (Track2) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // how Double.hashCode hashes the distance.
        return trackId == t.trackId
                && points.equals(t.points)
                && Double.compare(distanceMetres, t.distanceMetres) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the id times 31, folds in the points through LayoutMath, then adds
        // the distance hash.
        int result = Integer.hashCode(trackId) * 31;
        result = LayoutMath.mixHash(points, result, 31);
        return Double.hashCode(distanceMetres) + result;
    }

    @Override
    public final String toString() {
        return ViewerUtils.finish(new StringBuilder("Track(id=").append(trackId).append(", points=")
                .append(points).append(", distanceMetres="), distanceMetres, ")");
    }

}
