/*
 * Acts as a one-argument callback whose action is chosen by `kind`, with the bitmap and `kind`
 * fixed at construction. Kind 0 draws a checkerboard in the area where the bitmap fits inside a
 * drawing scope. Kind 1 turns a disposable-effect scope into a `TextElement` for the bitmap. Any
 * other kind writes the bitmap as JPEG to a stream.
 */
package app.viewer;

import android.graphics.Bitmap;

import app.document2.BitmapLoader;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.runtime.DisposableEffectScope;

import java.io.OutputStream;

public final class BitmapDrawer implements Function1 {
    public final Bitmap bitmap;
    public final int kind;

    public BitmapDrawer(Bitmap bitmap, int i) {
        this.kind = i;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                Bitmap bitmap = this.bitmap;
                // The scope size packs width in the upper 32 bits and height in the lower; each is
                // read as a float, truncated to int, and repacked the same way, so 300.7 by 200.2
                // becomes 300 and 200.
                androidx.compose.ui.geometry.Rect floatRectComputeFitRect = ChartDialogs.computeFitRect(bitmap.getWidth(), bitmap.getHeight(), (long)(int)Float.intBitsToFloat((int)(e2.DensityBridge.size(drawScope) >> 32)) << 32 | (long)(int)Float.intBitsToFloat((int)e2.DensityBridge.size(drawScope)) & 4294967295L);
                // A null fit rectangle draws nothing, but the call still returns `Unit`.
                if (floatRectComputeFitRect != null) {
                    DocumentLoader.drawCheckerboard(drawScope, floatRectComputeFitRect);
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new TextElement(this.bitmap, 2);
            default:
                // Any argument that is not an `OutputStream` throws `ClassCastException` here.
                OutputStream outputStream = (OutputStream) obj;
                Intrinsics.checkNotNullParameter(outputStream, "it");
                return BitmapLoader.writeJpeg(this.bitmap, outputStream);
        }
    }
}
