/*
 * Saves the state of a suspended releaseTrial call between suspensions. invokeSuspend stores the
 * resumed result and calls releaseTrial again with this continuation.
 */
package app.document2;

import app.data.FileIdentity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link StreamLedgerManager#releaseTrial}.
 */
public final class ReleaseTrialContinuation extends ContinuationImpl {

    public ReleaseTrialContinuation(StreamLedgerManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public final StreamLedgerManager owner;
    public Object result;
    public int label;
    /**
     * These three fields keep releaseTrial's local values alive across a suspension.
     */
    public ItemSession schemaState;
    public FileIdentity identity;
    public Marker19 pendingFinal;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells releaseTrial that it is resuming this continuation rather
        // than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.releaseTrial(null, null, null, null, this);
    }
}
