/*
 * A no-argument callback that first sets the shared visible state to false, then, unless it was
 * built as dismissed, hands the captured item list to onResult. The list is passed only when
 * position lies from 1 up to total minus one.
 */
package app.viewer4;

import java.util.ArrayList;

public final class ClearFlagAction implements kotlin.jvm.functions.Function0 {
    public final boolean dismissed;
    public final int position;
    public final int total;
    public final kotlin.jvm.functions.Function1 onResult;
    public final ArrayList items;
    public final androidx.compose.runtime.MutableState visible;

    public ClearFlagAction(boolean dismissed, int position, int total, kotlin.jvm.functions.Function1 onResult, ArrayList items, androidx.compose.runtime.MutableState visible) {
        this.dismissed = dismissed;
        this.position = position;
        this.total = total;
        this.onResult = onResult;
        this.items = items;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        this.visible.setValue(Boolean.FALSE);
        if (!this.dismissed) {
            int i = this.position;
            // Both ends are excluded. With total 5, positions 1 through 4 pass the list on, while
            // position 0 or 5 only hides.
            if (1 <= i && i < this.total) {
                this.onResult.invoke(this.items);
            }
        }
        return kd.o_2.a;
    }
}
