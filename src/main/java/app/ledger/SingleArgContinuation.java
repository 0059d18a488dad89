package app.ledger;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state for OpenLedger.requireRecentBinding. It holds two FileEntry records across
 * suspension points.
 */
public final class SingleArgContinuation extends ContinuationImpl {
    public Object result;

    public FileEntry secondRecord;

    public int labelState;

    public FileEntry firstRecord;

    public final OpenLedger database;

    public SingleArgContinuation(OpenLedger ledger, ContinuationImpl completion) {
        super(completion);
        database = ledger;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumption of requireRecentBinding.
        labelState |= Integer.MIN_VALUE;
        return database.requireRecentBinding(null, this);
    }
}
