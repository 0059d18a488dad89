/*
 * A draw-with-content callback that scales a PptxDrawnBox's position. When clip is set, it passes
 * a bounding rectangle to the draw context around drawing the content; otherwise it just draws the
 * content.
 */
package document.render;

import app.coroutine.jobs.HashUtil;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public final class ScaledClipDrawer implements Function1 {
    public final PptxDrawnBox box;
    public final float scale;
    public final boolean clip;
    public final long clipWidth;
    public final long clipHeight;

    public ScaledClipDrawer(PptxDrawnBox box, float scale, boolean clip, long clipWidth, long clipHeight) {
        this.box = box;
        this.scale = scale;
        this.clip = clip;
        this.clipWidth = clipWidth;
        this.clipHeight = clipHeight;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.ContentDrawScope ContentDrawScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
        Intrinsics.checkNotNullParameter(ContentDrawScope, "$this$drawWithContent");
        float x = this.box.x * this.scale;
        float y = this.box.y * this.scale;
        if (this.clip) {
            float f = -x;
            float f_1 = -y;
            // Bounds are shifted back by the scaled offset: box x 10, scale 2 and clipWidth 100
            // give left -20 and right 180.
            float f_2 = (this.clipWidth * this.scale) - x;
            float bounds = (this.clipHeight * this.scale) - y;
            androidx.compose.runtime.Applier context = ContentDrawScope.drawContext();
            // The value saved before the change is handed to HashUtil.restoreAfterDraw in finally,
            // so the context is restored even when drawContent throws.
            long released = context.r();
            context.l().f();
            try {
                ((androidx.lifecycle.b_2) context.h).m(f, f_1, f_2, bounds, 1);
                ContentDrawScope.drawContent();

            } finally {
                HashUtil.restoreAfterDraw(context, released);
            }
        } else {
            ContentDrawScope.drawContent();

        }
        return Unit.INSTANCE;
    }
}
