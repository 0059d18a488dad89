/*
 * Captures the viewer's state holders, caches and lock so that a call with no arguments can start
 * a searchable-PDF save. invoke checks permission through DocumentUtils.canPerform, then reads
 * isSaving and the export controller's busy flag. Only when both are clear and the OCR layer has
 * text does it set isSaving to true and hand nearly every captured value to a DefaultActionFirst
 * launched on the operation scope. The other paths neither touch isSaving nor launch anything.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import app.document2.EditorReplayBase;
import app.document2.ViewerIntent;
import app.media4.ToastHelper;
import app.screens.PendingSafExportController;
import app.screens.ScreenLocals;
import app.support.ResourceStrings;
import com.cynevex.universalfileopener.R;
import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.IdentityHashMap;
import np.NPFog;
import ocr.OcrLayer;

/**
 * Reference to saveSearchablePdf: after the "pdf.copy" check it either reports that a save is
 * already running, asks the user to read the text first, or launches the searchable export.
 */
public final class SearchablePdfSaveAction extends le.i_2 implements kotlin.jvm.functions.Function0 {
    /**
     * Asked isBusy before each save, and also passed into the launched work.
     */
    public final PendingSafExportController exportController;
    public final Context context;
    public final OcrLayer ocrLayer;
    public final String documentName;
    public final ViewerIntent viewerIntent;
    public final PdfOperationCoroutineScope operationScope;
    /**
     * With resources and errorMessage, one of the three states given to canPerform. resources also
     * supplies the busy and read-first strings, so it must hold a Resources value when those paths
     * run.
     */
    public final androidx.compose.runtime.MutableState accessState;
    public final androidx.compose.runtime.MutableState resources;
    public final androidx.compose.runtime.MutableState errorMessage;
    /**
     * Must hold a non-null Boolean, because invoke unboxes it directly. It is set to true here
     * before the launch and handed to the launched work as well.
     */
    public final androidx.compose.runtime.MutableState isSaving;
    /**
     * Its value is read when invoke runs, not at construction, and passed to the launched work.
     */
    public final androidx.compose.runtime.MutableState exportFile;
    /**
     * Its current byte array is read at save time, and the holder itself is passed on as well.
     */
    public final androidx.compose.runtime.MutableState fileBytes;
    public final androidx.compose.runtime.MutableState sourceState;
    public final kotlinx.coroutines.sync.Mutex mutex;
    public final androidx.compose.runtime.snapshots.SnapshotStateList snapshotList;
    public final PdfSnapshotHistory snapshotHistory;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableIntState pageIndex;
    public final IdentityHashMap pendingCache;
    public final EditorReplayBase draftReplay;
    public final androidx.compose.runtime.MutableState redactionState;
    public final androidx.compose.runtime.MutableState rasterState;
    public final PdfRedactionFileCache redactionFileCache;
    public final androidx.compose.runtime.MutableState redactionOpState;
    public final androidx.compose.runtime.MutableState rasterOpState;
    public final PdfRedactionRasterCache rasterCache;

    /**
     * Stores every argument unchanged. invoke reads the state holders' values only when it runs,
     * so the same instance sees their latest contents.
     */
    public SearchablePdfSaveAction(PendingSafExportController exportController, Context context, OcrLayer ocrLayer,
            String documentName, ViewerIntent viewerIntent, PdfOperationCoroutineScope operationScope,
            androidx.compose.runtime.MutableState accessState, androidx.compose.runtime.MutableState resources, androidx.compose.runtime.MutableState errorMessage, androidx.compose.runtime.MutableState isSaving, androidx.compose.runtime.MutableState exportFile,
            androidx.compose.runtime.MutableState fileBytes, androidx.compose.runtime.MutableState sourceState, kotlinx.coroutines.sync.Mutex mutex, androidx.compose.runtime.snapshots.SnapshotStateList snapshotList,
            PdfSnapshotHistory snapshotHistory, boolean enabled, androidx.compose.runtime.MutableIntState pageIndex, IdentityHashMap pendingCache,
            EditorReplayBase draftReplay, androidx.compose.runtime.MutableState redactionState, androidx.compose.runtime.MutableState rasterState,
            PdfRedactionFileCache redactionFileCache, androidx.compose.runtime.MutableState redactionOpState, androidx.compose.runtime.MutableState rasterOpState,
            PdfRedactionRasterCache rasterCache) {
        super(0, le.j_2.class, "saveSearchablePdf",
                "PdfViewerSession$saveSearchablePdf(Lcom/cynevex/universalfileopener/ui/screens/viewer/PendingSafExportController;Landroid/content/Context;Lcom/cynevex/universalfileopener/ocr/OcrLayer;Ljava/lang/String;Lcom/cynevex/universalfileopener/viewer/ViewerIntent;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/snapshots/SnapshotStateList;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;ZLandroidx/compose/runtime/MutableIntState;Ljava/util/IdentityHashMap;Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfRedactionFileCache;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfRedactionRasterCache;)V",
                0);
        this.exportController = exportController;
        this.context = context;
        this.ocrLayer = ocrLayer;
        this.documentName = documentName;
        this.viewerIntent = viewerIntent;
        this.operationScope = operationScope;
        this.accessState = accessState;
        this.resources = resources;
        this.errorMessage = errorMessage;
        this.isSaving = isSaving;
        this.exportFile = exportFile;
        this.fileBytes = fileBytes;
        this.sourceState = sourceState;
        this.mutex = mutex;
        this.snapshotList = snapshotList;
        this.snapshotHistory = snapshotHistory;
        this.enabled = enabled;
        this.pageIndex = pageIndex;
        this.pendingCache = pendingCache;
        this.draftReplay = draftReplay;
        this.redactionState = redactionState;
        this.rasterState = rasterState;
        this.redactionFileCache = redactionFileCache;
        this.redactionOpState = redactionOpState;
        this.rasterOpState = rasterOpState;
        this.rasterCache = rasterCache;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState accessState = this.accessState;
        androidx.compose.runtime.MutableState resources = this.resources;
        androidx.compose.runtime.MutableState errorMessage = this.errorMessage;
        // Nothing happens unless canPerform returns true for "pdf.copy"; every outcome below,
        // including the busy toast, sits behind this check.
        if (DocumentUtils.canPerform(accessState, resources, errorMessage, "pdf.copy")) {
            androidx.compose.runtime.MutableState isSaving = this.isSaving;
            boolean saving = (Boolean) isSaving.getValue();
            PendingSafExportController exportController = this.exportController;
            boolean busy = exportController.isBusy();
            androidx.compose.runtime.ProvidableCompositionLocal local = ScreenLocals.local;
            Context context = this.context;
            // A save already under way, whether flagged in isSaving or running in the controller,
            // goes to the toast branch. For example, isSaving false with a busy controller still
            // shows the toast and launches nothing.
            if (!saving && !busy) {
                OcrLayer ocrLayer = this.ocrLayer;
                // A null OCR layer and a layer without text both lead to the read-first message;
                // hasText is called only when the layer exists.
                if (ocrLayer != null && ocrLayer.hasText()) {
                    File file = (File) exportFile.getValue();
                    androidx.compose.runtime.MutableState fileBytes = this.fileBytes;
                    byte[] bytes = (byte[]) fileBytes.getValue();
                    String displayName = viewerIntent.displayName;
                    // isSaving is set before the launch, so a second call arriving before the work
                    // finishes finds it true and takes the toast branch.
                    isSaving.setValue(Boolean.TRUE);
                    // The launched work gets the file and the byte array read just above, plus the
                    // live state holders. If fileBytes later holds a new array, this run still
                    // uses the one taken here.
                    DefaultActionFirst defaultActionFirst = new DefaultActionFirst(bytes, sourceState, documentName,
                            displayName, exportController, mutex, snapshotList, snapshotHistory, enabled, pageIndex,
                            pendingCache, context, fileBytes, draftReplay, redactionState, rasterState,
                            redactionFileCache, redactionOpState, rasterOpState, rasterCache, resources, errorMessage,
                            isSaving, file, ocrLayer, null);
                    PdfOperationCoroutineScope.launch$default(operationScope, defaultActionFirst, 3);
                } else {
                    // Hands the string id and errorMessage to ResourceStrings; unlike the busy
                    // branch, no toast is shown here.
                    ResourceStrings.setResourceString((Resources) resources.getValue(),
                            R.string.pdf_msg_read_the_text_first_then_save_a_searchable_copy, "getString(...)",
                            errorMessage);
                }
            } else {
                String string = ((Resources) resources.getValue()).getString(NPFog.d(2132455403));
                le.k_2.f(string, "getString(...)");
                // Any toast still referenced from an earlier call is cancelled first, so repeated
                // calls replace the message instead of queueing toasts. The weak reference may
                // already be cleared, which is why both null checks are needed.
                Reference previous = ToastHelper.currentToast;
                if (previous != null) {
                    Toast toast = (Toast) previous.get();
                    if (toast != null) {
                        toast.cancel();
                    }
                }
                // The toast uses the application context, and 0 is Toast.LENGTH_SHORT. The new
                // toast is held only weakly, so the helper does not keep it from being collected.
                Toast toast = Toast.makeText(context.getApplicationContext(), string, 0);
                ToastHelper.currentToast = new WeakReference<>(toast);
                toast.show();
            }
        }
        return ud.o_2.a;
    }
}
