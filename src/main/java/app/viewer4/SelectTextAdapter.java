/*
 * Turns a six-argument function call into a call to ActionUtils.loadPageRects. A DocumentSource, a
 * RenderCache, a MutableState and a Context are bound at construction, and a page index, four
 * coordinates and a Continuation are taken on each call.
 */
package app.viewer4;

import android.content.Context;
import app.document3.DocumentSource;
import kotlin.jvm.functions.Function6;

public final class SelectTextAdapter extends ae.j_2 implements Function6 {
    public final DocumentSource draftStore;
    public final RenderCache selectionModel;
    public final androidx.compose.runtime.MutableState selectedText;
    public final Context context;

    public SelectTextAdapter(DocumentSource draftStore, RenderCache selectionModel,
                             androidx.compose.runtime.MutableState selectedText, Context context) {
        // The superclass receives the arity 6, a class reference, a name and a signature string;
        // invoke below is the only route to loadPageRects.
        super(6, ae.k_2.class, "modelSelectText",
                "PdfViewerSession$modelSelectText(Lcom/example/universalfileopener/viewer/DraftReplayBase;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfSelectionModelCache;Landroidx/compose/runtime/MutableState;Landroid/content/Context;IFFFFLkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0);
        this.draftStore = draftStore;
        this.selectionModel = selectionModel;
        this.selectedText = selectedText;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        // p1 may be any Number, and intValue truncates, so 2.9 gives page 2; a non-Number argument
        // throws ClassCastException.
        int pageIndex = ((Number) p1).intValue();
        float x0 = ((Number) p2).floatValue();
        float y0 = ((Number) p3).floatValue();
        float x1 = ((Number) p4).floatValue();
        float y1 = ((Number) p5).floatValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p6;
        // Whatever loadPageRects returns is handed back unchanged.
        return ActionUtils.loadPageRects(draftStore, selectionModel, selectedText, context,
                pageIndex, x0, y0, x1, y1, continuation);
    }
}
