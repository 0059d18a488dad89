/*
 * Checks whether the view model's current store state is a ReadyState whose DocumentShareKt
 * snapshot equals the expected ViewerReadyFileHandoffEpoch, and returns the answer as a Boolean.
 */
package app.viewer3;

import kotlin.jvm.functions.Function0;

import geom.Intrinsics;

public final class StateMatcher implements Function0 {
    public final int mode;
    public final ViewerViewModel owner;
    public final ViewerReadyFileHandoffEpoch expected;

    public StateMatcher(ViewerViewModel appContainer, ViewerReadyFileHandoffEpoch viewerReadyFileHandoffEpoch, int i) {
        this.mode = i;
        this.owner = appContainer;
        this.expected = viewerReadyFileHandoffEpoch;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean matches;
        // All three mode branches run the same comparison, so mode never changes the result.
        switch (this.mode) {
            case 0: {
                Object value = this.owner.store.state.getValue();
                // Any state that is not a ReadyState, null included, is compared as a null
                // snapshot instead of failing the cast.
                ReadyState readyState = value instanceof ReadyState ? (ReadyState) value : null;
                matches = Intrinsics.valuesEqual(readyState != null ? DocumentShareKt.toSnapshot(readyState) : null, this.expected);
                break;
            }
            case 1: {
                Object value = this.owner.store.state.getValue();
                ReadyState readyState = value instanceof ReadyState ? (ReadyState) value : null;
                matches = Intrinsics.valuesEqual(readyState != null ? DocumentShareKt.toSnapshot(readyState) : null, this.expected);
                break;
            }
            default: {
                Object value = this.owner.store.state.getValue();
                ReadyState readyState = value instanceof ReadyState ? (ReadyState) value : null;
                matches = Intrinsics.valuesEqual(readyState != null ? DocumentShareKt.toSnapshot(readyState) : null, this.expected);
                break;
            }
        }
        // The boolean is returned boxed as the Function0 result.
        return matches;
    }
}
