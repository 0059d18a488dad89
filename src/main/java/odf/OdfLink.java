/*
 * Inline hyperlink value pairing a target href with its display text, compared field by field and
 * hashed from both.
 */
package odf;

import app.util.Checks;

public final class OdfLink implements InlineItem {

    public final String href;

    public final String text;

    public OdfLink(String href, String text) {
        super();
        this.href = href;
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OdfLink) {
                if (!Checks.areEqual(this.href, ((OdfLink) obj).href)) return false;
                if (!Checks.areEqual(this.text, ((OdfLink) obj).text)) return false;
            } else return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both strings are dereferenced, so hashing needs a non-null href and text; for href "a"
        // and text "b" this gives 97*31+98 = 3105.
        return this.text.hashCode() + (this.href.hashCode() * 31);
    }

    @Override
    public String toString() {
        // A null field is appended as the text null.
        StringBuilder buf = new StringBuilder("Link(href=");
        buf.append(href);
        buf.append(", text=");
        buf.append(text);
        buf.append(")");
        return buf.toString();
    }
}
