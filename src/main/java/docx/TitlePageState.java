/*
 * Immutable snapshot of a title-page setting: an enabled flag, an associated element, an
 * authoritative flag and a restriction string. Both element and restriction may be null, and all
 * four fields take part in equality and hashing.
 */
package docx;

import org.w3c.dom.Element;

import app.util.l_2;

public final class TitlePageState {
    public final boolean enabled;
    public final Element element;

    public final boolean authoritative;

    public final String restriction;

    public TitlePageState(boolean enabled, Element element, boolean authoritative, String restriction) {
        this.enabled = enabled;
        this.element = element;
        this.authoritative = authoritative;
        this.restriction = restriction;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof TitlePageState))
            return false;
        TitlePageState inv = (TitlePageState) other;
        if (this.enabled != inv.enabled) return false;
        if (!l_2.c(this.element, inv.element)) return false;
        if (this.authoritative != inv.authoritative) return false;
        if (!l_2.c(this.restriction, inv.restriction)) return false;
        return true;
    }

    public int hashCode() {
        // Example of the fold: enabled true, null element, authoritative false and null
        // restriction give ((1231*31+0)*31+1237)*31+0 = 36711068.
        int rc = Boolean.hashCode(this.enabled);
        rc = rc * 31 + (this.element == null ? 0 : this.element.hashCode());
        rc = rc * 31 + Boolean.hashCode(this.authoritative);
        rc = rc * 31 + (this.restriction == null ? 0 : this.restriction.hashCode());
        return rc;
    }

    public String toString() {
        String rc = "TitlePageState(";
        rc += "enabled=" + this.enabled;
        rc += ", element=" + this.element;
        rc += ", authoritative=" + this.authoritative;
        rc += ", restriction=" + this.restriction;
        rc += ")";
        return rc;
    }
}
