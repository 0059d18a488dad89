/*
 * Recomputes a width and height from base sizes, a density scale and the two halves of a packed
 * size held in a Compose state, then hands that state to HashMix.resetState. It reports the new
 * size for the layout node through the callback only when the size differs from the base size.
 */
package app.docx;

import app.util.HashMix;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import pptx.PptxElementSource;

public final class ScaledSizeUpdater implements Function0 {
    public final long baseHeight;
    public final long baseWidth;
    public final float densityScale;
    public final PptxElementSource layoutNode;
    public final Function3 onSizeChanged;
    public final androidx.compose.runtime.MutableState sizeState;

    public ScaledSizeUpdater(long baseWidth, float densityScale, long baseHeight, Function3 onSizeChanged, PptxElementSource layoutNode, androidx.compose.runtime.MutableState sizeState) {
        this.baseWidth = baseWidth;
        this.densityScale = densityScale;
        this.baseHeight = baseHeight;
        this.onSizeChanged = onSizeChanged;
        this.layoutNode = layoutNode;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke() {
        long baseWidth = this.baseWidth;
        float densityScale = this.densityScale;
        androidx.compose.runtime.MutableState sizeState = this.sizeState;
        // The upper 32 bits of the packed value feed the width, and the lower 32 bits feed the
        // height; each result below 1 is raised to 1.
        long width = (long) HashMix.scaleSize(baseWidth * densityScale, densityScale, (int) (((b2.b_2) sizeState.getValue()).a >> 32));
        long height = 1L;
        if (width < 1L) {
            width = 1L;
        }
        long baseHeight = this.baseHeight;
        long scaledHeight = (long) HashMix.scaleSize(baseHeight * densityScale, densityScale, (int) (((b2.b_2) sizeState.getValue()).a & 0xffffffffL));
        if (scaledHeight >= 1L) {
            height = scaledHeight;
        }
        HashMix.resetState(0L, sizeState);
        // The test uses the values after they are raised to 1. So a base width of 0 that scales to
        // 0 becomes 1 and still triggers the callback.
        if (width != baseWidth || height != baseHeight) {
            this.onSizeChanged.invoke(this.layoutNode, Long.valueOf(width), Long.valueOf(height));
        }
        return Unit.INSTANCE;
    }
}
