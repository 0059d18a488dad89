/*
 * Resizes the crop to a requested width and height in pixels while keeping it centred on the
 * previous crop, as a Kotlin Function2 callback. The image size is unpacked from packedSize and
 * passed with the angle read from zoomState to ImageUtils to get a fitted rectangle. The crop in
 * cropState is stored as fractions of that rectangle, so invoke converts it to pixels, places the
 * new box and converts back. Requests that are too small or too large, or that meet a fitted
 * rectangle of zero size, leave every state untouched. On success the captured states go to
 * recordEdit before dragState is cleared and cropState is replaced.
 */
package app.viewer4;

import java.util.List;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.ui.geometry.Rect;
import app.result.ResultUtils;
import app.ui.misc.ButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CropRectUpdate implements Function2 {

    // captured state
    public final long packedSize;
    /**
     * Only its float value is read, and it is passed to ImageUtils as the rotation angle in
     * degrees.
     */
    public final androidx.compose.runtime.MutableFloatState zoomState;
    /**
     * Holds a Rect whose edges are fractions from 0 to 1 of the fitted image rectangle; invoke
     * reads it first and writes it last.
     */
    public final MutableState cropState;
    public final StrokeGroups pageHolder;
    public final SnapshotStateList leftState;
    public final SnapshotStateList topState;
    public final SnapshotStateList rightState;
    public final SnapshotStateList bottomState;
    public final MutableState dragState;
    public final MutableState limitState;
    public final MutableIntState handleState;
    public final androidx.compose.runtime.MutableFloatState scaleState;
    public final MutableState minWidthState;
    public final MutableState minHeightState;
    public final MutableState aspectState;
    public final MutableState snapState;
    public final MutableState gridState;
    public final ImageBitmapLeases gestureState;
    public final MutableState activeState;
    public final MutableState touchState;
    public final MutableState visibleState;

    public CropRectUpdate(long packedSize, androidx.compose.runtime.MutableFloatState zoomState,
            MutableState cropState, StrokeGroups pageHolder, SnapshotStateList left, SnapshotStateList top,
            SnapshotStateList right, SnapshotStateList bottom, MutableState dragHandle, MutableState limit,
            MutableIntState handle, androidx.compose.runtime.MutableFloatState scale, MutableState minWidth, MutableState minHeight,
            MutableState aspect, MutableState snap, MutableState grid,
            ImageBitmapLeases gesture, MutableState active, MutableState touchMode,
            MutableState movedSinceDown) {
        this.packedSize = packedSize;
        this.zoomState = zoomState;
        this.cropState = cropState;
        this.pageHolder = pageHolder;
        this.leftState = left;
        this.topState = top;
        this.rightState = right;
        this.bottomState = bottom;
        this.dragState = dragHandle;
        this.limitState = limit;
        this.handleState = handle;
        this.scaleState = scale;
        this.minWidthState = minWidth;
        this.minHeightState = minHeight;
        this.aspectState = aspect;
        this.snapState = snap;
        this.gridState = grid;
        this.gestureState = gesture;
        this.activeState = active;
        this.touchState = touchMode;
        this.visibleState = movedSinceDown;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.ui.geometry.Rect resolved;
        // Both arguments must be Integer values, otherwise the casts throw ClassCastException.
        int w = (Integer) p1;
        int h = (Integer) p2;
        int currentW = (int) (packedSize >> 32);
        int currentH = (int) (packedSize & 0xFFFFFFFFL);
        float rotDeg = zoomState.getFloatValue();
        MutableState cropState = this.cropState;
        final androidx.compose.ui.geometry.Rect cropRect = (androidx.compose.ui.geometry.Rect) cropState.getValue();
        List filters = ImageUtils.FILTERS;
        // A requested side below 4 pixels is rejected and nothing changes.
        if (w >= 4 && h >= 4) {
            androidx.compose.ui.geometry.Rect fitRect = ImageUtils.rotatedFitRect(rotDeg, currentW, currentH);
            float L = fitRect.getLeft();
            float T = fitRect.getTop();
            float B = fitRect.getBottom();
            float R = fitRect.getRight();
            // Packing the whole image as the unit rect gives the largest crop size allowed at this
            // rotation, width high and height low, and this is the upper limit tested below.
            long cr = ImageUtils.cropRectPacked(currentW, currentH, rotDeg,
                    new androidx.compose.ui.geometry.Rect(0f, 0f, 1f, 1f));
            float rw = R - L;
            // A fitted rectangle with no width or height would make the fraction conversions
            // divide by zero, so it is rejected here and for height below.
            if (rw <= 0.0f) {
                resolved = null;
            }
            else {
                float rh = B - T;
                if (rh <= 0.0f) {
                    resolved = null;
                }
                else if (w <= (int) (cr >> 32)
                        && h <= (int) (cr & 0xFFFFFFFFL)) {
                    int ls = ButtonKt.roundToInt(L);
                    int ts = ButtonKt.roundToInt(T);
                    int rs = ButtonKt.roundToInt(R);
                    int bs = ButtonKt.roundToInt(B);
                    // Map the stored fractions back to pixel edges inside the fitted rectangle.
                    int cl = ButtonKt.roundToInt(cropRect.getLeft() * rw + L);
                    int ct = ButtonKt.roundToInt(cropRect.getTop() * rh + T);
                    int cr2 = ButtonKt.roundToInt(cropRect.getRight() * rw + L);
                    int cb = ButtonKt.roundToInt(cropRect.getBottom() * rh + T);
                    // keep the crop centred on the old one, clamped inside the fitted image
                    int x = ButtonKt.roundToInt((cl + cr2 - w) / 2f);
                    int y = ButtonKt.roundToInt((ct + cb - h) / 2f);
                    // The bounds keep the w by h box inside the fitted rectangle, so a crop near
                    // an edge is shifted inward rather than shrunk; in the example x stays 70
                    // within 0 to 140.
                    int cx = ResultUtils.clampInt(x, ls, rs - w);
                    int cy = ResultUtils.clampInt(y, ts, bs - h);
                    // Convert back to fractions, clamped to 0..1 to absorb rounding; the example
                    // yields 0.35, 0.3, 0.65, 0.7.
                    resolved = new androidx.compose.ui.geometry.Rect(
                            ResultUtils.clampFloat((cx - L) / rw, 0f, 1f),
                            ResultUtils.clampFloat((cy - T) / rh, 0f, 1f),
                            ResultUtils.clampFloat((cx + w - L) / rw, 0f, 1f),
                            ResultUtils.clampFloat((cy + h - T) / rh, 0f, 1f));
                }
                else {
                    resolved = null;
                }
            }
        }
        else {
            resolved = null;
        }
        if (resolved != null) {
            // This call comes before the two writes below, so it still sees the old crop and drag
            // values.
            BitmapUtilsKt.recordEdit(pageHolder, leftState, topState,
                    rightState, bottomState, cropState, zoomState, dragState,
                    limitState, handleState, scaleState, minWidthState,
                    minHeightState, aspectState, snapState, gridState,
                    gestureState, activeState, touchState, visibleState, false);
            // Any drag in progress is dropped before the new crop is stored.
            dragState.setValue(null);
            cropState.setValue(resolved);
        }
        // Rejected requests also return Unit with no state changed.
        return Unit.INSTANCE;
    }
}
