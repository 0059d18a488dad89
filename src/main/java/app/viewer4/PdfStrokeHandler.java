package app.viewer4;

import android.content.Context;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.Mutex;

/**
 * Receives a stroke as a point list plus a float and routes it by edit mode. When neither branch
 * applies, the call returns with no effect. All fields are only stored and forwarded.
 */
public final class PdfStrokeHandler implements kotlin.jvm.functions.Function2 {
    public final AtomicInteger pendingCount;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final f1.h1_2 editMode;
    public final f1.h1_2 selectedTool;
    public final String fileName;
    public final Context context;
    public final f1.h1_2 zoomLevel;
    public final f1.h1_2 pageIndex;
    public final f1.h1_2 undoable;
    public final f1.h1_2 redoable;
    public final SnapshotStateList scrollOffset;
    public final SnapshotStateList pageOffset;
    public final f1.h1_2 isDrawing;
    public final f1.h1_2 isErasing;
    public final f1.h1_2 strokeWidth;
    public final f1.h1_2 strokeColor;
    public final f1.h1_2 opacity;
    public final f1.h1_2 pointerPosition;
    public final f1.h1_2 selectionRect;
    public final Mutex onStrokeStart;
    public final BitmapCache history;
    public final Mutex onStrokeEnd;
    public final Mutex onCancel;
    public final CacheHolder documentSession;
    public final SnapshotStateList viewportWidth;
    public final f1.h1_2 viewportHeight;
    public final f1.h1_2 lastTapTime;
    public final SnapshotStateList pinchScale;
    public final SnapshotStateList panOffset;
    public final f1.h1_2 rotation;
    public final int maxPoints;
    public final f1.h1_2 minPoints;
    public final androidx.compose.runtime.MutableFloatState dashPath;
    public final f1.h1_2 gridSnap;
    public final f1.h1_2 guideVisible;
    public final f1.h1_2 hintText;
    public final MutableIntState indexState;
    public final androidx.compose.runtime.MutableFloatState outline;
    public final f1.h1_2 thumbnail;
    public final f1.h1_2 preview;
    public final f1.h1_2 saved;

    public PdfStrokeHandler(
        AtomicInteger pendingCount, kotlinx.coroutines.CoroutineScope scope, f1.h1_2 editMode,
        f1.h1_2 selectedTool, String fileName, Context context,
        f1.h1_2 zoomLevel, f1.h1_2 pageIndex, f1.h1_2 undoable,
        f1.h1_2 redoable, SnapshotStateList scrollOffset, SnapshotStateList pageOffset,
        f1.h1_2 isDrawing, f1.h1_2 isErasing, f1.h1_2 strokeWidth, f1.h1_2 strokeColor,
        f1.h1_2 opacity, f1.h1_2 pointerPosition, f1.h1_2 selectionRect, Mutex onStrokeStart,
        BitmapCache history, Mutex onStrokeEnd, Mutex onCancel, CacheHolder documentSession,
        SnapshotStateList viewportWidth, f1.h1_2 viewportHeight, f1.h1_2 lastTapTime,
        SnapshotStateList pinchScale, SnapshotStateList panOffset, f1.h1_2 rotation, int maxPoints,
        f1.h1_2 minPoints, androidx.compose.runtime.MutableFloatState dashPath, f1.h1_2 gridSnap, f1.h1_2 guideVisible,
        f1.h1_2 hintText, MutableIntState indexState, androidx.compose.runtime.MutableFloatState outline, f1.h1_2 thumbnail,
        f1.h1_2 preview, f1.h1_2 saved) {
        // The same objects go to two callees in different argument orders. Check each call against
        // its own callee's signature, not against the field order.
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
        // The Number cast of valueArg runs first, so a value of the wrong type throws before pts
        // is checked for null.
        Intrinsics.checkNotNullParameter(list, "pts");
        // In Background mode the points go to startCutoutProcessing wrapped in a PixelBlendOp.
        // restore is true only when the selected tool is ShareTarget.Restore.
        if (this.editMode.getValue() == DecorationSpec.Background) {
            boolean restore = this.selectedTool.getValue() == ShareTarget.Restore;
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
            // The count is read here, before launch, and passed along with the live counter.
            // Moving this read into the coroutine would capture a later value.
            int current = this.pendingCount.get();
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
            // n returns Unit as soon as this call returns, and nothing from the launch is kept.
            ke.a0_2.w(this.scope, null, null, strokeCoroutine, 3);
        }
        return Unit.INSTANCE;
    }
}
