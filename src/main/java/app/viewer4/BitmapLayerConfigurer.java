/*
 * Sets up a graphics layer for drawing a bitmap. It always applies one uniform scale to both axes
 * and a translation unpacked from a packed long. Only when cropping is off, the content scale is
 * Crop and the rotation is nonzero does it also rotate the layer, adjust the scale against the
 * rotated bounds and turn clipping on.
 */
package app.viewer4;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import app.kotlin.UnitValue;
import app.layers.DrawScopeWriter;
import app.util.NullChecks;

public final class BitmapLayerConfigurer implements Function1 {
    public final float scale;
    public final boolean cropEnabled;
    public final ScaleMode contentScale;
    public final float rotation;
    public final Bitmap bitmap;
    public final long size;

    public BitmapLayerConfigurer(float scale, boolean cropEnabled, ScaleMode contentScale, float rotation, Bitmap bitmap, long size) {
        this.scale = scale;
        this.cropEnabled = cropEnabled;
        this.contentScale = contentScale;
        this.rotation = rotation;
        this.bitmap = bitmap;
        this.size = size;
    }

    @Override
    public final Object invoke(Object arg1) {
        DrawScopeWriter drawScopeWriter = (DrawScopeWriter) arg1;
        NullChecks.checkNotNullParameter(drawScopeWriter, "$this$graphicsLayer");
        float f = this.scale;
        // All three conditions must hold. With a rotation of exactly 0 the base scale is used
        // unchanged and clipping is left as the layer had it.
        if (!this.cropEnabled && this.contentScale == ScaleMode.Crop) {
            float f2 = this.rotation;
            if (f2 != 0.0f) {
                drawScopeWriter.setRotationZ(f2);
                Bitmap bitmap = this.bitmap;
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // Rescale against the bounds of the rotated bitmap.
                kotlin.Pair pair2 = ImageGeometry.rotatedSize(Math.toRadians(f2), width, height);
                int rotatedWidth = ((Number) pair2.getFirst()).intValue();
                int rotatedHeight = ((Number) pair2.getSecond()).intValue();
                // The scale is multiplied by the larger of the two bitmap-to-rotated ratios. For a
                // 100 by 50 bitmap whose rotated size comes back as 120 by 110, that is max(0.833,
                // 0.455), so 0.833.
                f *= Math.max((float) bitmap.getWidth() / rotatedWidth, (float) bitmap.getHeight() / rotatedHeight);
                drawScopeWriter.setClip(true);
            }
        }
        drawScopeWriter.setScaleX(f);
        drawScopeWriter.setScaleY(f);
        // The high 32 bits carry the x translation and the low 32 bits the y translation, each as
        // raw float bits.
        drawScopeWriter.setTranslationX(Float.intBitsToFloat((int) (this.size >> 32)));
        drawScopeWriter.setTranslationY(Float.intBitsToFloat((int) (this.size & 4294967295L)));
        return UnitValue.INSTANCE;
    }
}
