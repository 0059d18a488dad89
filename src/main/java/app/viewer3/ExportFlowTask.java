/*
 * Defers a call to EditorComposablesKt.showPanel. The owner and three flags are captured at
 * construction. Each invoke casts its first argument to a Composer and passes it to showPanel,
 * together with a flags value from f1.t_2.T(1).
 */
package app.viewer3;

public final class ExportFlowTask implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the switch branch in invoke; 1 and every other value call showPanel with identical
     * arguments.
     */
    public final int variant;
    public final ItemPickerState owner;
    public final boolean flagJ;
    public final boolean flagK;
    public final boolean flagL;

    public ExportFlowTask(ItemPickerState owner, boolean flagJ, boolean flagK, boolean flagL, int changed, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.flagJ = flagJ;
        this.flagK = flagK;
        this.flagL = flagL;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            default:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int flags = f1.t_2.T(1);
                EditorComposablesKt.showPanel(this.owner, this.flagJ, this.flagK, this.flagL, composer, flags);
                break;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int flags2 = f1.t_2.T(1);
                EditorComposablesKt.showPanel(this.owner, this.flagJ, this.flagK, this.flagL, composer2, flags2);
                break;
        }
        return kd.o_2.a;
    }
}
