/*
 * Holds the saved locals and resume point of the suspending awaitOperationResult call in
 * CreateToolActionsKt. The call can pause at a suspension point and later continue with the same
 * compose states, view model, operation and flag.
 */
package app.scan2;

import app.strings.ViewerViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.runtime.MutableState;

public final class AppContext extends ContinuationImpl {
    public MutableState sourceStream;
    public MutableState outputStream;
    public ViewerViewModel document;
    public MutableState buffer;
    public CreateOperation settings;
    public MutableState tempFile;
    public boolean flag;
    public Object result;
    public int label;

    public AppContext(ContinuationImpl continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this call as a resumption carrying result rather than
        // a fresh start, so awaitOperationResult is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return CreateToolActionsKt.awaitOperationResult(null, null, null, null, null, null, null, null, false, null, null, this);
    }
}
