package app.viewer4;

import android.graphics.Bitmap;

/**
 * Keeps the arguments for BitmapUtilsKt.ImageStrengthPanel and passes them on unchanged each time
 * it is invoked.
 */
public final class BitmapPreview implements zd.e_2 {
    public final Bitmap bitmap;
    public final int rotation;
    public final float scale;
    public final zd.c_2 onLoad;
    public final zd.c_2 onError;
    public final zd.a_2 onClick;

    public BitmapPreview(Bitmap bitmap, int rotation, float scale, zd.c_2 onLoad,
            zd.c_2 onError, zd.a_2 onClick, int unused) {
        this.bitmap = bitmap;
        this.rotation = rotation;
        this.scale = scale;
        this.onLoad = onLoad;
        this.onError = onError;
        this.onClick = onClick;
    }

    @Override
    public final Object n(Object composer, Object flags) {
        // The incoming flags are ignored; the value from f1.t_2.T(1) is always passed instead.
        int bits = f1.t_2.T(1);
        BitmapUtilsKt.ImageStrengthPanel(this.bitmap, this.rotation, this.scale, this.onLoad,
                this.onError, this.onClick, (f1.l0_2) composer, bits);
        return kd.o_2.a;
    }
}
