/*
 * Holds a theme family's kind string and integer accent as a fixed value, equal when both match.
 */
package pptx;

import billing2.Helpers;

/** A theme family: its kind and accent. */
public final class ThemeFamily {

    public final String kind;

    public final int accent;

    public ThemeFamily(String kind, int accent) {
        this.kind = kind;
        this.accent = accent;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThemeFamily)) return false;
        ThemeFamily themeFamily = (ThemeFamily) other;
        if (!le.k_2.c(this.kind, themeFamily.kind)) return false;
        if (this.accent != themeFamily.accent) return false;
        return true;
    }

    /**
     * kind is hashed directly, so it has to be non-null. Integer.hashCode returns the value
     * itself, so a kind hash of h and accent 3 give 31*h+3.
     */
    @Override public int hashCode() { int result = kind.hashCode(); result = 31 * result + Integer.hashCode(accent); return result; }

    @Override public String toString() { return Helpers.buildString5(accent, "Family(kind=", kind, ", accent=", ")"); }
}
