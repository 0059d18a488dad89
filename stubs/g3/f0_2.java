package g3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;

/** Text measuring and drawing statics under a shrunk name. */
public final class f0_2 {
    private f0_2() {
    }

    /** rememberTextMeasurer(cacheSize). */
    public static TextMeasurer h(int cacheSize, Composer composer, int changed, int defaults) {
        return TextMeasurerHelperKt.rememberTextMeasurer(cacheSize, composer, changed, defaults);
    }

    /** DrawScope.drawText(layout, color, topLeft); mask bit 1 leaves the colour out, bit 2 the top left. */
    public static void a(DrawScope scope, TextLayoutResult result, long color, long topLeft, int mask) {
        MeasureBridge.drawText(scope, result, color, topLeft, mask);
    }
}
