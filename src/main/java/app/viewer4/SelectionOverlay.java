/*
 * Draw callback for a Compose Canvas that outlines form widgets. It strokes a dashed rounded
 * rectangle around each widget except the one whose field object number equals activeObjectNumber;
 * when activeObjectNumber is null, no widget is skipped. Each widget's rectangle is mapped to
 * canvas pixels through FormFieldMessages, using the canvas size and the stored width and height.
 * Widgets that have a block message get a different colour and a 1.5 stroke instead of 2.
 */
package app.viewer4;

import app.document3.FormField2;
import app.document3.Rect2;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import drawing.StrokeStyle;
import kotlin.jvm.functions.Function1;
import graphics.Color2;
import graphics.DashEffectFactory;
import graphics.PathEffect;
import lang.Unit;
import app.util.Intrinsics;

import java.util.List;

/**
 * Draws a dashed rounded outline around every form widget on the canvas, skipping the widget
 * whose object number matches the active one.
 */
public final class SelectionOverlay implements Function1 {
    public final float canvasWidth;
    public final float canvasHeight;
    public final List<PdfFormWidget> widgets;
    public final Integer activeObjectNumber;

    public SelectionOverlay(float canvasWidth, float canvasHeight, List<PdfFormWidget> widgets, Integer activeObjectNumber) {
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.widgets = widgets;
        this.activeObjectNumber = activeObjectNumber;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope Canvas = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        float canvasWidth = this.canvasWidth;
        float canvasHeight = this.canvasHeight;
        // A stored width or height of zero or less draws nothing at all, before the canvas size is
        // even read.
        if (canvasWidth <= 0.0f || canvasHeight <= 0.0f) {
            return Unit.INSTANCE;
        }
        // DrawScope size comes as one long, with the width float in the high 32 bits and the
        // height float in the low 32 bits, which the mask keeps.
        float w = Float.intBitsToFloat((int) (e2.DensityBridge.size(Canvas) >> 32));
        float h = Float.intBitsToFloat((int) (e2.DensityBridge.size(Canvas) & 4294967295L));
        // A single dash effect of 8 on and 7 off is built once and shared by every outline drawn
        // in this pass.
        PathEffect dash12 = DashEffectFactory.create(new float[]{8.0f, 7.0f});
        for (PdfFormWidget item : this.widgets) {
            FormField2 field = item.field;
            Rect2 rect = item.rect;
            int objectNumber = field.objectNumber;
            Integer num = this.activeObjectNumber;
            if (num == null || objectNumber != num.intValue()) {
                float left = FormFieldMessages.toPageX(rect.getMinX(), w, canvasWidth);
                // The y bounds are taken the other way round from x: top maps the rectangle's
                // maximum y and bottom maps its minimum y.
                float top = FormFieldMessages.toPageY(rect.getMaxY(), h, canvasHeight);
                float right = FormFieldMessages.toPageX(rect.getMaxX(), w, canvasWidth);
                float bottom = FormFieldMessages.toPageY(rect.getMinY(), h, canvasHeight);
                long color = Color2.fromArgb(item.getBlockMessage() != null ? 2156957840L : 4280191205L);
                // The outline extends 3 units beyond the field on every side.
                float margin = 3.0f;
                float outlineLeft = left - margin;
                float outlineTop = top - margin;
                // Adding 6, twice the margin, keeps the outline even on both sides; for example, a
                // field from 10 to 50 gives outlineLeft 7 and width 46, so the outline ends at 53.
                float width = right - left + 6.0f;
                float height = bottom - top + 6.0f;
                float corner = 4.0f;
                float strokeWidth = item.getBlockMessage() != null ? 1.5f : 2.0f;
                // Offset, size and corner radius are each packed as two floats in one long.
                long leftBits = ((long) Float.floatToRawIntBits(outlineLeft)) << 32;
                long topBits = Float.floatToRawIntBits(outlineTop) & 4294967295L;
                long topLeft = topBits | leftBits;
                long widthBits = ((long) Float.floatToRawIntBits(width)) << 32;
                long heightBits = Float.floatToRawIntBits(height) & 4294967295L;
                // Both halves of the corner long hold 4, so the x and y corner radii are equal;
                // the stroke style carries the chosen width and the shared dash effect.
                DrawScope.drawRoundRect(Canvas, color, topLeft, widthBits | heightBits, ((long) Float.floatToRawIntBits(corner)) << 32 | (Float.floatToRawIntBits(corner) & 4294967295L), new StrokeStyle(strokeWidth, 0.0f, 0, 0, dash12, 14), 224);
            }
        }
        return Unit.INSTANCE;
    }
}
