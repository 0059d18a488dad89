package app.opener;

import app.document2.ViewerIntent;
import app.ocr.CallbackProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps openDocument's intent, action and callback provider between suspensions; label records
 * where it stopped.
 */
public final class PickerContinuation extends ContinuationImpl {
    public ViewerIntent intent;
    public ShareAction action;
    public CallbackProvider callbackProvider;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed with this frame.
        this.label |= Integer.MIN_VALUE;
        return DocumentOpenKt.openDocument(null, null, null, null, null, this);
    }

    public PickerContinuation(Continuation continuation) {
        super(continuation);
    }
}
