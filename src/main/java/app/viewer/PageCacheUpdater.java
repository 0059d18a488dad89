/*
 * Drags a label on the committed page as the pointer moves. Before the first dispatch, moves
 * within touch slop of the position held in viewport are ignored. Past the slop, the shared
 * didDispatch flag is set and resumeOtherWork runs. Each later change then sets the label's offset
 * to the pointer position minus resolution, normalized against contentBounds and clamped to 0..1
 * on each axis. The result goes to updateElement and the change is consumed.
 */
package app.viewer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import collections.CollectionUtils;
import common.UnitValue;
import androidx.compose.ui.geometry.Rect;
import geometry.RawOffset;
import input.PointerChange;
import input.PointerScope;
import paint.PaintLabel;
import lang.BooleanHolder;
import androidx.compose.runtime.MutableState;
import app.navigation.MathUtils;

public final class PageCacheUpdater implements Function1 {
    public final MutableState contentBounds;
    /**
     * Shared holder that persists across calls, so the slop check only runs until the first move
     * that exceeds it.
     */
    public final BooleanHolder didDispatch;
    public final PointerChange viewport;
    public final PointerScope pointerNode;
    public final Function0 resumeOtherWork;
    public final MutableState committedResolvedPages;
    public final Integer committedPageIndex;
    public final long resolution;
    public final Function2 updateElement;

    public PageCacheUpdater(MutableState contentBounds, BooleanHolder didDispatch, PointerChange viewport,
            PointerScope pointerNode, Function0 resumeOtherWork, MutableState committedResolvedPages,
            Integer committedPageIndex, long resolution, Function2 updateElement) {
        this.contentBounds = contentBounds;
        this.didDispatch = didDispatch;
        this.viewport = viewport;
        this.pointerNode = pointerNode;
        this.resumeOtherWork = resumeOtherWork;
        this.committedResolvedPages = committedResolvedPages;
        this.committedPageIndex = committedPageIndex;
        this.resolution = resolution;
        this.updateElement = updateElement;
    }

    @Override
    public final Object invoke(Object o1) {
        PointerChange change = (PointerChange) o1;
        androidx.compose.ui.geometry.Rect value = (androidx.compose.ui.geometry.Rect) contentBounds.getValue();
        // Null bounds, or bounds whose width is zero or negative, make the change a no-op.
        if (value != null && !(value.getRight() - value.getLeft() <= 0.0F)) {
            BooleanHolder didDispatch = this.didDispatch;
            if (!didDispatch.value) {
                // Ignore movement until it exceeds the touch slop
                if (RawOffset.distance(RawOffset.minus(change.position, viewport.position)) <= pointerNode
                        .viewConfiguration().touchSlop()) {
                    return UnitValue.INSTANCE;
                }
                // The flag is set before resumeOtherWork, so that callback runs once per holder,
                // not once per move.
                didDispatch.value = true;
                resumeOtherWork.invoke();
            }
            List value2 = (List) this.committedResolvedPages.getValue();
            Integer pageIndex = this.committedPageIndex;
            Object orNull = CollectionUtils.getOrNull(pageIndex, value2);
            // A missing entry or a non-PaintLabel leaves the change unconsumed.
            PaintLabel paintLabel = orNull instanceof PaintLabel ? (PaintLabel) orNull : null;
            if (paintLabel != null) {
                long normalized = ChartDialogs.normalizeOffset(RawOffset.minus(change.position, resolution), value);
                // The high 32 bits hold x and the low 32 bits hold y. For example, a normalized x
                // of 1.3 clamps to 1.0, keeping the label inside the bounds.
                float x = MathUtils.clamp(Float.intBitsToFloat((int) (normalized >> 32)), 0.0F, 1.0F);
                float y = MathUtils.clamp(Float.intBitsToFloat((int) (normalized & 0xffffffffL)), 0.0F, 1.0F);
                // Repacks the clamped x and y in the same high/low layout.
                long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                PaintLabel updatedLabel = PaintLabel.copyWithDefaults(paintLabel, null, new RawOffset(packed), 0, 0.0F,
                        false, 29);
                updateElement.invoke(pageIndex, updatedLabel);
                // Consumed only after a successful update, so unhandled moves stay available to
                // other handlers.
                change.consume();
            }
        }
        return UnitValue.INSTANCE;
    }
}
