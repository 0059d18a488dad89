/*
 * Immutable value holder for a body result: an xml string, counts of paragraphs and tables, and a
 * section string. equals, hashCode and toString all cover the same four fields, so two instances
 * built from the same values compare equal and hash alike.
 */
package app.rtf;

public final class Body {
    public final String xml;
    public final int paragraphs;
    public final int tables;
    public final String section;

    /**
     * Argument order differs from field order: the two counts come first, then xml, then section.
     */
    public Body(int paragraphs, int tables, String xml, String section) {
        le.k_2.g(xml, "xml");
        le.k_2.g(section, "section");
        this.xml = xml;
        this.paragraphs = paragraphs;
        this.tables = tables;
        this.section = section;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Body)) {
                return false;
            }
            Body o = (Body) other;
            if (!le.k_2.c(this.xml, o.xml)) {
                return false;
            }
            if (this.paragraphs != o.paragraphs) {
                return false;
            }
            if (this.tables != o.tables) {
                return false;
            }
            if (!le.k_2.c(this.section, o.section)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier combination in field order xml, paragraphs, tables, section; xml
        // and section are dereferenced here without a null guard.
        int hashCombineInt = ((this.xml.hashCode() * 31) + this.paragraphs) * 31;
        return ((hashCombineInt + this.tables) * 31) + this.section.hashCode();
    }

    public final String toString() {
        String str = this.xml;
        int i = this.paragraphs;
        int i2 = this.tables;
        String str2 = this.section;
        StringBuilder sb = new StringBuilder("Body(xml=");
        sb.append(str);
        sb.append(", paragraphs=");
        sb.append(i);
        sb.append(", tables=");
        sb.append(i2);
        sb.append(", section=");
        sb.append(str2);
        sb.append(")");
        return sb.toString();
    }
}
