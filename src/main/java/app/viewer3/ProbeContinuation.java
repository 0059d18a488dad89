/*
 * Keeps ViewerViewModel.probeFile's suspended state. On resume it stores the result and sets the
 * sign bit of resultFlags. It then re-enters probeFile on the owning model with null and false
 * arguments and itself as the continuation.
 */
package app.viewer3;

public final class ProbeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int resultFlags;
    public final ViewerViewModel owner;
    public Object result;
    public String name;

    public ProbeContinuation(ViewerViewModel viewerViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = viewerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        kotlin.text.Regex regex = ViewerViewModel.REGEX;
        return this.owner.probeFile(null, null, false, null, null, this);
    }
}
