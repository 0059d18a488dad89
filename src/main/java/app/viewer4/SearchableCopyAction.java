/*
 * Three-argument callback that starts a page render. It takes two ints and an index, reads the
 * current page bitmap, and packs the index, bitmap and viewer states into a RenderTaskLambda. It
 * packs the two ints into a TaskFunction. Both objects then go to PageRenderLauncher.launch
 * together with the coroutine scope, two mutexes, the context and more shared states. The callback
 * keeps no state of its own: every state object and list it holds is shared by reference with the
 * objects it creates and with the launcher.
 */
package app.viewer4;

import android.content.Context;
import android.graphics.Bitmap;

import xlsx.TaskFunction;
import app.viewer3.RenderTaskLambda;

public final class SearchableCopyAction implements kotlin.jvm.functions.Function3 {
	public final androidx.compose.runtime.MutableState $pageState;
	public final androidx.compose.runtime.MutableState $zoomState;
	public final StrokeGroups $scope;
	public final androidx.compose.runtime.snapshots.SnapshotStateList $textState;
	public final androidx.compose.runtime.snapshots.SnapshotStateList $historyState;
	public final androidx.compose.runtime.snapshots.SnapshotStateList $selectionState;
	public final androidx.compose.runtime.snapshots.SnapshotStateList $flagState;
	public final androidx.compose.runtime.MutableState $draftState;
	public final androidx.compose.runtime.MutableFloatState $cacheListState;
	public final androidx.compose.runtime.MutableState $lockState;
	public final androidx.compose.runtime.MutableState $exportState;
	public final androidx.compose.runtime.MutableIntState $mutexState;
	public final androidx.compose.runtime.MutableFloatState $redactionState;
	public final androidx.compose.runtime.MutableState $progressState;
	public final androidx.compose.runtime.MutableState $dialogState;
	public final androidx.compose.runtime.MutableState $errorState;
	public final androidx.compose.runtime.MutableState $busyState;
	/**
	 * Passed both to the render lambda and to the launcher, so the two use the same
	 * BitmapRefCounter.
	 */
	public final BitmapRefCounter $ocrLayer;
	public final androidx.compose.runtime.MutableState $searchState;
	public final androidx.compose.runtime.MutableState $pendingState;
	public final androidx.compose.runtime.MutableState $idleState;
	public final androidx.compose.runtime.MutableState $snapshotState;
	public final kotlinx.coroutines.CoroutineScope $sessionRef;
	public final androidx.compose.runtime.MutableState $openState;
	public final androidx.compose.runtime.MutableState $saveState;
	/**
	 * The two mutexes are passed to the launcher in the order A, then B.
	 */
	public final kotlinx.coroutines.sync.Mutex $strategyA;
	public final kotlinx.coroutines.sync.Mutex $strategyB;
	public final Context $context;
	public final androidx.compose.runtime.snapshots.SnapshotStateList $viewerIntentState;
	public final androidx.compose.runtime.MutableState $cacheState;
	public final androidx.compose.runtime.MutableState $redactionCacheState;

	public SearchableCopyAction(androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState zoomState, StrokeGroups scope, androidx.compose.runtime.snapshots.SnapshotStateList textState, androidx.compose.runtime.snapshots.SnapshotStateList historyState, androidx.compose.runtime.snapshots.SnapshotStateList selectionState, androidx.compose.runtime.snapshots.SnapshotStateList flagState, androidx.compose.runtime.MutableState draftState, androidx.compose.runtime.MutableFloatState cacheListState, androidx.compose.runtime.MutableState lockState, androidx.compose.runtime.MutableState exportState, androidx.compose.runtime.MutableIntState mutexState, androidx.compose.runtime.MutableFloatState redactionState, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState busyState, BitmapRefCounter ocrLayer, androidx.compose.runtime.MutableState searchState, androidx.compose.runtime.MutableState pendingState, androidx.compose.runtime.MutableState idleState, androidx.compose.runtime.MutableState snapshotState, kotlinx.coroutines.CoroutineScope sessionRef, androidx.compose.runtime.MutableState openState, androidx.compose.runtime.MutableState saveState, kotlinx.coroutines.sync.Mutex strategyA, kotlinx.coroutines.sync.Mutex strategyB, Context context, androidx.compose.runtime.snapshots.SnapshotStateList viewerIntentState, androidx.compose.runtime.MutableState cacheState, androidx.compose.runtime.MutableState redactionCacheState) {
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
		// The first two arguments are unboxed, so a null there throws NullPointerException.
		int intValue = (Integer) p0;
		int intValue2 = (Integer) p1;
		// The index stays boxed, so a null index reaches RenderTaskLambda unchanged.
		Integer index = (Integer) p2;
		// The bitmap is read once, when invoke runs. pageState itself is also passed on, so later
		// reads by the lambda or the launcher see any newer value.
		Bitmap bitmap = (Bitmap) this.$pageState.getValue();
		RenderTaskLambda renderTaskLambda = new RenderTaskLambda(index, bitmap, this.$zoomState, this.$pageState, this.$scope, this.$textState, this.$historyState, this.$selectionState, this.$flagState, this.$draftState, this.$cacheListState, this.$lockState, this.$exportState, this.$mutexState, this.$redactionState, this.$progressState, this.$dialogState, this.$errorState, this.$busyState, this.$ocrLayer, this.$searchState, this.$pendingState, this.$idleState, this.$snapshotState);
		// The two integers keep their order in the TaskFunction.
		TaskFunction taskFunction = new TaskFunction(intValue, intValue2, 2);
		// The render lambda and the TaskFunction are the last two arguments. Every other argument
		// is a field captured at construction.
		PageRenderLauncher.launch(this.$sessionRef, this.$openState, this.$pageState, this.$saveState, this.$strategyA, this.$strategyB, this.$ocrLayer, this.$context, this.$viewerIntentState, this.$scope, this.$historyState, this.$selectionState, this.$cacheState, this.$zoomState, this.$searchState, this.$pendingState, this.$idleState, this.$redactionCacheState, renderTaskLambda, taskFunction);
		return kd.o_2.a;
	}
}
