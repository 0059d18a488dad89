/*
 * Decides, for one set of inputs (a committed flag, a viewer state and a current owner), whether
 * to answer TRUE, FALSE or null. The expected owner and the retry identity are fixed at
 * construction. invoke copies the three inputs onto a fresh instance bound to the given
 * continuation, and invokeSuspend then reads only those fields.
 */
package app.viewer3;

public final class CommitRetryCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public boolean committed;
    public ViewerMarker2 state;
    public ViewerPresenterHolder owner;
    public final ViewerPresenterHolder expectedOwner;
    public final ViewerCommitRetryOwner identity;

    public CommitRetryCheck(ViewerPresenterHolder expectedOwner, ViewerCommitRetryOwner identity, kotlin.coroutines.Continuation continuation) {
        super(4, continuation);
        this.expectedOwner = expectedOwner;
        this.identity = identity;
    }

    @Override
    public final Object invoke(Object committedArg, Object stateArg, Object ownerArg, Object continuationArg) {
        boolean committedValue = (Boolean) committedArg;
        ViewerMarker2 stateValue = (ViewerMarker2) stateArg;
        ViewerPresenterHolder ownerValue = (ViewerPresenterHolder) ownerArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        // Building a fresh instance for each call keeps the inputs of repeated invocations from
        // overwriting one another in the mutable fields.
        CommitRetryCheck check = new CommitRetryCheck(this.expectedOwner, this.identity, continuation);
        check.committed = committedValue;
        check.state = stateValue;
        check.owner = ownerValue;
        return check.invokeSuspend(ud.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean committed = this.committed;
        ViewerMarker2 state = this.state;
        ViewerPresenterHolder owner = this.owner;
        o7.s_2.O(obj);
        ReadyState readyState;
        if (state instanceof ReadyState) {
            readyState = (ReadyState) state;
        } else {
            readyState = null;
        }
        // Only a ReadyState held by the expected owner, compared by reference, can pass. Any other
        // state type or any other owner falls through to FALSE.
        if (owner == this.expectedOwner && readyState != null) {
            if (CacheUtils.retryOwnerOf(readyState).equals(this.identity)) {
                if (!readyState.saving) {
                    // A ledger-managed state must already have content admission granted. A state
                    // that is not ledger-managed passes this check outright.
                    if (!readyState.ledgerManaged || readyState.contentAdmissionGranted) {
                        // With no pro commit required the answer is FALSE. When one is required,
                        // committed gives TRUE and uncommitted gives null. For example, a matching
                        // owner and identity, not saving, not ledger-managed, with a pro commit
                        // required and committed false, yields null.
                        if (!readyState.proCommitRequired) {
                            return Boolean.FALSE;
                        }
                        if (committed) {
                            return Boolean.TRUE;
                        }
                        return null;
                    }
                }
            }
        }
        return Boolean.FALSE;
    }
}
