/*
 * Deferred callback that, when invoked, passes the stored value to onValue and calls onDone, with
 * kind setting the order. Only kind 0 calls onDone before onValue. Every other kind, including any
 * value outside 1 to 8, calls onValue first and onDone second.
 */
package app.ui5;

public final class ChainedAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onValue;
    public final String value;
    public final kotlin.jvm.functions.Function0 onDone;

    /**
     * This constructor always sets kind 0, so its invoke runs onDone before onValue.
     */
    public ChainedAction(String value, kotlin.jvm.functions.Function0 onDone, kotlin.jvm.functions.Function1 onValue) {
        this.kind = 0;
        this.onDone = onDone;
        this.onValue = onValue;
        this.value = value;
    }

    public ChainedAction(String value, kotlin.jvm.functions.Function0 onDone, kotlin.jvm.functions.Function1 onValue, int kind) {
        this.kind = kind;
        this.onValue = onValue;
        this.value = value;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // The two callbacks run one after the other in this call. If the first one throws, the
        // second is never reached and the exception goes to the caller.
        switch (this.kind) {
            case 0:
                this.onDone.invoke();
                this.onValue.invoke(this.value);
                break;
            case 1:
                this.onValue.invoke(this.value);
                this.onDone.invoke();
                break;
            case 2:
                this.onValue.invoke(this.value);
                this.onDone.invoke();
                break;
            case 3:
                this.onValue.invoke(this.value);
                this.onDone.invoke();
                break;
            case 4:
                this.onValue.invoke(this.value);
                this.onDone.invoke();
                break;
            case 5:
                this.onValue.invoke(this.value);
                this.onDone.invoke();
                break;
            case 6:
                this.onValue.invoke(this.value);
                this.onDone.invoke();
                break;
            case 7:
                this.onValue.invoke(this.value);
                this.onDone.invoke();
                break;
            case 8:
                this.onValue.invoke(this.value);
                this.onDone.invoke();
                break;
            default:
                this.onValue.invoke(this.value);
                this.onDone.invoke();
                break;
        }
        // kd.o_2.a is returned in every case, so callers get nothing back from the callbacks.
        return kd.o_2.a;
    }
}
