/*
 * Adapts three suspending preview loaders to one Function2 taking an int and a continuation,
 * picked by the constructor's variant. Each branch unboxes the int, then hands the shared byte
 * state, context, draft, preview state and font state to a loader. It returns that loader's result
 * to the caller unchanged.
 */
package app.viewer;

import android.content.Context;
import kotlin.coroutines.Continuation;
import app.document2.EditorReplayBase;
import kotlin.jvm.functions.Function2;
import internal.FunctionReference;
import internal.FunctionReference2;
import androidx.compose.runtime.MutableState;

public final class PreviewLoader2 extends FunctionReference implements Function2 {
    public final int variant;
    public final MutableState bytesState;
    public final Context context;
    public final EditorReplayBase draft;
    public final MutableState previewState;
    public final MutableState fontState;

    public PreviewLoader2(MutableState mutableState, Context context, EditorReplayBase editorReplayBase, MutableState mutableState2, MutableState mutableState3, int i) {
        // Records arity 2 and a name and signature chosen by variant: 1 and 2 have their own, and
        // every other value shares the third.
        super(2, FunctionReference2.class, i == 1 ? "loadTextFitPreview" : i == 2 ? "loadEmbeddedFontFamily" : "loadTextEditPage", i == 1 ? "PdfViewerSession$loadTextFitPreview(Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lcom/acmesoft/universalfileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;" : i == 2 ? "PdfViewerSession$loadEmbeddedFontFamily(Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lcom/acmesoft/universalfileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;" : "PdfViewerSession$loadTextEditPage(Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lcom/acmesoft/universalfileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.variant = i;
        this.bytesState = mutableState;
        this.context = context;
        this.draft = editorReplayBase;
        this.previewState = mutableState2;
        this.fontState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // Read once here, but only variant 0 takes the value itself; the others pass the state
        // object along.
        MutableState mutableState = this.bytesState;
        switch (i) {
            case 0:
                int intValue = ((Number) obj).intValue();
                Continuation continuation = (Continuation) obj2;
                // Variant 0 snapshots the current byte array at call time, so later writes to
                // bytesState are not seen by this CacheLoader; the trailing 2 selects a different
                // constructor than the default branch.
                return DocumentHelpers.runSuspendCatching(new CacheLoader((byte[]) mutableState.getValue(), this.context, this.draft, this.previewState, this.fontState, intValue, (Continuation) null, 2), continuation);
            case 1:
                int intValue2 = ((Number) obj).intValue();
                Continuation continuation2 = (Continuation) obj2;
                // Variant 1 calls decodeBytesAsync directly, passing the continuation and without
                // the runSuspendCatching wrapper.
                return DocumentUtils.decodeBytesAsync(this.bytesState, this.context, this.draft, this.previewState, this.fontState, intValue2, continuation2);
            default:
                int intValue3 = ((Number) obj).intValue();
                Continuation continuation3 = (Continuation) obj2;
                // Every variant other than 0 and 1 gives CacheLoader the state object itself
                // rather than its current bytes.
                return DocumentHelpers.runSuspendCatching(new CacheLoader(mutableState, this.context, this.draft, this.previewState, this.fontState, intValue3, (Continuation) null), continuation3);
        }
    }
}
