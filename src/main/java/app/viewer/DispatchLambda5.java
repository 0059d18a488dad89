/*
 * Packs five unrelated one-argument callbacks into one class, choosing the behaviour from kind,
 * which the constructors fix. The meaning of payload and scale depends on that choice. Case 0
 * hands a Bitmap to BitmapUtils.rotateAndCrop with a Rect payload, case 1 looks a key up in a Map
 * payload, and case 2 places a Placeable payload. Case 3 sets up a graphics layer from an
 * XlsxDrawingFrame payload. Any other kind draws the content, then paints gradient strips over its
 * left and right edges depending on a ScrollState payload.
 */
package app.viewer;

import android.graphics.Bitmap;
import document.render.XlsxDrawingFrame;
import java.util.List;
import java.util.Map;

public final class DispatchLambda5 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final float scale;
    public final Object payload;

    /**
     * kind 4 has no case of its own, so it takes the default edge-fade branch with a androidx.compose.foundation.ScrollState
     * payload.
     */
    public DispatchLambda5(final float scale, final androidx.compose.foundation.ScrollState payload) {
        this.kind = 4;
        this.scale = scale;
        this.payload = payload;
    }

    /**
     * select values 0 to 3 pick their own case. Any other value takes the default branch, which
     * needs a androidx.compose.foundation.ScrollState payload.
     */
    public DispatchLambda5(final Object payload, final float scale, final int select) {
        this.kind = select;
        this.payload = payload;
        this.scale = scale;
    }

    @Override
    public final Object invoke(final Object o) {

        switch (this.kind) {
            default: {
                final androidx.compose.foundation.ScrollState state = (androidx.compose.foundation.ScrollState) this.payload;
                final v2.l0_2 drawContentScope = (v2.l0_2) o;
                le.k_2.g(drawContentScope, "$this$drawWithContent");
                drawContentScope.a();

                // The strip width is the value k0 gives for scale, capped at a third of the draw
                // width. For a width of 300 and a k0 result of 120 the strip is 100, while a
                // result of 40 stays 40.
                final float px = drawContentScope.k0(scale);
                final float drawScopeWidth = Float.intBitsToFloat((int)(drawContentScope.g.g() >> 32)) / 3.0F;
                float fadeWidth = px;
                if (px > drawScopeWidth) {
                    fadeWidth = drawScopeWidth;
                }

                // Both gradients use the same pair of colors in opposite order: one spans the
                // right strip from width minus fadeWidth to width, the other the left strip from 0
                // to fadeWidth. Each is drawn only when its ScrollState check is true, so zero,
                // one or both strips appear.
                if (state.d()) {
                    final c2.v_2[] forwardColors = new c2.v_2[2];
                    forwardColors[0] = new c2.v_2(c2.v_2.b);
                    forwardColors[1] = new c2.v_2(c2.v_2.i);
                    final List brush = o7.s_2.x(forwardColors);
                    e2.d_2.G(drawContentScope, androidx.lifecycle.u0_2.m(brush, Float.intBitsToFloat((int)(drawContentScope.g.g() >> 32)) - fadeWidth, Float.intBitsToFloat((int)(drawContentScope.g.g() >> 32))), 0L, 0L, 0.0F, null, 62);
                }

                if (state.b()) {
                    final c2.v_2[] backwardColors = new c2.v_2[2];
                    backwardColors[0] = new c2.v_2(c2.v_2.i);
                    backwardColors[1] = new c2.v_2(c2.v_2.b);
                    final List brush2 = o7.s_2.x(backwardColors);
                    e2.d_2.G(drawContentScope, androidx.lifecycle.u0_2.m(brush2, 0.0F, fadeWidth), 0L, 0L, 0.0F, null, 62);
                }

                return ud.o_2.a;
            }
            case 3: {
                final c2.q0_2 graphicsLayerScope = (c2.q0_2) o;
                le.k_2.g(graphicsLayerScope, "$this$graphicsLayer");
                // The value passed is the frame height divided by scale, e.g. 200 / 2 gives 100.
                // Float division by a zero scale yields infinity or NaN rather than throwing.
                graphicsLayerScope.j(((XlsxDrawingFrame) payload).height / scale);
                graphicsLayerScope.n(c2.e0_2.j(0.0F, 0.0F));
                return ud.o_2.a;
            }
            case 2: {
                final androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) o;
                le.k_2.g(placementScope, "$this$layout");
                t2.m1_2.n(placementScope, (androidx.compose.ui.layout.Placeable) payload, 0, 0, new LayerTransform(scale, 1), 4);
                return ud.o_2.a;
            }
            case 1: {
                final Integer key = (Integer) o;
                // The discarded intValue call throws NullPointerException for a null key. A
                // missing key and a null entry both fall back to scale, so with map {3 -> 1.5} key
                // 3 gives 1.5 and key 4 gives scale.
                key.intValue();
                final Map values = (Map) payload;
                final Float value = (Float) values.get(key);
                return value != null ? value.floatValue() : scale;
            }
            case 0: {
                final Bitmap bitmap = (Bitmap) o;
                le.k_2.g(bitmap, "it");
                return BitmapUtils.rotateAndCrop(bitmap, (androidx.compose.ui.geometry.Rect) payload, scale);
            }
        }
    }
}
