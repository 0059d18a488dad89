/*
 * Immutable value for one rail entry, built from a label, an optional active flag and a click
 * action. equals, hashCode and toString all cover all three fields.
 */
package app.viewer;

public final class ViewerRailEntry {
    public final String label;
    /**
     * This is null when the entry is built with the two-argument constructor.
     */
    public final Boolean active;
    public final kotlin.jvm.functions.Function0 onClick;

    public ViewerRailEntry(String label, Boolean active, kotlin.jvm.functions.Function0 onClick) {
        le.k_2.g(label, "label");
        le.k_2.g(onClick, "onClick");
        this.label = label;
        this.active = active;
        this.onClick = onClick;
    }

    public ViewerRailEntry(String label, kotlin.jvm.functions.Function0 onClick) {
        this(label, null, onClick);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof ViewerRailEntry)) return false;
        ViewerRailEntry other = (ViewerRailEntry) obj;
        if (!le.k_2.c(this.label, other.label)) return false;
        if (!le.k_2.c(this.active, other.active)) return false;
        if (!le.k_2.c(this.onClick, other.onClick)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int i0 = this.label.hashCode();
        Boolean localBoolean = this.active;
        // A null active flag adds 0 to the hash.
        int i2 = localBoolean == null ? 0 : localBoolean.hashCode();
        // Standard 31-multiplier mix: with label "a" (hash 97) and active null, the result is
        // (97*31+0)*31 + onClick hash = 93217 + onClick hash.
        return (((i0 * 31) + i2) * 31) + this.onClick.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ViewerRailEntry(label=").append(this.label)
                .append(", active=").append(this.active)
                .append(", onClick=").append(this.onClick)
                .append(")");
        return sb.toString();
    }
}
