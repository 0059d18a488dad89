/*
 * Continuation for ViewerViewModel.resumeLoad: on resume it stores the incoming result, sets the
 * sign bit of flags and calls resumeLoad again, passing itself and two null arguments.
 */
package app.viewer3;

import kotlin.coroutines.Continuation;

import java.util.Iterator;
import java.util.List;

public final class ResumeContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List pending;
    public Iterator iterator;
    public int index;
    public Object result;
    public int flags;
    public final ViewerViewModel owner;

    public ResumeContinuation2(ViewerViewModel appContainer, Continuation continuation) {
        super(continuation);
        this.owner = appContainer;
    }

    @Override // kotlin.coroutines.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.resumeLoad(this, null, null);
    }
}
