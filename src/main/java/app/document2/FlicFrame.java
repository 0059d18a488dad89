/*
 * Pairs a display raster with its display delay in milliseconds, with equality, hashing and text
 * form over both fields.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class FlicFrame {
    public final DisplayRaster raster;
    public final int delayMs;

    public FlicFrame(DisplayRaster raster, int delayMs) {
        this.raster = raster;
        this.delayMs = delayMs;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlicFrame)) {
            return false;
        }
        FlicFrame flicFrame = (FlicFrame) other;
        if (!Intrinsics.areEqual(this.raster, flicFrame.raster)) {
            return false;
        }
        if (this.delayMs != flicFrame.delayMs) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The raster hash is scaled by 31 and the delay hash added, following the
        // raster-then-delay order that equals checks.
        return Integer.hashCode(this.delayMs) + (this.raster.hashCode() * 31);
    }

    public final String toString() {
        return "FlicFrame(raster=" + this.raster + ", delayMs=" + this.delayMs + ")";
    }
}
