package app.viewer4;

public final class ListAction implements zd.a_2 {
    public final int kind;
    public final t1.u_2 items;

    public ListAction(t1.u_2 items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object a() {
        // Kind 0 reports whether the list has entries. Every other kind clears it and returns
        // unit.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(!this.items.isEmpty());
            default:
                this.items.clear();
                return kd.o_2.a;
        }
    }
}
