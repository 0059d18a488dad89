package app.viewer4;

/**
 * kind 0 passes TRUE as the first argument and every other kind passes FALSE. The second argument
 * is always state's current value.
 */
public final class BooleanStateSetter implements zd.a_2 {
    public final int kind;
    public final zd.e_2 action;
    public final f1.h1_2 state;

    public BooleanStateSetter(zd.e_2 action, f1.h1_2 state, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                Boolean bool = Boolean.TRUE;
                action.n(bool, (Boolean) state.getValue());
                break;
            default:
                Boolean bool2 = Boolean.FALSE;
                action.n(bool2, (Boolean) state.getValue());
                break;
        }
        return kd.o_2.a;
    }
}
