/*
 * A one-argument callback that recycles the held bitmap when called and returns Unit. The
 * Throwable argument does not affect the result, and both values of mode take the same path.
 */
package app.viewer4;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;
import lang.Unit;

public final class BitmapRecycler2 implements Function1 {
    public final int mode;
    public final Bitmap bitmap;

    public BitmapRecycler2(Bitmap bitmap, int i) {
        this.mode = i;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Throwable th = (Throwable) obj;
                Bitmap bitmap = this.bitmap;
                // The isRecycled check turns a repeated call into a no-op, so the bitmap is never
                // recycled twice.
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                return Unit.INSTANCE;
            default:
                Throwable th2 = (Throwable) obj;
                Bitmap bitmap2 = this.bitmap;
                if (!bitmap2.isRecycled()) {
                    bitmap2.recycle();
                }
                return Unit.INSTANCE;
        }
    }
}
