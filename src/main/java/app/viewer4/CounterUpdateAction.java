package app.viewer4;

/**
 * Both modes behave the same. The counter goes up by one before the callback runs, so the callback
 * observes the new count. At Long.MAX_VALUE the increment wraps negative.
 */
public final class CounterUpdateAction implements zd.a_2 {
    public final int mode;
    public final zd.c_2 $callback;
    public final f1.o1_2 $counter;

    public CounterUpdateAction(zd.c_2 oneArgFunction, f1.o1_2 counterState, int i) {
        this.mode = i;
        this.$callback = oneArgFunction;
        this.$counter = counterState;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                f1.o1_2 counter = this.$counter;
                long nextCount = counter.h() + 1L;
                counter.i(nextCount);
                this.$callback.invoke(true);
                return kd.o_2.a;
            default:
                f1.o1_2 counter2 = this.$counter;
                long nextCount2 = counter2.h() + 1L;
                counter2.i(nextCount2);
                this.$callback.invoke(true);
                return kd.o_2.a;
        }
    }
}
