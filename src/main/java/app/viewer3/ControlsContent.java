/*
 * Adapts a two-argument call into a Compose status display: invoke takes a Composer and an int and
 * calls EditorComposablesKt.showStatus with the captured state and compact flag. The incoming int
 * is not passed on. The flags argument comes from f1.t_2.T(49) instead.
 */
package app.viewer3;

public final class ControlsContent implements kotlin.jvm.functions.Function2 {
    public final ItemPickerState $state;
    public final int kind;
    public final boolean $isCompact;

    public ControlsContent(ItemPickerState state, boolean isCompact, int i, int i2) {
        this.kind = i2;
        this.$state = state;
        this.$isCompact = isCompact;
    }

    public final Object invoke(androidx.compose.runtime.Composer composer, int i) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer $composer = composer;
                int changed = f1.t_2.T(49);
                EditorComposablesKt.showStatus(this.$state, this.$isCompact, $composer, changed);
                break;
            default:
                androidx.compose.runtime.Composer $composer2 = composer;
                int changed2 = f1.t_2.T(49);
                EditorComposablesKt.showStatus(this.$state, this.$isCompact, $composer2, changed2);
                break;
        }
        return kd.o_2.a;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Untyped entry point: casts the first argument to Composer and unboxes the second through
        // Number, so a non-Number second argument throws.
        return invoke((androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
    }
}
