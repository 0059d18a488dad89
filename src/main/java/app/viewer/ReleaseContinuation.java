/*
 * Runs EditorReplayBase.materializeBase as a coroutine body that swallows its errors. The three
 * kinds behave the same; create only copies kind into each new instance. invoke builds a fresh
 * instance from the scope and continuation and runs its body at once, and invokeSuspend checks the
 * resumed value, calls materializeBase and returns Unit.
 */
package app.viewer;

import app.document2.EditorReplayBase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.navigation.ComposeUtilsKt;

public final class ReleaseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final EditorReplayBase base;
    /**
     * Set by create to the scope object passed in; invokeSuspend casts it back but does nothing
     * else with it.
     */
    public Object scope;

    public ReleaseContinuation(EditorReplayBase editorReplayBase, Continuation continuation, int i) {
        this.kind = i;
        this.base = editorReplayBase;
        super(2, continuation);
    }

    /**
     * The body has no suspension point, so calling invokeSuspend directly finishes it within this
     * call and the result is always Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0: {
                ReleaseContinuation releaseContinuation = (ReleaseContinuation) create(coroutineScope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                releaseContinuation.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ReleaseContinuation releaseContinuation2 = (ReleaseContinuation) create(coroutineScope, continuation);
                kotlin.Unit unit2 = Unit.INSTANCE;
                releaseContinuation2.invokeSuspend(unit2);
                return unit2;
            }
            default: {
                ReleaseContinuation releaseContinuation3 = (ReleaseContinuation) create(coroutineScope, continuation);
                kotlin.Unit unit3 = Unit.INSTANCE;
                releaseContinuation3.invokeSuspend(unit3);
                return unit3;
            }
        }
    }

    /**
     * Each call yields a new instance with the same kind and base and leaves this one unchanged,
     * so one lambda can be started many times.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ReleaseContinuation releaseContinuation = new ReleaseContinuation(this.base, continuation, 0);
                releaseContinuation.scope = obj;
                return releaseContinuation;
            case 1:
                ReleaseContinuation releaseContinuation2 = new ReleaseContinuation(this.base, continuation, 1);
                releaseContinuation2.scope = obj;
                return releaseContinuation2;
            default:
                ReleaseContinuation releaseContinuation3 = new ReleaseContinuation(this.base, continuation, 2);
                releaseContinuation3.scope = obj;
                return releaseContinuation3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                // The resumed value goes through throwIfFailure before any work is done.
                ComposeUtilsKt.throwIfFailure(obj);
                EditorReplayBase editorReplayBase = this.base;
                try {
                    editorReplayBase.materializeBase();
                } catch (Throwable th) {
                    // The Throwable is wrapped and the result dropped, so a failed materializeBase
                    // still ends with Unit and nothing reaches the caller.
                    ComposeUtilsKt.wrapFailure(th);
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                ComposeUtilsKt.throwIfFailure(obj);
                EditorReplayBase editorReplayBase2 = this.base;
                try {
                    editorReplayBase2.materializeBase();
                } catch (Throwable th2) {
                    ComposeUtilsKt.wrapFailure(th2);
                }
                return Unit.INSTANCE;
            default:
                CoroutineScope coroutineScope3 = (CoroutineScope) this.scope;
                ComposeUtilsKt.throwIfFailure(obj);
                EditorReplayBase editorReplayBase3 = this.base;
                try {
                    editorReplayBase3.materializeBase();
                } catch (Throwable th3) {
                    ComposeUtilsKt.wrapFailure(th3);
                }
                return Unit.INSTANCE;
        }
    }
}
