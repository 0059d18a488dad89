/*
 * Handles a pointer press on an annotated page and sorts it three ways: grabbing a corner of the
 * selected item to resize it, landing on that item's body, or starting a tool gesture. It first
 * checks the stored selection index against the item list bounds and key. It then maps the item's
 * bounds to screen space through `PageCoordinates` and writes the outcome to `dragState` and to
 * the `g` fields of three shared `le.r_2` holders. These results, the tool mode and the zoom and
 * size states then decide the menu flag and whether the press is recorded in `pointerHistory` or
 * in the last-down and last-up states.
 */
package app.viewer;

import app.document2.ChartItem;
import app.document2.Rect2;
import app.navigation.ComposeUtilsKt;
import java.util.Iterator;
import java.util.List;

public final class SelectionDragHandler2 implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.ui.input.pointer.PointerInputScope layoutInfo;
    public final le.r_2 selectedState;
    public final le.r_2 showHandlesState;
    public final boolean enabled;
    public final le.r_2 showMenuState;
    public final boolean multiSelect;
    public final List items;
    public final float offsetX;
    public final float offsetY;
    /**
     * The largest screen distance from the pointer to a corner that still counts as grabbing that
     * corner.
     */
    public final float hitRadius;
    public final androidx.compose.runtime.MutableState dragState;
    public final androidx.compose.runtime.MutableFloatState zoomState;
    public final androidx.compose.runtime.MutableState contentSizeState;
    public final androidx.compose.runtime.State viewSizeState;
    public final androidx.compose.runtime.MutableState selectedIndexState;
    /**
     * The lowest list index a stored selection may point at; smaller indexes are treated as no
     * selection.
     */
    public final int firstIndex;
    public final int itemKey;
    public final androidx.compose.runtime.MutableState toolModeState;
    /**
     * Cleared and then seeded with the press offset when the tool ordinal is 3.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList pointerHistory;
    public final androidx.compose.runtime.MutableState lastPointerDownState;
    public final androidx.compose.runtime.MutableState lastPointerUpState;

    public SelectionDragHandler2(androidx.compose.ui.input.pointer.PointerInputScope layoutInfo, le.r_2 booleanRef, le.r_2 booleanRef2, boolean z, le.r_2 booleanRef3, boolean z2, androidx.compose.runtime.snapshots.SnapshotStateList pageList, androidx.compose.runtime.MutableState mutableState, int i, List list, int i2, float f, float f2, float f3, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableFloatState mutableIntState, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.State resourcesState, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6) {
        this.layoutInfo = layoutInfo;
        this.selectedState = booleanRef;
        this.showHandlesState = booleanRef2;
        this.enabled = z;
        this.showMenuState = booleanRef3;
        this.multiSelect = z2;
        this.pointerHistory = pageList;
        this.selectedIndexState = mutableState;
        this.firstIndex = i;
        this.items = list;
        this.itemKey = i2;
        this.offsetX = f;
        this.offsetY = f2;
        this.hitRadius = f3;
        this.dragState = mutableState2;
        this.toolModeState = mutableState3;
        this.zoomState = mutableIntState;
        this.contentSizeState = mutableState4;
        this.viewSizeState = resourcesState;
        this.lastPointerDownState = mutableState5;
        this.lastPointerUpState = mutableState6;
    }

    @Override
    public final Object invoke(Object obj) {
        b2.b_2 offset = (b2.b_2) obj;
        // The scope size is packed into a long, with the width int in the high 32 bits and the
        // height int in the low 32 bits. For example, packed 0x0000032000000258 gives 800 by 600.
        long packedValue = p2.p0_2.size(this.layoutInfo);
        float pageRef = (int) (packedValue >> 32);
        float i = (int) (packedValue & 4294967295L);
        List annotationTypes = DefaultStyles.annotationTypes;
        androidx.compose.runtime.MutableState mutableState = this.selectedIndexState;
        Object value = mutableState.getValue();
        Integer num = null;
        boolean fullyLoaded = false;
        Integer num2 = (Integer) value;
        int i2 = this.firstIndex;
        List list = this.items;
        int i3 = this.itemKey;
        // The selection only counts while it still points at an item with this key
        if (num2 != null) {
            int pageHeightRatio = num2.intValue();
            // The index must lie in [firstIndex, list.size()). With firstIndex 2 and 5 items,
            // index 1 or 5 leaves `num` null.
            if (i2 <= pageHeightRatio && pageHeightRatio < list.size()) {
                if (((ChartItem) list.get(pageHeightRatio)).getKey() == i3) {
                    num = num2;
                }
            }
        }
        final float f = this.offsetX;
        final float f2 = this.offsetY;
        MarkupResizeState markupResizeState = null;
        if (num != null) {
            ChartItem chartItemH = (ChartItem) list.get(num.intValue());
            Rect2 rectC = chartItemH.getBounds();
            // Screen edges of the bounds. The corners below go in the order (minX,maxY),
            // (maxX,maxY), (maxX,minY), (minX,minY), and the first qualifying corner in that order
            // wins.
            float fScaleByRatio = PageCoordinates.scaleByRatio(rectC.minX(), pageRef, f);
            float fScaleByRatio2 = PageCoordinates.scaleByRatio(rectC.maxX(), pageRef, f);
            float fScaleComplement = PageCoordinates.scaleComplement(rectC.maxY(), i, f2);
            float fScaleComplement2 = PageCoordinates.scaleComplement(rectC.minY(), i, f2);
            // Each corner on screen paired with the opposite corner in document coordinates
            Iterable corners = ComposeUtilsKt.asList(new kotlin.Triple[]{new kotlin.Triple(Float.valueOf(fScaleByRatio), Float.valueOf(fScaleComplement), new kotlin.Pair(Double.valueOf(rectC.maxX()), Double.valueOf(rectC.minY()))), new kotlin.Triple(Float.valueOf(fScaleByRatio2), Float.valueOf(fScaleComplement), new kotlin.Pair(Double.valueOf(rectC.minX()), Double.valueOf(rectC.minY()))), new kotlin.Triple(Float.valueOf(fScaleByRatio2), Float.valueOf(fScaleComplement2), new kotlin.Pair(Double.valueOf(rectC.minX()), Double.valueOf(rectC.maxY()))), new kotlin.Triple(Float.valueOf(fScaleByRatio), Float.valueOf(fScaleComplement2), new kotlin.Pair(Double.valueOf(rectC.maxX()), Double.valueOf(rectC.maxY())))});
            // Screen centre of the item. A press nearer the centre than the corner leaves the
            // corner unclaimed, so the middle of a small item still reaches the body hit test
            // below.
            float f3 = (fScaleByRatio + fScaleByRatio2) / 2.0f;
            float f4 = (fScaleComplement + fScaleComplement2) / 2.0f;
            Iterator it = corners.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                kotlin.Triple cellValue = (kotlin.Triple) it.next();
                float floatValue = ((Number) cellValue.getFirst()).floatValue();
                float floatValue2 = ((Number) cellValue.getSecond()).floatValue();
                kotlin.Pair anchor = (kotlin.Pair) cellValue.getThird();
                // The offset packs float bits, with x in the high 32 bits and y in the low 32
                // bits, read back with `intBitsToFloat`.
                long j = offset.a;
                float pointerX = Float.intBitsToFloat((int) (j >> 32));
                float pointerY = Float.intBitsToFloat((int) (j & 4294967295L));
                float cornerDistance = (float) Math.hypot(pointerX - floatValue, pointerY - floatValue2);
                MarkupResizeState candidate = null;
                // A corner is grabbed when it is within the hit radius and nearer than the centre
                if (!(cornerDistance > this.hitRadius || cornerDistance >= (float) Math.hypot(pointerX - f3, pointerY - f4))) {
                    double anchorX = ((Number) anchor.getFirst()).doubleValue();
                    double anchorY = ((Number) anchor.getSecond()).doubleValue();
                    // `deltaX` and `deltaY` are the screen vector from the fixed opposite corner
                    // to the grabbed one. Under 1 px no resize state is built and the loop tries
                    // the next corner. The last two arguments keep the pointer's offset from the
                    // corner.
                    float deltaX = floatValue - PageCoordinates.scaleByRatio(anchorX, pageRef, f);
                    float deltaY = floatValue2 - PageCoordinates.scaleComplement(anchorY, i, f2);
                    if (!((float) Math.hypot(deltaX, deltaY) < 1.0f)) {
                        candidate = new MarkupResizeState(num.intValue(), chartItemH, anchorX, anchorY, deltaX, deltaY, pointerX - floatValue, pointerY - floatValue2);
                    }
                }
                if (candidate != null) {
                    markupResizeState = candidate;
                    break;
                }
            }
        }
        // Written on every press, so a null result clears any earlier resize.
        this.dragState.setValue(markupResizeState);
        MarkupResizeState markupResizeState2 = (MarkupResizeState) this.dragState.getValue();
        // Only a press that grabbed no corner is hit-tested. It counts as a body hit only when the
        // item found there is the selected one.
        if (markupResizeState2 == null && num != null) {
            Integer hitIndex = DefaultStyles.findItemIndexAt(list, i2, i3, f, f2, offset.a, pageRef, i);
            if (hitIndex != null && hitIndex.intValue() == num.intValue()) {
                fullyLoaded = true;
            }
        }
        le.r_2 booleanRef = this.selectedState;
        booleanRef.g = fullyLoaded;
        boolean z = this.enabled;
        le.r_2 booleanRef2 = this.showHandlesState;
        // True only when the press neither hit the body nor grabbed a corner, and only then if
        // `enabled` is set; otherwise false.
        booleanRef2.g = (fullyLoaded || this.dragState.getValue() != null) ? false : z;
        boolean z2 = this.multiSelect;
        androidx.compose.runtime.MutableState mutableState2 = this.toolModeState;
        le.r_2 booleanRef3 = this.showMenuState;
        // Requires `multiSelect`, the Highlight tool, no body hit, no resize, and zoomed content
        // taller than the view, comparing the low-32-bit heights. For example, zoom 1.5 with
        // content 800 and view 1000 gives 1200 > 1000, so the flag is true.
        booleanRef3.g = (z2 && (AnnotationTool) mutableState2.getValue() == AnnotationTool.Highlight && !booleanRef.g && this.dragState.getValue() == null && this.zoomState.getFloatValue() * ((int) (((s3.l_2) this.contentSizeState.getValue()).a & 4294967295L)) > ((int) (((s3.l_2) this.viewSizeState.getValue()).a & 4294967295L))) ? true : false;
        // A tool gesture starts only when nothing above claimed the press: no body hit, no resize
        // state, and the handles flag false.
        if (!booleanRef.g && this.dragState.getValue() == null && !booleanRef2.g) {
            switch ((((AnnotationTool) mutableState2.getValue())).ordinal()) {
                case 3:
                    // Starts a new point sequence, holding only this press.
                    androidx.compose.runtime.snapshots.SnapshotStateList pageList = this.pointerHistory;
                    pageList.clear();
                    pageList.add(offset);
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
                    // The listed ordinals store the press as both the last-down and last-up
                    // offsets, so the two start out equal. Every other ordinal records nothing.
                    this.lastPointerDownState.setValue(offset);
                    this.lastPointerUpState.setValue(offset);
                    break;
                default:
                    break;
            }
        }
        return ud.o_2.a;
    }
}
