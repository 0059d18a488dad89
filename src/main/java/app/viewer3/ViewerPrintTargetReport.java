/*
 * Immutable report tying a PrintActionOwner to a renderer epoch string and an availability value.
 * It has value equality, hashing and a readable toString over all three fields.
 */
package app.viewer3;

import geom.Intrinsics;
import text2.HashUtils;

public final class ViewerPrintTargetReport {
    public final PrintActionOwner owner;
    public final String rendererEpoch;
    public final ViewerMarker3 availability;

    public ViewerPrintTargetReport(PrintActionOwner printActionOwner, String string, ViewerMarker3 viewerMarker3) {
        // All three arguments are null-checked, so hashCode can call hashCode on owner and
        // availability directly.
        Intrinsics.checkNotNullParameter(printActionOwner, "owner");
        Intrinsics.checkNotNullParameter((Object)string, "rendererEpoch");
        Intrinsics.checkNotNullParameter((Object)viewerMarker3, "availability");
        this.owner = printActionOwner;
        this.rendererEpoch = string;
        this.availability = viewerMarker3;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ViewerPrintTargetReport)) {
            return false;
        }
        ViewerPrintTargetReport viewerPrintTargetReport = (ViewerPrintTargetReport)object;
        if (!Intrinsics.areEqual(this.owner, viewerPrintTargetReport.owner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rendererEpoch, viewerPrintTargetReport.rendererEpoch)) {
            return false;
        }
        return Intrinsics.areEqual(this.availability, viewerPrintTargetReport.availability);
    }

    public final int hashCode() {
        // Folds owner and then rendererEpoch with the 31 multiplier, and adds availability's hash
        // last.
        return HashUtils.combineString(this.owner.hashCode() * 31, 31, this.rendererEpoch) + this.availability.hashCode();
    }

    public final String toString() {
        return "ViewerPrintTargetReport(owner=" + this.owner + ", rendererEpoch=" + this.rendererEpoch + ", availability=" + this.availability + ")";
    }
}
