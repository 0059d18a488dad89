/*
 * Continuation that lets DecodedImage.load resume after suspending. On resume, invokeSuspend
 * records the result and calls load again with itself, and the saved label tells load where to
 * continue. The remaining arguments are passed as zero, false and null.
 */
package app.docx;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DecodedImage decodedImage;

    public SuspendContinuation(DecodedImage decodedImage, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.decodedImage = decodedImage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the continuation as resumed before re-entering the suspend function
        this.label = this.label | -2147483648;
        return this.decodedImage.load(0.0, 0, 0, false, false, null, this);
    }
}
