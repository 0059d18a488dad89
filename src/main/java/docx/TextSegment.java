/*
 * Immutable text segment of a body: a string, its run properties and an optional revision kind,
 * with value equality over all three. A second constructor and the copy helper use bit masks to
 * choose which values to take from their arguments and which to default or keep.
 */
package docx;
import docx.model.RunProperties;

public final class TextSegment extends BodyBlock {
    public final String text;

    public final RunProperties properties;

    public final RevisionKind change;

    /**
     * Bit 1 keeps the segment's text in place of str, and bit 2 keeps its properties in place of
     * runProperties; change is always carried over. For example, i = 3 copies both text and
     * properties, while i = 1 keeps the text and takes the new properties.
     */
    public static TextSegment copy(TextSegment textSegment, String str, RunProperties runProperties, int i) {
        if ((i & 1) != 0) {
            str = textSegment.text;
        }
        if ((i & 2) != 0) {
            runProperties = textSegment.properties;
        }
        RevisionKind revisionKind = textSegment.change;
        ae.l_2.g(str, "text");
        ae.l_2.g(runProperties, "properties");
        return new TextSegment(str, runProperties, revisionKind);
    }

    public TextSegment(String str, RunProperties propertyThan, int i) {
        // When bit 2 of i is set, the given properties are ignored and a new RunProperties is
        // built; change is always null from this constructor.
        this(str, (i & 2) != 0 ? new RunProperties(null, null, null, null, null, null, null, null, -1, 255) : propertyThan, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSegment)) {
            return false;
        }
        TextSegment textSegment = (TextSegment) obj;
        if (!ae.l_2.c(this.text, textSegment.text)) {
            return false;
        }
        if (!ae.l_2.c(this.properties, textSegment.properties)) {
            return false;
        }
        return this.change == textSegment.change;
    }

    @Override
    public int hashCode() {
        // Hash is (text * 31 + properties) * 31 + change, with 0 for a null change.
        int i = this.text.hashCode();
        int j = this.properties.hashCode();
        RevisionKind revisionKind = this.change;
        int k = 0;
        if (revisionKind != null) {
            k = revisionKind.hashCode();
        }
        return k + (j + i * 31) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Text(text=");
        sb.append(this.text);
        sb.append(", properties=");
        sb.append(this.properties);
        sb.append(", change=");
        sb.append(this.change);
        sb.append(")");
        return sb.toString();
    }

    public TextSegment(String str, RunProperties runProperties, RevisionKind revisionKind) {
        // text and properties are passed to ae.l_2.g; change may be null, which equals and
        // hashCode allow for.
        ae.l_2.g(str, "text");
        ae.l_2.g(runProperties, "properties");
        this.text = str;
        this.properties = runProperties;
        this.change = revisionKind;
    }
}
