/*
 * Value holder for a sheet's drawings together with chart paths, image paths, image references and
 * a marker map, with structural equality, hashing and text form over all five. The getters hand
 * out the stored collections themselves, so any change made through them is seen by this object.
 */
package xlsx;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import objects.ObjectHashes;

public final class XlsxDrawingMedia {
    public final ArrayList drawings;
    public final List chartPaths;
    public final List imagePaths;
    public final List imageReferences;
    /**
     * Insertion-ordered map; getMarkers exposes it typed as Map.
     */
    public final LinkedHashMap markers;

    public XlsxDrawingMedia(ArrayList arrayList, List list, List list2, List list3, LinkedHashMap linkedHashMap) {
        this.drawings = arrayList;
        this.chartPaths = list;
        this.imagePaths = list2;
        this.imageReferences = list3;
        this.markers = linkedHashMap;
    }

    public final List getChartPaths() {
        return this.chartPaths;
    }

    public final List getImagePaths() {
        return this.imagePaths;
    }

    public final List getImageReferences() {
        return this.imageReferences;
    }

    public final Map getMarkers() {
        return this.markers;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XlsxDrawingMedia)) {
            return false;
        }
        XlsxDrawingMedia xlsxDrawingMedia = (XlsxDrawingMedia) obj;
        // Every field is dereferenced, so all five must be non-null for equals and hashCode; the
        // list comparisons depend on order, while the marker map comparison does not.
        if (!this.drawings.equals(xlsxDrawingMedia.drawings)) {
            return false;
        }
        if (!this.chartPaths.equals(xlsxDrawingMedia.chartPaths)) {
            return false;
        }
        if (!this.imagePaths.equals(xlsxDrawingMedia.imagePaths)) {
            return false;
        }
        if (!this.imageReferences.equals(xlsxDrawingMedia.imageReferences)) {
            return false;
        }
        if (!this.markers.equals(xlsxDrawingMedia.markers)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Adds the marker hash to an ObjectHashes.combine chain over drawings, chartPaths,
        // imagePaths and imageReferences, in that order.
        return this.markers.hashCode() + ObjectHashes.combine(ObjectHashes.combine(ObjectHashes.combine(this.drawings.hashCode() * 31, 31, this.chartPaths), 31, this.imagePaths), 31, this.imageReferences);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("XlsxDrawingMedia(drawings=");
        sb.append(this.drawings);
        sb.append(", chartPaths=");
        sb.append(this.chartPaths);
        sb.append(", imagePaths=");
        sb.append(this.imagePaths);
        sb.append(", imageReferences=");
        sb.append(this.imageReferences);
        sb.append(", markers=");
        sb.append(this.markers);
        sb.append(")");
        return sb.toString();
    }
}
