/*
 * Adapts a two-argument composable lambda to ImageStrengthPanel. The constructor captures a
 * bitmap, its rotation and scale, and three callbacks. invoke passes them unchanged to
 * BitmapUtilsKt.ImageStrengthPanel, together with the composer it receives. The flags argument is
 * ignored, and the changed bits come from f1.t_2.T(1) instead.
 */
package app.viewer4;

import android.graphics.Bitmap;

public final class BitmapPreview implements kotlin.jvm.functions.Function2 {
    public final Bitmap bitmap;
    public final int rotation;
    public final float scale;
    public final kotlin.jvm.functions.Function1 onLoad;
    public final kotlin.jvm.functions.Function1 onError;
    public final kotlin.jvm.functions.Function0 onClick;

    public BitmapPreview(Bitmap bitmap, int rotation, float scale, kotlin.jvm.functions.Function1 onLoad,
            kotlin.jvm.functions.Function1 onError, kotlin.jvm.functions.Function0 onClick, int unused) {
        this.bitmap = bitmap;
        this.rotation = rotation;
        this.scale = scale;
        this.onLoad = onLoad;
        this.onError = onError;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int bits = f1.t_2.T(1);
        BitmapUtilsKt.ImageStrengthPanel(this.bitmap, this.rotation, this.scale, this.onLoad,
                this.onError, this.onClick, (androidx.compose.runtime.Composer) composer, bits);
        return kd.o_2.a;
    }
}
