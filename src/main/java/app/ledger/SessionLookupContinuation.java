/*
 * Carries the saved LedgerUri and resume label for a suspended LedgerUri.sessionRow call.
 * invokeSuspend keeps the resumed result, sets the sign bit of label and re-enters sessionRow,
 * passing this object.
 */
package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of LedgerUri.sessionRow. */
public final class SessionLookupContinuation extends ContinuationImpl {
    public LedgerUri savedLedgerUri;
    public Object result;
    public int label;
    public final LedgerUri ledgerUri;

    public SessionLookupContinuation(LedgerUri ledgerUri, ContinuationImpl completion) {
        super(completion);
        this.ledgerUri = ledgerUri;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LedgerUri.sessionRow(this.ledgerUri, null, this);
    }
}
