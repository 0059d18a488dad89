/*
 * Supplies a value on each invoke, chosen by variant. Variants 0 and 1 create a new Compose
 * mutable int state seeded from the pair's second number. Any other variant yields the float ratio
 * of the pair's first number to its second.
 */
package app.viewer;

public final class IntOrRatioProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Only 0 and 1 mean int state. Every other value falls through to the ratio branch.
     */
    public final int variant;
    public final kotlin.Pair owner;

    public IntOrRatioProvider(int i, kotlin.Pair pair) {
        this.variant = i;
        this.owner = pair;
    }

    @Override
    public final Object invoke() {
        float floatValue;
        switch (this.variant) {
            case 0:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(((Number) this.owner.getSecond()).intValue());
            case 1:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(((Number) this.owner.getSecond()).intValue());
            default:
                // Ratio of first to second, 0 when second is 0.
                kotlin.Pair pair = this.owner;
                if (((Number) pair.getSecond()).intValue() == 0) {
                    floatValue = 0.0f;
                } else {
                    // Dividing by floatValue forces float division, so first 3 and second 4 give
                    // 0.75 rather than the integer 0.
                    floatValue = ((Number) pair.getFirst()).intValue() / ((Number) pair.getSecond()).floatValue();
                }
                return Float.valueOf(floatValue);
        }
    }
}
