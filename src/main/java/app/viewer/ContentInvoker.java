package app.viewer;

import java.util.List;

public final class ContentInvoker implements ke.e_2 {
    public final qe.j_2 range;
    public final List items;
    public final q.d2_2 state;
    public final long firstLong;
    public final qe.j_2 secondRange;
    public final long secondLong;
    public final ke.e_2 content;
    public final long thirdLong;
    public final ke.a_2 action;

    public ContentInvoker(qe.j_2 range, List items, q.d2_2 state, long firstLong, qe.j_2 secondRange, long secondLong, ke.e_2 content, long thirdLong, ke.a_2 action, int flags) {
        this.range = range;
        this.items = items;
        this.state = state;
        this.firstLong = firstLong;
        this.secondRange = secondRange;
        this.secondLong = secondLong;
        this.content = content;
        this.thirdLong = thirdLong;
        this.action = action;
    }

    @Override
    public final Object m(Object rawComposer, Object rawChanged) {
        f1.i0_2 composer = (f1.i0_2) rawComposer;
        ((Integer) rawChanged).intValue();
        CellActions.itemList(this.range, this.items, this.state, this.firstLong, this.secondRange, this.secondLong, this.content, this.thirdLong, this.action, composer, f1.r_2.T(12782593));
        return ud.o_2.a;
    }
}
