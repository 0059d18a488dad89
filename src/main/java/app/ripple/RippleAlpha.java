/*
 * Holds no fields, only four constant alphas, so any two instances are equal and share one hash.
 */
package app.ripple;

import app.hash.HashMix;

public final class RippleAlpha {

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RippleAlpha)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the four alphas in the order toString lists them, so every instance gets the same
        // value.
        int result = Float.hashCode(0.16f) * 31;
        result = HashMix.combine2(0.1f, result, 31);
        result = HashMix.combine2(0.08f, result, 31);
        return Float.hashCode(0.1f) + result;
    }

    @Override
    public final String toString() {
        return "RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.1, hoveredAlpha=0.08, pressedAlpha=0.1)";
    }
}
