/*
 * Holds twenty-four values captured from the PDF viewer session. When it is called with a page
 * image and a callback, it forwards all of them, plus those two arguments, to
 * DocumentUtils.launchEditPictures. The constructor stores every parameter once in its matching
 * final field. invoke reads the fields back in constructor-parameter order rather than declaration
 * order. Nothing is computed here; the object only fixes the session state so that a later caller
 * has to supply just the image and the callback, and each call returns the Unit singleton.
 */
package app.viewer;

import android.content.Context;

import java.io.File;

/**
 * Function reference to the local {@code insertPictureOp} of the PDF viewer session.
 */
public final class PdfInsertPictureContinuation extends geom.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    /**
     * None of these fields is reassigned after construction, so every invocation passes the same
     * state holders; any change the callee sees comes from the contents of those holders, not from
     * new references.
     */
    public final DelegatingScope scope;
    public final androidx.compose.runtime.MutableIntState pageCount;
    public final androidx.compose.runtime.snapshots.SnapshotStateList mutexState;
    public final ByteArrayCache snapshotHistory;
    public final androidx.compose.runtime.MutableIntState editJournal;
    public final File outputFile;
    public final Context context;
    /**
     * Stored as a primitive at construction, so repeated invocations pass this same timestamp
     * rather than the time of each call.
     */
    public final long timestampMillis;
    public final ExactPdfSemanticSeed imageSource;
    public final app.document2.EditorReplayBase semanticSeed;
    public final androidx.compose.runtime.MutableState pageState;
    public final kotlinx.coroutines.sync.Mutex historyLock;
    public final androidx.compose.runtime.MutableState markupState;
    public final kotlin.jvm.functions.Function1 onChange;
    public final androidx.compose.runtime.MutableState pageIndex;
    public final androidx.compose.runtime.MutableState stateA;
    public final androidx.compose.runtime.MutableState stateB;
    public final androidx.compose.runtime.MutableState stateC;
    public final androidx.compose.runtime.MutableState busyFlag;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState pageEditor;
    public final androidx.compose.runtime.MutableState imageState;
    public final androidx.compose.runtime.MutableIntState editJournal2;
    public final androidx.compose.runtime.MutableState pageIndex2;

    /**
     * Parameter order here differs from field declaration order, and invoke passes the values in
     * this parameter order, so adding or moving an argument means keeping the signature, the
     * assignments and the launchEditPictures call aligned.
     */
    public PdfInsertPictureContinuation(DelegatingScope scope, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState busyFlag, androidx.compose.runtime.MutableState pageIndex, kotlinx.coroutines.sync.Mutex historyLock, androidx.compose.runtime.snapshots.SnapshotStateList mutexState, ByteArrayCache snapshotHistory, androidx.compose.runtime.MutableIntState editJournal, long timestampMillis, androidx.compose.runtime.MutableState selectionState, app.document2.EditorReplayBase semanticSeed, androidx.compose.runtime.MutableState pageEditor, androidx.compose.runtime.MutableState markupState, Context context, ExactPdfSemanticSeed imageSource, kotlin.jvm.functions.Function1 onChange, androidx.compose.runtime.MutableState imageState, File outputFile, androidx.compose.runtime.MutableState stateA, androidx.compose.runtime.MutableState stateB, androidx.compose.runtime.MutableIntState pageCount, androidx.compose.runtime.MutableIntState editJournal2, androidx.compose.runtime.MutableState stateC, androidx.compose.runtime.MutableState pageIndex2) {
        // Arity 2 matches the two arguments that invoke accepts; the name and descriptor string
        // describe the referenced operation and are not read by any code in this class.
        super(2, geom.FunctionReference2.class, "insertPictureOp", "PdfViewerSession$insertPictureOp(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/snapshots/SnapshotStateList;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Landroidx/compose/runtime/MutableIntState;JLandroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lcom/cynevex/universalfileopener/viewer/PdfPageEditor$Markup$Image;Lkotlin/jvm/functions/Function1;)V", 0);
        this.scope = scope;
        this.pageState = pageState;
        this.busyFlag = busyFlag;
        this.pageIndex = pageIndex;
        this.historyLock = historyLock;
        this.mutexState = mutexState;
        this.snapshotHistory = snapshotHistory;
        this.editJournal = editJournal;
        this.timestampMillis = timestampMillis;
        this.selectionState = selectionState;
        this.semanticSeed = semanticSeed;
        this.pageEditor = pageEditor;
        this.markupState = markupState;
        this.context = context;
        this.imageSource = imageSource;
        this.onChange = onChange;
        this.imageState = imageState;
        this.outputFile = outputFile;
        this.stateA = stateA;
        this.stateB = stateB;
        this.pageCount = pageCount;
        this.editJournal2 = editJournal2;
        this.stateC = stateC;
        this.pageIndex2 = pageIndex2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A wrongly typed argument fails here with ClassCastException; a null passes the casts and
        // is then handed to the not-null checks under the names p0 and p1.
        app.document2.PageImage pageImage = (app.document2.PageImage) p0;
        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) p1;
        geom.Intrinsics.checkNotNullParameter(pageImage, "p0");
        geom.Intrinsics.checkNotNullParameter(callback, "p1");
        // The captured values come first in constructor order, then two null slots, then the page
        // image and the callback, so every argument position must line up with the callee exactly.
        DocumentUtils.launchEditPictures(scope,
                pageState,
                busyFlag,
                pageIndex,
                historyLock,
                mutexState,
                snapshotHistory,
                editJournal,
                timestampMillis,
                selectionState,
                semanticSeed,
                pageEditor,
                markupState,
                context,
                imageSource,
                onChange,
                imageState,
                outputFile,
                stateA,
                stateB,
                pageCount,
                editJournal2,
                stateC,
                pageIndex2,
                null,
                null,
                pageImage,
                callback);
        // Whatever launchEditPictures produces is discarded; the Function2 contract still needs an
        // object, so the Unit singleton is returned.
        return lang.Unit.INSTANCE;
    }
}
