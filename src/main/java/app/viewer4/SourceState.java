/*
 * Pairs a SourceKey with its MutableState; both are fixed at construction.
 */
package app.viewer4;

import app.ui.edge.SourceKey;
import androidx.compose.runtime.MutableState;

public final class SourceState {
    public final SourceKey key;
    public final MutableState state;

    public SourceState(SourceKey key, MutableState mutableState) {
        this.key = key;
        this.state = mutableState;
    }
}
