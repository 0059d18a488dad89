/*
 * Adapts a two-argument function call into PdfViewerSession.launchPictureEditor, with the viewer
 * session's state bound once at construction. invoke receives a JpegImage and a callback and
 * forwards them, together with every captured field, in the order launchPictureEditor expects. Two
 * slots between imageSourceState and the image are passed as null. The states, mutex, snapshot
 * list and history are kept as references, so the editor works on the same objects that every
 * other holder of them sees.
 */
package app.viewer4;

import android.content.Context;

import java.io.File;

import app.document3.DocumentSource;
import app.document3.JpegImage;

public final class InsertPictureOp extends ae.j_2 implements kotlin.jvm.functions.Function2 {
    public final ScopeDelegate scope;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState zoomState;
    public final kotlinx.coroutines.sync.Mutex mutex;
    public final androidx.compose.runtime.snapshots.SnapshotStateList snapshotList;
    public final ByteCache history;
    public final androidx.compose.runtime.MutableIntState counterState;
    public final androidx.compose.runtime.MutableState pageIndexState;
    public final Context context;
    public final DocumentSource documentSource;
    public final ExactPdfSemanticSeed semanticSeed;
    public final kotlin.jvm.functions.Function1 onChanged;
    public final androidx.compose.runtime.MutableState draftState;
    public final File outputFile;
    public final androidx.compose.runtime.MutableState pageCountState;
    public final androidx.compose.runtime.MutableState dirtyState;
    public final androidx.compose.runtime.MutableIntState activePageIndex;
    public final androidx.compose.runtime.MutableIntState pageEditCount;
    public final androidx.compose.runtime.MutableState imageMarkupState;
    public final androidx.compose.runtime.MutableState imageSourceState;

    public InsertPictureOp(ScopeDelegate scope, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState zoomState, kotlinx.coroutines.sync.Mutex mutex, androidx.compose.runtime.snapshots.SnapshotStateList snapshotList, ByteCache history, androidx.compose.runtime.MutableIntState counterState, androidx.compose.runtime.MutableState pageIndexState, Context context, DocumentSource documentSource, ExactPdfSemanticSeed semanticSeed, kotlin.jvm.functions.Function1 onChanged, androidx.compose.runtime.MutableState draftState, File outputFile, androidx.compose.runtime.MutableState pageCountState, androidx.compose.runtime.MutableState dirtyState, androidx.compose.runtime.MutableIntState activePageIndex, androidx.compose.runtime.MutableIntState pageEditCount, androidx.compose.runtime.MutableState imageMarkupState, androidx.compose.runtime.MutableState imageSourceState) {
        // Arity 2 matches invoke(Object, Object). The class, name, descriptor and final 0 go to
        // the superclass unchanged.
        super(2, ae.k_2.class, "insertPictureOp", "PdfViewerSession$insertPictureOp(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/snapshots/SnapshotStateList;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lcom/cynevex/universalfileopener/viewer/PdfPageEditor$Markup$Image;Lkotlin/jvm/functions/Function1;)V", 0);
        this.scope = scope;
        this.pageState = pageState;
        this.selectionState = selectionState;
        this.zoomState = zoomState;
        this.mutex = mutex;
        this.snapshotList = snapshotList;
        this.history = history;
        this.counterState = counterState;
        this.pageIndexState = pageIndexState;
        this.context = context;
        this.documentSource = documentSource;
        this.semanticSeed = semanticSeed;
        this.onChanged = onChanged;
        this.draftState = draftState;
        this.outputFile = outputFile;
        this.pageCountState = pageCountState;
        this.dirtyState = dirtyState;
        this.activePageIndex = activePageIndex;
        this.pageEditCount = pageEditCount;
        this.imageMarkupState = imageMarkupState;
        this.imageSourceState = imageSourceState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments arrive untyped through Function2. Anything other than a JpegImage first and a
        // Function1 second fails with ClassCastException here, before the editor is reached.
        JpegImage image = (JpegImage) obj;
        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) obj2;
        ae.l_2.g(image, "p0");
        ae.l_2.g(callback, "p1");
        // The argument order differs from the constructor's only in the two null slots, which
        // follow imageSourceState. The image and callback always come last.
        PdfViewerSession.launchPictureEditor(this.scope, this.pageState, this.selectionState, this.zoomState, this.mutex, this.snapshotList, this.history, this.counterState, this.pageIndexState, this.context, this.documentSource, this.semanticSeed, this.onChanged, this.draftState, this.outputFile, this.pageCountState, this.dirtyState, this.activePageIndex, this.pageEditCount, this.imageMarkupState, this.imageSourceState, null, null, image, callback);
        // Always returns the same constant, and any outcome of the insert has to travel through
        // the callback.
        return kd.o_2.a;
    }
}
