/*
 * Callback that records a newly captured width and always clears the zoom flag. If the width is
 * known and differs from the one held in sizeState, it hands the editing state to
 * BitmapCacheKt.pushCutoutHistory and then stores the new width in sizeState. It reads sizeState
 * and bitmapState itself and writes only sizeState and $zoom$delegate; the other holders are only
 * passed on to pushCutoutHistory. Each run returns the unit value.
 */
package app.viewer;

import android.graphics.Bitmap;

public final class BitmapRefreshAction implements kotlin.jvm.functions.Function0 {
    public final Integer $capturedWidth;
    public final Bitmap $currentBitmap;
    public final androidx.compose.runtime.MutableState $isCaptureRequested$delegate;
    public final ItemGrouper $scope;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $showStrokeWidthDialog$delegate;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $showTextSizeDialog$delegate;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $showZoomDialog$delegate;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $showZoomTypeDialog$delegate;
    public final androidx.compose.runtime.MutableState $zoom$delegate;
    public final androidx.compose.runtime.MutableFloatState alignState;
    public final androidx.compose.runtime.MutableState bitmapState;
    public final androidx.compose.runtime.MutableState colorState;
    public final androidx.compose.runtime.MutableState fontState;
    public final androidx.compose.runtime.MutableIntState paddingState;
    public final androidx.compose.runtime.MutableState paperState;
    public final androidx.compose.runtime.MutableFloatState rotationState;
    public final androidx.compose.runtime.MutableState scaleState;
    public final androidx.compose.runtime.MutableState sizeState;
    public final androidx.compose.runtime.MutableState slotA;
    public final androidx.compose.runtime.MutableState slotB;
    public final androidx.compose.runtime.MutableState slotC;
    public final BitmapRefCounter this$0;
    public final androidx.compose.runtime.MutableState visibleState;
    public final androidx.compose.runtime.MutableState zoomTypeState;

    /**
     * Parameter order differs from field order: sizeState comes third, bitmapState fourth, and the
     * zoom holder is last after slotC. Callers must follow this order, not the field list; both
     * are MutableState, so a swap still compiles.
     */
    public BitmapRefreshAction(Integer capturedWidth, Bitmap currentBitmap, androidx.compose.runtime.MutableState sizeState, androidx.compose.runtime.MutableState bitmapState, ItemGrouper scope, androidx.compose.runtime.snapshots.SnapshotStateList showZoomDialog$delegate, androidx.compose.runtime.snapshots.SnapshotStateList showZoomTypeDialog$delegate, androidx.compose.runtime.snapshots.SnapshotStateList showTextSizeDialog$delegate, androidx.compose.runtime.snapshots.SnapshotStateList showStrokeWidthDialog$delegate, androidx.compose.runtime.MutableState isCaptureRequested$delegate, androidx.compose.runtime.MutableFloatState rotationState, androidx.compose.runtime.MutableState visibleState, androidx.compose.runtime.MutableState scaleState, androidx.compose.runtime.MutableIntState paddingState, androidx.compose.runtime.MutableFloatState alignState, androidx.compose.runtime.MutableState colorState, androidx.compose.runtime.MutableState paperState, androidx.compose.runtime.MutableState fontState, androidx.compose.runtime.MutableState zoomTypeState, BitmapRefCounter bitmapRefCounter, androidx.compose.runtime.MutableState slotA, androidx.compose.runtime.MutableState slotB, androidx.compose.runtime.MutableState slotC, androidx.compose.runtime.MutableState zoomDelegate) {
        this.$capturedWidth = capturedWidth;
        this.$currentBitmap = currentBitmap;
        this.bitmapState = bitmapState;
        this.sizeState = sizeState;
        this.$scope = scope;
        this.$showZoomDialog$delegate = showZoomDialog$delegate;
        this.$showZoomTypeDialog$delegate = showZoomTypeDialog$delegate;
        this.$showTextSizeDialog$delegate = showTextSizeDialog$delegate;
        this.$showStrokeWidthDialog$delegate = showStrokeWidthDialog$delegate;
        this.$isCaptureRequested$delegate = isCaptureRequested$delegate;
        this.rotationState = rotationState;
        this.visibleState = visibleState;
        this.scaleState = scaleState;
        this.paddingState = paddingState;
        this.alignState = alignState;
        this.colorState = colorState;
        this.paperState = paperState;
        this.fontState = fontState;
        this.zoomTypeState = zoomTypeState;
        this.this$0 = bitmapRefCounter;
        this.slotA = slotA;
        this.slotB = slotB;
        this.slotC = slotC;
        this.$zoom$delegate = zoomDelegate;
    }

    @Override
    public final Object invoke() {
        Integer num = this.$capturedWidth;
        // A null captured width skips the history step entirely, but the zoom flag below is still
        // cleared.
        if (num != null) {
            int iIntValue = num.intValue();
            androidx.compose.runtime.MutableState mutableState = this.sizeState;
            Integer num2 = (Integer) mutableState.getValue();
            // An empty (null) sizeState counts as a change. Example: capturedWidth 1080 with
            // sizeState 720 or null pushes history and stores 1080; with sizeState already 1080,
            // nothing is pushed.
            if (num2 == null || iIntValue != num2.intValue()) {
                // This is a reference comparison, not equals. z is true only when bitmapState
                // holds a different Bitmap object from the one captured at construction, even if
                // the pixels match.
                boolean z = this.bitmapState.getValue() != this.$currentBitmap;
                // This runs before sizeState is updated, so pushCutoutHistory sees the old width.
                // sizeState goes between fontState and zoomTypeState, then this$0 and the three
                // slots follow, with z last.
                BitmapCacheKt.pushCutoutHistory(this.$scope, this.$showZoomDialog$delegate, this.$showZoomTypeDialog$delegate, this.$showTextSizeDialog$delegate, this.$showStrokeWidthDialog$delegate, this.$isCaptureRequested$delegate, this.rotationState, this.visibleState, this.scaleState, this.paddingState, this.alignState, this.colorState, this.paperState, this.fontState, mutableState, this.zoomTypeState, this.this$0, this.slotA, this.slotB, this.slotC, z);
                // Storing the width afterwards means a second run with the same width finds the
                // two equal and pushes nothing.
                mutableState.setValue(num);
            }
        }
        // This runs on every path, including a null or unchanged width.
        this.$zoom$delegate.setValue(Boolean.FALSE);
        return ud.o_2.a;
    }
}
