package app.viewer4;

import android.content.Context;
import android.graphics.Bitmap;

import xlsx.TaskFunction;
import app.viewer3.RenderTaskLambda;

/**
 * Callback with three arguments. The first two ints go into the TaskFunction, and the third, a
 * possibly null Integer index, goes into the RenderTaskLambda. Every captured state is only
 * forwarded.
 */
public final class SearchableCopyAction implements kotlin.jvm.functions.Function3 {
	public final f1.h1_2 $pageState;
	public final f1.h1_2 $zoomState;
	public final StrokeGroups $scope;
	public final androidx.compose.runtime.snapshots.SnapshotStateList $textState;
	public final androidx.compose.runtime.snapshots.SnapshotStateList $historyState;
	public final androidx.compose.runtime.snapshots.SnapshotStateList $selectionState;
	public final androidx.compose.runtime.snapshots.SnapshotStateList $flagState;
	public final f1.h1_2 $draftState;
	public final androidx.compose.runtime.MutableFloatState $cacheListState;
	public final f1.h1_2 $lockState;
	public final f1.h1_2 $exportState;
	public final androidx.compose.runtime.MutableIntState $mutexState;
	public final androidx.compose.runtime.MutableFloatState $redactionState;
	public final f1.h1_2 $progressState;
	public final f1.h1_2 $dialogState;
	public final f1.h1_2 $errorState;
	public final f1.h1_2 $busyState;
	public final BitmapRefCounter $ocrLayer;
	public final f1.h1_2 $searchState;
	public final f1.h1_2 $pendingState;
	public final f1.h1_2 $idleState;
	public final f1.h1_2 $snapshotState;
	public final kotlinx.coroutines.CoroutineScope $sessionRef;
	public final f1.h1_2 $openState;
	public final f1.h1_2 $saveState;
	public final se.a_2 $strategyA;
	public final se.a_2 $strategyB;
	public final Context $context;
	public final androidx.compose.runtime.snapshots.SnapshotStateList $viewerIntentState;
	public final f1.h1_2 $cacheState;
	public final f1.h1_2 $redactionCacheState;

	public SearchableCopyAction(f1.h1_2 pageState, f1.h1_2 zoomState, StrokeGroups scope, androidx.compose.runtime.snapshots.SnapshotStateList textState, androidx.compose.runtime.snapshots.SnapshotStateList historyState, androidx.compose.runtime.snapshots.SnapshotStateList selectionState, androidx.compose.runtime.snapshots.SnapshotStateList flagState, f1.h1_2 draftState, androidx.compose.runtime.MutableFloatState cacheListState, f1.h1_2 lockState, f1.h1_2 exportState, androidx.compose.runtime.MutableIntState mutexState, androidx.compose.runtime.MutableFloatState redactionState, f1.h1_2 progressState, f1.h1_2 dialogState, f1.h1_2 errorState, f1.h1_2 busyState, BitmapRefCounter ocrLayer, f1.h1_2 searchState, f1.h1_2 pendingState, f1.h1_2 idleState, f1.h1_2 snapshotState, kotlinx.coroutines.CoroutineScope sessionRef, f1.h1_2 openState, f1.h1_2 saveState, se.a_2 strategyA, se.a_2 strategyB, Context context, androidx.compose.runtime.snapshots.SnapshotStateList viewerIntentState, f1.h1_2 cacheState, f1.h1_2 redactionCacheState) {
		this.$pageState = pageState;
		this.$zoomState = zoomState;
		this.$scope = scope;
		this.$textState = textState;
		this.$historyState = historyState;
		this.$selectionState = selectionState;
		this.$flagState = flagState;
		this.$draftState = draftState;
		this.$cacheListState = cacheListState;
		this.$lockState = lockState;
		this.$exportState = exportState;
		this.$mutexState = mutexState;
		this.$redactionState = redactionState;
		this.$progressState = progressState;
		this.$dialogState = dialogState;
		this.$errorState = errorState;
		this.$busyState = busyState;
		this.$ocrLayer = ocrLayer;
		this.$searchState = searchState;
		this.$pendingState = pendingState;
		this.$idleState = idleState;
		this.$snapshotState = snapshotState;
		this.$sessionRef = sessionRef;
		this.$openState = openState;
		this.$saveState = saveState;
		this.$strategyA = strategyA;
		this.$strategyB = strategyB;
		this.$context = context;
		this.$viewerIntentState = viewerIntentState;
		this.$cacheState = cacheState;
		this.$redactionCacheState = redactionCacheState;
	}

	@Override
	public final Object invoke(Object p0, Object p1, Object p2) {
		int intValue = (Integer) p0;
		int intValue2 = (Integer) p1;
		Integer index = (Integer) p2;
		// Read when the callback runs, not at construction, so the render task gets the page
		// bitmap current at that moment.
		Bitmap bitmap = (Bitmap) this.$pageState.getValue();
		// The render task is built before the launch and handed to it, so it shares the same state
		// objects the launcher receives.
		RenderTaskLambda renderTaskLambda = new RenderTaskLambda(index, bitmap, this.$zoomState, this.$pageState, this.$scope, this.$textState, this.$historyState, this.$selectionState, this.$flagState, this.$draftState, this.$cacheListState, this.$lockState, this.$exportState, this.$mutexState, this.$redactionState, this.$progressState, this.$dialogState, this.$errorState, this.$busyState, this.$ocrLayer, this.$searchState, this.$pendingState, this.$idleState, this.$snapshotState);
		// Only the two integer arguments vary per call; the last constructor argument is fixed.
		TaskFunction taskFunction = new TaskFunction(intValue, intValue2, 2);
		// The same zoom, page, search, pending and idle states go to both the render task and the
		// launcher, so both act on one shared state.
		PageRenderLauncher.launch(this.$sessionRef, this.$openState, this.$pageState, this.$saveState, this.$strategyA, this.$strategyB, this.$ocrLayer, this.$context, this.$viewerIntentState, this.$scope, this.$historyState, this.$selectionState, this.$cacheState, this.$zoomState, this.$searchState, this.$pendingState, this.$idleState, this.$redactionCacheState, renderTaskLambda, taskFunction);
		return kd.o_2.a;
	}
}
