package b1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** material3 progress indicators under a shrunk name; Dp values are floats, colours packed longs. */
public class a7_2 {
    protected a7_2() {
    }

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        MaterialBridge.circularProgress((defaults & 1) != 0 ? null : modifier, color, strokeWidth, trackColor, strokeCap,
                gapSize, defaults, composer, 0);
    }

    /** Indeterminate LinearProgressIndicator. */
    public static void c(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer,
            int changed) {
        MaterialBridge.linearProgress(modifier, color, trackColor, strokeCap, gapSize, 0, composer, 0);
    }

    /** LinearProgressIndicator with progress; the stop indicator is the library default. */
    public static void b(Function0<Float> progress, Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Object drawStopIndicator, Composer composer, int changed) {
        MaterialBridge.linearProgress(progress, modifier, color, trackColor, strokeCap, gapSize, 0, composer, 0);
    }
}
