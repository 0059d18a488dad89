/*
 * Adapts a six-argument call into DocumentUtils.buildPageResult. One int, four floats and a
 * Continuation arrive as boxed objects, are unboxed, and are forwarded together with six values
 * captured at construction.
 */
package app.viewer;

import android.content.Context;
import app.document2.EditorReplayBase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function6;
import geom.FunctionReference;
import geom.FunctionReference2;
import androidx.compose.runtime.MutableState;

public final class ModelSelectTextFunction extends FunctionReference implements Function6 {
    public final EditorReplayBase config;
    public final LruCache2 selectionCache;
    public final MutableState textState;
    public final MutableState fontState;
    public final MutableState sizeState;
    public final Context context;

    public ModelSelectTextFunction(EditorReplayBase draftReplayBase, LruCache2 lruCache2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Context context) {
        // Arity 6 matches the six invoke parameters. The name and descriptor only identify the
        // reference and take no part in the call.
        super(6, FunctionReference2.class, "modelSelectText", "PdfViewerSession$modelSelectText(Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfSelectionModelCache;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;IFFFFLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.config = draftReplayBase;
        this.selectionCache = lruCache2;
        this.textState = mutableState;
        this.fontState = mutableState2;
        this.sizeState = mutableState3;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function6
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // Each argument is cast through Number, so any boxed numeric type is accepted. The floats
        // keep the order they arrive in, obj2 through obj5.
        int intValue = ((Number) obj).intValue();
        float floatValue = ((Number) obj2).floatValue();
        float floatValue2 = ((Number) obj3).floatValue();
        float floatValue3 = ((Number) obj4).floatValue();
        float floatValue4 = ((Number) obj5).floatValue();
        Continuation continuation = (Continuation) obj6;
        // Whatever buildPageResult returns for this continuation, including a suspension value,
        // goes back to the caller unchanged.
        return DocumentUtils.buildPageResult(this.config, this.selectionCache, this.textState, this.fontState, this.sizeState, this.context, intValue, floatValue, floatValue2, floatValue3, floatValue4, continuation);
    }
}
