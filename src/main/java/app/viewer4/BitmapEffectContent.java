/*
 * Captures every argument of a CropPanel call so that Compose can replay it by invoking this
 * two-argument function with a Composer. The constructor sets the fields once, and invoke only
 * reads them. Each call ignores the second invoke argument, computes its change flags afresh,
 * passes the stored values on together with the composer, and returns Unit.
 */
package app.viewer4;

import android.graphics.Bitmap;

/**
 * Recomposes CropPanel with the captured arguments.
 */
public final class BitmapEffectContent implements kotlin.jvm.functions.Function2 {
    public final Bitmap bitmap;
    public final androidx.compose.ui.geometry.Rect modifier;
    public final float scale;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function0 onReset;
    /**
     * Boxed Float, so it can be null; it is passed through to CropPanel without a check.
     */
    public final Float threshold;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final kotlin.jvm.functions.Function1 onConfirm;
    public final kotlin.jvm.functions.Function1 onCancel;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final long duration;

    public BitmapEffectContent(Bitmap bitmap, androidx.compose.ui.geometry.Rect modifier, float scale, kotlin.jvm.functions.Function1 onChange,
            kotlin.jvm.functions.Function0 onReset, Float threshold, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function2 content,
            kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function1 onConfirm, kotlin.jvm.functions.Function1 onCancel, kotlin.jvm.functions.Function0 onRetry,
            long duration, int i) {
        this.bitmap = bitmap;
        this.modifier = modifier;
        this.scale = scale;
        this.onChange = onChange;
        this.onReset = onReset;
        this.threshold = threshold;
        this.onValueChange = onValueChange;
        this.content = content;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be the active Composer; any other object fails this cast with a
        // ClassCastException before CropPanel runs.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = f1.t_2.T(1);
        // The stored values go out in field order, followed by the composer and the computed
        // flags, so that order must stay aligned with CropPanel's parameter list.
        BitmapUtilsKt.CropPanel(bitmap, modifier, scale, onChange, onReset, threshold, onValueChange, content,
                onDismiss, onConfirm, onCancel, onRetry, duration, composer, changed);
        return kd.Unit.INSTANCE;
    }
}
