/*
 * Saved frame for the suspending ScanTools.processItems. The typed fields hold that method's
 * locals across suspensions, result takes the resumed value, and label records where to continue.
 */
package app.scan2;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScanResumeState extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public boolean Z$0;
    public Function1 L$0;
    public Function2 L$1;
    public List L$2;
    public List L$3;
    public Object result;
    public int label;

    public ScanResumeState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the low bits, marking this as a resumed call before
        // processItems is re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        return ScanTools.processItems(0, false, null, null, this);
    }
}
