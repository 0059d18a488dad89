/*
 * Immutable value for a numbered marker: the marker text, an optional section number and note
 * settings, with equality and hashing over all three fields and a toString that lists them.
 */
package document.render;

import docx.model.NoteSettings;

public final class NumberedMarker {
    public final String marker;
    public final Integer section;
    public final NoteSettings settings;

    public NumberedMarker(String marker, Integer section, NoteSettings settings) {
        le.k_2.g(marker, "marker");
        this.marker = marker;
        this.section = section;
        this.settings = settings;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumberedMarker)) {
            return false;
        }
        NumberedMarker numberedMarker = (NumberedMarker) obj;
        if (!le.k_2.c(this.marker, numberedMarker.marker)) {
            return false;
        }
        if (!le.k_2.c(this.section, numberedMarker.section)) {
            return false;
        }
        if (!le.k_2.c(this.settings, numberedMarker.settings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as (marker hash × 31 + section hash) × 31 + settings hash, where a null section
        // adds 0; settings is dereferenced without a null check, so a null settings makes this
        // throw NullPointerException.
        int hashCode = this.marker.hashCode() * 31;
        Integer num = this.section;
        return this.settings.hashCode() + ((hashCode + (num == null ? 0 : num.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Numbered(marker=" + this.marker + ", section=" + this.section + ", settings=" + this.settings + ")";
    }
}
