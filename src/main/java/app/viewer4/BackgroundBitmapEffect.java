/*
 * Supplies two Compose callbacks over one bitmap, chosen by kind. Kind 0 draws grid lines behind
 * content, inside the rectangle that fits the bitmap into the container. Any other kind hands the
 * bitmap to a BitmapRecycler3, which is returned as the DisposableEffect result.
 */
package app.viewer4;

import android.graphics.Bitmap;
import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.functions.Function1;

public final class BackgroundBitmapEffect implements Function1 {
    public final int kind;
    public final Bitmap bitmap;

    public BackgroundBitmapEffect(Bitmap bitmap, int kind) {
        this.kind = kind;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                e2.d_2 drawScope = (e2.d_2) obj;
                ae.l_2.g(drawScope, "$this$drawBehind");
                Bitmap bmp = this.bitmap;
                int width = bmp.getWidth();
                int height = bmp.getHeight();
                // Container size as whole pixels, packed as width in the high and height in the low 32 bits
                int containerWidth = (int) Float.intBitsToFloat((int) (drawScope.f() >> 32));
                // Masking the height with 0xffffffffL stops its int from sign-extending into the
                // width half. For a 300.7 by 200.2 container the result is (300L << 32) | 200.
                long containerPacked = ((int) Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)) & 0xffffffffL)
                        | ((long) containerWidth << 32);
                androidx.compose.ui.geometry.Rect fit = ImageUtils.computeFitRect(width, height, containerPacked);
                // A null fit rectangle means nothing is drawn.
                if (fit != null) {
                    BitmapUtilsKt.drawGridLines(drawScope, fit);
                }
                return kd.o_2.a;
            }
            default: {
                androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) obj;
                ae.l_2.g(effectScope, "$this$DisposableEffect");
                return new BitmapRecycler3(this.bitmap, 2);
            }
        }
    }
}
