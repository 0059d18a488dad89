/*
 * Acts as a two-argument function that takes a metadata edit request and a completion callback,
 * checks whether the current document may be edited and, if so, launches a coroutine to apply the
 * edit. The constructor captures the viewer's shared Compose state holders, a mutex, the snapshot
 * history and a file. invoke reads a few of these to build a PdfStampRevision command, then hands
 * the command, the request, the callback and most of the captured state to PdfOrganizeCoroutine.
 * Every path that does not launch reports false to the callback at once.
 */
package app.viewer;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.document2.EditorReplayBase;
import app.document2.ViewerIntent;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.Mutex;

/**
 * Implements Function2 so an instance can be passed wherever a two-argument function is expected;
 * each instance is bound to the state objects given to its constructor.
 */
public final class PdfEditMetadataAction extends FunctionReferenceImpl implements Function2 {
    /**
     * documentId, pageNumber and revision are fixed at construction and go only into
     * PdfStampRevision. The state holders below are read afresh on each invoke. pageList,
     * dirtyState, sequenceNumber and fileStore are used only by the save validation.
     */
    public final String $documentId;
    public final int $pageNumber;
    public final int $revision;
    public final PdfOperationCoroutineScope $scope;
    public final MutableState $fileState;
    public final MutableState $cacheState;
    public final MutableState $draftState;
    public final Context $context;
    public final ViewerIntent $fileStore;
    public final MutableState $contentBytes;
    public final SnapshotStateList $pageList;
    public final MutableState $dirtyState;
    public final MutableIntState $sequenceNumber;
    public final MutableState $metadataState;
    public final MutableIntState $revisionCounter;
    /**
     * Despite its name this field is a Mutex; invoke never locks it and only forwards it to the
     * coroutine block.
     */
    public final Mutex $operationScope;
    public final MutableState $pendingState;
    public final MutableState $tapEvent;
    public final EditorReplayBase $draftReplay;
    public final MutableState $progressState;
    public final MutableState $busyState;
    public final PdfSnapshotHistory $snapshotHistory;
    public final ExactPdfSemanticSeed $semanticSeed;
    public final Function1 $onResult;
    public final MutableState $requestState;
    public final File $file;
    public final MutableState $saveState;
    public final MutableState $errorState;
    public final MutableIntState $zoomState;
    public final MutableState $statusState;
    public final MutableState $settingsState;

    public PdfEditMetadataAction(String documentId, int pageNumber, int revision, PdfOperationCoroutineScope scope,
            MutableState fileState, MutableState cacheState, MutableState draftState, Context context,
            ViewerIntent fileStore, MutableState contentBytes, SnapshotStateList pageList, MutableState dirtyState,
            MutableIntState sequenceNumber, MutableState metadataState, MutableIntState revisionCounter,
            Mutex operationScope, MutableState pendingState, MutableState tapEvent, EditorReplayBase draftReplay,
            MutableState progressState, MutableState busyState, PdfSnapshotHistory snapshotHistory,
            ExactPdfSemanticSeed semanticSeed, Function1 onResult, MutableState requestState, File file,
            MutableState saveState, MutableState errorState, MutableIntState zoomState, MutableState statusState,
            MutableState settingsState) {
        // Arity 2 matches invoke's two parameters; the name and signature strings serve the
        // reference's equality, toString and reflection, and invoke does not read them.
        super(2, Intrinsics.Kotlin.class, "editMetadataOp", "PdfViewerSession$editMetadataOp(Ljava/lang/String;IILcom/example/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lcom/example/universalfileopener/viewer/ViewerIntent;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Lcom/example/universalfileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Lcom/example/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfMetadataRequest;Lkotlin/jvm/functions/Function1;)V", 0);
        this.$documentId = documentId;
        this.$pageNumber = pageNumber;
        this.$revision = revision;
        this.$scope = scope;
        this.$fileState = fileState;
        this.$cacheState = cacheState;
        this.$draftState = draftState;
        this.$context = context;
        this.$fileStore = fileStore;
        this.$contentBytes = contentBytes;
        this.$pageList = pageList;
        this.$dirtyState = dirtyState;
        this.$sequenceNumber = sequenceNumber;
        this.$metadataState = metadataState;
        this.$revisionCounter = revisionCounter;
        this.$operationScope = operationScope;
        this.$pendingState = pendingState;
        this.$tapEvent = tapEvent;
        this.$draftReplay = draftReplay;
        this.$progressState = progressState;
        this.$busyState = busyState;
        this.$snapshotHistory = snapshotHistory;
        this.$semanticSeed = semanticSeed;
        this.$onResult = onResult;
        this.$requestState = requestState;
        this.$file = file;
        this.$saveState = saveState;
        this.$errorState = errorState;
        this.$zoomState = zoomState;
        this.$statusState = statusState;
        this.$settingsState = settingsState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        PdfMetadataRequest request = (PdfMetadataRequest) object;
        Function1 done = (Function1) object2;
        // Null arguments throw here before any state is read; p0 and p1 are the names reported in
        // that exception.
        Intrinsics.checkNotNullParameter(request, "p0");
        Intrinsics.checkNotNullParameter(done, "p1");
        // First gate: the file, cache and draft states together with the "pdf.properties" key
        // decide whether properties editing is allowed; if not, the outer else reports false.
        if (DocumentUtils.isPropertiesAvailable(this.$fileState, this.$cacheState, this.$draftState, "pdf.properties")) {
            // Second gate is inverted: a true result from validateBeforeSave sends the callback
            // false, and only a false result lets the edit proceed.
            if (!DocumentUtils.validateBeforeSave(this.$context, this.$fileStore, this.$contentBytes, this.$draftState, this.$pageList, this.$dirtyState, this.$cacheState, this.$sequenceNumber)) {
                PdfHandle handle = (PdfHandle) this.$metadataState.getValue();
                // With no handle loaded in metadataState there is nothing to edit, so the request
                // fails without launching anything.
                if (handle == null) {
                    done.invoke(Boolean.FALSE);
                } else {
                    // The bytes and revision count are read at call time, so the command holds the
                    // values current now; later reassignment of these states does not change it.
                    byte[] contentBytes = (byte[]) this.$contentBytes.getValue();
                    int revisionCount = this.$revisionCounter.getIntValue();
                    // Combines the fixed documentId, pageNumber and revision with the live handle,
                    // bytes and counter read just above.
                    PdfStampRevision command = new PdfStampRevision(this.$documentId, handle, contentBytes, this.$pageNumber, this.$revision, revisionCount);
                    // The block gets the request, the callback and the command, plus the mutex and
                    // the state it needs to write results back. contentBytes, revisionCounter and
                    // metadataState are passed again as state holders, not as the values already
                    // read.
                    PdfOrganizeCoroutine block = new PdfOrganizeCoroutine(this.$operationScope, done, command, this.$pendingState, this.$tapEvent, this.$context, this.$metadataState, this.$contentBytes, this.$revisionCounter, this.$draftReplay, this.$progressState, this.$busyState, request, this.$cacheState, this.$draftState, this.$snapshotHistory, this.$semanticSeed, this.$onResult, this.$fileState, this.$requestState, this.$file, this.$saveState, this.$errorState, this.$zoomState, this.$statusState, this.$settingsState, null);
                    // On this path invoke never calls done itself; the callback reaches the
                    // launched block, which is responsible for any result.
                    PdfOperationCoroutineScope.launch(this.$scope, block, 1);
                }
            } else {
                done.invoke(Boolean.FALSE);
            }
        } else {
            done.invoke(Boolean.FALSE);
        }
        // Unit is returned on every path; success or failure is signalled only through done.
        return Unit.INSTANCE;
    }
}
