/*
 * Continuation for PageTextSearch.loadPageTexts: invokeSuspend saves the resumed value in input,
 * flags label, and re-enters loadPageTexts with this object so it continues from the stored label.
 */
package app.viewer;

public final class StateMachineContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object input;
    public int label;
    public ff.c_2 callback;
    public final PageTextSearch owner;

    public StateMachineContinuation2(PageTextSearch owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // Sign bit marks a resumption of the suspended call.
        this.label |= -2147483648;
        return this.owner.loadPageTexts(this);
    }
}
