/*
 * Immutable record of one drawable feature: its GeoFeature with style, geometry type, full and
 * coarse point paths in layer coordinates, bounds, and a flattened flag. renderMap converts the
 * chosen paths to screen points and styles them from the feature.
 */
package app.billing;

import java.util.ArrayList;

import app.layout.LayoutMath;

public final class RenderItem {
    public final GeoBounds bounds;
    /**
     * Alternative path list that renderMap draws instead of paths when useCoarse is true.
     */
    public final ArrayList coarse;
    public final GeoFeature feature;
    /**
     * When set and the style's stroke has a zero top byte, renderMap strokes the item in its fill
     * colour made opaque.
     */
    public final boolean flattened;
    public final ArrayList paths;
    public final GeometryType type;

    public RenderItem(GeoFeature geoFeature, GeometryType geometryType, ArrayList paths, ArrayList coarse, GeoBounds geoBounds, boolean flattened) {
        ae.l_2.g(geometryType, "type");
        this.feature = geoFeature;
        this.type = geometryType;
        this.paths = paths;
        this.coarse = coarse;
        this.bounds = geoBounds;
        this.flattened = flattened;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenderItem)) {
            return false;
        }
        RenderItem renderItem = (RenderItem) obj;
        // Compares all six fields; the feature, lists and bounds use their own equals, while type
        // and flattened use ==.
        return this.feature.equals(renderItem.feature) && this.type == renderItem.type && this.paths.equals(renderItem.paths) && this.coarse.equals(renderItem.coarse) && this.bounds.equals(renderItem.bounds) && this.flattened == renderItem.flattened;
    }

    public final int hashCode() {
        // Joins the fields in declaration-like order with a 31 multiplier, folding the two lists
        // in through LayoutMath.listHashStep, consistent with equals.
        return Boolean.hashCode(this.flattened) + ((this.bounds.hashCode() + LayoutMath.listHashStep(this.coarse, LayoutMath.listHashStep(this.paths, (this.type.hashCode() + (this.feature.hashCode() * 31)) * 31, 31), 31)) * 31);
    }

    public final String toString() {
        return "Item(feature=" + this.feature + ", type=" + this.type + ", paths=" + this.paths + ", coarse=" + this.coarse + ", bounds=" + this.bounds + ", flattened=" + this.flattened + ")";
    }
}
