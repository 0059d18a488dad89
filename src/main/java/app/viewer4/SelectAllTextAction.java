/*
 * Wraps a replay base, a selection cache, a Compose mutable state and an Android context into a
 * two-argument function object; each call supplies an int and a coroutine continuation, and all
 * six values go to ActionUtils.modelSelectAllText, whose result is returned unchanged.
 */
package app.viewer4;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.document2.EditorReplayBase;
import kotlin.coroutines.Continuation;

public final class SelectAllTextAction extends ae.j_2 implements kotlin.jvm.functions.Function2 {
    public final EditorReplayBase replayBase;
    public final PdfSelectionModelCache selectionCache;
    public final MutableState state;
    public final Context context;

    public SelectAllTextAction(EditorReplayBase replayBase, PdfSelectionModelCache selectionCache, MutableState mutableState, Context context) {
        // The arity 2 passed up matches the two arguments that invoke unpacks.
        super(2, ae.k_2.class, "modelSelectAllText", "PdfViewerSession$modelSelectAllText(Lcom/example/universalfileopener/viewer/DraftReplayBase;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfSelectionModelCache;Landroidx/compose/runtime/MutableState;Landroid/content/Context;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.replayBase = replayBase;
        this.selectionCache = selectionCache;
        this.state = mutableState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a Number or the cast throws ClassCastException; intValue
        // truncates, so 3.9 becomes 3.
        int n2 = ((Number)object).intValue();
        Continuation continuation = (Continuation)object2;
        MutableState mutableState = this.state;
        Context context = this.context;
        return ActionUtils.modelSelectAllText(this.replayBase, this.selectionCache, mutableState, context, n2, continuation);
    }
}
