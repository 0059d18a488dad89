/*
 * Disposal handle that recycles one captured Bitmap when disposed, in three variants that differ
 * only in how they guard the recycle call.
 */
package app.viewer;

import android.graphics.Bitmap;

import androidx.compose.runtime.DisposableEffectResult;

public final class BitmapRecycler4 implements DisposableEffectResult {
    public final int variant;
    public final Bitmap bitmap;

    public BitmapRecycler4(Bitmap bitmap, int variant) {
        this.variant = variant;
        this.bitmap = bitmap;
    }

    @Override
    public final void dispose() {
        // Variant 0 checks only for null. Variant 1 also skips a bitmap that is already recycled.
        // Any other variant skips a recycled bitmap but calls isRecycled directly, so it needs a
        // non-null bitmap.
        switch (variant) {
            case 0:
                {
                    Bitmap bitmap = this.bitmap;
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    return;
                }
            case 1:
                {
                    Bitmap bitmap = this.bitmap;
                    if (bitmap != null) {
                        if (bitmap.isRecycled()) {
                            bitmap = null;
                        }
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                    }
                    return;
                }
            default:
                {
                    Bitmap bitmap = this.bitmap;
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    return;
                }
        }
    }
}
