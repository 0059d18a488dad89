/*
 * Immutable holder of sixteen long color values, with value equality and a hash built over every
 * field.
 */
package app.ui;

import shared.reader.HashCombiner;

public final class ColorPalette {
    /**
     * Each field is compared through c2.v_2.d in equals and hashed with Long.hashCode, not
     * compared as an object.
     */
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long secondary;
    public final long onSecondary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    public final long tertiary;
    public final long onTertiary;
    public final long tertiaryContainer;
    public final long onTertiaryContainer;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;

    /**
     * Arguments are taken in declaration order, and all sixteen share the long type, so swapping
     * two roles compiles without complaint; callers must match the order exactly.
     */
    public ColorPalette(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
    }

    /**
     * Two palettes are equal only when all sixteen fields match under c2.v_2.d, checked in
     * declaration order with short-circuit, so the first mismatch ends the check.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof acts as an exact type check; null and any other type
        // return false.
        if (obj == null || !(obj instanceof ColorPalette)) {
            return false;
        }
        ColorPalette colorPalette = (ColorPalette) obj;
        return c2.v_2.d(this.primary, colorPalette.primary) && c2.v_2.d(this.onPrimary, colorPalette.onPrimary) && c2.v_2.d(this.primaryContainer, colorPalette.primaryContainer) && c2.v_2.d(this.onPrimaryContainer, colorPalette.onPrimaryContainer) && c2.v_2.d(this.secondary, colorPalette.secondary) && c2.v_2.d(this.onSecondary, colorPalette.onSecondary) && c2.v_2.d(this.secondaryContainer, colorPalette.secondaryContainer) && c2.v_2.d(this.onSecondaryContainer, colorPalette.onSecondaryContainer) && c2.v_2.d(this.tertiary, colorPalette.tertiary) && c2.v_2.d(this.onTertiary, colorPalette.onTertiary) && c2.v_2.d(this.tertiaryContainer, colorPalette.tertiaryContainer) && c2.v_2.d(this.onTertiaryContainer, colorPalette.onTertiaryContainer) && c2.v_2.d(this.background, colorPalette.background) && c2.v_2.d(this.onBackground, colorPalette.onBackground) && c2.v_2.d(this.surface, colorPalette.surface) && c2.v_2.d(this.onSurface, colorPalette.onSurface);
    }

    /**
     * The hash starts from Long.hashCode(primary) * 31, then threads the running value, the
     * multiplier 31 and each next field from onPrimary to surface through HashCombiner.mix in
     * declaration order; Long.hashCode(onSurface) is added at the end. Every field used by equals
     * feeds the hash, so equal palettes hash alike, and reordering the chain changes the hash
     * values.
     */
    public final int hashCode() {
        int i = c2.v_2.k;
        return Long.hashCode(this.onSurface) + HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(Long.hashCode(this.primary) * 31, 31, this.onPrimary), 31, this.primaryContainer), 31, this.onPrimaryContainer), 31, this.secondary), 31, this.onSecondary), 31, this.secondaryContainer), 31, this.onSecondaryContainer), 31, this.tertiary), 31, this.onTertiary), 31, this.tertiaryContainer), 31, this.onTertiaryContainer), 31, this.background), 31, this.onBackground), 31, this.surface);
    }
}
