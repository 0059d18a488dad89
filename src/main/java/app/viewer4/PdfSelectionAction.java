/*
 * Adapts a five-argument function call into a call to PdfViewerSession.modelSelectPartialText,
 * putting the four values captured at construction ahead of the page, x, y, flag and continuation
 * arguments given at call time, and returns that call's result unchanged.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import app.document2.EditorReplayBase;

public final class PdfSelectionAction extends ae.j_2 implements kotlin.jvm.functions.Function5 {
    public final EditorReplayBase draft;
    public final PdfSelectionModelCache selectionModelCache;
    public final MutableState selectionState;
    public final Context context;

    public PdfSelectionAction(EditorReplayBase draft, PdfSelectionModelCache selectionModelCache,
            MutableState selectionState, Context context) {
        // The 5 matches the Function5 arity, and the strings name the target method and its JVM
        // descriptor.
        super(5, ae.k_2.class, "modelSelectPartialText", "PdfViewerSession$modelSelectPartialText(Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfSelectionModelCache;Landroidx/compose/runtime/MutableState;Landroid/content/Context;IFFZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.draft = draft;
        this.selectionModelCache = selectionModelCache;
        this.selectionState = selectionState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object pageArg, Object xArg, Object yArg, Object flagArg, Object continuationArg) {
        // Any Number is accepted and narrowed, so a Double page of 3.7 becomes 3, while a null or
        // non-Number argument throws at the cast.
        int page = ((Number) pageArg).intValue();
        float x = ((Number) xArg).floatValue();
        float y = ((Number) yArg).floatValue();
        // Unboxing a null flag throws NullPointerException.
        boolean flag = (Boolean) flagArg;
        Continuation continuation = (Continuation) continuationArg;
        MutableState selectionState = this.selectionState;
        Context context = this.context;
        return PdfViewerSession.modelSelectPartialText(this.draft, selectionModelCache, selectionState, context, page,
                x, y, flag, continuation);
    }
}
