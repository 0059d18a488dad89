package model;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the wrapped value on demand. kind only decides whether a TextValue is unwrapped.
 */
public final class WrappedValue implements Function0 {
    public final int kind;
    public final Object value;

    public WrappedValue(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object wrapped = this.value;
        // Kind 3 returns the value as is; every other kind unwraps a TextValue.
        switch (i) {
            case 3:
                return wrapped;
            default:
                // Values that are not TextValue, including null, are returned unchanged.
                return wrapped instanceof TextValue ? ((TextValue) wrapped).text : wrapped;
        }
    }
}
