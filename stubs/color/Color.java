package color;

import android.graphics.Shader;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.TransformOriginKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.OnPlacedModifierKt;
import c2.GraphicsBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Compose colour and graphics statics under a made-up name, with the member names callers use; a Color is its packed long. */
public final class Color {
    public static final long Transparent = 0L;
    public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();
    public static final Shape RectangleShape = rectangleShape;
    public static final Shape rectangle = rectangleShape;
    public static final Shape shape = rectangleShape;

    private Color() {
    }

    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }

    public static long fromLong(long argb) {
        return ColorKt.Color(argb);
    }

    public static long fromHex(long argb) {
        return ColorKt.Color(argb);
    }

    public static long of(long argb) {
        return ColorKt.Color(argb);
    }

    public static long fromInt(int argb) {
        return ColorKt.Color(argb);
    }

    public static float luminance(long color) {
        return GraphicsBridge.luminance(color);
    }

    public static int toArgb(long color) {
        return GraphicsBridge.argb(color);
    }

    public static long copy(float alpha, long color) {
        return GraphicsBridge.copyAlpha(color, alpha);
    }

    public static long withAlpha(float alpha, long color) {
        return GraphicsBridge.copyAlpha(color, alpha);
    }

    public static long compositeOver(long color, long background) {
        return GraphicsBridge.compositeOver(color, background);
    }

    /** Color(red, green, blue, alpha); bits of mask mark alpha (8) and colour space (16) as left out. */
    public static long fromRgba(float red, float green, float blue, float alpha, int mask) {
        return GraphicsBridge.color(red, green, blue, alpha, mask);
    }

    public static long fromComponents(float red, float green, float blue, float alpha, int mask) {
        return GraphicsBridge.color(red, green, blue, alpha, mask);
    }

    public static Paint createPaint() {
        return AndroidPaint_androidKt.Paint();
    }

    public static Shader.TileMode tileMode(int mode) {
        return GraphicsBridge.tileMode(mode);
    }

    public static long packTransformOrigin(float pivotX, float pivotY) {
        return TransformOriginKt.TransformOrigin(pivotX, pivotY);
    }

    public static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static Modifier onPlaced(Modifier modifier, Function1<? super LayoutCoordinates, Unit> onPlaced) {
        return OnPlacedModifierKt.onPlaced(modifier, onPlaced);
    }
}
