/*
 * Holds one immutable snapshot of image edit state: crop rectangle and straighten angle, aspect
 * lock, adjustments, filter choice and strength, markup items, free selection, active connector
 * and label, compression quality and photo recipe. Fields are set only in the constructor. equals
 * compares every field, hashCode folds the same fields in the same order, and toString prints them
 * all, so two snapshots with equal fields act as the same map or set key.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import app.document2.RasterPhotoRecipe;
import androidx.compose.ui.geometry.Rect;
import app.markup.ItemCollection;
import docx.model.ShapeHelpers;
import geom.Intrinsics;
import java.util.List;
import misc.Utils;
import shared.reader.HashCombiner;

public final class ImagePendingState {
    public final Integer activeConnector;
    public final Integer activeLabel;
    public final ImageAdjustments adjustments;
    public final Integer compressQuality;
    public final androidx.compose.ui.geometry.Rect crop;
    public final Float cropAspect;
    public final int filterIndex;
    public final float filterStrength;
    /**
     * Declared as List; the constructor stores an ItemCollection here.
     */
    public final List markup;
    public final RasterPhotoRecipe photoEdits;
    public final FreeSelection selection;
    public final float straighten;

    /**
     * Arguments map one to one onto fields in order, with nothing copied or checked, so the
     * nullable wrappers such as cropAspect stay null when passed null.
     */
    public ImagePendingState(androidx.compose.ui.geometry.Rect crop, float straighten, Float cropAspect, ImageAdjustments imageAdjustments, int filterIndex, float filterStrength, ItemCollection itemCollection, FreeSelection freeSelection, Integer activeConnector, Integer activeLabel, Integer compressQuality, RasterPhotoRecipe rasterPhotoRecipe) {
        this.crop = crop;
        this.straighten = straighten;
        this.cropAspect = cropAspect;
        this.adjustments = imageAdjustments;
        this.filterIndex = filterIndex;
        this.filterStrength = filterStrength;
        this.markup = itemCollection;
        this.selection = freeSelection;
        this.activeConnector = activeConnector;
        this.activeLabel = activeLabel;
        this.compressQuality = compressQuality;
        this.photoEdits = rasterPhotoRecipe;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImagePendingState)) return false;
        ImagePendingState obj = (ImagePendingState)other;
        if (!Intrinsics.areEqual(this.crop, obj.crop)) return false;
        // Float.compare rather than != treats two NaN angles as equal and 0.0f and -0.0f as
        // different.
        if (Float.compare(this.straighten, obj.straighten) != 0) return false;
        if (!Intrinsics.areEqual(this.cropAspect, obj.cropAspect)) return false;
        if (!Intrinsics.areEqual(this.adjustments, obj.adjustments)) return false;
        if (this.filterIndex != obj.filterIndex) return false;
        if (Float.compare(this.filterStrength, obj.filterStrength) != 0) return false;
        if (!Intrinsics.areEqual(this.markup, obj.markup)) return false;
        if (!Intrinsics.areEqual(this.selection, obj.selection)) return false;
        if (!Intrinsics.areEqual(this.activeConnector, obj.activeConnector)) return false;
        if (!Intrinsics.areEqual(this.activeLabel, obj.activeLabel)) return false;
        if (!Intrinsics.areEqual(this.compressQuality, obj.compressQuality)) return false;
        if (!Intrinsics.areEqual(this.photoEdits, obj.photoEdits)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from crop and multiplies by 31 between fields, in the order equals checks them;
        // crop, adjustments and photoEdits are dereferenced without a null check, so hashing
        // requires them to be non-null.
        int n = this.crop.hashCode() * 31;
        n = (HashCombiner.combineFloat(this.straighten, n, 31) + ((this.cropAspect == null ? 0 : this.cropAspect.hashCode()))) * 31;
        n = Utils.combineHash(HashCombiner.combineFloat(this.filterStrength, HashUtil.combineInt(this.filterIndex, (this.adjustments.hashCode() + n) * 31, 31), 31), 31, this.markup);
        FreeSelection selection = this.selection;
        // A null selection or null Integer field adds 0; since Integer 0 also hashes to 0, an
        // activeLabel of null and an activeLabel of 0 hash alike while equals still tells them
        // apart.
        n += (selection == null ? 0 : selection.hashCode());
        int connector = n * 31;
        Integer connectorIdx = this.activeConnector;
        n = (connector + (connectorIdx == null ? 0 : connectorIdx.hashCode())) * 31;
        Integer labelIdx = this.activeLabel;
        n = (n + (labelIdx == null ? 0 : labelIdx.hashCode())) * 31;
        Integer compress = this.compressQuality;
        return (n + (compress == null ? 0 : compress.hashCode())) * 31 + this.photoEdits.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImagePendingState(crop=");
        sb.append(this.crop);
        sb.append(", straighten=");
        sb.append(this.straighten);
        sb.append(", cropAspect=");
        sb.append(this.cropAspect);
        sb.append(", adjustments=");
        sb.append(this.adjustments);
        sb.append(", filterIndex=");
        sb.append(this.filterIndex);
        sb.append(", filterStrength=");
        sb.append(this.filterStrength);
        sb.append(", markup=");
        sb.append(this.markup);
        sb.append(", selection=");
        sb.append(this.selection);
        sb.append(", activeConnector=");
        // One helper call receives activeConnector, the activeLabel label and value, and the
        // compressQuality label, so the next append supplies only compressQuality's value.
        ShapeHelpers.appendIntegers(sb, this.activeConnector, ", activeLabel=", this.activeLabel, ", compressQuality=");
        sb.append(this.compressQuality);
        sb.append(", photoEdits=");
        sb.append(this.photoEdits);
        sb.append(")");
        return sb.toString();
    }
}
