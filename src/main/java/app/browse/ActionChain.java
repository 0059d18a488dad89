package app.browse;

public final class ActionChain implements zd.a_2 {
    public final int kind;
    public final k2.a_2 action;
    public final zd.a_2 next;

    public ActionChain(k2.a_2 action, zd.a_2 next, int kind) {
        this.kind = kind;
        this.action = action;
        this.next = next;
    }

    /**
     * Both kinds do the same thing: action.a(0) first, then next. If the cast to k2.c_2 fails,
     * next never runs.
     */
    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                ((k2.c_2) this.action).a(0);
                this.next.a();
                break;
            default:
                ((k2.c_2) this.action).a(0);
                this.next.a();
                break;
        }
        return kd.o_2.a;
    }
}
