package app.viewer;

import android.content.Context;

import java.io.File;

/**
 * Function reference to the local {@code insertPictureOp} of the PDF viewer session.
 */
public final class PdfInsertPictureContinuation extends geom.FunctionReferenceImpl implements function.Function2 {
    /**
     * All fields are captured once at construction and passed unchanged to every invoke call.
     */
    public final DelegatingScope scope;
    public final runtime.MutableIntState2 pageCount;
    public final lists.PageList mutexState;
    public final ByteArrayCache snapshotHistory;
    public final runtime.MutableIntState2 editJournal;
    public final File outputFile;
    public final Context context;
    public final long timestampMillis;
    public final ExactPdfSemanticSeed imageSource;
    public final app.document2.EditorReplayBase semanticSeed;
    public final runtime.MutableState pageState;
    public final strings.Mutex historyLock;
    public final runtime.MutableState markupState;
    public final function.Function1 onChange;
    public final runtime.MutableState pageIndex;
    public final runtime.MutableState stateA;
    public final runtime.MutableState stateB;
    public final runtime.MutableState stateC;
    public final runtime.MutableState busyFlag;
    public final runtime.MutableState selectionState;
    public final runtime.MutableState pageEditor;
    public final runtime.MutableState imageState;
    public final runtime.MutableIntState2 editJournal2;
    public final runtime.MutableState pageIndex2;

    /**
     * The parameter order differs from the field order and matches the argument order of
     * launchEditPictures. Callers must follow this order, because many adjacent parameters share a
     * type and a swap would still compile.
     */
    public PdfInsertPictureContinuation(DelegatingScope scope, runtime.MutableState pageState, runtime.MutableState busyFlag, runtime.MutableState pageIndex, strings.Mutex historyLock, lists.PageList mutexState, ByteArrayCache snapshotHistory, runtime.MutableIntState2 editJournal, long timestampMillis, runtime.MutableState selectionState, app.document2.EditorReplayBase semanticSeed, runtime.MutableState pageEditor, runtime.MutableState markupState, Context context, ExactPdfSemanticSeed imageSource, function.Function1 onChange, runtime.MutableState imageState, File outputFile, runtime.MutableState stateA, runtime.MutableState stateB, runtime.MutableIntState2 pageCount, runtime.MutableIntState2 editJournal2, runtime.MutableState stateC, runtime.MutableState pageIndex2) {
        // Arity 2 matches the two arguments invoke takes. The name and descriptor strings only
        // identify the referenced function and are not read by the shown code.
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
        // A wrong argument type fails here with ClassCastException. A null passes the cast and is
        // rejected by the following checks, which report the names "p0" and "p1".
        app.document2.PageImage pageImage = (app.document2.PageImage) p0;
        function.Function1 callback = (function.Function1) p1;
        geom.Intrinsics.checkNotNullParameter(pageImage, "p0");
        geom.Intrinsics.checkNotNullParameter(callback, "p1");
        // The two nulls fill the slots just before pageImage and callback. launchEditPictures'
        // return value is ignored and invoke always returns Unit.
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
        return lang.Unit.INSTANCE;
    }
}
