/*
 * Turns pointer input over an image into edits of shared Compose state. invoke first checks that
 * the image rectangle exists, that input is enabled and that the rectangle has positive width and
 * height. Only then does it hand a DrawPointerGesture, built from every field, to u.g3_2.g.
 * applyPoint and normalizePoint are the static helpers: they map a packed pointer position into
 * the rectangle, then update one of the state holders chosen by pipeline and shader. All state
 * lives in the MutableState objects passed in, so the handler keeps nothing of its own between
 * events.
 */
package app.viewer4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.runtime.MutableState;
import app.document3.FilterSpec;
import app.document3.ImageSourceSpec;
import app.document3.UnitPoint;
import core.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.geometry.Rect;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputScope;

import java.util.ArrayList;
import java.util.List;

public final class DrawPointerHandler implements PointerInputEventHandler {
    public final Rect imageRect;
    public final boolean enabled;
    public final float scale;
    public final RenderPipeline mode;
    public final Function2 onDrag;
    public final ImageSourceSpec imageSource;
    public final Function0 onEnd;
    public final ShaderSpec shader;
    public final FilterSpec filter;
    /**
     * Holds an index into the list in cornersState; only values of zero or more lead applyPoint to
     * replace a corner.
     */
    public final MutableState selectedCornerState;
    public final MutableState cornersState;
    public final MutableState centerState;
    public final MutableState radiusState;
    public final MutableState pointsState;
    public final MutableState limitReachedState;

    public DrawPointerHandler(Rect imageRect, boolean enabled, float scale, RenderPipeline mode, Function2 onDrag, ImageSourceSpec imageSource, Function0 onEnd, ShaderSpec shader, FilterSpec filter, MutableState selectedCornerState, MutableState cornersState, MutableState centerState, MutableState radiusState, MutableState pointsState, MutableState limitReachedState) {
        this.imageRect = imageRect;
        this.enabled = enabled;
        this.scale = scale;
        this.mode = mode;
        this.onDrag = onDrag;
        this.imageSource = imageSource;
        this.onEnd = onEnd;
        this.shader = shader;
        this.filter = filter;
        this.selectedCornerState = selectedCornerState;
        this.cornersState = cornersState;
        this.centerState = centerState;
        this.radiusState = radiusState;
        this.pointsState = pointsState;
        this.limitReachedState = limitReachedState;
    }

    /**
     * Acts on exactly one target, in priority order. In Perspective mode with a selected corner,
     * it replaces that corner. In Selective mode with the Radial shader, it sets the radius. In
     * every other case, it appends to the point list. A position outside the rectangle changes
     * nothing.
     */
    public static final void applyPoint(RenderPipeline renderPipeline, ShaderSpec shaderSpec, Rect rect, MutableState selectedCornerState, MutableState cornersState, MutableState centerState, MutableState radiusState, MutableState pointsState, MutableState limitReachedState, long position) {
        UnitPoint point = normalizePoint(position, rect);
        float f = rect.getRight() - rect.getLeft();
        float f2 = rect.getBottom() - rect.getTop();
        if (point == null) {
            return;
        }
        if (renderPipeline == RenderPipeline.Perspective && ((Number) selectedCornerState.getValue()).intValue() >= 0) {
            // The list built from the current corners is modified at the selected index and stored
            // back as a whole new value of cornersState.
            ArrayList corners = ld.o_2.X1((List) cornersState.getValue());
            corners.set(((Number) selectedCornerState.getValue()).intValue(), point);
            cornersState.setValue(corners);
            return;
        }
        if (renderPipeline == RenderPipeline.Selective && shaderSpec == ShaderSpec.Radial) {
            UnitPoint center = (UnitPoint) centerState.getValue();
            // Without a center the radius cannot be measured, so the drag is dropped rather than
            // falling through to the point list.
            if (center != null) {
                double dx = point.x - center.x;
                double dy = point.y - center.y;
                // The distance is measured in pixels and divided by the shorter side. Example: a
                // 200x100 rectangle, center (0.5, 0.5), point (0.75, 0.5) gives dx*f = 50, dy*f2 =
                // 0, so hypot = 50 and 50 / 100 = 0.5. That value goes to w7.u_2.z with bounds
                // 0.001 and 0.3.
                radiusState.setValue(w7.u_2.z((float) (Math.hypot(dx * f, dy * f2) / Math.min(f, f2)), 0.001F, 0.3F));
                return;
            }
            return;
        }
        // Caps the list at 512 points. The append that reaches 512 succeeds; every later call only
        // sets the limit flag and leaves the list unchanged.
        if (((List) pointsState.getValue()).size() < 512) {
            pointsState.setValue(ld.o_2.B1((List) pointsState.getValue(), point));
        } else {
            limitReachedState.setValue(Boolean.TRUE);
        }
    }

    /**
     * The long packs x as float bits in its high 32 bits and y in its low 32 bits. Each coordinate
     * is rescaled so the rectangle spans 0 to 1. Example: left 100, right 300, x 150 gives (150 -
     * 100) / 200 = 0.25.
     */
    public static final UnitPoint normalizePoint(long j, Rect rect) {
        float x = Float.intBitsToFloat((int) (j >> 32));
        float left = rect.getLeft();
        float normalizedX = (x - left) / (rect.getRight() - left);
        float y = Float.intBitsToFloat((int) (j & 0xffffffffL));
        float top = rect.getTop();
        float normalizedY = (y - top) / (rect.getBottom() - top);
        // Both edges are inclusive. A zero-width or zero-height rectangle makes the division yield
        // NaN or Infinity, which fails these comparisons, so the result is null.
        if (0.0F <= normalizedX && normalizedX <= 1.0F && 0.0F <= normalizedY && normalizedY <= 1.0F) {
            return new UnitPoint(normalizedX, normalizedY);
        }
        return null;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        kotlin.Unit unit = Unit.a;
        Rect rect = this.imageRect;
        if (rect == null) {
            return unit;
        }
        // A disabled handler, or an empty or inverted rectangle, returns Unit.a without starting
        // any gesture.
        if (this.enabled && !(rect.getRight() - rect.getLeft() <= 0.0F) && !(rect.getBottom() - rect.getTop() <= 0.0F)) {
            Object outcome = u.g3_2.g(pointerInputScope, new DrawPointerGesture(this.scale, this.mode, this.onDrag, this.imageSource, this.onEnd, this.shader, this.filter, rect, this.selectedCornerState, this.cornersState, this.centerState, this.radiusState, this.pointsState, this.limitReachedState, null), continuation);
            // The suspension marker must be passed up unchanged so the coroutine can be resumed
            // later; any other outcome is replaced by Unit.a.
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return unit;
    }
}
