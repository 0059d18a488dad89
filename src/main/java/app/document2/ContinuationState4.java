/*
 * Keeps the saved progress of a paused ExactOpenCoordinator call, so each resumption re-enters
 * materializeLocalCopy with this object as its continuation.
 */
package app.document2;

import android.net.Uri;

// Suspended state of ExactOpenCoordinator.materializeLocalCopy.
public final class ContinuationState4 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * The I$ and L$ fields hold int and object locals saved between suspensions; their meaning is
     * set by materializeLocalCopy.
     */
    public int I$0;
    public int I$1;
    public int I$2;
    public LocalCopyRequest L$0;
    public kotlin.jvm.functions.Function2 L$1;
    public Uri L$2;
    public db.l3_2 L$3;
    public Object result;
    public int label;
    public final ExactOpenCoordinator this$0;
    public ContinuationState4(ExactOpenCoordinator exactOpenCoordinator, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) { super(continuation); this.this$0 = exactOpenCoordinator; }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the Kotlin coroutine convention, the sign bit of label marks this call as a
        // resumption, and result carries the value from the awaited step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.materializeLocalCopy(null, null, this);
    }
}
