/*
 * Tap handler for the annotation layer that decides what a tap at the given offset means. It first
 * checks that the stored selection still points at a matching item, then maps that item's bounds
 * to page pixels through FormFieldMessages and tests its four corners for a resize grab, writing
 * the resulting MarkupResizeDrag or null to resultState. Next it sets the flags in
 * matchesSelection and showHint. Only when neither flag is set and no grab was found does the
 * current AnnotationTool decide whether the tap goes to selectedItems or to tapState and
 * anchorState.
 */
package app.viewer4;

import java.util.List;

public final class TapSelectionAction implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.ui.input.pointer.PointerInputScope layoutState;
    public final ae.s_2 matchesSelection;
    public final ae.s_2 showHint;
    public final boolean hintEnabled;
    public final androidx.compose.runtime.snapshots.SnapshotStateList selectedItems;
    public final androidx.compose.runtime.MutableState selectedIndex;
    public final androidx.compose.runtime.MutableState modeState;
    public final androidx.compose.runtime.MutableState tapState;
    public final androidx.compose.runtime.MutableState anchorState;
    public final androidx.compose.runtime.MutableState resultState;
    /**
     * A selection is valid only when minIndex <= index < items.size() and the PathPainter at that
     * index has a command count equal to itemGroup.
     */
    public final int minIndex;
    public final List items;
    public final int itemGroup;
    public final float scaleX;
    public final float scaleY;
    public final float tapRadius;

    public TapSelectionAction(androidx.compose.ui.input.pointer.PointerInputScope layoutState, ae.s_2 matchesSelection, ae.s_2 showHint, boolean hintEnabled, androidx.compose.runtime.snapshots.SnapshotStateList selectedItems, androidx.compose.runtime.MutableState selectedIndex, int minIndex, List items, int itemGroup, float scaleX, float scaleY, float tapRadius, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState modeState, androidx.compose.runtime.MutableState tapState, androidx.compose.runtime.MutableState anchorState) {
        this.layoutState = layoutState;
        this.matchesSelection = matchesSelection;
        this.showHint = showHint;
        this.hintEnabled = hintEnabled;
        this.selectedItems = selectedItems;
        this.selectedIndex = selectedIndex;
        this.minIndex = minIndex;
        this.items = items;
        this.itemGroup = itemGroup;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.tapRadius = tapRadius;
        this.resultState = resultState;
        this.modeState = modeState;
        this.tapState = tapState;
        this.anchorState = anchorState;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean matches;
        b2.b_2 offset = (b2.b_2) obj;
        // The size packs the integer width in the high 32 bits and the height in the low 32 bits.
        // For example, 0x00000438_00000780 unpacks to width 1080 and height 1920.
        long size = p2.p0_2.size(this.layoutState);
        float width = (int) (size >> 32);
        float height = (int) (size & 4294967295L);
        List messages = FormFieldMessages.messages;
        Integer selected = (Integer) this.selectedIndex.getValue();
        int firstIndex = this.minIndex;
        List itemList = this.items;
        int group = this.itemGroup;
        // Drop a selection that no longer points at a matching item
        if (selected != null) {
            int intValue = selected.intValue();
            // For example, with minIndex 2 a stored index of 1 is dropped, and so is an index
            // equal to items.size().
            if (firstIndex > intValue || intValue >= itemList.size() || ((app.document3.PathPainter) itemList.get(intValue)).getCommandCount() != group) {
                selected = null;
            }
        }
        float pageScaleX = this.scaleX;
        float pageScaleY = this.scaleY;
        MarkupResizeDrag markupResizeDrag = null;
        if (selected != null) {
            int index = selected.intValue();
            app.document3.PathPainter pathPainter = (app.document3.PathPainter) itemList.get(index);
            app.document3.Rect2 bounds = pathPainter.getBounds();
            // The bounds are converted from document coordinates to page pixels. In each corner
            // triple below, the fixed opposite corner stays in document coordinates, because
            // MarkupResizeDrag stores it that way.
            float minX = FormFieldMessages.toPageX(bounds.getMinX(), width, pageScaleX);
            float maxX = FormFieldMessages.toPageX(bounds.getMaxX(), width, pageScaleX);
            float maxY = FormFieldMessages.toPageY(bounds.getMaxY(), height, pageScaleY);
            float minY = FormFieldMessages.toPageY(bounds.getMinY(), height, pageScaleY);
            // Each corner is paired with the opposite corner, which stays fixed while resizing
            Iterable corners = w7.u_2.d0(new kotlin.Triple[]{
                    new kotlin.Triple(Float.valueOf(minX), Float.valueOf(maxY), new kotlin.Pair(Double.valueOf(bounds.getMaxX()), Double.valueOf(bounds.getMinY()))),
                    new kotlin.Triple(Float.valueOf(maxX), Float.valueOf(maxY), new kotlin.Pair(Double.valueOf(bounds.getMinX()), Double.valueOf(bounds.getMinY()))),
                    new kotlin.Triple(Float.valueOf(maxX), Float.valueOf(minY), new kotlin.Pair(Double.valueOf(bounds.getMinX()), Double.valueOf(bounds.getMaxY()))),
                    new kotlin.Triple(Float.valueOf(minX), Float.valueOf(minY), new kotlin.Pair(Double.valueOf(bounds.getMaxX()), Double.valueOf(bounds.getMaxY())))
            });
            // The center of the pixel box is used only to decide whether the tap is nearer a
            // corner or nearer the shape's interior.
            float centerX = (minX + maxX) / 2.0f;
            float centerY = (maxY + minY) / 2.0f;
            for (Object element : corners) {
                kotlin.Triple corner = (kotlin.Triple) element;
                float cornerX = ((Number) corner.getFirst()).floatValue();
                float cornerY = ((Number) corner.getSecond()).floatValue();
                kotlin.Pair anchor = (kotlin.Pair) corner.getThird();
                long position = offset.a;
                // Unlike the size above, the tap offset packs two floats as raw bits, so each half
                // must go through intBitsToFloat rather than an integer cast.
                float tapX = Float.intBitsToFloat((int) (position >> 32));
                float tapY = Float.intBitsToFloat((int) (position & 4294967295L));
                MarkupResizeDrag candidate = null;
                // For example, with tapRadius 40, a corner 30 px away wins when the center is 100
                // px away, but loses when the center is only 25 px away.
                float distance = (float) Math.hypot(tapX - cornerX, tapY - cornerY);
                // Only grab a corner within reach that is closer than the shape's center
                if (!(distance > this.tapRadius) && !(distance >= ((float) Math.hypot(tapX - centerX, tapY - centerY)))) {
                    Number anchorY = (Number) anchor.getSecond();
                    // dx and dy measure, in pixels, the span from the fixed corner to the grabbed
                    // corner. When that span is under 1 px, the shape is collapsed and no resize
                    // is offered.
                    float dx = cornerX - FormFieldMessages.toPageX(((Number) anchor.getFirst()).doubleValue(), width, pageScaleX);
                    float dy = cornerY - FormFieldMessages.toPageY(anchorY.doubleValue(), height, pageScaleY);
                    if (!((float) Math.hypot(dx, dy) < 1.0f)) {
                        // The drag records the fixed corner in document units, the
                        // corner-to-anchor span in pixels, and the tap's pixel offset from the
                        // grabbed corner.
                        candidate = new MarkupResizeDrag(index, pathPainter, ((Number) anchor.getFirst()).doubleValue(), anchorY.doubleValue(), dx, dy, tapX - cornerX, tapY - cornerY);
                    }
                }
                // Corners are tried in the order listed and the first that qualifies wins, even
                // when a later corner is closer.
                if (candidate != null) {
                    markupResizeDrag = candidate;
                    break;
                }
            }
        }
        // This is written on every tap, so a drag left from an earlier tap is cleared whenever
        // this tap grabs no corner.
        this.resultState.setValue(markupResizeDrag);
        // The re-tap test runs only when no corner was grabbed and a valid selection exists. It
        // counts as a match only if findItemAt returns the selected index itself.
        if ((MarkupResizeDrag) this.resultState.getValue() == null && selected != null) {
            Integer hit = FormFieldMessages.findItemAt(itemList, firstIndex, group, pageScaleX, pageScaleY, offset.a, width, height);
            matches = hit != null && hit.intValue() == selected.intValue();
        } else {
            matches = false;
        }
        this.matchesSelection.h = matches;
        this.showHint.h = this.hintEnabled && !matches && (MarkupResizeDrag) this.resultState.getValue() == null;
        // Given no match and no drag, showHint equals hintEnabled. The tool switch therefore runs
        // only when hints are disabled.
        if (!this.matchesSelection.h && (MarkupResizeDrag) this.resultState.getValue() == null && !this.showHint.h) {
            // This switch depends on ordinals, so reordering AnnotationTool's constants changes
            // behavior here. Ordinal 3 replaces selectedItems with this single offset, ordinals
            // 4–9 and 12–14 store it as both tap and anchor, and every other tool ignores the tap.
            switch (((AnnotationTool) this.modeState.getValue()).ordinal()) {
                case 3:
                    this.selectedItems.clear();
                    this.selectedItems.add(offset);
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 12:
                case 13:
                case 14:
                    this.tapState.setValue(offset);
                    this.anchorState.setValue(offset);
                    break;
                default:
                    break;
            }
        }
        return kd.o_2.a;
    }
}
