/*
 * Holds resume state for a suspended call that collects a Flow, re-entering that collection when
 * the coroutine resumes.
 */
package app.viewer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class ContinuationState2 extends ContinuationImpl {
    public Object a;
    public int font;
    public final Flow b;

    public ContinuationState2(Flow throttleFlow, Continuation continuation) {
        super(continuation);
        // b is the Flow whose collect runs again on each resume.
        this.b = throttleFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value the coroutine resumed with.
        this.a = obj;
        // The sign bit marks a resumed call.
        this.font |= Integer.MIN_VALUE;
        return this.b.collect(null, this);
    }
}
