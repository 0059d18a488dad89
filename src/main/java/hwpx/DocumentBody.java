/*
 * Immutable record of a section's XML text with its paragraph and table counts, with value
 * equality over all four fields and a hash built from the same fields.
 */
package hwpx;

import app.layout.LayoutMath;
import app.ripple.HashMath;
import app.util.Checks;

public final class DocumentBody {

    public final String xml;
    public final int paragraphs;
    public final int tables;
    public final String section;

    /**
     * Argument order differs from field order: the two counts come first, then xml, then section.
     */
    public DocumentBody(int paragraphs, int tables, String xml, String section) {
        Checks.checkParameter(xml, "xml");
        Checks.checkParameter(section, "section");
        this.xml = xml;
        this.paragraphs = paragraphs;
        this.tables = tables;
        this.section = section;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DocumentBody)) return false;
        DocumentBody value = (DocumentBody) other;
        if (!Checks.areEqual(this.xml, value.xml)) return false;
        if (this.paragraphs != value.paragraphs) return false;
        if (this.tables != value.tables) return false;
        if (!Checks.areEqual(this.section, value.section)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains xml, paragraphs, tables and section in field order with multiplier 31, covering
        // exactly the fields equals compares.
        int sum = this.xml.hashCode() * 31;
        int combined = HashMath.combine(this.paragraphs, sum, 31);
        int combined2 = HashMath.combine(this.tables, combined, 31);
        return this.section.hashCode() + combined2;
    }

    @Override
    public final String toString() {
        // buildStringBuilder gets the label strings and the paragraph count; tables, section and
        // the closing parenthesis are appended after it.
        StringBuilder builder = LayoutMath.buildStringBuilder(this.paragraphs, "Body(xml=", this.xml, ", paragraphs=", ", tables=");
        builder.append(this.tables);
        builder.append(", section=");
        builder.append(this.section);
        builder.append(")");
        return builder.toString();
    }
}
