/*
 * Fieldless value type whose instances are all equal. toString reports fixed ripple alpha values,
 * and hashCode folds the same constants into a constant result that is consistent with equals.
 */
package app.coroutine.jobs;

import shared.reader.HashCombiner;

public final class RippleAlphaConfig {

    public RippleAlphaConfig() {}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RippleAlphaConfig)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the four alpha constants in a fixed order, so every instance hashes to the same
        // value.
        int i = HashCombiner.combine2(0.08F, HashCombiner.combine2(0.10F, Float.hashCode(0.16F) * 31, 31), 31);

        return i + Float.hashCode(0.10F);
    }

    @Override
    public String toString() {
        return "RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.1, hoveredAlpha=0.08, pressedAlpha=0.1)";
    }
}
