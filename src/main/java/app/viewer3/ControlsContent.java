package app.viewer3;

/**
 * Both kinds render the same status view from state and isCompact. The incoming change flags are
 * ignored in favour of fixed flags. The constructor's i is not stored.
 */
public final class ControlsContent implements zd.e_2 {
    public final ItemPickerState $state;
    public final int kind;
    public final boolean $isCompact;

    public ControlsContent(ItemPickerState state, boolean isCompact, int i, int i2) {
        this.kind = i2;
        this.$state = state;
        this.$isCompact = isCompact;
    }

    public final Object invoke(f1.l0_2 composer, int i) {
        switch (this.kind) {
            case 0:
                f1.l0_2 $composer = composer;
                int changed = f1.t_2.T(49);
                EditorComposablesKt.showStatus(this.$state, this.$isCompact, $composer, changed);
                break;
            default:
                f1.l0_2 $composer2 = composer;
                int changed2 = f1.t_2.T(49);
                EditorComposablesKt.showStatus(this.$state, this.$isCompact, $composer2, changed2);
                break;
        }
        return kd.o_2.a;
    }

    @Override
    public final Object n(Object o1, Object o2) {
        return invoke((f1.l0_2) o1, ((Number) o2).intValue());
    }
}
