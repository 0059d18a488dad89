package app.viewer3;

public final class ClearViewerAction implements ke.a_2 {
    public final int mode;
    public final AppContainer owner;
    public final OwnerScope expected;

    public ClearViewerAction(AppContainer owner, OwnerScope expected, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.expected = expected;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0: {
                f1.m1_2 mutableState = (f1.m1_2) this.owner.state.ownerRef;
                // Identity comparison: the ref is cleared only if it still holds this exact scope,
                // so a newer owner set meanwhile is kept. Both modes behave the same.
                if (mutableState.getValue() == this.expected) {
                    mutableState.setValue(null);
                }
                return ud.o_2.a;
            }
            default: {
                f1.m1_2 mutableState2 = (f1.m1_2) this.owner.state.ownerRef;
                if (mutableState2.getValue() == this.expected) {
                    mutableState2.setValue(null);
                }
                return ud.o_2.a;
            }
        }
    }
}
