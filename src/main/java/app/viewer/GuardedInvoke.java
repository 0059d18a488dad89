package app.viewer;

/**
 * Both kinds behave alike: action runs only when guard.b() returns false, and ud.o_2.a is always
 * returned.
 */
public final class GuardedInvoke implements ke.a_2 {
    public final int kind;
    public final zc.n2_2 guard;
    public final ke.a_2 action;

    public GuardedInvoke(zc.n2_2 guardState, ke.a_2 function0, int i) {
        this.kind = i;
        this.guard = guardState;
        this.action = function0;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                if (!this.guard.b()) {
                    this.action.a();
                }
                return ud.o_2.a;
            default:
                if (!this.guard.b()) {
                    this.action.a();
                }
                return ud.o_2.a;
        }
    }
}
