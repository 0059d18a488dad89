/*
 * Holds the LedgerUri, two strings, a long and the resume label saved while
 * LedgerUri.existingEntry is suspended. On resume, invokeSuspend stores the result, sets the sign
 * bit of label and calls existingEntry again with this object.
 */
package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of LedgerUri.existingEntry. */
public final class SessionContinuation extends ContinuationImpl {
    public LedgerUri savedLedgerUri;
    public String firstText;
    public String secondText;
    public long longValue;
    public Object result;
    public int label;
    public final LedgerUri ledgerUri;

    public SessionContinuation(LedgerUri ledgerUri, ContinuationImpl completion) {
        super(completion);
        this.ledgerUri = ledgerUri;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LedgerUri.existingEntry(this.ledgerUri, null, null, 0L, this);
    }
}
