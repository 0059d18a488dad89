/*
 * Bundles one coroutine scope, two lazy list states, a page helper, a fling behavior and several
 * Compose state holders into a no-argument callback. Calling invoke forwards all of them to a
 * static loadDocument call and returns Unit, so Kotlin code can use the object as a () -> Unit
 * lambda. Every field is final and set once by the constructor, so each invocation repeats the
 * call with the same references. The values held inside the MutableState objects can still change
 * between calls.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListState;
import app.page.PageHelper;
import app.scroll.FlingBehavior;
import java.util.ArrayList;
import kotlin.Unit;

public final class DocumentLoadAction2 implements Function0 {
    /**
     * Picks the switch branch in invoke, but every branch, default included, makes the same call,
     * so any int gives the same behavior.
     */
    public final int classId;
    /**
     * Raw ArrayList, so its element type is not checked here; it is passed as the first argument.
     */
    public final ArrayList pages;
    public final CoroutineScope scope;
    public final MutableState onLoaded;
    public final MutableState onError;
    public final MutableState onProgress;
    public final MutableState onCancel;
    public final boolean cancellable;
    public final LazyListState state;
    public final Object token;
    public final LazyListState stateSink;
    public final PageHelper dispatcher;
    public final MutableState onDone;
    /**
     * The only float-valued state holder; the constructor receives it as zoomState.
     */
    public final MutableFloatState renderer;
    public final MutableState onStart;
    public final MutableState onResult;
    public final FlingBehavior options;
    public final MutableState onFinish;

    /**
     * classId comes last among the parameters, while the rest follow field order. The adjacent
     * MutableState parameters share a type, so swapping two of them still compiles but routes
     * state to the wrong argument.
     */
    public DocumentLoadAction2(ArrayList arrayList, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, boolean z, LazyListState documentLoader, Object obj, LazyListState documentLoader2, PageHelper pageHelper, MutableState mutableState5, MutableFloatState zoomState, MutableState mutableState6, MutableState mutableState7, FlingBehavior flingBehavior, MutableState mutableState8, int i) {
        this.classId = i;
        this.pages = arrayList;
        this.scope = coroutineScope;
        this.onLoaded = mutableState;
        this.onError = mutableState2;
        this.onProgress = mutableState3;
        this.onCancel = mutableState4;
        this.cancellable = z;
        this.state = documentLoader;
        this.token = obj;
        this.stateSink = documentLoader2;
        this.dispatcher = pageHelper;
        this.onDone = mutableState5;
        this.renderer = zoomState;
        this.onStart = mutableState6;
        this.onResult = mutableState7;
        this.options = flingBehavior;
        this.onFinish = mutableState8;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Passes seventeen fields in declaration order, leaving out only classId.
                NikeFont.loadDocument(this.pages, this.scope, this.onLoaded, this.onError, this.onProgress, this.onCancel, this.cancellable, this.state, this.token, this.stateSink, this.dispatcher, this.onDone, this.renderer, this.onStart, this.onResult, this.options, this.onFinish);
                break;
            case 1:
                NikeFont.loadDocument(this.pages, this.scope, this.onLoaded, this.onError, this.onProgress, this.onCancel, this.cancellable, this.state, this.token, this.stateSink, this.dispatcher, this.onDone, this.renderer, this.onStart, this.onResult, this.options, this.onFinish);
                break;
            case 2:
                NikeFont.loadDocument(this.pages, this.scope, this.onLoaded, this.onError, this.onProgress, this.onCancel, this.cancellable, this.state, this.token, this.stateSink, this.dispatcher, this.onDone, this.renderer, this.onStart, this.onResult, this.options, this.onFinish);
                break;
            default:
                NikeFont.loadDocument(this.pages, this.scope, this.onLoaded, this.onError, this.onProgress, this.onCancel, this.cancellable, this.state, this.token, this.stateSink, this.dispatcher, this.onDone, this.renderer, this.onStart, this.onResult, this.options, this.onFinish);
                break;
        }
        // Returning Unit.INSTANCE satisfies the Function0 contract for a Kotlin () -> Unit.
        return Unit.INSTANCE;
    }
}
