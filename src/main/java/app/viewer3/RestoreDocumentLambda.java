/*
 * Runs one of two suspend blocks in a coroutine scope, chosen by `variant`. Variant 0 restarts a
 * save in the background when a restore was asked for but not finished. It takes the source's
 * destination key and stream result, finds a viewer intent, clears the reload flag, publishes
 * state and launches a `BackgroundTaskContinuation`. Any other variant checks the ready state's
 * file against the intent's size and hash, and rebuilds snapshot state through `CacheStore` when
 * they differ. `create` and `invoke` copy the variant, ready state and source into a fresh
 * instance and run it at once.
 */
package app.viewer3;

import java.io.File;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.Launchers;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.lang.Unit;
import app.opener.BackgroundTaskContinuation;
import app.results.ResultUtils;
import app.text.TextMatcher;
import app.document3.CacheStore;
import app.document3.StreamResult;
import app.document2.ViewerIntent;
import kotlin.coroutines.Continuation;
import database.Identity;

public final class RestoreDocumentLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Chooses the branch in `invokeSuspend`: 0 restores and relaunches, any other value runs the
     * cache identity check. `create` maps every non-zero value to 1.
     */
    public final int variant;

    public final ReadyState2 readyState;

    public final ViewerViewModel source;

    public RestoreDocumentLambda(int variant, Continuation continuation, ReadyState2 readyState, ViewerViewModel source) {
        // Arity 2 matches the two `invoke` arguments, the coroutine scope and the continuation.
        super(2, continuation);
        this.variant = variant;
        this.readyState = readyState;
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        ReadyState2 readyState = this.readyState;
        switch (variant) {
            case 0:
                // Rethrows if the value this block was resumed with is a failure. Neither branch
                // suspends, so this check runs once per call.
                ResultUtils.throwOnFailure(result);
                boolean restoreRequested = readyState.restoreRequested;
                String restoredKey = readyState.restoredKey;
                boolean restoreHandled = readyState.restoreHandled;
                TextMatcher matcher = SaveNameRules.matcher;
                // Continues only when a restore was asked for and either no key has been restored
                // or it was not yet handled. For example, requested=true, key="k" and handled=true
                // returns Unit without launching.
                if (restoreRequested && (restoredKey == null || !restoreHandled)) {
                    ViewerViewModel source = this.source;
                    String destinationKey = source.destinationKey;
                    if (destinationKey != null) {
                        StreamResult streamResult = source.streamResult;
                        if (streamResult != null) {
                            ReadyState2 current = null;
                            // Prefers the intent of the live `ReadyState2` held in `source.state`.
                            // If the state is another type or has no intent, the intent is
                            // resolved from `source.handle`, and a null from that ends the block
                            // without a launch.
                            Object state = source.state.getValue();
                            if (state instanceof ReadyState2) {
                                current = (ReadyState2) state;
                            }
                            // Nothing is launched while the source reports a save in progress, so
                            // one source never gets a second background task from this path.
                            if (!source.saveRunning) {
                                ViewerIntent viewerIntent;
                                if (current == null || (viewerIntent = current.intent) == null) {
                                    viewerIntent = ViewerViewModel.resolveIntent(source.handle);
                                    if (viewerIntent == null) {
                                        return unit;
                                    }
                                }
                                // The reload flag is cleared and the state published before the
                                // task starts, so anything that reads the published state sees
                                // `reloadPending` already false.
                                source.reloadPending = false;
                                source.publishState();
                                // The task runs in the view model's own scope, with the stream
                                // result, source, intent and destination key captured at this
                                // point.
                                Launchers.launch(ViewModelKt.getViewModelScope(source), null, null,
                                        new BackgroundTaskContinuation(streamResult, source, viewerIntent, destinationKey, null), 3);
                            }
                        }
                    }
                }
                return unit;
            default:
                ResultUtils.throwOnFailure(result);
                CacheStore cacheStore = CacheStore.INSTANCE;
                File file = readyState.file;
                ViewerIntent viewerIntent = readyState.intent;
                String hash = viewerIntent.hash;
                long sizeBytes = viewerIntent.sizeBytes;
                // Snapshot state is prepared only when the file does not match an `Identity` built
                // from the intent's size and hash. A null result throws `IllegalStateException`,
                // which fails this coroutine.
                if (!CacheStore.matchesIdentity(file, new Identity(sizeBytes, hash))
                        && CacheStore.prepareSnapshotState(this.source.context, file, viewerIntent.hash, viewerIntent.sourceUri, file) == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return unit;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new RestoreDocumentLambda(0, continuation, this.readyState, this.source);
            default:
                return new RestoreDocumentLambda(1, continuation, this.readyState, this.source);
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        CoroutineScope scope = (CoroutineScope) first;
        Continuation continuation = (Continuation) second;
        switch (variant) {
            case 0: {
                // Builds a fresh instance and runs its body directly with Unit as the resume
                // value. Whatever the body returns is dropped and Unit is returned; the default
                // arm does exactly the same.
                RestoreDocumentLambda lambda = (RestoreDocumentLambda) create(scope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                RestoreDocumentLambda lambda = (RestoreDocumentLambda) create(scope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }
}
