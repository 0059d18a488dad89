/*
 * Captures a viewer session's id, Android context, replay object and four Compose MutableState
 * holders so that a later two-argument call can load a picture page. Calling invoke with a page
 * number and a coroutine Continuation passes the stored values, the page number and the
 * continuation to DocumentUtils.loadPicturePage, and returns whatever that call returns.
 */
package app.viewer;

import android.content.Context;

import kotlin.coroutines.Continuation;
import app.document2.EditorReplayBase;
import kotlin.jvm.functions.Function2;
import internal.FunctionReference;
import internal.LocalFunctionOwner;
import androidx.compose.runtime.MutableState;

public final class PicturePageLoader extends FunctionReference implements Function2 {
    public final long sessionId;
    public final Context context;
    public final MutableState pageIndexState;
    public final MutableState pageState;
    public final EditorReplayBase replay;
    public final MutableState scrollState;
    public final MutableState zoomState;

    public PicturePageLoader(long sessionId, Context context, EditorReplayBase replay, MutableState pageState, MutableState zoomState, MutableState scrollState, MutableState pageIndexState) {
        // The arity of 2 given to the superclass matches the two arguments that invoke accepts.
        super(2, LocalFunctionOwner.class, "loadPicturePage", "PdfViewerSession$loadPicturePage(Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;JLandroidx/compose/runtime/MutableState;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.pageState = pageState;
        this.replay = replay;
        this.zoomState = zoomState;
        this.scrollState = scrollState;
        this.context = context;
        this.sessionId = sessionId;
        this.pageIndexState = pageIndexState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutableState indexState = this.pageIndexState;
        // The first argument must be a Number and the second a Continuation, or the casts throw
        // ClassCastException. The constructor takes its values in a different order from this
        // call, so match arguments by name when editing.
        return DocumentUtils.loadPicturePage(this.pageState, this.replay, this.zoomState, this.scrollState, this.context, this.sessionId, indexState, ((Number) obj).intValue(), (Continuation) obj2);
    }
}
