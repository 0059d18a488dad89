/*
 * Holds one Compose mutable state, starting at null, for callers to read and write.
 */
package app.viewer3;

import androidx.compose.runtime.MutableState;
import runtime.ComposerKt;

public final class StateContainer {
    public final MutableState stateHolder = ComposerKt.mutableStateOf(null);
}
