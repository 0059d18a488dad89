package c2;

import android.graphics.Shader;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.TransformOriginKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Compose graphics statics under a shrunk name; a Color is its packed long. */
public final class e0_2 {
    public static final Shape b = RectangleShapeKt.getRectangleShape();

    private e0_2() {
    }

    public static long d(long argb) {
        return ColorKt.Color(argb);
    }

    public static long c(int argb) {
        return ColorKt.Color(argb);
    }

    /** Color(red, green, blue, alpha); bits of mask mark alpha (8) and colour space (16) as left out. */
    public static long e(float red, float green, float blue, float alpha, int mask) {
        return GraphicsBridge.color(red, green, blue, alpha, mask);
    }

    public static float w(long color) {
        return GraphicsBridge.luminance(color);
    }

    public static int C(long color) {
        return GraphicsBridge.argb(color);
    }

    public static long m(long color, long background) {
        return GraphicsBridge.compositeOver(color, background);
    }

    public static long v(float fraction, long start, long stop) {
        return GraphicsBridge.lerp(start, stop, fraction);
    }

    public static Modifier r(Modifier modifier, Function1<? super GraphicsLayerScope, Unit> block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }

    public static Modifier t(Modifier modifier, float scaleX, float scaleY, float alpha, float rotationZ, Shape shape,
            int mask) {
        return GraphicsBridge.graphicsLayer(modifier, scaleX, scaleY, alpha, rotationZ, shape, mask);
    }

    public static long j(float pivotX, float pivotY) {
        return TransformOriginKt.TransformOrigin(pivotX, pivotY);
    }

    public static Paint i() {
        return AndroidPaint_androidKt.Paint();
    }

    public static Shader.TileMode B(int mode) {
        return GraphicsBridge.tileMode(mode);
    }

    public static ImageBitmap g(int width, int height, int config, int mask) {
        return GraphicsBridge.imageBitmap(width, height);
    }

    /** The Android bitmap behind an ImageBitmap (asAndroidBitmap). */
    public static android.graphics.Bitmap l(ImageBitmap image) {
        return androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(image);
    }
}
