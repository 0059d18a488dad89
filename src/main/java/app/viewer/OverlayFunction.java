/*
 * One Function1 doing one of two jobs, chosen by kind, which is fixed by the constructor used.
 * Kind 0 yields a packed vertical offset for an offset receiver, and kind 1 draws a text body's
 * shape behind content. Each branch casts the three Object fields back to different types, so they
 * must match the constructor that set kind.
 */
package app.viewer;

import document.render.ColorPalette2;
import document.render.ShapeRenderer2;
import pptx.PptxElementSource;
import pptx.TextBody;
import progress.StringResources;

import java.util.Map;

public final class OverlayFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;
    public final Object source;
    public final float scaleFactor;
    public final Object extra;

    public OverlayFunction(ToggleState toggleState, ScrollAnimator scrollAnimator, float scaleFactor, androidx.compose.runtime.MutableFloatState extraState) {
        this.kind = 0;
        this.target = toggleState;
        this.source = scrollAnimator;
        this.scaleFactor = scaleFactor;
        this.extra = extraState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ToggleState toggleState = (ToggleState) this.target;
                ScrollAnimator scrollAnimator = (ScrollAnimator) this.source;
                androidx.compose.runtime.MutableFloatState extraState = (androidx.compose.runtime.MutableFloatState) this.extra;
                le.k_2.g((s3.c_2) obj, "$this$offset");
                // x stays 0, y is the rounded vertical offset
                long packed = (long) 0 << 32 | StringResources.roundToInt((toggleState.isEnabled() ? extraState.getFloatValue() : scrollAnimator.getMaxScrollOffset()) * this.scaleFactor) & 0xffffffffL;
                return new s3.j_2(packed);
            default:
                PptxElementSource element = (PptxElementSource) this.target;
                ColorPalette2 palette = (ColorPalette2) this.source;
                Map map = (Map) this.extra;
                e2.d_2 drawScope = (e2.d_2) obj;
                le.k_2.g(drawScope, "$this$drawBehind");
                ShapeRenderer2.drawShape(drawScope, ((TextBody) element).shape, palette, map, this.scaleFactor, null);
                return ud.o_2.a;
        }
    }

    public OverlayFunction(PptxElementSource element, ColorPalette2 palette, Map map, float scaleFactor) {
        this.kind = 1;
        this.target = element;
        this.source = palette;
        this.extra = map;
        this.scaleFactor = scaleFactor;
    }
}
