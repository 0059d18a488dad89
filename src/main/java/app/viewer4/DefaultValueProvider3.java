/*
 * Supplies the initial value for one numbered slot. Each instance is bound to a single index at
 * construction, and invoke switches on it and passes one fixed constant to
 * ComposerKt.defaultValue, so a given instance always yields the same default. Indices 22, 23 and
 * 28, and any index outside 0 to 28 (negative ones included), reach defaultValue(null).
 */
package app.viewer4;

import kotlin.jvm.functions.Function0;
import app.compose.runtime.ComposerKt;

/**
 * Creates the initial state value for each index.
 */
public final class DefaultValueProvider3 implements Function0 {
    /**
     * Selects the switch branch in invoke; it is fixed for the lifetime of the instance.
     */
    public final int index;

    public DefaultValueProvider3(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Every branch builds a fresh defaultValue call, so repeated invocations do not share one
        // returned wrapper unless defaultValue itself caches.
        switch (index) {
            case 0: return ComposerKt.defaultValue("1");
            case 1: return ComposerKt.defaultValue(Boolean.FALSE);
            case 2: return ComposerKt.defaultValue("1");
            case 3: return ComposerKt.defaultValue("6");
            case 4: return ComposerKt.defaultValue("");
            // The literal 11.0 boxes to Double, while case 18 boxes to Float and cases 6 and 26
            // box to Integer, so the wrapper type differs between numeric slots.
            case 5: return ComposerKt.defaultValue(11.0);
            case 6: return ComposerKt.defaultValue(0);
            case 7: return ComposerKt.defaultValue("BottomCenter");
            case 8: return ComposerKt.defaultValue(Boolean.FALSE);
            case 9: return ComposerKt.defaultValue("");
            case 10: return ComposerKt.defaultValue("");
            case 11: return ComposerKt.defaultValue(Boolean.FALSE);
            case 12: return ComposerKt.defaultValue(DefaultMarkers.EMPTY);
            case 13: return ComposerKt.defaultValue(Boolean.FALSE);
            case 14: return ComposerKt.defaultValue(Boolean.FALSE);
            case 15: return ComposerKt.defaultValue(Boolean.FALSE);
            case 16: return ComposerKt.defaultValue(Boolean.FALSE);
            case 17: return ComposerKt.defaultValue(Boolean.FALSE);
            case 18: return ComposerKt.defaultValue(1.0f);
            case 19: return ComposerKt.defaultValue(Boolean.FALSE);
            case 20: return ComposerKt.defaultValue("");
            case 21: return ComposerKt.defaultValue(Boolean.TRUE);
            case 22: return ComposerKt.defaultValue(null);
            case 23: return ComposerKt.defaultValue(null);
            case 24: return ComposerKt.defaultValue("");
            case 25: return ComposerKt.defaultValue("");
            case 26: return ComposerKt.defaultValue(0);
            case 27: return ComposerKt.defaultValue(Boolean.FALSE);
            case 28: return ComposerKt.defaultValue(null);
            default: return ComposerKt.defaultValue(null);
        }
    }
}
