/*
 * Resets a group of five Compose states in one call, using one of two layouts chosen by mode. Mode
 * 0 hides the panel through SaveFlow and sets the other four states to false. Any other mode
 * resets the pending state through SaveFlow, stores an empty list in the second slot and clears
 * the last three to null.
 */
package app.viewer3;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import app.kotlin.Unit;
import app.kotlin.collections.EmptyList;

public final class ResetStateAction implements Function0 {
    public final int mode;
    public final MutableState panelVisible;
    public final MutableState pendingFlag;
    public final MutableState isSpeaking;
    public final MutableState hasError;
    public final MutableState showControls;

    public ResetStateAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, int i) {
        // Any value other than 0 selects the list-and-null reset, so the same five fields carry
        // different value types per mode.
        this.mode = i;
        this.panelVisible = mutableState;
        this.pendingFlag = mutableState2;
        this.isSpeaking = mutableState3;
        this.hasError = mutableState4;
        this.showControls = mutableState5;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                SaveFlow.resetPanelVisible(this.panelVisible, false);
                // One shared Boolean.FALSE is written to all four states, so observers see false
                // in each.
                Boolean bool = Boolean.FALSE;
                this.pendingFlag.setValue(bool);
                this.isSpeaking.setValue(bool);
                this.hasError.setValue(bool);
                this.showControls.setValue(bool);
                return Unit.INSTANCE;
            default:
                SaveFlow.resetPendingState(this.panelVisible, false);
                // The shared EmptyList instance marks the list as cleared, not null.
                java.util.List emptyList = EmptyList.INSTANCE;
                this.pendingFlag.setValue(emptyList);
                this.isSpeaking.setValue(null);
                this.hasError.setValue(null);
                this.showControls.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
