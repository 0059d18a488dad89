/*
 * Recomputes the width and height text fields from a scale factor. The scaled size is clamped to
 * at least 1 and passed, with the original size and a limit, to ArchiveFilesKt.scaledDimensions.
 * The packed result is then split into the two string states.
 */
package app.viewer;

import progress.StringResources2;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import androidx.compose.runtime.MutableState;

public final class DimensionText implements Function0 {
    public final double scale;
    public final int size;
    public final int limit;
    public final MutableState widthState;
    public final MutableState heightState;

    public DimensionText(double d, int i, int i2, MutableState mutableState, MutableState mutableState2) {
        this.scale = d;
        this.size = i;
        this.limit = i2;
        this.widthState = mutableState;
        this.heightState = mutableState2;
    }

    @Override
    public final Object invoke() {
        int i = this.size;
        // Example: size 1000 and scale 0.25 give 250. A scale of 0.0004 rounds to 0 and is raised
        // to 1, so the value passed on is never below 1.
        int rounded = StringResources2.roundToInt(((double) i) * this.scale);
        if (rounded < 1) {
            rounded = 1;
        }
        long scaledDimensions = ArchiveFilesKt.scaledDimensions(rounded, i, this.limit);
        // The long carries the width in its high 32 bits and the height in its low 32 bits. For
        // example, (800 << 32) | 600 yields "800" and "600".
        this.widthState.setValue(String.valueOf((int) (scaledDimensions >> 32)));
        this.heightState.setValue(String.valueOf((int) (scaledDimensions & 4294967295L)));
        return Unit.INSTANCE;
    }
}
