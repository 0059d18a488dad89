/*
 * Holds the suspended state of DocumentOpenKt.admitAndOpen between resumptions. The public fields
 * keep its values across suspension points, and label records where to continue. On resume,
 * invokeSuspend stores the result and calls admitAndOpen again with this frame as its
 * continuation.
 */
package app.opener;

import app.document3.UploadDescriptor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class EditorSessionContinuation extends ContinuationImpl {
    public UploadDescriptor descriptor;
    public OpenCandidate candidate;
    public Function1 firstCallback;
    public kotlin.jvm.functions.Function2 handler;
    public Function1 secondCallback;
    public Function1 thirdCallback;
    public Function1 fourthCallback;
    public String text;
    public ae.s_2 firstRef;
    public ae.s_2 secondRef;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed with this frame.
        this.label |= Integer.MIN_VALUE;
        // Every argument except this frame is null, so the call depends on the frame's fields
        // rather than on fresh arguments.
        return DocumentOpenKt.admitAndOpen(null, null, null, null, null, null, null, null, this);
    }

    public EditorSessionContinuation(Continuation continuation) {
        super(continuation);
    }
}
