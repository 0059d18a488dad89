package app.viewer;

public final class ScrollByStep implements ke.a_2 {
    public final f1.d1_2 callback;
    public final f1.k1_2 scrollState;
    public final int direction;

    public ScrollByStep(f1.d1_2 callback, f1.k1_2 scrollState, int direction) {
        this.direction = direction;
        this.callback = callback;
        this.scrollState = scrollState;
    }

    /**
     * The callback value is read again on every call, not kept from construction. Direction 0
     * steps back by 10000 and any other value steps forward, so with h() at 25000 the callback
     * gets 15000 or 35000.
     */
    @Override
    public Object a() {
        switch (direction) {
            case 0:
                ke.c_2 back = (ke.c_2) callback.getValue();
                int backStep = 10000;
                back.invoke(scrollState.h() - backStep);
                break;
            default:
                ke.c_2 forward = (ke.c_2) callback.getValue();
                int forwardStep = 10000;
                forward.invoke(scrollState.h() + forwardStep);
                break;
        }
        return ud.o_2.a;
    }
}
