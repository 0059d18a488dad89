/*
 * A callback that writes an int into a state holder, either directly or by toggling the mirror or
 * axis field of a ModelToolDraft.
 */
package app.viewer;

import app.ui2.ModelToolDraft;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import androidx.compose.runtime.MutableState;

public final class StateUpdater3 implements Function0 {
    public final int mode;
    public final int value;
    public final MutableState holder;

    /**
     * The arguments are value, holder, mode, but mode is assigned first.
     */
    public StateUpdater3(int i, MutableState mutableState, int i2) {
        this.mode = i2;
        this.value = i;
        this.holder = mutableState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.a;
        switch (this.mode) {
            case 0:
                this.holder.setValue(Integer.valueOf(this.value));
                return unit;
            case 1:
                MutableState mutableState = this.holder;
                ModelToolDraft modelToolDraft = (ModelToolDraft) mutableState.getValue();
                // Toggles the mirror: if it already equals value it becomes -1, otherwise value.
                // Mirror 2 with value 2 gives -1, and mirror -1 with value 2 gives 2. The new
                // draft comes from copy$default.
                int i = ((ModelToolDraft) mutableState.getValue()).mirror;
                int i2 = this.value;
                mutableState.setValue(ModelToolDraft.copy$default(modelToolDraft, null, null, 0, i == i2 ? -1 : i2, false, false, 0, 119));
                return unit;
            // Every mode other than 0 and 1 toggles axis the same way, with -1 meaning cleared.
            default:
                MutableState mutableState2 = this.holder;
                ModelToolDraft modelToolDraft2 = (ModelToolDraft) mutableState2.getValue();
                int i3 = ((ModelToolDraft) mutableState2.getValue()).axis;
                int i4 = this.value;
                mutableState2.setValue(ModelToolDraft.copy$default(modelToolDraft2, null, null, i3 == i4 ? -1 : i4, 0, false, false, 0, 123));
                return unit;
        }
    }
}
