/*
 * Releases a captured Bitmap when invoked as a one-argument callback: the argument is ignored, the
 * bitmap is recycled unless it already has been, and Unit is returned.
 */
package app.viewer;

import android.graphics.Bitmap;
import kotlin.jvm.functions.Function1;
import geom2.Unit;

public final class BitmapRecycler3
implements Function1 {
    public final int caseIndex;
    public final Bitmap bitmap;

    public BitmapRecycler3(Bitmap bitmap, int n) {
        this.caseIndex = n;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.caseIndex) {
            default: {
                Bitmap bitmap = this.bitmap;
                // The isRecycled check lets the callback run more than once without recycling the
                // same bitmap a second time.
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                return Unit.INSTANCE;
            }
            case 0: 
        }
        Bitmap bitmap = this.bitmap;
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return Unit.INSTANCE;
    }
}
