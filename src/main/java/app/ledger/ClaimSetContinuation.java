/*
 * Holds the suspended state of OpenLedger.releaseOrphanedClaims. invokeSuspend stores the resumed
 * value and re-enters that method with this object, whose fields keep the set, the iterator, the
 * current claim and the counters across the pause.
 */
package app.ledger;

import java.util.Iterator;
import java.util.Set;

/**
 * Continuation for OpenLedger.releaseOrphanedClaims. It keeps the id set, an iterator and the
 * current claim.
 */
public final class ClaimSetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public OpenLedger L$0;
    public Set L$1;
    public ae.v_2 L$2;
    /**
     * L$3 keeps the iterator's position, so the walk does not start over from the first id the way
     * a new iterator over L$1 would.
     */
    public Iterator L$3;
    public TrialOpenClaim L$4;

    public long J$0;

    public int I$0;
    public int I$1;

    public Object result;
    public int label;

    public final OpenLedger this$0;

    public ClaimSetContinuation(OpenLedger openLedger, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = openLedger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = label | 0x80000000;
        return this.this$0.releaseOrphanedClaims(null, 0L, this);
    }
}
