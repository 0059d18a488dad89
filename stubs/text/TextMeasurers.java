package text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;

/** rememberTextMeasurer under a made-up name. */
public final class TextMeasurers {
    private TextMeasurers() {
    }

    public static TextMeasurer remember(int cacheSize, Composer composer, int changed, int defaults) {
        return TextMeasurerHelperKt.rememberTextMeasurer(cacheSize, composer, changed, defaults);
    }
}
