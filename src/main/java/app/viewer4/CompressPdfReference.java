/*
 * Adapts the shared compressPdf action into a four-argument function value. The constructor
 * captures a mutex, the viewer's Compose state holders, an intent, an item list, a context and a
 * document source. Each invoke call then adds the per-call compression settings, a Long, a
 * progress callback and a continuation, and forwards all sixteen values to
 * ActionUtils.compressPdf. The captured values are fixed at construction, so every call works on
 * the same state objects.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.Mutex;
import app.util.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import app.document3.CompressionOptions;
import app.document3.DocumentSource;
import app.document2.ViewerIntent;
import kotlin.coroutines.Continuation;

/**
 * Keeps the captured arguments in final fields, so this one function value can be handed out once
 * and then invoked many times with only the per-call values.
 */
public final class CompressPdfReference extends FunctionReference implements Function4 {
    public final Mutex mutex;
    public final MutableState workingState;
    public final MutableState documentState;
    public final MutableState messageState;
    public final ViewerIntent intent;
    public final SnapshotStateList items;
    public final MutableState resultState;
    public final MutableIntState pageState;
    public final MutableState outputState;
    public final MutableState errorState;
    public final Context context;
    public final DocumentSource draft;

    public CompressPdfReference(Mutex mutex, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, ViewerIntent viewerIntent, SnapshotStateList itemList, MutableState mutableState4, MutableIntState mutableIntState, MutableState mutableState5, MutableState mutableState6, Context context, DocumentSource documentSource) {
        // The arity passed up is 4, matching the four arguments that invoke casts. The name and
        // signature strings identify compressPdf as the target of this reference.
        super(4, Intrinsics.Kotlin.class, "compressPdf", "PdfViewerSession$compressPdf(Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/viewer/ViewerIntent;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lcom/example/universalfileopener/viewer/DraftReplayBase;Lcom/example/universalfileopener/viewer/PdfImageCompressor$Settings;Ljava/lang/Long;Lkotlin/jvm/functions/Function2;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.mutex = mutex;
        this.workingState = mutableState;
        this.documentState = mutableState2;
        this.messageState = mutableState3;
        this.intent = viewerIntent;
        this.items = itemList;
        this.resultState = mutableState4;
        this.pageState = mutableIntState;
        this.outputState = mutableState5;
        this.errorState = mutableState6;
        this.context = context;
        this.draft = documentSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments arrive untyped and are cast in Function4 order. A wrong type fails here with
        // ClassCastException, while a null Long casts through unchanged and reaches compressPdf as
        // null.
        CompressionOptions settings = (CompressionOptions) obj;
        Long l = (Long) obj2;
        Function2 onProgress = (Function2) obj3;
        Continuation continuation = (Continuation) obj4;
        Context context = this.context;
        DocumentSource draft = this.draft;
        // The Continuation goes last, following the Kotlin convention for suspending functions,
        // and whatever compressPdf returns is passed back as is.
        return ActionUtils.compressPdf(this.mutex, this.workingState, this.documentState, this.messageState, this.intent, this.items, this.resultState, this.pageState, this.outputState, this.errorState, context, draft, settings, l, onProgress, continuation);
    }
}
