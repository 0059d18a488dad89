/*
 * Immutable record of one rendered note, holding its id, its NoteType kind and its HTML text; it
 * is compared, hashed and printed by all three fields.
 */
package docx;

import app.ripple.StringUtils;

public final class RenderedDocxNoteItem {
    public final String html;
    public final String id;
    public final NoteType kind;

    /**
     * Arguments come in the order id, kind, html, which differs from the field declaration order;
     * kind and html go through a check before assignment, but id does not.
     */
    public RenderedDocxNoteItem(String str, NoteType noteType, String str2) {
        ae.l_2.g(noteType, "kind");
        ae.l_2.g(str2, "html");
        this.id = str;
        this.kind = noteType;
        this.html = str2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RenderedDocxNoteItem)) {
            return false;
        }
        RenderedDocxNoteItem other = (RenderedDocxNoteItem) o;
        return ae.l_2.c(this.id, other.id)
                && this.kind == other.kind
                && ae.l_2.c(this.html, other.html);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (31 * id + kind) * 31 + html, using the same fields that equals
        // compares.
        int hash = this.id.hashCode() * 31;
        hash = (this.kind.hashCode() + hash) * 31;
        return this.html.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return StringUtils.appendClosing(new StringBuilder("RenderedDocxNoteItem(id=").append(this.id).append(", kind=").append(this.kind)
                .append(", html="), this.html, ")");
    }
}
