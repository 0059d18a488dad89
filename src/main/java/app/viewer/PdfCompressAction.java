/*
 * Adapts a call with four arguments (image-compression settings, a Long, a Function2 and a
 * Continuation) into a call of DocumentUtils.compressPdf, supplying thirteen values captured at
 * construction ahead of them. The constructor only stores those values and registers the
 * reference's arity, owner, name and signature with the base class le.i_2. All the work happens in
 * invoke, on each call. Because a Continuation is the last argument, the returned Object is
 * whatever compressPdf returns, which under Kotlin's suspend convention can be a suspension marker
 * rather than a final value.
 */
package app.viewer;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.document2.EditorReplayBase;
import app.document2.PdfImageCompressor;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import java.io.File;

public final class PdfCompressAction extends le.i_2 implements Function4 {
    /**
     * The captured mutex, states, file, replay objects and context are the caller's own
     * references, held for the object's lifetime and passed to compressPdf on every invoke.
     */
    public final kotlinx.coroutines.sync.Mutex busy;
    public final androidx.compose.runtime.MutableState quality;
    public final androidx.compose.runtime.MutableState progress;
    public final androidx.compose.runtime.MutableState dpi;
    public final SnapshotStateList pages;
    public final androidx.compose.runtime.MutableState skipDuplicates;
    public final androidx.compose.runtime.MutableIntState currentPage;
    public final File file;
    public final androidx.compose.runtime.MutableState replay;
    public final EditorReplayBase draftReplay;
    public final androidx.compose.runtime.MutableState outcome;
    public final androidx.compose.runtime.MutableState notice;
    public final Context context;

    public PdfCompressAction(kotlinx.coroutines.sync.Mutex busy, androidx.compose.runtime.MutableState quality, androidx.compose.runtime.MutableState progress, androidx.compose.runtime.MutableState dpi, SnapshotStateList pages, androidx.compose.runtime.MutableState skipDuplicates, androidx.compose.runtime.MutableIntState currentPage, File file, androidx.compose.runtime.MutableState replay, EditorReplayBase draftReplay, androidx.compose.runtime.MutableState outcome, androidx.compose.runtime.MutableState notice, Context context) {
        // The 4 matches the four parameters of invoke, and the name and signature string describe
        // compressPdf as the target of this function reference.
        super(4, le.j_2.class, "compressPdf", "PdfViewerSession$compressPdf(Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Lcom/example/app/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lcom/example/app/viewer/PdfImageCompressor$Settings;Ljava/lang/Long;Lkotlin/jvm/functions/Function2;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.busy = busy;
        this.quality = quality;
        this.progress = progress;
        this.dpi = dpi;
        this.pages = pages;
        this.skipDuplicates = skipDuplicates;
        this.currentPage = currentPage;
        this.file = file;
        this.replay = replay;
        this.draftReplay = draftReplay;
        this.outcome = outcome;
        this.notice = notice;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only the settings are cast up front, while the Long, Function2 and Continuation are cast
        // inline; a non-null argument of another type throws ClassCastException here, before
        // compressPdf runs.
        PdfImageCompressor.Settings settings = (PdfImageCompressor.Settings) obj;
        // Argument order mirrors compressPdf's parameter list, with the captured values first and
        // then the four runtime arguments; several of them are MutableState, so swapping two would
        // still compile but hand compressPdf the wrong state.
        return DocumentUtils.compressPdf(this.busy, this.quality, this.progress, this.dpi, this.pages, this.skipDuplicates, this.currentPage, this.file, this.replay, this.draftReplay, this.outcome, this.notice, this.context, settings, (Long) obj2, (Function2) obj3, (Continuation) obj4);
    }
}
