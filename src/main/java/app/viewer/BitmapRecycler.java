/*
 * Wraps a bitmap and an int selector as a no-argument function: kind 0 recycles the bitmap, kind 1
 * recycles it only when it is non-null, and any other kind reports whether it is still unrecycled.
 */
package app.viewer;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BitmapRecycler implements Function0 {
    public final Bitmap onServicesDiscovered;
    public final int rawValue;

    public BitmapRecycler(Bitmap bitmap, int kind) {
        this.rawValue = kind;
        this.onServicesDiscovered = bitmap;
    }

    @Override
    public final Object invoke() {
        int kind = this.rawValue;
        Bitmap bitmap = this.onServicesDiscovered;
        switch (kind) {
            case 0:
                bitmap.recycle();
                return Unit.INSTANCE;
            case 1:
                if (bitmap != null) {
                    bitmap.recycle();
                }
                return Unit.INSTANCE;
            default:
                // Returns TRUE until recycle has been called on the bitmap, then FALSE.
                return Boolean.valueOf(!bitmap.isRecycled());
        }
    }
}
