/*
 * Value tying a section element to its margin element and a prefix string, compared and hashed
 * over all three.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;
import org.w3c.dom.Element;

public final class MarginTarget {
    /**
     * May be null, since hashCode counts it as 0; section and prefix are dereferenced there and
     * must be set.
     */
    public final Element margin;
    public final String prefix;
    public final Element section;

    /**
     * Arguments come in the order section, margin, prefix, which is also the order used by equals,
     * hashCode and toString.
     */
    public MarginTarget(Element section, Element margin, String prefix) {
        this.section = section;
        this.margin = margin;
        this.prefix = prefix;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MarginTarget)) {
            return false;
        }
        MarginTarget marginTarget = (MarginTarget) o;
        if (!le.k_2.c(this.section, marginTarget.section)) {
            return false;
        }
        if (!le.k_2.c(this.margin, marginTarget.margin)) {
            return false;
        }
        if (!le.k_2.c(this.prefix, marginTarget.prefix)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = this.section.hashCode() * 31;
        Element margin = this.margin;
        // Computed as (section.hashCode() * 31 + margin hash or 0) * 31 + prefix.hashCode().
        return this.prefix.hashCode() + ((h + (margin == null ? 0 : margin.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MarginTarget(section=");
        sb.append(this.section);
        sb.append(", margin=");
        sb.append(this.margin);
        sb.append(", prefix=");
        return HashUtil.appendTail(sb, this.prefix, ")");
    }
}
