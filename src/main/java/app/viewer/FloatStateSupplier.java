package app.viewer;

public final class FloatStateSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final float value;

    public FloatStateSupplier(float value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds a new androidx.compose.runtime.MutableFloatState from the unclamped value. Any other kind returns the value
        // clamped to 0..1, so 1.7 gives 1.0 and -0.2 gives 0.0.
        switch (this.kind) {
            case 0: {
                float coerced = this.value;
                androidx.compose.runtime.MutableFloatState state = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(coerced);
                return state;
            }
            default: {
                float coerced = app.navigation.MathUtils.coerceIn(this.value, 0.0f, 1.0f);
                return coerced;
            }
        }
    }
}
