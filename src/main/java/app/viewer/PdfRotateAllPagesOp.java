/*
 * Wraps a bound reference to a rotate-all-pages operation for the open PDF as a no-argument
 * function. The constructor only stores the viewer's Compose state holders, context, mutex and
 * output file. invoke then runs a fixed chain of checks: it claims the action under the
 * "pdf.rotate" tag, reads the native handle for its page count, offers the request to
 * trySavePages, and validates before saving. Only when every check lets it through does it launch
 * a RotateAllPagesJob on the operation scope. Every path returns Unit, so any effect shows only
 * through the captured state objects and the launched job.
 */
package app.viewer;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import app.document2.EditorReplayBase;
import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.FunctionReference;
import geom.FunctionReference2;
import geom2.Unit;
import odf.RenderLambda;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.sync.Mutex;

import java.io.File;
import java.util.ArrayList;

/** Bound reference to {@code rotateAllPagesOp}: rotates every page of the open PDF. */
public final class PdfRotateAllPagesOp extends FunctionReference implements Function0 {
    /**
     * Captured values are final and passed on unchanged to DocumentUtils and RotateAllPagesJob.
     * Several instances, such as $pageOpMutex, $actionError, $pageHost and $pageJobEpoch, go to
     * more than one of those calls, so the checks and the job work on the same objects.
     */
    public final PdfOperationCoroutineScope $coroutineScope;
    public final MutableState $actionBusy;
    public final MutableState $actionError;
    public final MutableState $actionPending;
    public final MutableState $nativeHandle;
    public final Context $ctx;
    public final ViewerIntent $viewerIntent;
    public final SnapshotStateList $viewerSession;
    public final String $fileContentKey;
    /**
     * Page bounds are fixed when the reference is built and handed to trySavePages as given. They
     * are not re-read when invoke runs later.
     */
    public final int $firstLoadedPage;
    public final int $lastLoadedPage;
    public final MutableState $baseBytes$delegate;
    public final MutableState $baseName$delegate;
    public final MutableState $baseFileSnapshot$delegate;
    public final MutableIntState $visibleImageEpoch;
    public final Mutex $pageOpMutex;
    public final MutableState $exporting;
    public final MutableState $pageExportProgress;
    public final ArrayList $draftIds;
    public final Function1 $pageHost;
    /**
     * This is a plain value, distinct from the state holder $baseFileSnapshot$delegate. Both are
     * passed to trySavePages, and both reach RotateAllPagesJob through different arguments.
     */
    public final EditorReplayBase $baseFileSnapshot;
    public final MutableState $highlightDraftId;
    public final MutableState $fullState;
    public final MutableIntState $angleEpoch;
    public final MutableState $editorResumeTick;
    public final MutableState $fullCacheFile;
    public final MutableState $targetIntent;
    public final MutableIntState $pageJobEpoch;
    public final PdfSnapshotHistory $snapshotHistory;
    public final ExactPdfSemanticSeed $exactSeed;
    public final MutableState $rotateWorking;
    /**
     * The file the rotation job writes its output to; only RotateAllPagesJob receives it.
     */
    public final File $rotateOutputFile;
    public final MutableState $rotateId;
    public final MutableIntState $rotateEpoch;

    /**
     * Each argument is stored in declaration order, one per field. The parameter named
     * draftReplayBase fills $baseFileSnapshot.
     */
    public PdfRotateAllPagesOp(PdfOperationCoroutineScope pdfOperationCoroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Context context, ViewerIntent viewerIntent, SnapshotStateList snapshotStateList, String str, int i, int i2, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableIntState mutableIntState, Mutex mutex, MutableState mutableState8, MutableState mutableState9, ArrayList arrayList, Function1 function1, EditorReplayBase draftReplayBase, MutableState mutableState10, MutableState mutableState11, MutableIntState mutableIntState2, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableIntState mutableIntState3, PdfSnapshotHistory pdfSnapshotHistory, ExactPdfSemanticSeed exactPdfSemanticSeed, MutableState mutableState15, File file, MutableState mutableState16, MutableIntState mutableIntState4) {
        // Arity 0 matches Function0. The name and JVM signature string describe the referenced
        // rotateAllPagesOp function, and the trailing 0 is passed as the flags argument.
        super(0, FunctionReference2.class, "rotateAllPagesOp", "PdfViewerSession$rotateAllPagesOp(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lcom/cynevex/universalfileopener/viewer/ViewerIntent;Landroidx/compose/runtime/snapshots/SnapshotStateList;Ljava/lang/String;IILandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Ljava/util/ArrayList;Lkotlin/jvm/functions/Function1;Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableIntState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;)V", 0);
        this.$coroutineScope = pdfOperationCoroutineScope;
        this.$actionBusy = mutableState;
        this.$actionError = mutableState2;
        this.$actionPending = mutableState3;
        this.$nativeHandle = mutableState4;
        this.$ctx = context;
        this.$viewerIntent = viewerIntent;
        this.$viewerSession = snapshotStateList;
        this.$fileContentKey = str;
        this.$firstLoadedPage = i;
        this.$lastLoadedPage = i2;
        this.$baseBytes$delegate = mutableState5;
        this.$baseName$delegate = mutableState6;
        this.$baseFileSnapshot$delegate = mutableState7;
        this.$visibleImageEpoch = mutableIntState;
        this.$pageOpMutex = mutex;
        this.$exporting = mutableState8;
        this.$pageExportProgress = mutableState9;
        this.$draftIds = arrayList;
        this.$pageHost = function1;
        this.$baseFileSnapshot = draftReplayBase;
        this.$highlightDraftId = mutableState10;
        this.$fullState = mutableState11;
        this.$angleEpoch = mutableIntState2;
        this.$editorResumeTick = mutableState12;
        this.$fullCacheFile = mutableState13;
        this.$targetIntent = mutableState14;
        this.$pageJobEpoch = mutableIntState3;
        this.$snapshotHistory = pdfSnapshotHistory;
        this.$exactSeed = exactPdfSemanticSeed;
        this.$rotateWorking = mutableState15;
        this.$rotateOutputFile = file;
        this.$rotateId = mutableState16;
        this.$rotateEpoch = mutableIntState4;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A false result ends the call before the handle is read, any save is attempted or any job
        // is launched.
        if (!DocumentUtils.tryStartAction(this.$actionBusy, this.$actionError, this.$actionPending, "pdf.rotate")) {
            return Unit.INSTANCE;
        }
        PdfHandle value = (PdfHandle) this.$nativeHandle.getValue();
        // With no handle there is no page count to work from, so nothing is scheduled.
        if (value == null) {
            return Unit.INSTANCE;
        }
        // The count is read once per call. For example, a 12-page document builds the RenderLambda
        // with 12, and that value stays fixed for this invocation even if the handle changes
        // afterwards.
        final int iPageCount = value.pageCount;
        RenderLambda renderLambda = new RenderLambda(iPageCount, 11, (byte) 0);
        // A true result stops the rotation here. The "pdf.rotate" tag and the
        // couldn't-rotate-these-pages message resource are passed along, together with the
        // RenderLambda sized to the page count.
        if (DocumentUtils.trySavePages(this.$ctx, this.$viewerIntent, this.$viewerSession, this.$fileContentKey, this.$firstLoadedPage, this.$lastLoadedPage, this.$coroutineScope, this.$baseBytes$delegate, this.$baseName$delegate, this.$baseFileSnapshot$delegate, this.$actionError, this.$actionPending, this.$visibleImageEpoch, this.$pageOpMutex, this.$exporting, this.$pageExportProgress, this.$draftIds, this.$pageHost, this.$baseFileSnapshot, this.$highlightDraftId, this.$fullState, this.$angleEpoch, this.$editorResumeTick, this.$fullCacheFile, this.$targetIntent, this.$pageJobEpoch, "pdf.rotate", R.string.pdf_msg_couldn_t_rotate_these_pages, renderLambda)) {
            return Unit.INSTANCE;
        }
        // Reached only when trySavePages returned false. A true result again aborts before the job
        // starts, so a request this check stops never reaches RotateAllPagesJob.
        if (DocumentUtils.validateBeforeSave(this.$ctx, this.$viewerIntent, this.$baseBytes$delegate, this.$actionPending, this.$viewerSession, this.$baseFileSnapshot$delegate, this.$actionError, this.$visibleImageEpoch)) {
            return Unit.INSTANCE;
        }
        // Reached only after all three checks pass. The job receives the same mutex, busy state,
        // error state and page-job epoch instances used above. Null fills its final constructor
        // argument, and 3 is passed straight through to launchUndispatched$default.
        PdfOperationCoroutineScope.launchUndispatched$default(this.$coroutineScope, new RotateAllPagesJob(this.$pageOpMutex, this.$ctx, this.$baseBytes$delegate, this.$baseFileSnapshot, this.$baseName$delegate, this.$highlightDraftId, this.$actionError, this.$snapshotHistory, this.$exactSeed, this.$pageHost, this.$actionBusy, this.$rotateWorking, this.$rotateOutputFile, this.$fullState, this.$rotateId, this.$rotateEpoch, this.$pageJobEpoch, this.$fullCacheFile, this.$targetIntent, null), 3);
        return Unit.INSTANCE;
    }
}
