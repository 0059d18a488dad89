package app.viewer4;

public final class ClearStateAction implements zd.a_2 {
    // Selects which of the merged lambda bodies this instance stands for
    public final int variant;
    public final t1.r_2 state;

    public ClearStateAction(t1.r_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object a() {
        // Both variants call clear on the same state, so the variant changes nothing here; the
        // call always returns kd.o_2.a.
        switch (this.variant) {
            case 0:
                this.state.clear();
                break;
            default:
                this.state.clear();
                break;
        }
        return kd.o_2.a;
    }
}
