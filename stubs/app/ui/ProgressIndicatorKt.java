package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import b1.MaterialBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * material3 progress indicators under a made-up name. Each member name the callers use stands for the call of its
 * shape: (modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults) is the circular
 * indicator, (modifier, color, trackColor, strokeCap, gapSize, composer, changed) the indeterminate linear one and
 * (progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed) the determinate
 * linear one. Colours are packed longs, Dp values floats. The two linear forms carry no default mask: a colour of 0
 * and an all-zero tail stand for the library defaults. drawLinearIndicator and drawRangeBar draw one segment of a linear
 * indicator (fractions of the width; strokeCap 0 Butt, 1 Round, 2 Square).
 */
public final class ProgressIndicatorKt {
    private ProgressIndicatorKt() {
    }

    private static int linearDefaults(long color, long trackColor, int strokeCap, float gapSize, int first) {
        if (color == 0L && trackColor == 0L && strokeCap == 0 && gapSize == 0.0f) {
            return 15 << first;
        }
        return (color == 0L ? 1 << first : 0) | (trackColor == 0L ? 2 << first : 0);
    }

    public static void drawLinearIndicator(DrawScope scope, float startFraction, float endFraction, long color, float strokeWidth,
            int strokeCap) {
        UiBridge.drawLinearIndicator(scope, startFraction, endFraction, color, strokeWidth, strokeCap);
    }

    public static void drawRangeBar(DrawScope scope, float startFraction, float endFraction, long color, float strokeWidth,
            int strokeCap) {
        UiBridge.drawLinearIndicator(scope, startFraction, endFraction, color, strokeWidth, strokeCap);
    }

    public static void circularProgressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        MaterialBridge.circularProgress((defaults & 1) != 0 ? null : modifier, color, strokeWidth, trackColor, strokeCap, gapSize,
                defaults, composer, 0);
    }

    public static void render(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        MaterialBridge.circularProgress((defaults & 1) != 0 ? null : modifier, color, strokeWidth, trackColor, strokeCap, gapSize,
                defaults, composer, 0);
    }

    public static void progressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        MaterialBridge.circularProgress((defaults & 1) != 0 ? null : modifier, color, strokeWidth, trackColor, strokeCap, gapSize,
                defaults, composer, 0);
    }

    public static void indicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        MaterialBridge.circularProgress((defaults & 1) != 0 ? null : modifier, color, strokeWidth, trackColor, strokeCap, gapSize,
                defaults, composer, 0);
    }

    public static void circularProgress(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        MaterialBridge.circularProgress((defaults & 1) != 0 ? null : modifier, color, strokeWidth, trackColor, strokeCap, gapSize,
                defaults, composer, 0);
    }

    public static void CircularProgressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        MaterialBridge.circularProgress((defaults & 1) != 0 ? null : modifier, color, strokeWidth, trackColor, strokeCap, gapSize,
                defaults, composer, 0);
    }

    public static void ProgressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        MaterialBridge.circularProgress((defaults & 1) != 0 ? null : modifier, color, strokeWidth, trackColor, strokeCap, gapSize,
                defaults, composer, 0);
    }

    public static void Indicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        MaterialBridge.circularProgress((defaults & 1) != 0 ? null : modifier, color, strokeWidth, trackColor, strokeCap, gapSize,
                defaults, composer, 0);
    }

    public static void CircularProgress(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        MaterialBridge.circularProgress((defaults & 1) != 0 ? null : modifier, color, strokeWidth, trackColor, strokeCap, gapSize,
                defaults, composer, 0);
    }

    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        MaterialBridge.circularProgress((defaults & 1) != 0 ? null : modifier, color, strokeWidth, trackColor, strokeCap, gapSize,
                defaults, composer, 0);
    }

    public static void showIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        MaterialBridge.circularProgress((defaults & 1) != 0 ? null : modifier, color, strokeWidth, trackColor, strokeCap, gapSize,
                defaults, composer, 0);
    }

    public static void linearProgress(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer,
            int changed) {
        MaterialBridge.linearProgress(modifier, color, trackColor, strokeCap, gapSize,
                linearDefaults(color, trackColor, strokeCap, gapSize, 1), composer, 0);
    }

    public static void circularProgress(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer,
            int changed) {
        MaterialBridge.linearProgress(modifier, color, trackColor, strokeCap, gapSize,
                linearDefaults(color, trackColor, strokeCap, gapSize, 1), composer, 0);
    }

    public static void LinearProgressIndicator(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer,
            int changed) {
        MaterialBridge.linearProgress(modifier, color, trackColor, strokeCap, gapSize,
                linearDefaults(color, trackColor, strokeCap, gapSize, 1), composer, 0);
    }

    public static void LinearProgress(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer,
            int changed) {
        MaterialBridge.linearProgress(modifier, color, trackColor, strokeCap, gapSize,
                linearDefaults(color, trackColor, strokeCap, gapSize, 1), composer, 0);
    }

    public static void linear(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer,
            int changed) {
        MaterialBridge.linearProgress(modifier, color, trackColor, strokeCap, gapSize,
                linearDefaults(color, trackColor, strokeCap, gapSize, 1), composer, 0);
    }

    public static void ProgressIndicator(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer,
            int changed) {
        MaterialBridge.linearProgress(modifier, color, trackColor, strokeCap, gapSize,
                linearDefaults(color, trackColor, strokeCap, gapSize, 1), composer, 0);
    }

    public static void LinearProgress(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Function1 drawStopIndicator, Composer composer, int changed) {
        MaterialBridge.linearProgress(progress, modifier, color, trackColor, strokeCap, gapSize,
                linearDefaults(color, trackColor, strokeCap, gapSize, 2), composer, 0);
    }
}
