/*
 * Saves the locals of a suspended OpenLedger.prune call, including two iterator positions and
 * several counters, so that invokeSuspend can re-enter prune with all of them intact.
 */
package app.ledger;

import java.util.Iterator;

/**
 * Continuation for OpenLedger.prune. It holds two iterators and counters across
 * suspensions.
 */
public final class ClaimScanContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public OpenLedger L$0;
    public ae.v_2 L$1;
    /**
     * An Iterator keeps its own position, so holding L$2 and L$3 here avoids the restart at the
     * first element that a fresh iterator would cause.
     */
    public Iterator L$2;
    public Iterator L$3;
    public ae.v_2 L$4;

    public long J$0;

    public int I$0;
    public int I$1;
    public int I$2;

    public Object result;
    public int label;

    public final OpenLedger this$0;

    public ClaimScanContinuation(OpenLedger openLedger, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = openLedger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = label | 0x80000000;
        return this.this$0.prune(0L, 0, this);
    }
}
