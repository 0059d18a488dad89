/*
 * Keeps the fields that ExactOpenCoordinator.restoreSession carries across a suspension (a
 * session, two file records and a result flow), and on resumption calls restoreSession again with
 * this object.
 */
package app.document2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DelegateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ExactOpenCoordinator owner;

    public ExactOpenSession ownerState;


    public FileRecord firstLock;
    public FileRecord secondLock;

    public Object savedValue;
    public MutableStateFlow resultHolder;
    public int resumeFlags;

    public DelegateContinuation(ExactOpenCoordinator owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.savedValue = value;
        // Sets the sign bit of resumeFlags, marking this continuation as resuming before
        // restoreSession is re-entered.
        this.resumeFlags |= Integer.MIN_VALUE;
        return ExactOpenCoordinator.restoreSession(this.owner, null, null, this);
    }
}
