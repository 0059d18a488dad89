/*
 * Builds a composable body that draws a PlainButton whose click runs $content and whose label is a
 * shared composable lambda. The button is enabled unless $colors covers the whole image at the
 * size packed in $delayMillis while $alpha is zero and $tint is null.
 */
package app.viewer;

import app.alert.ButtonKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.runtime.Composer;

public final class ActionButtonContent2 implements Function2 {
    public final float $alpha;
    public final androidx.compose.ui.geometry.Rect $colors;
    public final Function0 $content;
    public final long $delayMillis;
    public final Float $tint;

    public ActionButtonContent2(Function0 function0, androidx.compose.ui.geometry.Rect floatRect, long j, float f, Float f2) {
        this.$content = function0;
        this.$colors = floatRect;
        this.$delayMillis = j;
        this.$alpha = f;
        this.$tint = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        int i = intValue & 1;
        if (composer.shouldExecute((intValue & 3) != 2, i)) {
            long j = this.$delayMillis;
            float f = this.$alpha;
            Float f2 = this.$tint;
            // $delayMillis packs two ints, one in the high 32 bits and one in the low 32 bits, so
            // (3L << 32) | 4 passes 3 and 4 to coversWholeImage; a nonzero $alpha or a non-null
            // $tint enables the button whatever the coverage check returns.
            boolean z = !FinishedOrClosedKt.coversWholeImage(this.$colors, (int) (j >> 32), (int) (j & 4294967295L)) || f != 0.0f || f2 != null;
            ButtonKt.PlainButton(this.$content, null, z, null, null, null, ComposableSingletons$DocumentMessages_androidKt.lambda7, composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
