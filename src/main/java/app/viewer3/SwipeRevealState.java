/*
 * Tracks a signed drag offset clamped to -128..128 and updates the visible state when the offset
 * passes -24 or 12; visible and expanded both start true.
 */
package app.viewer3;

import kotlinx.coroutines.channels.BufferOverflow;
import app.flow.EventChannel;
import ze.FlowStates;
import app.navigation.MathUtils;
import runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

/**
 * Accumulates drag deltas and toggles visibility when the offset crosses its thresholds.
 */
public final class SwipeRevealState {
    public final EventChannel events = FlowStates.create(1, 1, BufferOverflow.DROP_OLDEST);
    public final MutableState expanded;
    public final MutableState visible;
    public float offset;

    public SwipeRevealState() {
        Boolean initial = true;
        expanded = ComposerKt.mutableStateOf(initial);
        this.visible = ComposerKt.mutableStateOf(initial);
    }

    public boolean isExpanded() {
        return ((Boolean) expanded.getValue()).booleanValue();
    }

    public boolean isVisible() {
        return ((Boolean) visible.getValue()).booleanValue();
    }

    public void onDrag(float delta) {
        // Only finite, non-zero deltas move the offset
        if (Math.abs(delta) <= Float.MAX_VALUE && delta != 0.0f) {
            // Reset offset when direction changes
            if (((delta > 0.0f) ? 1 : 0) != ((offset > 0.0f) ? 1 : 0)) {
                offset = 0.0f;
            }

            offset = MathUtils.clamp(offset + delta, -128.0f, 128.0f);

            // Example: offset -10 with delta -20 gives -30, so visible becomes false.
            if (offset <= -24.0f) {
                visible.setValue(false);
            }

            // Between -24 and 12 lies a dead zone where visibility keeps its last value.
            if (offset >= 12.0f) {
                visible.setValue(true);
            }
        }
    }
}
