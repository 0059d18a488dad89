package app.ui5;

public final class ChainedAction implements zd.a_2 {
    public final int kind;
    public final zd.c_2 onValue;
    public final String value;
    public final zd.a_2 onDone;

    /**
     * Always creates kind 0, the only kind that calls onDone before passing value to onValue.
     */
    public ChainedAction(String value, zd.a_2 onDone, zd.c_2 onValue) {
        this.kind = 0;
        this.onDone = onDone;
        this.onValue = onValue;
        this.value = value;
    }

    public ChainedAction(String value, zd.a_2 onDone, zd.c_2 onValue, int kind) {
        this.kind = kind;
        this.onValue = onValue;
        this.value = value;
        this.onDone = onDone;
    }

    @Override
    public final Object a() {
        // Kind 0 runs onDone first. Kinds 1 to 8, and any other value, pass value to onValue
        // before onDone. Moving a case between the two groups swaps which callback runs first.
        switch (this.kind) {
            case 0:
                this.onDone.a();
                this.onValue.invoke(this.value);
                break;
            case 1:
                this.onValue.invoke(this.value);
                this.onDone.a();
                break;
            case 2:
                this.onValue.invoke(this.value);
                this.onDone.a();
                break;
            case 3:
                this.onValue.invoke(this.value);
                this.onDone.a();
                break;
            case 4:
                this.onValue.invoke(this.value);
                this.onDone.a();
                break;
            case 5:
                this.onValue.invoke(this.value);
                this.onDone.a();
                break;
            case 6:
                this.onValue.invoke(this.value);
                this.onDone.a();
                break;
            case 7:
                this.onValue.invoke(this.value);
                this.onDone.a();
                break;
            case 8:
                this.onValue.invoke(this.value);
                this.onDone.a();
                break;
            default:
                this.onValue.invoke(this.value);
                this.onDone.a();
                break;
        }
        return kd.o_2.a;
    }
}
