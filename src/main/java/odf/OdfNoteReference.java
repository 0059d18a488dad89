/*
 * Inline reference to a footnote or endnote, identified by citation text and note id, both
 * required non-null, with the isEndnote flag telling the two kinds apart in equality and hashing.
 */
package odf;

import app.util.Checks;

public final class OdfNoteReference implements InlineItem {

    public final String citation;

    public final String id;

    public final boolean isEndnote;

    public OdfNoteReference(String citation, String id, boolean isEndnote) {
        super();
        // These checks keep hashCode from dereferencing null.
        Checks.checkParameterNotNull(citation, "citation");
        Checks.checkParameterNotNull(id, "id");
        this.citation = citation;
        this.id = id;
        this.isEndnote = isEndnote;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OdfNoteReference) {
                if (!Checks.areEqual(this.citation, ((OdfNoteReference) obj).citation)) return false;

                if (!Checks.areEqual(this.id, ((OdfNoteReference) obj).id)) return false;

                return this.isEndnote == ((OdfNoteReference) obj).isEndnote;
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false; with citation "1" (49) and id
        // "a" (97), an endnote hashes to (49*31+97)*31+1231 = 51327.
        return Boolean.hashCode(this.isEndnote) + (this.citation.hashCode() * 31 + this.id.hashCode()) * 31;
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder("NoteReference(citation=");
        buf.append(this.citation);
        buf.append(", id=");
        buf.append(this.id);
        buf.append(", isEndnote=");
        buf.append(this.isEndnote);
        buf.append(")");
        return buf.toString();
    }
}
