/*
 * Keeps the state of one suspended call to the owner's F. Each resume stores the incoming value
 * and calls F again with this continuation.
 */
package app.document3;

import androidx.compose.runtime.Applier;

public final class SuspendingContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final Applier this$0;
    public OpenedDocument result;
    public Object resultValue;
    public int label;

    public SuspendingContinuation2(Applier owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Sets the top bit of label, which tells F this continuation is being resumed rather than
        // started fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.F(null, this);
    }
}
