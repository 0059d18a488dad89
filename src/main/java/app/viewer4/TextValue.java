/*
 * Holds a string as an OfficeRenderMarker whose equality depends only on the value, compared
 * through ae.l_2.c.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

public final class TextValue implements OfficeRenderMarker {
    public final String value;

    public TextValue(String str) {
        this.value = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TextValue) && ae.l_2.c(this.value, ((TextValue) obj).value);
        }
        return true;
    }

    public final int hashCode() {
        // The hash adds a fixed term from R.string.grid_filters, so equal values always produce
        // equal hashes.
        return this.value.hashCode() + (Integer.hashCode(R.string.grid_filters) * 31);
    }

    public final String toString() {
        return "Text(template=2131691197, value=" + this.value + ")";
    }
}
