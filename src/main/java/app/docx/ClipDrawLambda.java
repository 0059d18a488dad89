/*
 * Draws a node's content and, when clipping is on, limits it to the scaled width by height area
 * shifted back by the box's scaled offset, restoring the draw state afterward.
 */
package app.docx;

import app.ripple.StringUtils;

public final class ClipDrawLambda implements kotlin.jvm.functions.Function1 {
    public final DrawnBox bounds;
    public final float scale;
    public final boolean clip;
    public final long width;
    public final long height;

    public ClipDrawLambda(DrawnBox drawnBox, float f, boolean z, long j, long j2) {
        this.bounds = drawnBox;
        this.scale = f;
        this.clip = z;
        this.width = j;
        this.height = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.ContentDrawScope drawWithContent = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
        ae.l_2.g(drawWithContent, "$this$drawWithContent");
        DrawnBox drawnBox = this.bounds;
        float f = drawnBox.x * this.scale;
        float f2 = drawnBox.y * this.scale;
        if (this.clip) {
            // Left and top are the negated offsets, so the area begins where unshifted content
            // would: x 10, scale 2 and width 100 give left -20 and right 180.
            float f3 = -f;
            float f4 = -f2;
            float right = this.width * this.scale - f;
            float bottom = this.height * this.scale - f2;
            androidx.compose.runtime.Applier drawContext = drawWithContent.s0();
            long previousSize = drawContext.n();
            drawContext.k().f();
            try {
                ((androidx.lifecycle.b_2) drawContext.i).o(f3, f4, right, bottom, 1);
                drawWithContent.drawContent();
            } finally {
                // Restoring in finally means a throwing drawContent cannot leave the clip in place
                // for later drawing.
                StringUtils.restoreTransform(drawContext, previousSize);
            }
        } else {
            drawWithContent.drawContent();
        }
        return kd.o_2.a;
    }
}
