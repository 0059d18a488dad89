package app.viewer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

public final class CanvasPainter {
    public final Canvas canvas;
    public final Paint strokePaint;
    public final Paint fillPaint;
    public final Paint textPaint;

    /**
     * All three paints are anti-aliased. Strokes use round joins and caps, and text is
     * left-aligned.
     */
    public CanvasPainter(Canvas canvas) {
        this.canvas = canvas;
        Paint strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint = strokePaint;
        Paint fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint = fillPaint;
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.LEFT);
        this.textPaint = textPaint;
    }

    /**
     * With clear set, the paint uses opaque black (-16777216 is 0xFF000000) with PorterDuff CLEAR,
     * which erases pixels, and color is ignored. Passing false removes any earlier CLEAR xfermode.
     */
    public static void setPaintColor(Paint paint, int color, boolean clear) {
        paint.setColor(clear ? -16777216 : color);
        paint.setXfermode(clear ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
    }

    /**
     * A null strokeWidth means fill, otherwise stroke. The shared paints have their color,
     * xfermode and width overwritten on every call.
     */
    public final void drawShape(float left, float top, float right, float bottom, int color, Float strokeWidth, boolean oval) {
        Paint paint;
        if (strokeWidth == null) {
            paint = this.fillPaint;
            setPaintColor(paint, color, false);
        } else {
            paint = this.strokePaint;
            setPaintColor(paint, color, false);
            paint.setStrokeWidth(strokeWidth);
        }
        Canvas canvas = this.canvas;
        if (oval) {
            canvas.drawOval(new RectF(left, top, right, bottom), paint);
            return;
        }
        canvas.drawRect(left, top, right, bottom, paint);
    }
}
