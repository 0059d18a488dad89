/*
 * Immutable triple of a section element, an optional margin element and a prefix string, with
 * equality and hashing over all three.
 */
package docx;

import org.w3c.dom.Element;

public final class MarginTarget {
    public final Element margin;
    public final String prefix;
    public final Element section;

    public MarginTarget(Element section, Element margin, String prefix) {
        this.section = section;
        this.margin = margin;
        this.prefix = prefix;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarginTarget)) {
            return false;
        }
        MarginTarget marginTarget = (MarginTarget) obj;
        if (!ae.l_2.c(this.section, marginTarget.section) || !ae.l_2.c(this.margin, marginTarget.margin) || !ae.l_2.c(this.prefix, marginTarget.prefix)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // section and prefix are dereferenced without a null check, so both must be non-null here;
        // a null margin adds 0. Fields mix in the order section, margin, prefix with factor 31.
        int hashCode = this.section.hashCode() * 31;
        Element element = this.margin;
        return this.prefix.hashCode() + ((hashCode + (element == null ? 0 : element.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return a1.j_2.o2(new StringBuilder("MarginTarget(section=").append(this.section).append(", margin=").append(this.margin)
                .append(", prefix="), this.prefix, ")");
    }
}
