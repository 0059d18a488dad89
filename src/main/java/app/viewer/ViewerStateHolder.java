package app.viewer;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Gesture callback that takes the touched points and a radius. It carries all viewer state because
 * both handlers below need it passed explicitly. The constructor takes dozens of positional
 * f1.d1_2 and androidx.compose.runtime.snapshots.SnapshotStateList arguments, so a swap compiles silently. The order differs again in the two
 * calls below, so check each one by name.
 */
public final class ViewerStateHolder implements Function2 {
    public final AtomicInteger generation;
    public final CoroutineScope scope;
    public final f1.d1_2 cropTabState;
    public final f1.d1_2 restoreModeState;
    public final long filterKey;
    public final String imagePath;
    public final Context context;
    public final f1.d1_2 maskState;
    public final f1.d1_2 radiusState;
    public final f1.d1_2 busyState;
    public final f1.d1_2 previewState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList strokes;
    public final androidx.compose.runtime.snapshots.SnapshotStateList redoStrokes;
    public final f1.d1_2 strokeIndexState;
    public final f1.d1_2 pointsState;
    public final f1.d1_2 drawingState;
    public final f1.d1_2 scaleState;
    public final f1.d1_2 toolState;
    public final f1.d1_2 pageState;
    public final f1.d1_2 outputState;
    public final kotlinx.coroutines.sync.Mutex renderMutex;
    public final BitmapPool bitmapPool;
    public final kotlinx.coroutines.sync.Mutex saveMutex;
    public final kotlinx.coroutines.sync.Mutex loadMutex;
    public final CutoutCache cutoutCache;
    public final androidx.compose.runtime.snapshots.SnapshotStateList history;
    public final WeakHashMap bitmapCache;
    public final f1.d1_2 errorState;
    public final f1.d1_2 dirtyState;
    public final f1.d1_2 selectionState;
    public final f1.d1_2 revisionState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pendingStrokes;
    public final androidx.compose.runtime.snapshots.SnapshotStateList appliedStrokes;
    public final f1.d1_2 progressState;
    public final int pageCount;
    public final f1.d1_2 resultState;
    public final androidx.compose.runtime.MutableFloatState widthState;
    public final f1.d1_2 warningState;
    public final f1.d1_2 savingState;
    public final f1.d1_2 loadingState;
    public final androidx.compose.runtime.MutableIntState zoomState;
    public final androidx.compose.runtime.MutableFloatState heightState;
    public final f1.d1_2 undoAvailableState;
    public final f1.d1_2 redoAvailableState;
    public final f1.d1_2 completedState;

    public ViewerStateHolder(AtomicInteger generation, CoroutineScope scope, f1.d1_2 cropTabState, f1.d1_2 restoreModeState, long filterKey, String imagePath, Context context, f1.d1_2 maskState, f1.d1_2 radiusState, f1.d1_2 busyState, f1.d1_2 previewState, androidx.compose.runtime.snapshots.SnapshotStateList strokes, androidx.compose.runtime.snapshots.SnapshotStateList redoStrokes, f1.d1_2 strokeIndexState, f1.d1_2 pointsState, f1.d1_2 drawingState, f1.d1_2 scaleState, f1.d1_2 toolState, f1.d1_2 pageState, f1.d1_2 outputState, kotlinx.coroutines.sync.Mutex renderMutex, BitmapPool bitmapPool, kotlinx.coroutines.sync.Mutex saveMutex, kotlinx.coroutines.sync.Mutex loadMutex, CutoutCache cutoutCache, androidx.compose.runtime.snapshots.SnapshotStateList history, WeakHashMap bitmapCache, f1.d1_2 errorState, f1.d1_2 dirtyState, f1.d1_2 selectionState, f1.d1_2 revisionState, androidx.compose.runtime.snapshots.SnapshotStateList pendingStrokes, androidx.compose.runtime.snapshots.SnapshotStateList appliedStrokes, f1.d1_2 progressState, int pageCount, f1.d1_2 resultState, androidx.compose.runtime.MutableFloatState widthState, f1.d1_2 warningState, f1.d1_2 savingState, f1.d1_2 loadingState, androidx.compose.runtime.MutableIntState zoomState, androidx.compose.runtime.MutableFloatState heightState, f1.d1_2 undoAvailableState, f1.d1_2 redoAvailableState, f1.d1_2 completedState) {
        this.generation = generation;
        this.scope = scope;
        this.cropTabState = cropTabState;
        this.restoreModeState = restoreModeState;
        this.filterKey = filterKey;
        this.imagePath = imagePath;
        this.context = context;
        this.maskState = maskState;
        this.radiusState = radiusState;
        this.busyState = busyState;
        this.previewState = previewState;
        this.strokes = strokes;
        this.redoStrokes = redoStrokes;
        this.strokeIndexState = strokeIndexState;
        this.pointsState = pointsState;
        this.drawingState = drawingState;
        this.scaleState = scaleState;
        this.toolState = toolState;
        this.pageState = pageState;
        this.outputState = outputState;
        this.renderMutex = renderMutex;
        this.bitmapPool = bitmapPool;
        this.saveMutex = saveMutex;
        this.loadMutex = loadMutex;
        this.cutoutCache = cutoutCache;
        this.history = history;
        this.bitmapCache = bitmapCache;
        this.errorState = errorState;
        this.dirtyState = dirtyState;
        this.selectionState = selectionState;
        this.revisionState = revisionState;
        this.pendingStrokes = pendingStrokes;
        this.appliedStrokes = appliedStrokes;
        this.progressState = progressState;
        this.pageCount = pageCount;
        this.resultState = resultState;
        this.widthState = widthState;
        this.warningState = warningState;
        this.savingState = savingState;
        this.loadingState = loadingState;
        this.zoomState = zoomState;
        this.heightState = heightState;
        this.undoAvailableState = undoAvailableState;
        this.redoAvailableState = redoAvailableState;
        this.completedState = completedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List pressedPoints = (List)obj;
        float constantRadius = ((Number)obj2).floatValue();
        // A null points list fails here, before any job or filter is created. A non-Number radius
        // already failed at the cast above.
        Intrinsics.checkNotNullParameter(pressedPoints, "pts");
        // On the Background tab the gesture always goes to the cutout path, even while busy.
        if ((CropTab) this.cropTabState.getValue() == CropTab.Background) {
            // Any mode other than Restore gives restore = false.
            boolean restore = (RestoreMode) this.restoreModeState.getValue() == RestoreMode.Restore;
            FloodFillFilter floodFillFilter = new FloodFillFilter(restore, pressedPoints, constantRadius, this.filterKey);
            // The filter carries the points, radius and filterKey. Everything else is passed
            // through unchanged, in this exact order.
            BitmapCacheKt.startCutoutIfReady(this.imagePath, this.filterKey, this.context, this.generation, this.scope, this.maskState, this.radiusState, this.busyState, this.previewState, this.cropTabState, this.strokes, this.redoStrokes, this.strokeIndexState, this.pointsState, this.drawingState, this.scaleState, this.toolState, this.pageState, this.outputState, this.renderMutex, this.bitmapPool, this.saveMutex, this.loadMutex, this.cutoutCache, this.history, this.bitmapCache, this.errorState, this.dirtyState, this.selectionState, this.revisionState, floodFillFilter);
        } else if (!(Boolean) this.busyState.getValue()) {
            // The generation is read once here, before launch, so the job gets the value from when
            // the gesture ended together with the live counter.
            int id = this.generation.get();
            // The points and radius are passed last, after the shared state, followed by null.
            PageSyncJob1 job = new PageSyncJob1(this.renderMutex, this.generation, id, this.pendingStrokes, this.appliedStrokes, this.history, this.cutoutCache, this.previewState, this.progressState, this.pageCount, this.saveMutex, this.busyState, this.loadMutex, this.bitmapPool, this.context, this.strokes, this.redoStrokes, this.bitmapCache, this.radiusState, this.outputState, this.errorState, this.strokeIndexState, this.pointsState, this.maskState, this.dirtyState, this.selectionState, this.revisionState, this.resultState, this.drawingState, this.scaleState, this.toolState, this.pageState, this.filterKey, this.widthState, this.warningState, this.savingState, this.loadingState, this.zoomState, this.heightState, this.undoAvailableState, this.redoAvailableState, this.completedState, pressedPoints, constantRadius, null);
            we.z_2.w(this.scope, null, null, job, 3);
        }
        return Unit.INSTANCE;
    }
}
