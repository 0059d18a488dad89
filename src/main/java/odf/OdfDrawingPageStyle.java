/*
 * Immutable value pairing a drawing page's background color with the name of its parent style.
 * Equality, hashing and the text form all use both fields.
 */
package odf;

import app.coroutine.jobs.HashUtil;

public final class OdfDrawingPageStyle {
    public final String backgroundColor;
    public final String parentStyleName;

    public OdfDrawingPageStyle(String backgroundColor, String parentStyleName) {
        this.backgroundColor = backgroundColor;
        this.parentStyleName = parentStyleName;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once. Otherwise both fields must match, and either field
        // may be null.
        if (this != other) {
            if (!(other instanceof OdfDrawingPageStyle)) {
                return false;
            }
            OdfDrawingPageStyle odfDrawingPageStyle = (OdfDrawingPageStyle) other;
            if (!le.k_2.c(this.backgroundColor, odfDrawingPageStyle.backgroundColor) || !le.k_2.c(this.parentStyleName, odfDrawingPageStyle.parentStyleName)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.backgroundColor;
        int backgroundHash = str == null ? 0 : str.hashCode();
        String str2 = this.parentStyleName;
        // Null fields hash as 0, giving 31 * hash(backgroundColor) + hash(parentStyleName), which
        // is consistent with equals.
        return (backgroundHash * 31) + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Yields OdfDrawingPageStyle(backgroundColor=..., parentStyleName=...).
        return HashUtil.joinFields("OdfDrawingPageStyle(backgroundColor=", this.backgroundColor, ", parentStyleName=", this.parentStyleName, ")");
    }
}
