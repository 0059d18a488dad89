/*
 * Pairs a geometry type with its coordinate paths, each path a list of points, and gives the pair
 * value equality.
 */
package app.billing;
import geo.GeoPoint;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class GeoGeometry {
    @NotNull
    public final GeometryType type;
    @NotNull
    public final List<List<GeoPoint>> paths;

    public GeoGeometry(GeometryType type, List paths) {
        ae.l_2.g(paths, "paths");
        this.type = type;
        this.paths = paths;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GeoGeometry)) {
            return false;
        }
        GeoGeometry other = (GeoGeometry) o;
        if (type != other.type) {
            return false;
        }
        if (!ae.l_2.c(paths, other.paths)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // type is an enum, and an enum's hashCode is identity-based, so this hash can differ
        // between JVM runs and should not be stored. Within one run, equal geometries still hash
        // equally.
        int result = type.hashCode() * 31;
        return paths.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "GeoGeometry(type=" + type + ", paths=" + paths + ")";
    }
}
