/*
 * Deferred call of BrowseUiKt.FilterChipRow with a captured ChipSelection, value map and change
 * callback; both mode branches make the same call, and its flags come from f1.t_2.T(1) rather than
 * the incoming value.
 */
package app.browse;

import java.util.Map;

public final class SlotLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final ChipSelection state;
    public final Map values;
    public final kotlin.jvm.functions.Function1 onChange;

    public SlotLambda(ChipSelection selection, Map values, kotlin.jvm.functions.Function1 onChange, int changed, int mode) {
        this.mode = mode;
        this.state = selection;
        this.values = values;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int mode = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();
        switch (mode) {
            case 0:
                {
                    int updatedChangedFlags = f1.t_2.T(1);
                    BrowseUiKt.FilterChipRow(this.state, this.values, this.onChange, composer, updatedChangedFlags);
                    break;
                }
            default:
                {
                    int updatedChangedFlags = f1.t_2.T(1);
                    BrowseUiKt.FilterChipRow(this.state, this.values, this.onChange, composer, updatedChangedFlags);
                    break;
                }
        }
        return kd.o_2.a;
    }
}
