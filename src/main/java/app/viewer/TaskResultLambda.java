/*
 * Wraps a single action on a coroutine context as a no-argument callback. Depending on a selector
 * fixed at construction, it either returns whatever Coroutines.await produces for the context or
 * calls Coroutines.cancel on it and returns Unit. Both fields are final, so one instance repeats
 * the same action each time it is invoked.
 */
package app.viewer;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import model2.Coroutines;

/**
 * Used where a Kotlin Function0 is expected. The return type is Object because the awaited arms
 * pass back an arbitrary result.
 */
public final class TaskResultLambda implements Function0 {
    /**
     * Values above 28 and negatives fall to the default arm, so they cancel exactly like the
     * numbered cancel arms.
     */
    public final int state;
    /**
     * The same context is handed to both Coroutines.await and Coroutines.cancel; this class never
     * replaces or checks it.
     */
    public final CoroutineContext handle;

    public TaskResultLambda(int state, CoroutineContext handle) {
        this.state = state;
        this.handle = handle;
    }

    @Override
    public final Object invoke() {
        // Cases 1, 2 and 23 return the awaited result; all others cancel and return Unit.
        switch (this.state) {
            case 0:
                // cancel is called again on each invocation; the class keeps no record of an
                // earlier cancel.
                Coroutines.cancel(this.handle);
                return Unit.INSTANCE;
            case 1:
                // The await result goes back uncast, so callers get Object and must know its type
                // themselves.
                return Coroutines.await(this.handle);
            case 2:
                return Coroutines.await(this.handle);
            case 3:
                Coroutines.cancel(this.handle);
                return Unit.INSTANCE;
            case 4:
                Coroutines.cancel(this.handle);
                return Unit.INSTANCE;
            case 5:
                Coroutines.cancel(this.handle);
                return Unit.INSTANCE;
            case 6:
                Coroutines.cancel(this.handle);
                return Unit.INSTANCE;
            case 7:
                Coroutines.cancel(this.handle);
                return Unit.INSTANCE;
            case 8:
                Coroutines.cancel(this.handle);
                return Unit.INSTANCE;
            case 9:
                Coroutines.cancel(this.handle);
                return Unit.INSTANCE;
            case 10:
                Coroutines.cancel(this.handle);
                return Unit.INSTANCE;
            case 11:
                Coroutines.cancel(this.handle);
                return Unit.INSTANCE;
            case 12:
                Coroutines.cancel(this.handle);
                return Unit.INSTANCE;
            case 13:
                Coroutines.cancel(this.handle);
                return Unit.INSTANCE;
            case 14:
                Coroutines.cancel(this.handle);
                return Unit.INSTANCE;
            case 15:
                Coroutines.cancel(this.handle);
                return Unit.INSTANCE;
            case 16:
                Coroutines.cancel(this.handle);
                return Unit.INSTANCE;
            case 17:
                Coroutines.cancel(this.handle);
                return Unit.INSTANCE;
            case 18:
                Coroutines.cancel(this.handle);
                return Unit.INSTANCE;
            case 19:
                Coroutines.cancel(this.handle);
                return Unit.INSTANCE;
            case 20:
                Coroutines.cancel(this.handle);
                return Unit.INSTANCE;
            case 21:
                Coroutines.cancel(this.handle);
                return Unit.INSTANCE;
            case 22:
                Coroutines.cancel(this.handle);
                return Unit.INSTANCE;
            case 23:
                return Coroutines.await(this.handle);
            case 24:
                Coroutines.cancel(this.handle);
                return Unit.INSTANCE;
            case 25:
                Coroutines.cancel(this.handle);
                return Unit.INSTANCE;
            case 26:
                Coroutines.cancel(this.handle);
                return Unit.INSTANCE;
            case 27:
                Coroutines.cancel(this.handle);
                return Unit.INSTANCE;
            case 28:
                Coroutines.cancel(this.handle);
                return Unit.INSTANCE;
            default:
                // The default arm covers every state with no case label and behaves like the
                // listed cancel arms.
                Coroutines.cancel(this.handle);
                return Unit.INSTANCE;
        }
    }
}
