/*
 * Draws one stroke onto a canvas when invoked. The stored points, fractions of the bitmap, are
 * multiplied by its width and height to get pixels. A single point becomes a filled circle, and
 * any other count becomes a path drawn with the stroke paint. Colour and width are fixed at
 * construction, and the width is a fraction of the bitmap width.
 */
package paint;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.async.CompoundFile;
import app.viewer.CanvasPainter;
import app.zip.ColumnNames;
import aa.ShapeClipper;
import constants.CollectionUtils2;
import kotlin.jvm.functions.Function2;
import le.k_2;
import ud.o_2;

import java.util.ArrayList;
import java.util.List;

public final class StrokeRenderer implements kotlin.jvm.functions.Function2 {
    public final ShapeClipper this$0;
    public final Object $bitmap;
    public final ArrayList $scaled;
    public final int $colorArgb;
    public final float $width;

    public StrokeRenderer(ShapeClipper shapeClipper, Bitmap bitmap, ArrayList points, int colorArgb, float width) {
        this.this$0 = shapeClipper;
        this.$bitmap = bitmap;
        this.$scaled = points;
        this.$colorArgb = colorArgb;
        this.$width = width;
    }

    @Override
    public final Object invoke(Object ignored, Object targetArg) {
        CanvasPainter canvasPainter = (CanvasPainter) targetArg;
        k_2.g(canvasPainter, "target");
        Bitmap bitmap = (Bitmap) this.$bitmap;
        k_2.g(bitmap, "bitmap");
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();
        List<PaintPoint> points = this.$scaled;
        ArrayList scaledPoints = new ArrayList(CollectionUtils2.sizeOrDefault(points, 10));
        for (PaintPoint it : points) {
            // On a 200 by 100 bitmap the point (0.5, 0.25) becomes (100, 25).
            scaledPoints.add(new PaintPoint(it.x * bitmapWidth, it.y * bitmapHeight));
        }
        int colorArgb = this.$colorArgb;
        // a fully transparent colour clears instead of painting
        boolean isCleared = (colorArgb >>> 24) == 0;
        if (scaledPoints.size() == 1) {
            PaintPoint paintPoint = (PaintPoint) scaledPoints.get(0);
            k_2.g(paintPoint, "center");
            Canvas canvas = canvasPainter.canvas;
            float cx = paintPoint.x;
            float cy = paintPoint.y;
            // Width is scaled by bitmap width only and halved for a radius, so 0.02 on a 200-pixel
            // bitmap gives radius 2.
            float radius = this.$width * bitmapWidth / 2.0f;
            Paint paint = canvasPainter.fillPaint;
            CanvasPainter.applyColor(paint, colorArgb, isCleared);
            canvas.drawCircle(cx, cy, radius, paint);
        } else {
            // An empty point list also lands here, handing addPoints no points.
            CompoundFile joined = new CompoundFile(6);
            ColumnNames.addPoints(scaledPoints, joined);
            Paint paint2 = canvasPainter.strokePaint;
            CanvasPainter.applyColor(paint2, colorArgb, isCleared);
            // Same scaling as the circle without halving: 0.02 on 200 pixels gives a 4-pixel line.
            paint2.setStrokeWidth(this.$width * bitmapWidth);
            canvasPainter.canvas.drawPath((Path) joined.target, paint2);
        }
        return o_2.a;
    }
}
