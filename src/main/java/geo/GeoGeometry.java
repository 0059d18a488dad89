/*
 * Pairs a geometry type with its paths of points as an immutable value. Two geometries are equal
 * when their types are the same constant and their path lists are equal, which compares each
 * GeoPoint through its own equals.
 */
package geo;

import java.util.List;
import java.util.Objects;

/**
 * A geometry of the given type made of one or more paths of points.
 */
public final class GeoGeometry {
    public final GeometryType type;
    /**
     * Each inner list is one path; toGeoJson reads these as point groups, separate lines or
     * polygon rings, depending on the type.
     */
    public final List<List<GeoPoint>> paths;

    public GeoGeometry(GeometryType type, List paths) {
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
        if (!Objects.equals(paths, other.paths)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = type.hashCode() * 31;
        return paths.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "GeoGeometry(type=" + type + ", paths=" + paths + ")";
    }
}
