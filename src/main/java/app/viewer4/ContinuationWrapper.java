/*
 * Holds the saved locals and resume label of WordDraftLoader.loadWithMemoryBudget; invokeSuspend
 * stores the awaited result and calls that method again, passing this object as its continuation.
 */
package app.viewer4;

import app.document3.DraftPayload;

public final class ContinuationWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlin.jvm.functions.Function0 L$0;
    public DraftPayload L$1;
    public int I$0;
    public long J$0;
    public Object result;
    public int label;
    public final WordDraftLoader this$0;

    public ContinuationWrapper(WordDraftLoader $receiver, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry, marking the call as a resumption that uses
        // this saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadWithMemoryBudget(null, 0, null, null, null, this);
    }
}
