/*
 * Handles a gesture that delivers a list of touched points and a radius, and routes it by the
 * active crop tab. On the Background tab it builds a FloodFillFilter and hands it, with the shared
 * viewer state, to BitmapCacheKt.startCutoutIfReady. On any other tab, unless the busy state is
 * set, it builds a PageSyncJob1 carrying the points, the radius and the current generation value,
 * and passes it with the scope to we.z_2.w. The mutexes, caches, snapshot lists and state fields
 * are shared with those callees; invoke itself only reads them.
 */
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
 * androidx.compose.runtime.MutableState and androidx.compose.runtime.snapshots.SnapshotStateList arguments, so a swap compiles silently. The order differs again in the two
 * calls below, so check each one by name.
 */
public final class ViewerStateHolder implements Function2 {
    /**
     * Read with get in the non-Background branch and also handed by reference to both callees, so
     * they share the same counter object.
     */
    public final AtomicInteger generation;
    public final CoroutineScope scope;
    /**
     * Read to choose the branch and passed only to startCutoutIfReady; imagePath and
     * restoreModeState are likewise used only on the Background path.
     */
    public final androidx.compose.runtime.MutableState cropTabState;
    public final androidx.compose.runtime.MutableState restoreModeState;
    /**
     * Passed to the FloodFillFilter and to both callees.
     */
    public final long filterKey;
    public final String imagePath;
    public final Context context;
    public final androidx.compose.runtime.MutableState maskState;
    public final androidx.compose.runtime.MutableState radiusState;
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableState previewState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList strokes;
    public final androidx.compose.runtime.snapshots.SnapshotStateList redoStrokes;
    public final androidx.compose.runtime.MutableState strokeIndexState;
    public final androidx.compose.runtime.MutableState pointsState;
    public final androidx.compose.runtime.MutableState drawingState;
    public final androidx.compose.runtime.MutableState scaleState;
    public final androidx.compose.runtime.MutableState toolState;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableState outputState;
    public final kotlinx.coroutines.sync.Mutex renderMutex;
    public final BitmapPool bitmapPool;
    public final kotlinx.coroutines.sync.Mutex saveMutex;
    public final kotlinx.coroutines.sync.Mutex loadMutex;
    public final CutoutCache cutoutCache;
    public final androidx.compose.runtime.snapshots.SnapshotStateList history;
    public final WeakHashMap bitmapCache;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState dirtyState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState revisionState;
    /**
     * This field and the ones down to completedState are read only by the PageSyncJob1 branch;
     * startCutoutIfReady receives none of them.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList pendingStrokes;
    public final androidx.compose.runtime.snapshots.SnapshotStateList appliedStrokes;
    public final androidx.compose.runtime.MutableState progressState;
    public final int pageCount;
    public final androidx.compose.runtime.MutableState resultState;
    public final androidx.compose.runtime.MutableFloatState widthState;
    public final androidx.compose.runtime.MutableState warningState;
    public final androidx.compose.runtime.MutableState savingState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableIntState zoomState;
    public final androidx.compose.runtime.MutableFloatState heightState;
    public final androidx.compose.runtime.MutableState undoAvailableState;
    public final androidx.compose.runtime.MutableState redoAvailableState;
    public final androidx.compose.runtime.MutableState completedState;

    /**
     * Each argument, null included, is stored as given with no check.
     */
    public ViewerStateHolder(AtomicInteger generation, CoroutineScope scope, androidx.compose.runtime.MutableState cropTabState, androidx.compose.runtime.MutableState restoreModeState, long filterKey, String imagePath, Context context, androidx.compose.runtime.MutableState maskState, androidx.compose.runtime.MutableState radiusState, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState previewState, androidx.compose.runtime.snapshots.SnapshotStateList strokes, androidx.compose.runtime.snapshots.SnapshotStateList redoStrokes, androidx.compose.runtime.MutableState strokeIndexState, androidx.compose.runtime.MutableState pointsState, androidx.compose.runtime.MutableState drawingState, androidx.compose.runtime.MutableState scaleState, androidx.compose.runtime.MutableState toolState, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState outputState, kotlinx.coroutines.sync.Mutex renderMutex, BitmapPool bitmapPool, kotlinx.coroutines.sync.Mutex saveMutex, kotlinx.coroutines.sync.Mutex loadMutex, CutoutCache cutoutCache, androidx.compose.runtime.snapshots.SnapshotStateList history, WeakHashMap bitmapCache, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState dirtyState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState revisionState, androidx.compose.runtime.snapshots.SnapshotStateList pendingStrokes, androidx.compose.runtime.snapshots.SnapshotStateList appliedStrokes, androidx.compose.runtime.MutableState progressState, int pageCount, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableFloatState widthState, androidx.compose.runtime.MutableState warningState, androidx.compose.runtime.MutableState savingState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableIntState zoomState, androidx.compose.runtime.MutableFloatState heightState, androidx.compose.runtime.MutableState undoAvailableState, androidx.compose.runtime.MutableState redoAvailableState, androidx.compose.runtime.MutableState completedState) {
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
        // checkNotNullParameter reports a null list under the name pts. An empty list passes and
        // is forwarded as is.
        Intrinsics.checkNotNullParameter(pressedPoints, "pts");
        // The cast requires a CropTab or null; a null tab takes the non-Background path.
        if ((CropTab) this.cropTabState.getValue() == CropTab.Background) {
            // restore is true only for RestoreMode.Restore; any other mode, or null, passes false
            // to the filter.
            boolean restore = (RestoreMode) this.restoreModeState.getValue() == RestoreMode.Restore;
            FloodFillFilter floodFillFilter = new FloodFillFilter(restore, pressedPoints, constantRadius, this.filterKey);
            // Argument order starts with imagePath, filterKey and context before generation and
            // scope, and ends with the new filter. invoke does not check busyState on this path,
            // so a Background gesture proceeds even while busy.
            BitmapCacheKt.startCutoutIfReady(this.imagePath, this.filterKey, this.context, this.generation, this.scope, this.maskState, this.radiusState, this.busyState, this.previewState, this.cropTabState, this.strokes, this.redoStrokes, this.strokeIndexState, this.pointsState, this.drawingState, this.scaleState, this.toolState, this.pageState, this.outputState, this.renderMutex, this.bitmapPool, this.saveMutex, this.loadMutex, this.cutoutCache, this.history, this.bitmapCache, this.errorState, this.dirtyState, this.selectionState, this.revisionState, floodFillFilter);
        } else if (!(Boolean) this.busyState.getValue()) {
            // Taken at the moment of the gesture, so the job receives both this value and the live
            // counter.
            int id = this.generation.get();
            // The order differs from the cutout call: renderMutex and the counter come first, then
            // this id, pendingStrokes and appliedStrokes. The list ends with pressedPoints,
            // constantRadius and a final null.
            PageSyncJob1 job = new PageSyncJob1(this.renderMutex, this.generation, id, this.pendingStrokes, this.appliedStrokes, this.history, this.cutoutCache, this.previewState, this.progressState, this.pageCount, this.saveMutex, this.busyState, this.loadMutex, this.bitmapPool, this.context, this.strokes, this.redoStrokes, this.bitmapCache, this.radiusState, this.outputState, this.errorState, this.strokeIndexState, this.pointsState, this.maskState, this.dirtyState, this.selectionState, this.revisionState, this.resultState, this.drawingState, this.scaleState, this.toolState, this.pageState, this.filterKey, this.widthState, this.warningState, this.savingState, this.loadingState, this.zoomState, this.heightState, this.undoAvailableState, this.redoAvailableState, this.completedState, pressedPoints, constantRadius, null);
            we.z_2.w(this.scope, null, null, job, 3);
        }
        return Unit.INSTANCE;
    }
}
