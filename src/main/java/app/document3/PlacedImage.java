/*
 * Describes an image found at a placement: the placement, an optional image reference, lists of
 * sites and clips, a matrix and a pending-path flag. equals covers all six fields, and hashCode
 * combines them in declaration order with multiplier 31.
 */
package app.document3;

import java.util.List;

import app.util.Intrinsics;
import database.ValueHelpers;

public final class PlacedImage {
    public final SelectionItem placement;
    public final Ref image;
    public final List sites;
    public final HostView matrix;
    public final List clips;
    public final boolean pendingPath;

    public PlacedImage(SelectionItem selectionItem, Ref ref, List list, HostView hostView, List list2, boolean z2) {
        this.placement = selectionItem;
        // image may be null and hashes as 0, whereas placement and matrix are dereferenced in
        // hashCode and must be non-null.
        this.image = ref;
        this.sites = list;
        this.matrix = hostView;
        this.clips = list2;
        this.pendingPath = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlacedImage)) {
            return false;
        }
        PlacedImage placedImage = (PlacedImage) obj;
        return Intrinsics.areEqual(this.placement, placedImage.placement) && Intrinsics.areEqual(this.image, placedImage.image) && Intrinsics.areEqual(this.sites, placedImage.sites) && Intrinsics.areEqual(this.matrix, placedImage.matrix) && Intrinsics.areEqual(this.clips, placedImage.clips) && this.pendingPath == placedImage.pendingPath;
    }

    public final int hashCode() {
        // The chain runs placement, image, sites, matrix, clips and then adds pendingPath's hash,
        // each step scaling the running value by 31.
        return Boolean.hashCode(this.pendingPath) + ValueHelpers.combineListHash((this.matrix.hashCode() + ValueHelpers.combineListHash(((this.placement.hashCode() * 31) + (this.image == null ? 0 : this.image.hashCode())) * 31, 31, this.sites)) * 31, 31, this.clips);
    }

    public final String toString() {
        // The printed form is labelled Found rather than PlacedImage.
        return "Found(placement=" + this.placement + ", image=" + this.image + ", sites=" + this.sites + ", matrix=" + this.matrix + ", clips=" + this.clips + ", pendingPath=" + this.pendingPath + ")";
    }
}
