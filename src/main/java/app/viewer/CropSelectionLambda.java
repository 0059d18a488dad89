/*
 * Recenters the crop selection on a requested pixel size. The size arrives as two Integer
 * arguments, width then height. The current selection, stored as fractions of the fitted image
 * area, is mapped into pixels. A box of the requested size is centred on it and clamped inside
 * that area, then converted back to fractions. When the request passes every size check, the old
 * state is recorded through pushCutoutHistory, the pending request is cleared and the new
 * selection is stored. Otherwise nothing changes.
 */
package app.viewer;

import app.navigation.MathUtils;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class CropSelectionLambda implements Function2 {

    public final MutableFloatState $scale;
    /**
     * Packed source dimensions: width in the high 32 bits and height in the low 32 bits, split
     * apart at the start of invoke.
     */
    public final long $sourceSize;
    /**
     * Holds a Rect whose edges are fractions of the fitted image area, which invoke reads and
     * replaces.
     */
    public final MutableState $selection;

    /**
     * Each captured state is stored unchanged and passed on to pushCutoutHistory. Its argument
     * order differs from this parameter order.
     */
    public CropSelectionLambda(long sourceSize, ImageBitmapLeases stateOwner, ImageHistoryOrder scope, MutableState selection, MutableState pendingRequest, MutableState progress, MutableState mask, MutableState bitmapCache, MutableState dispatchLock, MutableState busyFlag, MutableState guard, MutableState lastResult, MutableState errorState, MutableState cancelFlag, MutableFloatState scale, MutableFloatState order, androidx.compose.runtime.MutableIntState leases, SnapshotStateList undoStack, SnapshotStateList redoStack, SnapshotStateList cutoutSteps, SnapshotStateList resultHistory) {
        this.$sourceSize = sourceSize;
        this.$scale = scale;
        this.$selection = selection;
        this.scope = scope;
        this.undoStack = undoStack;
        this.redoStack = redoStack;
        this.cutoutSteps = cutoutSteps;
        this.resultHistory = resultHistory;
        this.pendingRequest = pendingRequest;
        this.progress = progress;
        this.leases = leases;
        this.order = order;
        this.mask = mask;
        this.bitmapCache = bitmapCache;
        this.dispatchLock = dispatchLock;
        this.busyFlag = busyFlag;
        this.guard = guard;
        this.stateOwner = stateOwner;
        this.lastResult = lastResult;
        this.errorState = errorState;
        this.cancelFlag = cancelFlag;
    }

    public final ImageHistoryOrder scope;
    public final SnapshotStateList undoStack;
    public final SnapshotStateList redoStack;
    public final SnapshotStateList cutoutSteps;
    public final SnapshotStateList resultHistory;
    public final MutableState pendingRequest;
    public final MutableState progress;
    public final androidx.compose.runtime.MutableIntState leases;
    public final MutableFloatState order;
    public final MutableState mask;
    public final MutableState bitmapCache;
    public final MutableState dispatchLock;
    public final MutableState busyFlag;
    public final MutableState guard;
    public final ImageBitmapLeases stateOwner;
    public final MutableState lastResult;
    public final MutableState errorState;
    public final MutableState cancelFlag;

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The casts throw if either argument is not an Integer.
        int width = (Integer) o1;
        int height = (Integer) o2;
        long j = this.$sourceSize;
        int sourceWidth = (int) (j >> 32);
        int sourceHeight = (int) (j & 4294967295L);
        float scale = this.$scale.getFloatValue();
        Rect current = (Rect) this.$selection.getValue();
        Intrinsics.g(current, "current");
        Rect newSelection = null;
        // Requests narrower or shorter than 4 pixels leave newSelection null, so the selection
        // stays as it is.
        if (width >= 4 && height >= 4) {
            Rect fit = ChartDialogs.computeFitRect(scale, sourceWidth, sourceHeight);
            float left = fit.getLeft();
            float top = fit.getTop();
            float bottom = fit.getBottom();
            float right = fit.getRight();
            // The result is packed like $sourceSize, width high and height low. It comes from the
            // full unit rect, and a request larger in either dimension is rejected below.
            long maxCropSize = ChartDialogs.computeCropRect(sourceWidth, sourceHeight, scale, new Rect(0.0f, 0.0f, 1.0f, 1.0f));
            float fitWidth = right - left;
            // A fitted area with zero or negative width or height cannot map fractions to pixels,
            // so no new selection is made.
            if (!(fitWidth <= 0.0f)) {
                float fitHeight = bottom - top;
                if (!(fitHeight <= 0.0f) && width <= ((int) (maxCropSize >> 32)) && height <= ((int) (maxCropSize & 4294967295L))) {
                    // Pixel bounds of the fitted area, used as the clamp limits for the new box.
                    int minX = ne.b_2.a0(left);
                    int minY = ne.b_2.a0(top);
                    int maxX = ne.b_2.a0(right);
                    int maxY = ne.b_2.a0(bottom);
                    // Each selection edge maps to pixels as fraction times fitted size plus
                    // offset. With left 100, fitWidth 400 and a selection from 0.25 to 0.75, the
                    // edges are at 200 and 400.
                    int selLeft = ne.b_2.a0(current.getLeft() * fitWidth + left);
                    int selTop = ne.b_2.a0(current.getTop() * fitHeight + top);
                    int selRight = ne.b_2.a0(current.getRight() * fitWidth + left);
                    int selBottom = ne.b_2.a0(current.getBottom() * fitHeight + top);
                    // Center the new crop on the current selection, kept inside the fitted image
                    int x = MathUtils.clamp(ne.b_2.a0((selLeft + selRight - width) / 2.0f), minX, maxX - width);
                    // Same centring on the vertical axis. The upper bound maxY - height keeps the
                    // box's bottom edge inside the area.
                    int y = MathUtils.clamp(ne.b_2.a0((selTop + selBottom - height) / 2.0f), minY, maxY - height);
                    // Converts the pixel box back to fractions of the fitted area, each clamped to
                    // 0..1. Continuing the example with width 100, x is 250, so the edges become
                    // (250-100)/400 = 0.375 and (350-100)/400 = 0.625.
                    newSelection = new Rect(MathUtils.clamp((x - left) / fitWidth, 0.0f, 1.0f), MathUtils.clamp((y - top) / fitHeight, 0.0f, 1.0f), MathUtils.clamp(((x + width) - left) / fitWidth, 0.0f, 1.0f), MathUtils.clamp(((y + height) - top) / fitHeight, 0.0f, 1.0f));
                }
            }
        }
        if (newSelection != null) {
            // Runs before the selection is replaced, so it is handed the state that still holds
            // the old rect.
            BitmapCacheKt.pushCutoutHistory(this.scope, this.undoStack, this.redoStack, this.cutoutSteps, this.resultHistory, this.$selection, this.$scale, this.pendingRequest, this.progress, this.leases, this.order, this.mask, this.bitmapCache, this.dispatchLock, this.busyFlag, this.guard, this.stateOwner, this.lastResult, this.errorState, this.cancelFlag, false);
            // Clears any pending request so it is not applied on top of the manually sized
            // selection.
            this.pendingRequest.setValue(null);
            this.$selection.setValue(newSelection);
        }
        return Unit.a;
    }
}
