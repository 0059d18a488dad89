/*
 * Reacts to a newly chosen aspect ratio. It first records an edit through
 * BitmapUtilsKt.recordEdit, then stores the ratio, then replaces the rectangle held in the
 * category state. With a non-null ratio it fits the packed image size into the current bounds,
 * centres the largest rectangle of that ratio inside the fitted area, and stores that rectangle as
 * fractions of the area. Otherwise it stores the default padding rectangle.
 */
package app.viewer4;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Rect;
import app.kotlin.Unit;
import app.motion.IntSize;

public final class CropZoomChangeHandler implements Function1 {
    /**
     * Packed size: the high 32 bits are read as the width and the low 32 bits as the height when
     * the fitted rectangle is computed.
     */
    public final long changed;
    public final StrokeGroups strokeGroups;
    public final SnapshotStateList strokeItems;
    public final SnapshotStateList shapeItems;
    public final SnapshotStateList textItems;
    public final SnapshotStateList imageItems;
    public final MutableState category;
    public final MutableFloatState zoomState;
    public final MutableState ratioState;
    public final MutableState selectionState;
    public final MutableIntState pageIndexState;
    public final MutableFloatState rotationState;
    public final MutableState toolState;
    public final MutableState colorState;
    public final MutableState widthState;
    public final MutableState textState;
    public final MutableState modeState;
    public final BitmapRefCounter bitmapRefCounter;
    public final MutableState undoState;
    public final MutableState redoState;
    public final MutableState dirtyState;
    public final MutableState boundsState;

    public CropZoomChangeHandler(long j, StrokeGroups strokeGroups, SnapshotStateList itemList, SnapshotStateList itemList2, SnapshotStateList itemList3, SnapshotStateList itemList4, MutableState mutableState, MutableFloatState zoomState, MutableState mutableState2, MutableState mutableState3,
            MutableIntState mutableIntState, MutableFloatState zoomState2, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, BitmapRefCounter bitmapRefCounter, MutableState mutableState9, MutableState mutableState10,
            MutableState mutableState11, MutableState mutableState12) {
        this.changed = j;
        this.strokeGroups = strokeGroups;
        this.strokeItems = itemList;
        this.shapeItems = itemList2;
        this.textItems = itemList3;
        this.imageItems = itemList4;
        this.category = mutableState;
        this.zoomState = zoomState;
        this.ratioState = mutableState2;
        this.selectionState = mutableState3;
        this.pageIndexState = mutableIntState;
        this.rotationState = zoomState2;
        this.toolState = mutableState4;
        this.colorState = mutableState5;
        this.widthState = mutableState6;
        this.textState = mutableState7;
        this.modeState = mutableState8;
        this.bitmapRefCounter = bitmapRefCounter;
        this.undoState = mutableState9;
        this.redoState = mutableState10;
        this.dirtyState = mutableState11;
        this.boundsState = mutableState12;
    }

    /**
     * Takes the ratio as a nullable Float, read as width over height, and always returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        Float f2 = (Float) obj;
        androidx.compose.ui.geometry.Rect f = BitmapUtilsKt.defaultPadding;
        // This runs before either state is written, so during the call the ratio and category
        // states still hold their previous values.
        BitmapUtilsKt.recordEdit(this.strokeGroups, this.strokeItems, this.shapeItems, this.textItems, this.imageItems, this.category, this.zoomState, this.ratioState, this.selectionState, this.pageIndexState, this.rotationState, this.toolState, this.colorState, this.widthState, this.textState, this.modeState, this.bitmapRefCounter, this.undoState, this.redoState, this.dirtyState, false);
        this.ratioState.setValue(f2);
        // A null ratio skips all geometry, so f keeps the default padding rectangle and that
        // rectangle is what gets stored.
        if (f2 != null) {
            long j = this.changed;
            androidx.compose.ui.geometry.Rect fitRect = ImageUtils.computeFitRect((int) (j >> 32), (int) (j & 4294967295L), ((IntSize) this.boundsState.getValue()).packed);
            // computeFitRect may return null, and the default padding rectangle is then kept as
            // well.
            if (fitRect != null) {
                float f5 = fitRect.getRight();
                float f3 = fitRect.getLeft();
                float f6 = fitRect.getBottom();
                float f4 = fitRect.getTop();
                // Center the largest rectangle of the requested aspect ratio inside the fitted image
                if (!(f2 <= 0.0f)) {
                    // Example: a fitted rect from (0,0) to (200,100) with ratio 1 gives width
                    // min(200, 100) = 100 and height 100. Left is then 50 and top is 0, so the
                    // result is (50,0)-(150,100).
                    float f7 = f5 - f3;
                    float f8 = f6 - f4;
                    float width = Math.min(f7, f2.floatValue() * f8);
                    float height = width / f2;
                    float left = (f7 - width) / 2.0f + f3;
                    float top = (f8 - height) / 2.0f + f4;
                    fitRect = new androidx.compose.ui.geometry.Rect(left, top, width + left, height + top);
                }
                // Divides by the fitted rectangle's original width and height, measured from its
                // original edges, so each result lies in 0..1. The example above becomes (0.25, 0,
                // 0.75, 1), and a non-positive ratio gives (0, 0, 1, 1).
                float f11 = f5 - f3;
                float f12 = f6 - f4;
                f = new androidx.compose.ui.geometry.Rect((fitRect.getLeft() - f3) / f11, (fitRect.getTop() - f4) / f12, (fitRect.getRight() - f3) / f11, (fitRect.getBottom() - f4) / f12);
            }
        }
        // The ratio has already been written, so a single handler call updates both the ratio and
        // the rectangle.
        this.category.setValue(f);
        return Unit.INSTANCE;
    }
}
