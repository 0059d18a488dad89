/*
 * One-argument function whose mode selects what progress is applied to. In mode 0 a Bitmap is
 * rotated and the new bitmap is returned. Modes 1, 2 and any other value call setters on a c2.q0_2
 * layer and return Unit: mode 1 calls i, j and n, mode 2 omits j, and the default omits n.
 */
package app.viewer;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.util.List;

public final class LayerTransform implements kotlin.jvm.functions.Function1
{
    public final int mode;
    public final float progress;
    
    public LayerTransform(final float progress, final int mode) {
        this.mode = mode;
        this.progress = progress;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final int mode = this.mode;
        final kotlin.Unit unit = ud.o_2.a;
        final float progress = this.progress;
        switch (mode) {
            case 0: {
                // Rotates the source bitmap by the given angle.
                final Bitmap bitmap = (Bitmap) o;
                final List filterPresets = SlidingPanelKt.filterPresets;
                final int width = bitmap.getWidth();
                final int height = bitmap.getHeight();
                final Matrix matrix = new Matrix();
                matrix.postRotate(progress);
                // createBitmap sizes the result to the rotated bounds, so 90 degrees on a 100x50
                // bitmap yields 50x100; true requests bilinear filtering.
                return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            }
            case 1: {
                final c2.q0_2 layer = (c2.q0_2) o;
                layer.i(progress);
                layer.j(progress);
                layer.n(c2.e0_2.j(0.0F, 0.0F));
                return unit;
            }
            case 2: {
                final c2.q0_2 layer = (c2.q0_2) o;
                layer.i(progress);
                layer.n(c2.e0_2.j(0.0F, 0.0F));
                return unit;
            }
            default: {
                final c2.q0_2 layer = (c2.q0_2) o;
                layer.i(progress);
                layer.j(progress);
                return unit;
            }
        }
    }
}
