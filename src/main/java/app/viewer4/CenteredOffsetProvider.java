package app.viewer4;

import androidx.compose.ui.unit.Density;
import app.motion.PixelOffset;
import app.util.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Rect;
import widgets.ButtonKt;

/**
 * Offset that places a width by height box centred on the anchor. The result is packed into a
 * single long for PixelOffset.
 */
public final class CenteredOffsetProvider implements Function1 {
    public final androidx.compose.ui.geometry.Rect anchor;
    public final float width;
    public final float height;

    public CenteredOffsetProvider(androidx.compose.ui.geometry.Rect clickPos, float f, float f2) {
        this.anchor = clickPos;
        this.width = f;
        this.height = f2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Density) obj, "$this$offset");
        // Example: an anchor at (100, 50) with width 40 and height 20 gives x = 100 − 20 − 4 = 76
        // and y = 50 − 10 − 4 = 36. Each value is rounded before packing, and y is masked so a
        // negative value cannot spill into x.
        androidx.compose.ui.geometry.Rect floatRect = this.anchor;
        // Centre the box on the anchor, shifted a further 4 units up and left; x goes in the high 32 bits, y in the low
        long packed = (long) ButtonKt.roundToInt(Float.intBitsToFloat((int) (floatRect.packedValue() >> 32)) - this.width / 2.0F - 4.0F) << 32
                | ButtonKt.roundToInt(Float.intBitsToFloat((int) (floatRect.packedValue() & 0xffffffffL)) - this.height / 2.0F - 4.0F) & 0xffffffffL;
        return new PixelOffset(packed);
    }
}
