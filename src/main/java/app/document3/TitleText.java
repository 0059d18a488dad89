/*
 * Immutable text plus a truncated flag, equal when both match. toString prints the form
 * Title(text=..., truncated=...).
 */
package app.document3;

import java.util.Objects;

public final class TitleText {
    public final String text;
    public final boolean truncated;

    public TitleText(String text, boolean truncated) {
        this.text = text;
        this.truncated = truncated;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TitleText)) {
            return false;
        }
        TitleText titleText = (TitleText) other;
        if (!Objects.equals(text, titleText.text)) {
            return false;
        }
        return truncated == titleText.truncated;
    }

    @Override
    public final int hashCode() {
        // Dereferences text, so hashing needs it non-null, although equals tolerates null.
        int hash = text.hashCode() * 31;
        return Boolean.hashCode(truncated) + hash;
    }

    @Override
    public final String toString() {
        return "Title(text=" + text + ", truncated=" + truncated + ")";
    }
}
