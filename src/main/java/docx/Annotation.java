/*
 * Immutable record of one annotation: its id, kind, owning part, author, initials and date string.
 * The constructor requires an id and a kind. equals compares all six fields, and hashCode combines
 * them in the same order. toString labels the text "DocxAnnotation".
 */
package docx;

import app.ripple.StringUtils;

public final class Annotation {

    public final String id;
    public final NoteType kind;
    public final DocxDocumentPart part;
    public final String author;
    public final String initials;
    public final String dateIso;

    public Annotation(String id, NoteType kind, DocxDocumentPart part, String author, String initials, String dateIso) {
        ae.l_2.g(id, "id");
        ae.l_2.g(kind, "kind");
        this.id = id;
        this.kind = kind;
        this.part = part;
        this.author = author;
        this.initials = initials;
        this.dateIso = dateIso;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Annotation)) {
            return false;
        }
        Annotation annotation = (Annotation) other;
        if (!ae.l_2.c(this.id, annotation.id)) {
            return false;
        }
        // The kind is compared by reference with != rather than through the helper that the other
        // fields use.
        if (this.kind != annotation.kind) {
            return false;
        }
        if (!ae.l_2.c(this.part, annotation.part)) {
            return false;
        }
        if (!ae.l_2.c(this.author, annotation.author)) {
            return false;
        }
        if (!ae.l_2.c(this.initials, annotation.initials)) {
            return false;
        }
        if (!ae.l_2.c(this.dateIso, annotation.dateIso)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are folded in the usual 31-multiplier chain. id, kind and part are
        // dereferenced directly, while a null author, initials or dateIso contributes 0.
        int hash = (this.id.hashCode() * 31 + this.kind.hashCode()) * 31 + this.part.hashCode();
        String author = this.author;
        int authorHash = author == null ? 0 : author.hashCode();
        String initials = this.initials;
        int initialsHash = initials == null ? 0 : initials.hashCode();
        String dateIso = this.dateIso;
        int dateHash = dateIso == null ? 0 : dateIso.hashCode();
        // The order author, initials, dateIso matches equals. With all three null the result is
        // hash * 29791, which is 31 cubed.
        return ((hash * 31 + authorHash) * 31 + initialsHash) * 31 + dateHash;
    }

    @Override
    public String toString() {
        // The last two fields and the closing parenthesis go through
        // StringUtils.appendPairAndBuild instead of chained appends.
        return StringUtils.appendPairAndBuild(new StringBuilder("DocxAnnotation(id=").append(this.id).append(", kind=").append(this.kind).append(", part=")
                .append(this.part).append(", author=").append(this.author).append(", initials="), this.initials, ", dateIso=", this.dateIso, ")");
    }
}
