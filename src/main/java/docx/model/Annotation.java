/*
 * Immutable value holder for one annotation: a required id, a NoteKind, the DocxDocumentPart it
 * belongs to, and author, initials and dateIso strings. Two annotations are equal exactly when all
 * six fields are equal, and hashCode folds the same six fields so equal instances hash alike.
 */
package docx.model;

import geom.Intrinsics;

public final class Annotation {
	public final String id;
	public final NoteKind kind;
    public final DocxDocumentPart part;
    public final String author;
    public final String initials;
    public final String dateIso;

    public Annotation(String id, NoteKind kind, DocxDocumentPart part, String author, String initials, String dateIso) {
        // Only id is checked for null on construction; hashCode treats a null author, initials or
        // dateIso as 0.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.kind = kind;
        this.part = part;
        this.author = author;
        this.initials = initials;
        this.dateIso = dateIso;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Annotation)) return false;
        Annotation that = (Annotation)other;
        // Fields are compared in declaration order and the first mismatch returns false; kind is
        // compared with != rather than through areEqual, so by reference.
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (this.kind != that.kind) return false;
        if (!Intrinsics.areEqual(this.part, that.part)) return false;
        if (!Intrinsics.areEqual(this.author, that.author)) return false;
        if (!Intrinsics.areEqual(this.initials, that.initials)) return false;
        if (!Intrinsics.areEqual(this.dateIso, that.dateIso)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hash = id.hashCode();
        hash = 31 * hash + kind.hashCode();
        hash = 31 * hash + part.hashCode();
        hash = 31 * hash + (author == null ? 0 : author.hashCode());
        hash = 31 * hash + (initials == null ? 0 : initials.hashCode());
        hash = 31 * hash + (dateIso == null ? 0 : dateIso.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return "DocxAnnotation(id=" + this.id + ", kind=" + this.kind + ", part=" + this.part + ", author=" + this.author + ", initials=" + this.initials + ", dateIso=" + this.dateIso + ")";
    }
}
