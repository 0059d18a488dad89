/*
 * Receives a list of points and a float for one stroke and routes them by edit mode. In Background
 * mode the points go to BitmapUtilsKt.startCutoutProcessing inside a PixelBlendOp, marked as a
 * restore when the Restore tool is selected. Otherwise, unless isFlagSet(undoable) is true, an
 * ApplyStrokeCoroutine is built and handed on with scope. invoke assigns none of the captured
 * fields.
 */
package app.viewer4;

import android.content.Context;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.Mutex;

public final class PdfStrokeHandler implements kotlin.jvm.functions.Function2 {
    /**
     * pendingCount is an AtomicInteger that invoke reads with get but never changes.
     */
    public final AtomicInteger pendingCount;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState editMode;
    /**
     * selectedTool is read only to set the restore flag for PixelBlendOp.
     */
    public final androidx.compose.runtime.MutableState selectedTool;
    /**
     * fileName is passed only to startCutoutProcessing; the stroke branch does not use it.
     */
    public final String fileName;
    public final Context context;
    public final androidx.compose.runtime.MutableState zoomLevel;
    public final androidx.compose.runtime.MutableState pageIndex;
    public final androidx.compose.runtime.MutableState undoable;
    public final androidx.compose.runtime.MutableState redoable;
    public final SnapshotStateList scrollOffset;
    public final SnapshotStateList pageOffset;
    public final androidx.compose.runtime.MutableState isDrawing;
    public final androidx.compose.runtime.MutableState isErasing;
    public final androidx.compose.runtime.MutableState strokeWidth;
    public final androidx.compose.runtime.MutableState strokeColor;
    public final androidx.compose.runtime.MutableState opacity;
    public final androidx.compose.runtime.MutableState pointerPosition;
    public final androidx.compose.runtime.MutableState selectionRect;
    /**
     * onStrokeStart, onStrokeEnd and onCancel are Mutex objects whatever their names suggest, and
     * both branches receive all three.
     */
    public final Mutex onStrokeStart;
    public final BitmapCache history;
    public final Mutex onStrokeEnd;
    public final Mutex onCancel;
    public final CacheHolder documentSession;
    public final SnapshotStateList viewportWidth;
    public final androidx.compose.runtime.MutableState viewportHeight;
    public final androidx.compose.runtime.MutableState lastTapTime;
    public final SnapshotStateList pinchScale;
    public final SnapshotStateList panOffset;
    public final androidx.compose.runtime.MutableState rotation;
    /**
     * maxPoints is the only plain int captured. Like pinchScale, panOffset, rotation, minPoints,
     * dashPath, gridSnap, guideVisible, hintText, indexState, outline, thumbnail, preview and
     * saved, it reaches only the stroke branch, never startCutoutProcessing.
     */
    public final int maxPoints;
    public final androidx.compose.runtime.MutableState minPoints;
    public final androidx.compose.runtime.MutableFloatState dashPath;
    public final androidx.compose.runtime.MutableState gridSnap;
    public final androidx.compose.runtime.MutableState guideVisible;
    public final androidx.compose.runtime.MutableState hintText;
    public final MutableIntState indexState;
    public final androidx.compose.runtime.MutableFloatState outline;
    public final androidx.compose.runtime.MutableState thumbnail;
    public final androidx.compose.runtime.MutableState preview;
    public final androidx.compose.runtime.MutableState saved;

    public PdfStrokeHandler(
        AtomicInteger pendingCount, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState editMode,
        androidx.compose.runtime.MutableState selectedTool, String fileName, Context context,
        androidx.compose.runtime.MutableState zoomLevel, androidx.compose.runtime.MutableState pageIndex, androidx.compose.runtime.MutableState undoable,
        androidx.compose.runtime.MutableState redoable, SnapshotStateList scrollOffset, SnapshotStateList pageOffset,
        androidx.compose.runtime.MutableState isDrawing, androidx.compose.runtime.MutableState isErasing, androidx.compose.runtime.MutableState strokeWidth, androidx.compose.runtime.MutableState strokeColor,
        androidx.compose.runtime.MutableState opacity, androidx.compose.runtime.MutableState pointerPosition, androidx.compose.runtime.MutableState selectionRect, Mutex onStrokeStart,
        BitmapCache history, Mutex onStrokeEnd, Mutex onCancel, CacheHolder documentSession,
        SnapshotStateList viewportWidth, androidx.compose.runtime.MutableState viewportHeight, androidx.compose.runtime.MutableState lastTapTime,
        SnapshotStateList pinchScale, SnapshotStateList panOffset, androidx.compose.runtime.MutableState rotation, int maxPoints,
        androidx.compose.runtime.MutableState minPoints, androidx.compose.runtime.MutableFloatState dashPath, androidx.compose.runtime.MutableState gridSnap, androidx.compose.runtime.MutableState guideVisible,
        androidx.compose.runtime.MutableState hintText, MutableIntState indexState, androidx.compose.runtime.MutableFloatState outline, androidx.compose.runtime.MutableState thumbnail,
        androidx.compose.runtime.MutableState preview, androidx.compose.runtime.MutableState saved) {
        this.pendingCount = pendingCount;
        this.scope = scope;
        this.editMode = editMode;
        this.selectedTool = selectedTool;
        this.fileName = fileName;
        this.context = context;
        this.zoomLevel = zoomLevel;
        this.pageIndex = pageIndex;
        this.undoable = undoable;
        this.redoable = redoable;
        this.scrollOffset = scrollOffset;
        this.pageOffset = pageOffset;
        this.isDrawing = isDrawing;
        this.isErasing = isErasing;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.opacity = opacity;
        this.pointerPosition = pointerPosition;
        this.selectionRect = selectionRect;
        this.onStrokeStart = onStrokeStart;
        this.history = history;
        this.onStrokeEnd = onStrokeEnd;
        this.onCancel = onCancel;
        this.documentSession = documentSession;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.lastTapTime = lastTapTime;
        this.pinchScale = pinchScale;
        this.panOffset = panOffset;
        this.rotation = rotation;
        this.maxPoints = maxPoints;
        this.minPoints = minPoints;
        this.dashPath = dashPath;
        this.gridSnap = gridSnap;
        this.guideVisible = guideVisible;
        this.hintText = hintText;
        this.indexState = indexState;
        this.outline = outline;
        this.thumbnail = thumbnail;
        this.preview = preview;
        this.saved = saved;
    }

    @Override
    public final Object invoke(Object pointsArg, Object valueArg) {
        List list = (List) pointsArg;
        float floatValue = ((Number) valueArg).floatValue();
        // Only null is rejected; an empty list passes through to whichever branch runs.
        Intrinsics.checkNotNullParameter(list, "pts");
        // The edit mode here, and the tool below, are compared by reference with ==, so only the
        // exact DecorationSpec.Background instance selects the cutout path.
        if (this.editMode.getValue() == DecorationSpec.Background) {
            boolean restore = this.selectedTool.getValue() == ShareTarget.Restore;
            // Arguments follow startCutoutProcessing's order, not the field order: fileName and
            // context come first and editMode ninth, so match them to the callee. This branch does
            // not consult isFlagSet(undoable).
            BitmapUtilsKt.startCutoutProcessing(
                    this.fileName, this.context, this.pendingCount, this.scope,
                    this.zoomLevel, this.pageIndex, this.undoable, this.redoable,
                    this.editMode, this.scrollOffset, this.pageOffset, this.isDrawing,
                    this.isErasing, this.strokeWidth, this.strokeColor, this.opacity,
                    this.pointerPosition, this.selectionRect, this.onStrokeStart,
                    this.history, this.onStrokeEnd, this.onCancel, this.documentSession,
                    this.viewportWidth, this.viewportHeight, this.lastTapTime,
                    new PixelBlendOp(restore, list, floatValue));
        } else if (!BitmapUtilsKt.isFlagSet(this.undoable)) {
            // The counter is read once and passed next to the AtomicInteger itself, so the
            // coroutine gets both the count at the time of this stroke and the live counter. With
            // pendingCount at 3, current stays 3 even if the counter changes before the coroutine
            // runs.
            int current = this.pendingCount.get();
            // The last arguments are the point list, the float and a fixed null. scope is not
            // given to the coroutine itself; it goes to ke.a0_2.w below.
            ApplyStrokeCoroutine strokeCoroutine = new ApplyStrokeCoroutine(
                    this.onStrokeStart, this.pendingCount, current, this.pinchScale,
                    this.panOffset, this.viewportWidth, this.documentSession, this.redoable,
                    this.rotation, this.maxPoints, this.onStrokeEnd, this.undoable,
                    this.onCancel, this.history, this.context, this.scrollOffset,
                    this.pageOffset, this.pageIndex, this.selectionRect, this.viewportHeight,
                    this.isDrawing, this.isErasing, this.zoomLevel, this.lastTapTime,
                    this.minPoints, this.strokeWidth, this.strokeColor, this.opacity,
                    this.pointerPosition, this.dashPath, this.gridSnap, this.guideVisible,
                    this.hintText, this.indexState, this.outline, this.thumbnail,
                    this.preview, this.saved, list, floatValue, null);
            // invoke does not run the coroutine; it hands it to ke.a0_2.w with two nulls and the
            // constant 3.
            ke.a0_2.w(this.scope, null, null, strokeCoroutine, 3);
        }
        // When the flag is set outside Background mode, the stroke is dropped and only Unit is
        // returned.
        return Unit.INSTANCE;
    }
}
