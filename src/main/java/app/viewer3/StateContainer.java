package app.viewer3;

import runtime.MutableStateRef;
import runtime.ComposerKt;

public final class StateContainer {
    /**
     * Holds one observable value, and it starts as null.
     */
    public final MutableStateRef stateHolder = ComposerKt.mutableStateOf(null);
}
