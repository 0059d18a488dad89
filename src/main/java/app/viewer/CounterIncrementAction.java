package app.viewer;

public final class CounterIncrementAction implements ke.a_2 {
    public final int kind;
    public final ke.c_2 onResult;
    public final f1.k1_2 counter;

    public CounterIncrementAction(ke.c_2 function1, f1.k1_2 counterState, int i) {
        this.kind = i;
        this.onResult = function1;
        this.counter = counterState;
    }

    /**
     * Both kinds behave the same. The counter goes up by one before onResult receives TRUE, so the
     * callback already sees the new count.
     */
    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                {
                    f1.k1_2 counter = this.counter;
                    counter.i(counter.h() + 1L);
                    Boolean result = Boolean.TRUE;
                    this.onResult.invoke(result);
                    break;
                }
            default:
                {
                    f1.k1_2 counter = this.counter;
                    counter.i(counter.h() + 1L);
                    Boolean result = Boolean.TRUE;
                    this.onResult.invoke(result);
                    break;
                }
        }
        return ud.o_2.a;
    }
}
