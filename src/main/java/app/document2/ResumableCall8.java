/*
 * Holds the cached session, the record and the resume label between suspensions, so that
 * abandonSession can continue where it stopped.
 */
package app.document2;

// Coroutine state for StreamLedgerManager.abandonSession.
public final class ResumableCall8 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ItemSession cachedSession;
    public StreamOpenLedgerRecord cachedRecord;

    public int state;

    public Object result;
    public final StreamLedgerManager owner;

    public ResumableCall8(StreamLedgerManager owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of state is the Kotlin coroutine signal that abandonSession is
        // being resumed with result rather than started fresh.
        this.state |= Integer.MIN_VALUE;
        return StreamLedgerManager.abandonSession(this.owner, null, this);
    }
}
