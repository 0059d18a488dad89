/*
 * Immutable value object bundling a set of pending image edits. It holds the crop rectangle,
 * straighten angle, optional crop aspect, adjustments, filter index and strength, markup list and
 * free selection, plus an optional connector, label and compression quality and a photo edit spec.
 * Equality compares each field in turn, the hash is built from the same fields in the same order,
 * and toString lists every field. Two instances with equal fields therefore compare equal and hash
 * alike.
 */
package app.viewer4;

import java.util.List;

import androidx.compose.ui.geometry.Rect;
import app.hash.HashMix;
import app.markup.MarkupList;
import app.ripple.StringUtils;
import app.text.Strings;
import app.util.Intrinsics;
import app.document3.ImageSourceSpec;
import database.ValueHelpers;

public final class ImagePendingState {
    public final androidx.compose.ui.geometry.Rect crop;
    public final float straighten;
    public final Float cropAspect;
    public final ImageAdjustments adjustments;
    public final int filterIndex;
    public final float filterStrength;
    /**
     * Declared as List, but the constructor only accepts a MarkupList.
     */
    public final List markup;
    public final FreeSelection selection;
    public final Integer activeConnector;
    public final Integer activeLabel;
    public final Integer compressQuality;
    public final ImageSourceSpec photoEdits;

    /**
     * crop, adjustments, markup and photoEdits are checked for null. cropAspect, selection,
     * activeConnector, activeLabel and compressQuality may be null, and equals and hashCode handle
     * their null case.
     */
    public ImagePendingState(androidx.compose.ui.geometry.Rect crop, float straighten, Float cropAspect,
                             ImageAdjustments adjustments, int filterIndex, float filterStrength,
                             MarkupList markup, FreeSelection selection, Integer activeConnector,
                             Integer activeLabel, Integer compressQuality, ImageSourceSpec photoEdits) {
        Intrinsics.checkNotNullParameter(crop, "crop");
        Intrinsics.checkNotNullParameter(adjustments, "adjustments");
        Intrinsics.checkNotNullParameter(markup, "markup");
        Intrinsics.checkNotNullParameter(photoEdits, "photoEdits");
        this.crop = crop;
        this.straighten = straighten;
        this.cropAspect = cropAspect;
        this.adjustments = adjustments;
        this.filterIndex = filterIndex;
        this.filterStrength = filterStrength;
        this.markup = markup;
        this.selection = selection;
        this.activeConnector = activeConnector;
        this.activeLabel = activeLabel;
        this.compressQuality = compressQuality;
        this.photoEdits = photoEdits;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImagePendingState)) {
            return false;
        }
        ImagePendingState other = (ImagePendingState) obj;
        if (!Intrinsics.areEqual(this.crop, other.crop)) {
            return false;
        }
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f;
        // filterStrength is compared the same way.
        if (Float.compare(this.straighten, other.straighten) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cropAspect, other.cropAspect)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adjustments, other.adjustments)) {
            return false;
        }
        if (this.filterIndex != other.filterIndex) {
            return false;
        }
        if (Float.compare(this.filterStrength, other.filterStrength) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.markup, other.markup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selection, other.selection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeConnector, other.activeConnector)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeLabel, other.activeLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.compressQuality, other.compressQuality)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photoEdits, other.photoEdits)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing starts from crop's hash times 31 and folds in each later field in declaration
        // order with multiplier 31, so reordering the fields changes every hash.
        int iC = HashMix.mixFloat(this.straighten, this.crop.hashCode() * 31, 31);
        Float f = this.cropAspect;
        // A null cropAspect, selection, connector, label or quality contributes 0. For example,
        // with cropAspect null this step yields iC * 31.
        int i = (iC + (f == null ? 0 : f.hashCode())) * 31;
        int iHashCode = (this.adjustments.hashCode() + i) * 31;
        int iB = StringUtils.mixInt(this.filterIndex, iHashCode, 31);
        FreeSelection freeSelection = this.selection;
        // The markup list is folded in through ValueHelpers after filterStrength, then the
        // selection's hash is added before the next multiply.
        int i2 = (ValueHelpers.combineListHash(HashMix.mixFloat(this.filterStrength, iB, 31), 31, this.markup) + (freeSelection == null ? 0 : freeSelection.hashCode())) * 31;
        Integer num = this.activeConnector;
        int iHashCode2 = (i2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.activeLabel;
        int iHashCode3 = (iHashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.compressQuality;
        // photoEdits is added last without a further multiply, since it is the final field.
        return this.photoEdits.hashCode() + ((iHashCode3 + (num3 != null ? num3.hashCode() : 0)) * 31);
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
        // The helper receives activeConnector, the activeLabel label and value, and the
        // compressQuality label, so the text continues in field order before compressQuality
        // itself is appended.
        Strings.appendPair(sb, this.activeConnector, ", activeLabel=", this.activeLabel, ", compressQuality=");
        sb.append(this.compressQuality);
        sb.append(", photoEdits=");
        sb.append(this.photoEdits);
        sb.append(")");
        return sb.toString();
    }
}
