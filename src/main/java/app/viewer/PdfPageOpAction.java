/*
 * Runs either a page-rotate or a page-extract request on a PDF viewer session, chosen by the
 * integer mode fixed at construction. The constructor only stores references to the shared Compose
 * states, the mutex, the coroutine scope and the output file, and nothing happens until invoke
 * gets a List. invoke then applies three gates in a fixed order: canStartOperation, then
 * trySavePages, then isOperationBlocked. Only when all three let it pass does it build an
 * AppBrowserFragment job from the same captured objects and launch it on the scope.
 */
package app.viewer;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.document2.EditorReplayBase;
import app.document2.ViewerIntent;

import com.cynevex.universalfileopener.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.sync.Mutex;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A caller can pass this object anywhere a one-argument callback is expected. The argument must be
 * a List: any other type fails at the cast in invoke with ClassCastException, while null passes
 * the cast and is handed on as it is.
 */
public final class PdfPageOpAction extends le.i_2 implements Function1 {
    /**
     * Chooses the branch in invoke: 0 runs the rotate path keyed "pdf.rotate", and any other value
     * runs the extract path keyed "pdf.extract". It also chooses the name and descriptor given to
     * the superclass.
     */
    public final int mode;
    public final PdfOperationCoroutineScope scope;
    /**
     * Every state field is stored by reference, so invoke passes on the same objects the caller
     * created. Whatever they hold is read when invoke runs, not when this action is built.
     */
    public final androidx.compose.runtime.MutableState session;
    public final androidx.compose.runtime.MutableState userTags;
    public final androidx.compose.runtime.MutableState isLoading;
    public final Context selectedDocument;
    public final ViewerIntent viewerIntent;
    public final SnapshotStateList items;
    /**
     * sessionCreated, startIndex and endIndex go only to trySavePages; the launched job never
     * receives them directly.
     */
    public final String sessionCreated;
    public final int startIndex;
    public final int endIndex;
    public final androidx.compose.runtime.MutableState sessionSerial;
    public final androidx.compose.runtime.MutableState scrollTarget;
    public final androidx.compose.runtime.MutableState versionLabel;
    public final androidx.compose.runtime.MutableIntState appearance;
    public final Mutex mutex;
    /**
     * revealLabel, cancelFlag and pageRotations, like rotationFrames and rotationCursor further
     * down, are used only by the trySavePages gate and are not passed to the job.
     */
    public final androidx.compose.runtime.MutableState revealLabel;
    public final androidx.compose.runtime.MutableState cancelFlag;
    public final ArrayList pageRotations;
    public final Function1 onResult;
    public final EditorReplayBase replayBase;
    public final androidx.compose.runtime.MutableState thumbnails;
    public final androidx.compose.runtime.MutableState swapBufferA;
    public final androidx.compose.runtime.MutableIntState rotationFrames;
    public final androidx.compose.runtime.MutableState rotationCursor;
    public final androidx.compose.runtime.MutableState displayOrder;
    public final androidx.compose.runtime.MutableState freeTextProperty;
    public final androidx.compose.runtime.MutableIntState installedPacks;
    /**
     * snapshotHistory through pendingPreviewIndex are used only when the job is built, so the
     * gates never see them.
     */
    public final PdfSnapshotHistory snapshotHistory;
    public final ExactPdfSemanticSeed semanticSeed;
    public final androidx.compose.runtime.MutableState contrastMatrix;
    public final File outputFile;
    public final androidx.compose.runtime.MutableState swapBufferC;
    public final androidx.compose.runtime.MutableIntState pendingPreviewIndex;

    // Mode 1 references keepPagesOp (extracts the pages), any other mode rotatePagesOp.
    public PdfPageOpAction(PdfOperationCoroutineScope scope, androidx.compose.runtime.MutableState session, androidx.compose.runtime.MutableState userTags, androidx.compose.runtime.MutableState isLoading, Context selectedDocument, ViewerIntent viewerIntent, SnapshotStateList items, String sessionCreated, int startIndex, int endIndex, androidx.compose.runtime.MutableState sessionSerial, androidx.compose.runtime.MutableState scrollTarget, androidx.compose.runtime.MutableState versionLabel, androidx.compose.runtime.MutableIntState appearance, Mutex mutex, androidx.compose.runtime.MutableState revealLabel, androidx.compose.runtime.MutableState cancelFlag, ArrayList pageRotations, Function1 onResult, EditorReplayBase replayBase, androidx.compose.runtime.MutableState thumbnails, androidx.compose.runtime.MutableState swapBufferA, androidx.compose.runtime.MutableIntState rotationFrames, androidx.compose.runtime.MutableState rotationCursor, androidx.compose.runtime.MutableState displayOrder, androidx.compose.runtime.MutableState freeTextProperty, androidx.compose.runtime.MutableIntState installedPacks, PdfSnapshotHistory snapshotHistory, ExactPdfSemanticSeed semanticSeed, androidx.compose.runtime.MutableState contrastMatrix, File outputFile, androidx.compose.runtime.MutableState swapBufferC, androidx.compose.runtime.MutableIntState pendingPreviewIndex, int mode) {
        // mode == 1 is tested twice, once for the short name and once for the descriptor string,
        // so both must stay in step. Only modes 0 and 1 line up with invoke: 0 pairs the rotate
        // name with case 0, and 1 pairs the keep name with the extract default branch.
        super(1, le.j_2.class, mode == 1 ? "keepPagesOp" :"rotatePagesOp", mode == 1 ? "PdfViewerSession$keepPagesOp(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lcom/cynevex/universalfileopener/viewer/ViewerIntent;Landroidx/compose/runtime/snapshots/SnapshotStateList;Ljava/lang/String;IILandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Ljava/util/ArrayList;Lkotlin/jvm/functions/Function1;Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableIntState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Ljava/util/List;)V" :"PdfViewerSession$rotatePagesOp(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lcom/cynevex/universalfileopener/viewer/ViewerIntent;Landroidx/compose/runtime/snapshots/SnapshotStateList;Ljava/lang/String;IILandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Ljava/util/ArrayList;Lkotlin/jvm/functions/Function1;Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableIntState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Ljava/util/List;)V",
                0);
        this.mode = mode;
        this.scope = scope;
        this.session = session;
        this.userTags = userTags;
        this.isLoading = isLoading;
        this.selectedDocument = selectedDocument;
        this.viewerIntent = viewerIntent;
        this.items = items;
        this.sessionCreated = sessionCreated;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.sessionSerial = sessionSerial;
        this.scrollTarget = scrollTarget;
        this.versionLabel = versionLabel;
        this.appearance = appearance;
        this.mutex = mutex;
        this.revealLabel = revealLabel;
        this.cancelFlag = cancelFlag;
        this.pageRotations = pageRotations;
        this.onResult = onResult;
        this.replayBase = replayBase;
        this.thumbnails = thumbnails;
        this.swapBufferA = swapBufferA;
        this.rotationFrames = rotationFrames;
        this.rotationCursor = rotationCursor;
        this.displayOrder = displayOrder;
        this.freeTextProperty = freeTextProperty;
        this.installedPacks = installedPacks;
        this.snapshotHistory = snapshotHistory;
        this.semanticSeed = semanticSeed;
        this.contrastMatrix = contrastMatrix;
        this.outputFile = outputFile;
        this.swapBufferC = swapBufferC;
        this.pendingPreviewIndex = pendingPreviewIndex;
    }

    @Override
    public final Object invoke(Object o1) {
        // The two branches differ only in the operation key, the IncomingFilesAction code (2 or
        // 4), the failure message resource and where the list sits among the job's arguments. A
        // change to one branch usually needs the same change in the other.
        switch (this.mode) {
            case 0:
            {
                // The cast is the only type check on the argument; a null list is not rejected
                // here and reaches the helpers as null.
                List list = (List) o1;
                // This is the first gate, asked with the session, userTags and isLoading states
                // and the key "pdf.rotate". When it returns false, invoke returns Unit at once and
                // builds nothing else.
                if (DocumentUtils.canStartOperation(this.session, this.userTags, this.isLoading, "pdf.rotate")) {
                    // Built with the picked list and code 2 before the later gates run, this
                    // action is handed only to trySavePages and never to the launched job.
                    IncomingFilesAction onSourceFilesPicked = new IncomingFilesAction(list, 2);
                    // Because of &&, isOperationBlocked runs only when trySavePages returns false.
                    // A true result from trySavePages ends the branch with neither the blocked
                    // check nor a job. The rotate failure message and the same "pdf.rotate" key
                    // travel with the call.
                    if (!DocumentUtils.trySavePages(this.selectedDocument, this.viewerIntent, this.items, this.sessionCreated, this.startIndex, this.endIndex, this.scope, this.sessionSerial, this.scrollTarget, this.versionLabel, this.userTags, this.isLoading, this.appearance, this.mutex, this.revealLabel, this.cancelFlag, this.pageRotations, this.onResult, this.replayBase, this.thumbnails, this.swapBufferA, this.rotationFrames, this.rotationCursor, this.displayOrder, this.freeTextProperty, this.installedPacks,
                    "pdf.rotate", R.string.pdf_msg_couldn_t_rotate_these_pages, onSourceFilesPicked)
                            && !DocumentUtils.isOperationBlocked(this.selectedDocument, this.viewerIntent, this.sessionSerial, this.isLoading, this.items, this.versionLabel, this.userTags, this.appearance)) {
                        // Here the list follows thumbnails, while the extract branch places it
                        // right after selectedDocument. Keep each order exactly as written, since
                        // the two argument lists differ in that position. Both calls end with a
                        // null argument.
                        AppBrowserFragment appBrowserFragment = new AppBrowserFragment(this.mutex, this.selectedDocument, this.sessionSerial, this.replayBase, this.scrollTarget, this.thumbnails, list, this.userTags, this.snapshotHistory, this.semanticSeed, this.onResult, this.session, this.contrastMatrix, this.outputFile, this.swapBufferA, this.swapBufferC, this.pendingPreviewIndex, this.installedPacks, this.displayOrder, this.freeTextProperty, null);
                        // The job starts through launchUndispatched$default with the value 3, the
                        // same value used by every launch in these actions. invoke reads no result
                        // from this call.
                        PdfOperationCoroutineScope.launchUndispatched$default(this.scope, appBrowserFragment, 3);
                    }
                }
                // Unit is returned whichever gate stopped the request, so the return value never
                // tells a caller whether a job started.
                return Unit.INSTANCE;
            }
            default:
            {
                List list = (List) o1;
                // This is the same first gate as in the rotate branch, asked with the key
                // "pdf.extract" so that the check and any later messages belong to extraction.
                if (DocumentUtils.canStartOperation(this.session, this.userTags, this.isLoading, "pdf.extract")) {
                    // Built with code 4 instead of the rotate branch's 2, this action likewise
                    // goes only to trySavePages.
                    IncomingFilesAction onSourceFilesPicked = new IncomingFilesAction(list, 4);
                    // As in the rotate branch, a true result from trySavePages skips
                    // isOperationBlocked and the launch. The extract failure message resource is
                    // passed here.
                    if (!DocumentUtils.trySavePages(this.selectedDocument, this.viewerIntent, this.items, this.sessionCreated, this.startIndex, this.endIndex, this.scope, this.sessionSerial, this.scrollTarget, this.versionLabel, this.userTags, this.isLoading, this.appearance, this.mutex, this.revealLabel, this.cancelFlag, this.pageRotations, this.onResult, this.replayBase, this.thumbnails, this.swapBufferA, this.rotationFrames, this.rotationCursor, this.displayOrder, this.freeTextProperty, this.installedPacks,
                    "pdf.extract", R.string.pdf_msg_couldn_t_extract_those_pages, onSourceFilesPicked)
                            && !DocumentUtils.isOperationBlocked(this.selectedDocument, this.viewerIntent, this.sessionSerial, this.isLoading, this.items, this.versionLabel, this.userTags, this.appearance)) {
                        // The list sits third, right after selectedDocument, whereas the rotate
                        // branch passes it after thumbnails. Every other argument is the same
                        // captured object.
                        AppBrowserFragment appBrowserFragment2 = new AppBrowserFragment(this.mutex, this.selectedDocument, list, this.sessionSerial, this.replayBase, this.scrollTarget, this.thumbnails, this.userTags, this.snapshotHistory, this.semanticSeed, this.onResult, this.session, this.contrastMatrix, this.outputFile, this.swapBufferA, this.swapBufferC, this.pendingPreviewIndex, this.installedPacks, this.displayOrder, this.freeTextProperty, null);
                        PdfOperationCoroutineScope.launchUndispatched$default(this.scope, appBrowserFragment2, 3);
                    }
                }
                // The extract branch also returns Unit, whether or not appBrowserFragment2 was
                // launched.
                return Unit.INSTANCE;
            }
        }
    }
}
