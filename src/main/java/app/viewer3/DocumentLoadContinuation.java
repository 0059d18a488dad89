/*
 * Runs one of several document operations for a single uri inside a coroutine, with the operation
 * picked by the variant number fixed at construction. invoke builds a fresh copy through create
 * and runs invokeSuspend on it, and the copy shares the view model and uri. The branches read or
 * change the view model's document store or its session manager: they look up, check presence,
 * load, forget, release a session, or detach a session's open stream.
 */
package app.viewer3;

import android.net.Uri;

import app.viewer.TaskAdapter;

import app.document2.Tagged2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import model2.TaskHandle;
import kotlin.coroutines.Continuation;
import geom2.Unit;
import ze.FlowWrapper;
import app.navigation.ComposeUtilsKt;
import app.document2.CachedSessionManager;
import odf.DataBundle;
import app.document2.CandidateHandle;
import app.document2.DocumentNode;
import app.document2.SourceHandle;
import app.document2.StreamSource;

public final class DocumentLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final ViewerViewModel this$0;
    public final String $uri;

    public DocumentLoadContinuation(ViewerViewModel $receiver, String $uri, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.this$0 = $receiver;
        this.$uri = $uri;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        switch (this.variant) {
            case 2:
            case 4:
            case 5:
            case 10: {
                // For variants 2, 4, 5 and 10 the branch result is dropped and Unit is returned
                // instead.
                DocumentLoadContinuation continuation = (DocumentLoadContinuation) create(scope, completion);
                continuation.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default:
                return ((DocumentLoadContinuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Variants 0..10 are copied as they are, anything else becomes 11.
        int nextVariant = this.variant >= 0 && this.variant <= 10 ? this.variant : 11;
        return new DocumentLoadContinuation(this.this$0, this.$uri, completion, nextVariant);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 1:
            case 6:
            case 7:
                // Every branch first rethrows if the resumed result holds a failure, before doing
                // any work.
                ComposeUtilsKt.throwIfFailure(result);
                return this.this$0.documentStore.find(this.$uri);
            case 2:
            case 4:
            case 5:
                ComposeUtilsKt.throwIfFailure(result);
                this.this$0.sessionManager.release(this.$uri);
                return Unit.INSTANCE;
            case 3: {
                ComposeUtilsKt.throwIfFailure(result);
                CachedSessionManager manager = this.this$0.sessionManager;
                String uri = this.$uri;
                DataBundle bundle;
                StreamSource source;
                // All checks and the removal happen under the manager's lock, so the session map
                // and handle are never seen half-detached. It returns null when there is no
                // session, no bundle or no open source, or when the eviction policy refuses the
                // uri.
                synchronized (manager.lock) {
                    CandidateHandle handle = (CandidateHandle) manager.sessions.get(uri);
                    if (handle == null) {
                        return null;
                    }
                    bundle = CachedSessionManager.bundleOf((DocumentNode) handle.node.getValue());
                    if (bundle == null) {
                        return null;
                    }
                    source = handle.source;
                    if (source == null || !manager.evictionPolicy.canEvict(uri)) {
                        return null;
                    }
                    // The handle is cleared and marked closed and its job is cancelled before it
                    // leaves the map, so it no longer holds the source or a running job once
                    // removed.
                    handle.source = null;
                    handle.closed = true;
                    TaskHandle job = handle.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    handle.job = null;
                    manager.sessions.remove(uri);
                }
                // The detached source is returned with an adapter that refers to its close method,
                // which leaves closing it to the caller.
                return new SourceHandle(bundle, new TaskAdapter(0, source, StreamSource.class, "close", "close()V", 0, 0, 4));
            }
            case 8:
                ComposeUtilsKt.throwIfFailure(result);
                // Returns a Boolean that is true when the store has an entry for the uri.
                return this.this$0.documentStore.find(this.$uri) != null;
            case 9:
                ComposeUtilsKt.throwIfFailure(result);
                return ViewerViewModel.loadDocument(this.this$0, Uri.parse(this.$uri));
            case 10:
                ComposeUtilsKt.throwIfFailure(result);
                this.this$0.documentStore.forget(this.$uri);
                return Unit.INSTANCE;
            default: {
                ComposeUtilsKt.throwIfFailure(result);
                FlowWrapper wrapper = this.this$0.documentStore.find(this.$uri);
                // Reached for variants 0 and 11; gives the current state of the stored entry, or
                // null when the uri has none.
                return wrapper != null ? (Tagged2) wrapper.state.getValue() : null;
            }
        }
    }
}
