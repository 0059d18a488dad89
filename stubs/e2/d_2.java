package e2;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

/**
 * DrawScope drawing calls under a shrunk name: circle, line, path, rectangle and image. Colours, offsets and sizes
 * are packed longs; a set bit in mask marks an argument as left out.
 */
public final class d_2 {
    private d_2() {
    }

    public static void J0(DrawScope scope, long color, float radius, long center, DrawStyle style, int mask) {
        DrawBridge.circle(scope, color, radius, center, style, mask);
    }

    public static void J0(DrawScope scope, Brush brush, float radius, long center, DrawStyle style, int mask) {
        DrawBridge.circle(scope, brush, radius, center, style, mask);
    }

    public static void c0(DrawScope scope, long color, long start, long end, float strokeWidth, int cap,
            PathEffect pathEffect, int mask) {
        DrawBridge.line(scope, color, start, end, strokeWidth, cap, pathEffect, mask);
    }

    public static void d0(DrawScope scope, long color, long start, long end, float strokeWidth, int cap,
            PathEffect pathEffect, int mask) {
        DrawBridge.line(scope, color, start, end, strokeWidth, cap, pathEffect, mask);
    }

    public static void q(DrawScope scope, Path path, long color, DrawStyle style, int mask) {
        DrawBridge.path(scope, path, color, style, mask);
    }

    public static void o0(DrawScope scope, long color, long topLeft, long size, float alpha, DrawStyle style, int mask) {
        DrawBridge.rect(scope, color, topLeft, size, alpha, style, mask);
    }

    public static void q0(DrawScope scope, Brush brush, long topLeft, long size, float alpha, DrawStyle style, int mask) {
        DrawBridge.rect(scope, brush, topLeft, size, alpha, style, mask);
    }

    /**
     * filterQuality is dropped here, so the image always draws with Compose's default filter
     * quality rather than the one passed.
     */
    public static void O0(DrawScope scope, ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize,
            float alpha, ColorFilter colorFilter, int filterQuality, int mask) {
        DrawBridge.image(scope, image, srcOffset, srcSize, dstOffset, dstSize, alpha, colorFilter, mask);
    }
}
