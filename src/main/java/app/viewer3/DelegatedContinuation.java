/*
 * Keeps the suspended state of ViewerViewModel.openDocument between resumptions. On resume it
 * stores the incoming result and sets the sign bit of resultFlags. It then re-enters openDocument
 * with null arguments and itself as the continuation, so the saved name, mimeType and target
 * fields carry the state forward.
 */
package app.viewer3;

public final class DelegatedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int resultFlags;
    public final ViewerViewModel owner;
    public Object result;
    public ViewerViewModel target;
    public String name;
    public String mimeType;

    public DelegatedContinuation(ViewerViewModel viewerViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = viewerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return ViewerViewModel.openDocument(this.owner, null, null, null, this);
    }
}
