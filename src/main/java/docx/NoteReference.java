/*
 * A block that references a note by id and NoteType2 kind, carrying run properties and a
 * custom-mark flag; all four fields take part in equality and hashing.
 */
package docx;
import docx.model.RunProperties;

public final class NoteReference extends DocxBlock {
    public final String id;
    public final NoteType2 kind;
    public final RunProperties properties;
    public final boolean customMark;

    /**
     * Defaults to a RunProperties built from all-null values with -1 and 255, and to no custom
     * mark.
     */
    public NoteReference(String str, NoteType2 kind) {
        this(str, kind, new RunProperties(null, null, null, null, null, null, null, null, -1, 255), false);
    }

    public NoteReference(String id, NoteType2 kind, RunProperties properties, boolean customMark) {
        ae.l_2.g(id, "id");
        ae.l_2.g(properties, "properties");
        this.id = id;
        this.kind = kind;
        this.properties = properties;
        this.customMark = customMark;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoteReference)) {
            return false;
        }
        NoteReference noteReference = (NoteReference) other;
        return ae.l_2.c(this.id, noteReference.id) && this.kind == noteReference.kind && ae.l_2.c(this.properties, noteReference.properties) && this.customMark == noteReference.customMark;
    }

    @Override
    public final int hashCode() {
        // Hashes id, kind, properties and customMark in that order with multiplier 31; kind is not
        // null-checked here.
        return Boolean.hashCode(this.customMark) + ((this.properties.hashCode() + ((this.kind.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "NoteReference(id=" + this.id + ", kind=" + this.kind + ", properties=" + this.properties + ", customMark=" + this.customMark + ")";
    }
}
