package app.layout;

import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;

// Creates the initial value for a remembered state from a captured int.
public final class ValueFactory implements Function0 {
    /**
     * Only kind 0 yields a LazyListState; every other kind yields an int state.
     */
    public final int kind;
    public final int value;

    public ValueFactory(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return new androidx.compose.foundation.lazy.LazyListState(value, 0);
            }
            // Kinds 1 and 2 behave identically.
            case 1: {
                int initial = value;
                return ComposerKt.intStateOf(initial);
            }
            case 2: {
                int initial = value;
                return ComposerKt.intStateOf(initial);
            }
            // The default kind builds MutableIntState directly instead of going through
            // intStateOf.
            default: {
                int initial = value;
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(initial);
            }
        }
    }
}
