package color;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import c2.GraphicsBridge;
import kotlin.jvm.functions.Function1;

/**
 * Compose colour helpers under made-up names (Color2, Color3 and their packages). A colour is its packed long;
 * box and unbox turn it into the library's boxed Color and back. The named constants are the library's
 * Color constants under the names the callers use.
 */
public class Color2 {
    public static final long Black = ColorKt.Color(0xFF000000L);
    public static final long black = Black, BLACK = Black, b = Black, value = Black, DEFAULT = Black, DEFAULT_COLOR = Black,
            DefaultColor = Black, defaultColor = Black, DefaultFill = Black, defaultFill = Black, DEFAULT_FILL = Black,
            FILL_COLOR = Black, foreground = Black;
    public static final long DarkGray = ColorKt.Color(0xFF444444L);
    public static final long DEFAULT_DARK = DarkGray;
    public static final long Gray = ColorKt.Color(0xFF888888L);
    public static final long lineColor = Gray, STROKE = Gray, OUTLINE = Gray, border = Gray, baseColor = Gray;
    public static final long LightGray = ColorKt.Color(0xFFCCCCCCL);
    public static final long FILL = LightGray;
    public static final long White = ColorKt.Color(0xFFFFFFFFL);
    public static final long white = White, WHITE = White, d = White, background = White;
    public static final long Red = ColorKt.Color(0xFFFF0000L);
    public static final long RED = Red;
    public static final long Blue = ColorKt.Color(0xFF0000FFL);
    public static final long Accent = Blue, accent = Blue, primaryColor = Blue, HIGHLIGHT = Blue;
    public static final long Cyan = ColorKt.Color(0xFF00FFFFL);
    public static final long Base = Cyan, secondaryColor = Cyan;
    public static final long Transparent = ColorKt.Color(0x00000000L);
    public static final long transparent = Transparent, TRANSPARENT = Transparent;
    public static final long Unspecified = 16L;
    public static final long unspecified = Unspecified, UNSPECIFIED = Unspecified;
    public static final int hashSeed = 0, seed = 0, SEED = 0, STABILITY = 0, k = 0;
    public static final Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
    public static final Shape RECTANGLE_SHAPE = rectangle, RECTANGLE = rectangle;

    protected Color2() {
    }

    public static androidx.compose.ui.graphics.Color box(long color) {
        return (androidx.compose.ui.graphics.Color) ColorBridge.box(color);
    }

    public static long unbox(Object color) {
        return ColorBridge.unbox(color);
    }

    public static long d(long argb) {
        return ColorKt.Color(argb);
    }

    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }

    public static long fromArgb(int argb) {
        return ColorKt.Color(argb);
    }

    public static long fromLong(long argb) {
        return ColorKt.Color(argb);
    }

    public static long ofLong(long argb) {
        return ColorKt.Color(argb);
    }

    public static long of(long argb) {
        return ColorKt.Color(argb);
    }

    public static long of(int argb) {
        return ColorKt.Color(argb);
    }

    public static long fromInt(int argb) {
        return ColorKt.Color(argb);
    }

    public static long toPacked(int argb) {
        return ColorKt.Color(argb);
    }

    public static long toPacked(long argb) {
        return ColorKt.Color(argb);
    }

    public static long withAlpha(float alpha, long color) {
        return GraphicsBridge.copyAlpha(color, alpha);
    }

    public static long copyAlpha(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    public static long copyWithAlpha(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    public static long copy(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    public static long c(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    public static long alpha(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    public static float alpha(long color) {
        return GraphicsBridge.alpha(color);
    }

    public static float e(long color) {
        return GraphicsBridge.alpha(color);
    }

    public static float red(long color) {
        return GraphicsBridge.red(color);
    }

    public static float green(long color) {
        return GraphicsBridge.green(color);
    }

    public static float blue(long color) {
        return GraphicsBridge.blue(color);
    }

    public static float luminance(long color) {
        return GraphicsBridge.luminance(color);
    }

    public static String toHexString(long color) {
        return GraphicsBridge.text(color);
    }

    public static String describe(long color) {
        return GraphicsBridge.text(color);
    }

    public static boolean d(long a, long b) {
        return a == b;
    }

    public static boolean same(long a, long b) {
        return a == b;
    }

    public static boolean sameColor(long a, long b) {
        return a == b;
    }

    public static boolean valuesEqual(long a, long b) {
        return a == b;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static boolean equalsValue(long a, long b) {
        return a == b;
    }

    public static boolean equalsPacked(long a, long b) {
        return a == b;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean colorEquals(long a, long b) {
        return a == b;
    }

    /** Color(red, green, blue, alpha); a set bit 3 in mask leaves alpha at 1. */
    public static long rgb(float red, float green, float blue, float alpha, int mask) {
        return GraphicsBridge.color(red, green, blue, alpha, mask);
    }

    public static long pack(float x, float y, float z, float alpha, ColorSpace space) {
        return ColorBridge.color(x, y, z, alpha, space);
    }

    public static long convert(long color, ColorSpace space) {
        return ColorBridge.convert(color, space);
    }

    public static long pivotFromScale(float pivotX, float pivotY) {
        return androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(pivotX, pivotY);
    }

    public static long packOrigin(float pivotX, float pivotY) {
        return pivotFromScale(pivotX, pivotY);
    }

    public static long offsetOf(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static Brush linearGradient(long start, long end, java.util.List colors, java.util.List stops) {
        return ColorBridge.linearGradient(start, end, colors, stops);
    }

    public static void drawOutline(DrawScope scope, Outline outline, Object paint) {
        ColorBridge.drawOutline(scope, outline, paint);
    }

    public static Modifier withLayer(Modifier modifier, Function1 block) {
        return ColorBridge.graphicsLayer(modifier, block);
    }

    public static Modifier graphicsLayer(Modifier modifier, float scaleX, float scaleY, float alpha, float rotationZ, Shape shape,
            int mask) {
        return GraphicsBridge.graphicsLayer(modifier, scaleX, scaleY, alpha, rotationZ, shape, mask);
    }
}
