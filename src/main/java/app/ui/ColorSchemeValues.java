/*
 * Holds twelve long color-role values with value equality and a matching hash, plus a static
 * helper that picks a motion spec from a toggle state. equals and hashCode both walk the fields in
 * declaration order, primary through scrim.
 */
package app.ui;

import app.outline.HashMix;

public final class ColorSchemeValues {
    /**
     * Every field is compared only through c2.v_2.d, never with ==, so that method's rule decides
     * when two schemes match.
     */
    public final long primary;
    public final long onPrimary;
    public final long secondary;
    public final long onSecondary;
    public final long tertiary;
    public final long onTertiary;
    public final long surface;
    public final long onSurface;
    public final long error;
    public final long onError;
    public final long outline;
    public final long scrim;

    public ColorSchemeValues(long primary, long onPrimary, long secondary, long onSecondary, long tertiary, long onTertiary, long surface, long onSurface, long error, long onError, long outline, long scrim) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.surface = surface;
        this.onSurface = onSurface;
        this.error = error;
        this.onError = onError;
        this.outline = outline;
        this.scrim = scrim;
    }

    /**
     * Off selects e1.v_2.FastEffects, and every other state, including On and Indeterminate,
     * selects DefaultEffects. Each branch opens a replace group with its own key, so the composer
     * keeps the two call sites apart when the state flips.
     */
    public static o.c1_2 effectsFor(androidx.compose.ui.state.ToggleableState level, androidx.compose.runtime.Composer composer) {
        if (level == androidx.compose.ui.state.ToggleableState.Off) {
            composer.startReplaceGroup(1539262271);
            o.c1_2 effects = Cell.motionSpec(e1.v_2.FastEffects, composer);
            composer.endReplaceGroup();
            return effects;
        }
        composer.startReplaceGroup(1539355581);
        o.c1_2 effects = Cell.motionSpec(e1.v_2.DefaultEffects, composer);
        composer.endReplaceGroup();
        return effects;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; null or an argument of another type yields false, and the
        // first mismatching field stops the walk.
        if (this == other) {
            return true;
        }
        if (other != null) {
            if (other instanceof ColorSchemeValues) {
                ColorSchemeValues that = (ColorSchemeValues) other;
                if (!c2.v_2.d(this.primary, that.primary)) {
                    return false;
                }
                if (!c2.v_2.d(this.onPrimary, that.onPrimary)) {
                    return false;
                }
                if (!c2.v_2.d(this.secondary, that.secondary)) {
                    return false;
                }
                if (!c2.v_2.d(this.onSecondary, that.onSecondary)) {
                    return false;
                }
                if (!c2.v_2.d(this.tertiary, that.tertiary)) {
                    return false;
                }
                if (!c2.v_2.d(this.onTertiary, that.onTertiary)) {
                    return false;
                }
                if (!c2.v_2.d(this.surface, that.surface)) {
                    return false;
                }
                if (!c2.v_2.d(this.onSurface, that.onSurface)) {
                    return false;
                }
                if (!c2.v_2.d(this.error, that.error)) {
                    return false;
                }
                if (!c2.v_2.d(this.onError, that.onError)) {
                    return false;
                }
                if (!c2.v_2.d(this.outline, that.outline)) {
                    return false;
                }
                return c2.v_2.d(this.scrim, that.scrim);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int ignored = c2.v_2.k;
        // Long.hashCode(primary) * 31 seeds the chain, HashMix.combine folds in the ten fields
        // from onPrimary to outline with multiplier 31, and Long.hashCode(scrim) is added last
        // with no further multiply.
        return Long.hashCode(this.scrim) + HashMix.combine(HashMix.combine(HashMix.combine(HashMix.combine(HashMix.combine(HashMix.combine(HashMix.combine(HashMix.combine(HashMix.combine(HashMix.combine(Long.hashCode(this.primary) * 31, 31, this.onPrimary), 31, this.secondary), 31, this.onSecondary), 31, this.tertiary), 31, this.onTertiary), 31, this.surface), 31, this.onSurface), 31, this.error), 31, this.onError), 31, this.outline);
    }
}
