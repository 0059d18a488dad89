/*
 * A value type made of a marker string, an optional section number and note settings, with
 * equality and hashing over all three.
 */
package app.docx;

import docx.DocxNoteSettings;

public final class NumberedMarker {
    public final String marker;
    public final Integer section;
    public final DocxNoteSettings settings;

    public NumberedMarker(String str, Integer num, DocxNoteSettings docxNoteSettings) {
        ae.l_2.g(str, "marker");
        this.marker = str;
        this.section = num;
        this.settings = docxNoteSettings;
    }

    public final boolean equals(Object obj) {
        boolean z;
        boolean z2;
        // Fields are compared in the order marker, section, settings with ae.l_2.c, and the first
        // mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumberedMarker)) {
            return false;
        }
        NumberedMarker numberedMarker = (NumberedMarker) obj;
        if (ae.l_2.c(this.marker, numberedMarker.marker)) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            return false;
        }
        if (ae.l_2.c(this.section, numberedMarker.section)) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (!z2) {
            return false;
        }
        if (ae.l_2.c(this.settings, numberedMarker.settings)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Follows the 31-multiplier pattern; a null section adds 0, so a marker hash of M, no
        // section and settings hash S gives (M*31)*31 + S.
        int hashCode = this.marker.hashCode() * 31;
        Integer num = this.section;
        int i;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        // settings.hashCode() is called directly, so hashing needs non-null settings, while
        // section may be null.
        return this.settings.hashCode() + ((hashCode + i) * 31);
    }

    public final String toString() {
        return "Numbered(marker=" + this.marker + ", section=" + this.section + ", settings=" + this.settings + ")";
    }
}
