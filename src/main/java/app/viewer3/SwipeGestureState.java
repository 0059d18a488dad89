/*
 * Accumulates drag deltas into a clamped offset and sets collapsedState when the offset crosses
 * fixed thresholds. expandedState and collapsedState are Compose MutableStates that start at true
 * and are read through their getters. events is a shared flow created with the DROP_OLDEST
 * overflow policy.
 */
package app.viewer3;

import androidx.compose.runtime.MutableState;
import app.compose.runtime.ComposerKt;
import kotlinx.coroutines.channels.BufferOverflow;
import ne.EventFlow;
import ne.FlowKt;
import w7.ResultUtils;

public final class SwipeGestureState {
    public float offset;
    public final EventFlow events;
    public final MutableState expandedState;
    public final MutableState collapsedState;

    public SwipeGestureState() {
        this.events = FlowKt.sharedFlow(1, 1, BufferOverflow.DROP_OLDEST);
        Boolean boolValueOf = Boolean.TRUE;
        this.expandedState = ComposerKt.mutableStateOf(boolValueOf);
        this.collapsedState = ComposerKt.mutableStateOf(boolValueOf);
    }

    public final boolean getExpandedState() {
        return (Boolean) this.expandedState.getValue();
    }

    public final boolean getCollapsedState() {
        return (Boolean) this.collapsedState.getValue();
    }

    public final void onDrag(float f) {
        // This bound rejects NaN and both infinities: NaN fails every comparison, and infinity
        // exceeds Float.MAX_VALUE. Such deltas leave the state untouched.
        if (Math.abs(f) <= Float.MAX_VALUE) {
            if (f == 0.0f) {
                return;
            }
            // a change of direction starts the accumulated offset anew
            if ((f > 0.0f) != (this.offset > 0.0f)) {
                this.offset = 0.0f;
            }
            // The offset is kept within -128 to 128. Example: offset -20 plus -10 gives -30, which
            // is at or below -24, so collapsedState becomes false. Offset 10 plus 5 gives 15, at
            // or above 12, so it becomes true. Between those thresholds collapsedState is left
            // unchanged.
            float fZ = ResultUtils.coerceIn(this.offset + f, -128.0f, 128.0f);
            this.offset = fZ;
            if (fZ <= -24.0f) {
                this.collapsedState.setValue(Boolean.FALSE);
            }
            if (this.offset >= 12.0f) {
                this.collapsedState.setValue(Boolean.TRUE);
            }
        }
    }
}
