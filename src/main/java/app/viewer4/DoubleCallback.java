/*
 * No-argument callback that boxes the stored double, passes it to onValue, then calls onDone and
 * returns a shared constant. All five branches run the same three steps, so variant does not
 * change behaviour.
 */
package app.viewer4;

public final class DoubleCallback implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 onValue;
    public final double value;
    public final kotlin.jvm.functions.Function0 onDone;

    /**
     * variant is the last constructor argument and is read only by the switch.
     */
    public DoubleCallback(kotlin.jvm.functions.Function1 onValue, double value, kotlin.jvm.functions.Function0 onDone, int variant) {
        this.variant = variant;
        this.onValue = onValue;
        this.value = value;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // onValue runs before onDone, so if onValue throws, onDone is not called.
                Double d2 = (Double) this.value;
                this.onValue.invoke(d2);
                this.onDone.invoke();
                return kd.o_2.a;
            case 1:
                Double d3 = (Double) this.value;
                this.onValue.invoke(d3);
                this.onDone.invoke();
                return kd.o_2.a;
            case 2:
                Double d4 = (Double) this.value;
                this.onValue.invoke(d4);
                this.onDone.invoke();
                return kd.o_2.a;
            case 3:
                Double d5 = (Double) this.value;
                this.onValue.invoke(d5);
                this.onDone.invoke();
                return kd.o_2.a;
            default:
                Double d6 = (Double) this.value;
                this.onValue.invoke(d6);
                this.onDone.invoke();
                return kd.o_2.a;
        }
    }
}
