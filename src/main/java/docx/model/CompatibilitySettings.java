/*
 * Holds two rendering compatibility flags as an immutable value compared field by field.
 */
package docx.model;

public final class CompatibilitySettings {
    public final boolean mode15;

    public final boolean textAfterFloatingTableBreak;

    public CompatibilitySettings(boolean mode15, boolean textAfterFloatingTableBreak) {
        this.mode15 = mode15;
        this.textAfterFloatingTableBreak = textAfterFloatingTableBreak;
    }
    
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompatibilitySettings)) {
            return false;
        }
        CompatibilitySettings compatibilitySettings = (CompatibilitySettings) other;
        if (mode15 != compatibilitySettings.mode15) {
            return false;
        }
        return textAfterFloatingTableBreak == compatibilitySettings.textAfterFloatingTableBreak;
    }
    
    public final int hashCode() {
        // Uses the usual 31-multiplier combine; for (true, false), Boolean.hashCode gives 1231 and
        // 1237, so the result is 1231 * 31 + 1237 = 39398.
        int h = Boolean.hashCode(mode15) * 31;
        return Boolean.hashCode(textAfterFloatingTableBreak) + h;
    }
    
    public final String toString() {
        return "CompatibilityForRendering(mode15=" + mode15 + ", textAfterFloatingTableBreak=" + textAfterFloatingTableBreak + ")";
    }
}
