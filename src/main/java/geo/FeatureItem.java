/*
 * Holds one drawable geometry built by FeatureSet: the source feature, the type to draw it with,
 * its projected paths, a thinned copy for coarse rendering and their bounding box. FeatureSet sets
 * `flattened` and the draw type together, so when `flattened` is true the type is LineString even
 * though the source was a Polygon. Instances are compared and hashed over all six fields, so two
 * items are equal only when paths and coarse copies match vertex for vertex.
 */
package geo;

import app.async.ConcurrentHelpers;
import geom.Intrinsics;

import java.util.ArrayList;

/**
 * Render data for one geometry of a feature: its transformed paths, a
 * decimated coarse copy of them and their bounds. `flattened` marks a Polygon
 * whose rings have no area and which is drawn as a LineString instead.
 */
public final class FeatureItem {
    public final GeoFeature feature;
    public final GeometryType type;
    /**
     * Each element is a list of GeoPoint vertices in projected coordinates. For Point geometries
     * `coarse` is this very list object rather than a copy.
     */
    public final ArrayList paths;
    public final ArrayList coarse;
    public final Bounds bounds;
    public final boolean flattened;

    public FeatureItem(GeoFeature geoFeature, GeometryType geometryType, ArrayList paths, ArrayList coarse, Bounds bounds, boolean flattened) {
        // Only the type argument is checked for null at construction; the other references are
        // stored as given.
        Intrinsics.checkNotNullParameter(geometryType, "type");
        this.feature = geoFeature;
        this.type = geometryType;
        this.paths = paths;
        this.coarse = coarse;
        this.bounds = bounds;
        this.flattened = flattened;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FeatureItem)) {
                return false;
            }
            FeatureItem featureItem = (FeatureItem) obj;
            if (this.feature.equals(featureItem.feature) && this.type == featureItem.type && this.paths.equals(featureItem.paths) && this.coarse.equals(featureItem.coarse) && this.bounds.equals(featureItem.bounds) && this.flattened == featureItem.flattened) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, multiplying the running hash by 31 before each
        // next field, with the two list hashes mixed by a helper.
        int hashCode = this.feature.hashCode() * 31;
        int typeHash = (this.type.hashCode() + hashCode) * 31;
        int pathsHash = ConcurrentHelpers.listHashMix(this.paths, typeHash, 31);
        int coarseHash = ConcurrentHelpers.listHashMix(this.coarse, pathsHash, 31);
        int boundsHash = (this.bounds.hashCode() + coarseHash) * 31;
        return Boolean.hashCode(this.flattened) + boundsHash;
    }

    @Override
    public final String toString() {
        return "Item(feature=" + this.feature + ", type=" + this.type + ", paths=" + this.paths + ", coarse=" + this.coarse + ", bounds=" + this.bounds + ", flattened=" + this.flattened + ")";
    }
}
