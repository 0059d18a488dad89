/*
 * Adapts a five-argument call of page index, x, y, a boolean flag and a continuation into
 * DocumentUtils.loadTextRects. The six captured values go first: file reference, session cache,
 * start, end and model states, and context.
 */
package app.viewer;

import android.content.Context;

import app.document2.EditorReplayBase;

/** Function reference to the partial text selection loader. */
public final class PartialTextSelectionRef extends le.i_2 implements kotlin.jvm.functions.Function5 {
    public final EditorReplayBase $fileRef;
    public final LruCache2 $sessionCache;
    public final androidx.compose.runtime.MutableState $startState;
    public final androidx.compose.runtime.MutableState $endState;
    public final androidx.compose.runtime.MutableState $modelState;
    public final Context $context;

    public PartialTextSelectionRef(EditorReplayBase editorReplayBase, LruCache2 lruCache2, androidx.compose.runtime.MutableState startState, androidx.compose.runtime.MutableState endState, androidx.compose.runtime.MutableState modelState, Context context) {
        // The arity 5 given to the superclass matches the five values invoke unpacks. The owner
        // class, name and descriptor string are passed to le.i_2 as given.
        super(5, le.j_2.class, "modelSelectPartialText", "PdfViewerSession$modelSelectPartialText(Lcom/example/universalfileopener/viewer/DraftReplayBase;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfSelectionModelCache;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;IFFZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.$fileRef = editorReplayBase;
        this.$sessionCache = lruCache2;
        this.$startState = startState;
        this.$endState = endState;
        this.$modelState = modelState;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        // Each argument is cast in place. A non-Number among the first three or a non-Boolean
        // fourth raises ClassCastException, and a null in any of them raises NullPointerException
        // before loadTextRects runs.
        int pageIndex = ((Number) p0).intValue();
        float x = ((Number) p1).floatValue();
        float y = ((Number) p2).floatValue();
        boolean flag = (Boolean) p3;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p4;
        return DocumentUtils.loadTextRects(this.$fileRef, this.$sessionCache, this.$startState, this.$endState, this.$modelState, this.$context, pageIndex, x, y, flag, continuation);
    }
}
