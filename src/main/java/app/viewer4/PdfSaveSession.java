/*
 * Acts as a no-argument action that starts saving a searchable copy of the open PDF, built from
 * its OCR text. It first checks the "pdf.copy" permission, then that no export is running in this
 * screen or in the viewer session, then that an OCR layer with text exists. When all three pass,
 * it marks the operation as running and launches a SaveSearchablePdfTask on the operation scope,
 * handing it the captured states, caches and mutex. Otherwise it reports why, either through the
 * message state or with a short toast.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import app.ocr.OcrLayer;
import app.opener.StringHelper;
import app.viewer3.PendingSafExportController;
import app.ui.ToastHolder;
import app.document3.DraftReplayBase;
import app.document2.ViewerIntent;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.IdentityHashMap;

/**
 * Every field is final and is set once in the constructor, so each invoke works on the same state
 * holders, while the values inside them are read only at call time.
 */
public final class PdfSaveSession extends ae.j_2 implements kotlin.jvm.functions.Function0 {
	public final PendingSafExportController $viewerSession;
	public final Context $context;
	public final OcrLayer $ocrLayer;
	public final String $fileName;
	public final ViewerIntent $viewerIntent;
	public final PdfOperationCoroutineScope $operationScope;
	public final androidx.compose.runtime.MutableState $pendingExportState;
	public final androidx.compose.runtime.MutableState $resourcesState;
	public final androidx.compose.runtime.MutableState $messageState;
	public final androidx.compose.runtime.MutableState $runningState;
	public final androidx.compose.runtime.MutableState $fileState;
	public final androidx.compose.runtime.MutableState $bytesState;
	public final androidx.compose.runtime.MutableState $optionsState;
	public final kotlinx.coroutines.sync.Mutex $strategy;
	public final androidx.compose.runtime.snapshots.SnapshotStateList $stateRef;
	public final PdfSnapshotHistory $draftHistory;
	public final boolean $isDraft;
	public final androidx.compose.runtime.MutableIntState $snapshotList;
	public final IdentityHashMap $identityMap;
	public final DraftReplayBase $redactionFileCache;
	public final PdfRedactionFileCache $rasterCache;
	public final androidx.compose.runtime.MutableState $redactionFileState;
	public final androidx.compose.runtime.MutableState $redactionRasterState;
	public final PdfRedactionRasterCache $redactionRasterCache;

	public PdfSaveSession(PendingSafExportController viewerSession, Context context, OcrLayer ocrLayer, String fileName, ViewerIntent viewerIntent, PdfOperationCoroutineScope operationScope, androidx.compose.runtime.MutableState pendingExportState, androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState runningState, androidx.compose.runtime.MutableState fileState, androidx.compose.runtime.MutableState bytesState, androidx.compose.runtime.MutableState optionsState, kotlinx.coroutines.sync.Mutex strategy, androidx.compose.runtime.snapshots.SnapshotStateList stateRef, PdfSnapshotHistory draftHistory, boolean isDraft, androidx.compose.runtime.MutableIntState snapshotList, IdentityHashMap identityMap, DraftReplayBase redactionFileCache, PdfRedactionFileCache rasterCache, androidx.compose.runtime.MutableState redactionFileState, androidx.compose.runtime.MutableState redactionRasterState, PdfRedactionRasterCache redactionRasterCache) {
		// Hands the superclass arity zero, an owner class, the name saveSearchablePdf and a JVM
		// signature string; none of these change how invoke below behaves.
		super(0, ae.k_2.class, "saveSearchablePdf", "PdfViewerSession$saveSearchablePdf(Lcom/example/universalfileopener/ui/screens/viewer/PendingSafExportController;Landroid/content/Context;Lcom/example/universalfileopener/ocr/OcrLayer;Ljava/lang/String;Lcom/example/universalfileopener/viewer/ViewerIntent;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/snapshots/SnapshotStateList;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;ZLandroidx/compose/runtime/MutableIntState;Ljava/util/IdentityHashMap;Lcom/example/universalfileopener/viewer/DraftReplayBase;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfRedactionFileCache;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfRedactionRasterCache;)V", 0);
		this.$viewerSession = viewerSession;
		this.$context = context;
		this.$ocrLayer = ocrLayer;
		this.$fileName = fileName;
		this.$viewerIntent = viewerIntent;
		this.$operationScope = operationScope;
		this.$pendingExportState = pendingExportState;
		this.$resourcesState = resourcesState;
		this.$messageState = messageState;
		this.$runningState = runningState;
		this.$fileState = fileState;
		this.$bytesState = bytesState;
		this.$optionsState = optionsState;
		this.$strategy = strategy;
		this.$stateRef = stateRef;
		this.$draftHistory = draftHistory;
		this.$isDraft = isDraft;
		this.$snapshotList = snapshotList;
		this.$identityMap = identityMap;
		this.$redactionFileCache = redactionFileCache;
		this.$rasterCache = rasterCache;
		this.$redactionFileState = redactionFileState;
		this.$redactionRasterState = redactionRasterState;
		this.$redactionRasterCache = redactionRasterCache;
	}

	@Override
	public final Object invoke() {
		androidx.compose.runtime.MutableState pendingExportState = this.$pendingExportState;
		androidx.compose.runtime.MutableState resourcesState = this.$resourcesState;
		androidx.compose.runtime.MutableState messageState = this.$messageState;
		// If the pdf.copy check fails, none of the steps below run and invoke goes straight to the
		// shared return value.
		if (ActionUtils.checkPermission(pendingExportState, resourcesState, messageState, "pdf.copy")) {
			androidx.compose.runtime.MutableState runningState = this.$runningState;
			// The running state must hold a non-null Boolean, because unboxing a null here would
			// throw a NullPointerException.
			boolean booleanValue = (Boolean) runningState.getValue();
			PendingSafExportController viewerSession = this.$viewerSession;
			boolean busy = viewerSession.isBusyNow();
			Context context = this.$context;
			// Either guard blocks a new save: for example, running false but a busy viewer session
			// still leads to the "already running" toast.
			if (!booleanValue && !busy) {
				OcrLayer ocrLayer = this.$ocrLayer;
				// A null layer and a layer with no text are treated the same, and both get the
				// hint to read the text first.
				if (ocrLayer != null && ocrLayer.hasText()) {
					// The file and the bytes are read here, at click time, so the task gets the
					// document as it is now, not as it was when this action was built.
					File file = (File) this.$fileState.getValue();
					androidx.compose.runtime.MutableState bytesState = this.$bytesState;
					byte[] bytes = (byte[]) bytesState.getValue();
					String mimeType = this.$viewerIntent.mimeType;
					// Setting the flag before launching means a second click during the launch
					// sees running as true and gets the toast instead of starting a second task.
					runningState.setValue(Boolean.TRUE);
					// The running, message and resource states go to the task along with the rest,
					// so the task can update the screen while it works.
					SaveSearchablePdfTask task = new SaveSearchablePdfTask(bytes, this.$optionsState, this.$fileName, mimeType, viewerSession, this.$strategy, this.$stateRef, this.$draftHistory, this.$isDraft, this.$snapshotList, this.$identityMap, context, this.$redactionFileCache, bytesState, this.$rasterCache, this.$redactionFileState, this.$redactionRasterState, this.$redactionRasterCache, resourcesState, messageState, runningState, file, ocrLayer, null);
					// The work runs on the operation scope, so invoke returns at once without
					// waiting for the save to finish.
					PdfOperationCoroutineScope.launch(this.$operationScope, task, 3);
				} else {
					MessageHelper.showString((Resources) resourcesState.getValue(), R.string.pdf_msg_read_the_text_first_then_save_a_searchable_copy, "getString(...)", messageState);
				}
			} else {
				String message = StringHelper.getResourceString((Resources) resourcesState.getValue(), R.string.pdf_msg_another_pdf_export_is_already_running, "getString(...)", context, "context");
				// Cancel the toast still on screen before showing the new one
				Reference previousRef = ToastHolder.lastToast;
				// The weak reference may already be cleared, so both the reference and the toast
				// it points to need a null check.
				if (previousRef != null) {
					Toast previous = (Toast) previousRef.get();
					if (previous != null) {
						previous.cancel();
					}
				}
				// The application context keeps the toast from depending on the caller's context,
				// and a duration of 0 is Toast.LENGTH_SHORT.
				Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
				// Keeping only a weak reference leaves the toast free to be collected, while still
				// letting the next message cancel it.
				ToastHolder.lastToast = new WeakReference<>(toast);
				toast.show();
			}
		}
		// Every path, including a failed permission check, returns this same value.
		return kd.o_2.a;
	}
}
