package app.viewer;

/**
 * This is the continuation for loadPageTexts. It holds the resumed input and the state label.
 */
public final class StateMachineContinuation2 extends be.c_2 {
    public Object input;
    public int label;
    public ff.c_2 callback;
    public final PageTextSearch owner;

    public StateMachineContinuation2(PageTextSearch owner, be.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object v(Object input) {
        // The input is stored before re-entry so loadPageTexts can read the result.
        this.input = input;
        // Sign bit marks a resumption of the suspended call.
        this.label |= -2147483648;
        return this.owner.loadPageTexts(this);
    }
}
