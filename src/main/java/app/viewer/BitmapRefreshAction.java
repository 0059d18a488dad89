package app.viewer;

import android.graphics.Bitmap;

/**
 * Reacts to a captured width. History is pushed and the width is stored only when it differs from
 * the stored width, and the zoom flag is always cleared.
 */
public final class BitmapRefreshAction implements kotlin.jvm.functions.Function0 {
    public final Integer $capturedWidth;
    public final Bitmap $currentBitmap;
    public final f1.d1_2 $isCaptureRequested$delegate;
    public final ItemGrouper $scope;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $showStrokeWidthDialog$delegate;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $showTextSizeDialog$delegate;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $showZoomDialog$delegate;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $showZoomTypeDialog$delegate;
    public final f1.d1_2 $zoom$delegate;
    public final androidx.compose.runtime.MutableFloatState alignState;
    public final f1.d1_2 bitmapState;
    public final f1.d1_2 colorState;
    public final f1.d1_2 fontState;
    public final androidx.compose.runtime.MutableIntState paddingState;
    public final f1.d1_2 paperState;
    public final androidx.compose.runtime.MutableFloatState rotationState;
    public final f1.d1_2 scaleState;
    public final f1.d1_2 sizeState;
    public final f1.d1_2 slotA;
    public final f1.d1_2 slotB;
    public final f1.d1_2 slotC;
    public final BitmapRefCounter this$0;
    public final f1.d1_2 visibleState;
    public final f1.d1_2 zoomTypeState;

    public BitmapRefreshAction(Integer capturedWidth, Bitmap currentBitmap, f1.d1_2 sizeState, f1.d1_2 bitmapState, ItemGrouper scope, androidx.compose.runtime.snapshots.SnapshotStateList showZoomDialog$delegate, androidx.compose.runtime.snapshots.SnapshotStateList showZoomTypeDialog$delegate, androidx.compose.runtime.snapshots.SnapshotStateList showTextSizeDialog$delegate, androidx.compose.runtime.snapshots.SnapshotStateList showStrokeWidthDialog$delegate, f1.d1_2 isCaptureRequested$delegate, androidx.compose.runtime.MutableFloatState rotationState, f1.d1_2 visibleState, f1.d1_2 scaleState, androidx.compose.runtime.MutableIntState paddingState, androidx.compose.runtime.MutableFloatState alignState, f1.d1_2 colorState, f1.d1_2 paperState, f1.d1_2 fontState, f1.d1_2 zoomTypeState, BitmapRefCounter bitmapRefCounter, f1.d1_2 slotA, f1.d1_2 slotB, f1.d1_2 slotC, f1.d1_2 zoomDelegate) {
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
        // A null captured width skips the history step entirely.
        if (num != null) {
            int iIntValue = num.intValue();
            f1.d1_2 mutableState = this.sizeState;
            Integer num2 = (Integer) mutableState.getValue();
            // A null stored size counts as a change, so the first captured width is always
            // recorded.
            if (num2 == null || iIntValue != num2.intValue()) {
                // This compares references, so an equal but distinct bitmap still counts as
                // replaced.
                boolean z = this.bitmapState.getValue() != this.$currentBitmap;
                BitmapCacheKt.pushCutoutHistory(this.$scope, this.$showZoomDialog$delegate, this.$showZoomTypeDialog$delegate, this.$showTextSizeDialog$delegate, this.$showStrokeWidthDialog$delegate, this.$isCaptureRequested$delegate, this.rotationState, this.visibleState, this.scaleState, this.paddingState, this.alignState, this.colorState, this.paperState, this.fontState, mutableState, this.zoomTypeState, this.this$0, this.slotA, this.slotB, this.slotC, z);
                // The new width is written after pushCutoutHistory, which receives sizeState and
                // so still sees the old width.
                mutableState.setValue(num);
            }
        }
        // Runs on every path, including when nothing was recorded.
        this.$zoom$delegate.setValue(Boolean.FALSE);
        return ud.o_2.a;
    }
}
