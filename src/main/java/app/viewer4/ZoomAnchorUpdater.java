/*
 * Moves a MarkupLabel to follow a pointer during a drag, keeping the position relative to the
 * viewport. A shared flag object records whether the drag has started. The first time the pointer
 * gets past the distance limit measured from the anchor change, the flag is set and onScrollLimit
 * runs; later calls on the same flag skip that test. Each call then looks up the entry at
 * pageIndex in pageRects. If it is a MarkupLabel, the pointer position is combined with
 * pivotOffset and normalized against the viewport. Each coordinate is limited to 0..1, and the
 * label is written back through layoutHolder.
 */
package app.viewer4;

import java.util.List;

public final class ZoomAnchorUpdater implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.MutableState viewportState;
    /**
     * Field h persists across calls. Once it is true, the slop test and onScrollLimit are not run
     * again for this flag.
     */
    public final ae.s_2 scrollFlag;
    public final androidx.compose.ui.input.pointer.PointerInputChange anchor;
    public final p2.o0_2 layoutEditor;
    public final kotlin.jvm.functions.Function0 onScrollLimit;
    public final androidx.compose.runtime.MutableState pageRects;
    public final Integer pageIndex;
    public final long pivotOffset;
    public final kotlin.jvm.functions.Function2 layoutHolder;

    public ZoomAnchorUpdater(androidx.compose.runtime.MutableState viewportState, ae.s_2 scrollFlag, androidx.compose.ui.input.pointer.PointerInputChange anchor, p2.o0_2 layoutEditor,
            kotlin.jvm.functions.Function0 onScrollLimit, androidx.compose.runtime.MutableState pageRects, Integer pageIndex, long pivotOffset, kotlin.jvm.functions.Function2 layoutHolder) {
        this.viewportState = viewportState;
        this.scrollFlag = scrollFlag;
        this.anchor = anchor;
        this.layoutEditor = layoutEditor;
        this.onScrollLimit = onScrollLimit;
        this.pageRects = pageRects;
        this.pageIndex = pageIndex;
        this.pivotOffset = pivotOffset;
        this.layoutHolder = layoutHolder;
    }

    @Override
    public final Object invoke(Object arg) {
        androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) arg;
        androidx.compose.ui.geometry.Rect viewport = (androidx.compose.ui.geometry.Rect) viewportState.getValue();
        // A missing viewport or one with zero or negative width makes the call do nothing, which
        // also avoids normalizing against a zero width.
        if (viewport != null && !(viewport.getRight() - viewport.getLeft() <= 0.0F)) {
            ae.s_2 scrollFlag = this.scrollFlag;
            // Nothing moves until the pointer has travelled past the touch slop once
            if (!scrollFlag.h) {
                if (b2.b_2.e(b2.b_2.g(compose.ui.input.ChangeBridge.position(change), compose.ui.input.ChangeBridge.position(anchor))) <= layoutEditor.d().f()) {
                    // Returns without consuming the change, so other handlers still receive it
                    // while the drag has not started.
                    return kd.o_2.a;
                }
                scrollFlag.h = true;
                onScrollLimit.invoke();
            }
            List rects = (List) pageRects.getValue();
            Integer pageIndex = this.pageIndex;
            Object item = ld.o_2.c1(pageIndex, rects);
            // Any other entry type, or no entry, leaves the list untouched and the change
            // unconsumed.
            MarkupLabel label = item instanceof MarkupLabel ? (MarkupLabel) item : null;
            if (label != null) {
                long point = ImageUtils.normalizePoint(b2.b_2.g(compose.ui.input.ChangeBridge.position(change), pivotOffset), viewport);
                float x = w7.u_2.z(Float.intBitsToFloat((int) (point >> 32)), 0.0F, 1.0F);
                float y = w7.u_2.z(Float.intBitsToFloat((int) (point & 0xffffffffL)), 0.0F, 1.0F);
                // x goes into the high 32 bits and y into the low 32 bits, the same packing the
                // point was read from. Mask 29 (binary 11101) clears only the bit for the second
                // argument, so only the position replaces the label's value.
                MarkupLabel moved = MarkupLabel.copy$default(label, null,
                        (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, 0, 0.0F,
                        false, 29);
                layoutHolder.invoke(pageIndex, moved);
                // Consuming the change after the write-back marks this move as handled.
                change.consume();
            }
        }
        return kd.o_2.a;
    }
}
