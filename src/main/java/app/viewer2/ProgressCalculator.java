/*
 * Computes a value from a pair of numbers. For kind 0 the result is a progress fraction of first
 * over second, and for any other kind it builds an n1_2 from the second number.
 */
package app.viewer2;

import androidx.compose.runtime.MutableIntState;

public final class ProgressCalculator implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.Pair source;

    public ProgressCalculator(kotlin.Pair source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                kotlin.Pair source = this.source;
                // Avoid dividing by zero when the total is empty
                return ((Number) source.getSecond()).intValue() == 0 ? Float.valueOf(0.0f) : ((Number) source.getFirst()).intValue() / ((Number) source.getSecond()).floatValue();
            case 1:
                return new n1_2(((Number) this.source.getSecond()).intValue());
            default:
                return new n1_2(((Number) this.source.getSecond()).intValue());
        }
    }
}
