/*
 * Holds the suspended state of ViewerViewModel.performAction, keeping the cancelled flag, state
 * and both callbacks across suspension points. On resume it stores the result and calls
 * performAction on the same owner with null and false arguments, which resumes from this object.
 */
package app.viewer3;

public final class SuspendU0Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendU0Continuation(ViewerViewModel viewerviewmodel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = viewerviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flag the continuation as resumed before re-entering the suspend function.
        label |= 0x80000000;
        kotlin.text.Regex regex = ViewerViewModel.PATTERN;
        return owner.performAction(null, false, null, null, null, this);
    }

    public Object result;

    public final ViewerViewModel owner;

    public boolean cancelled;

    public DateToken state;

    public kotlin.jvm.functions.Function0 onDone;

    public kotlin.jvm.functions.Function0 onError;

    public int label;
}
