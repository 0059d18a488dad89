/*
 * Pairs a note id and its NoteKind with the HTML rendered for that note, as an immutable value
 * compared over all three fields.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;

public final class RenderedNoteItem {
    public final String id;
    public final NoteKind kind;
    public final String html;

    public RenderedNoteItem(String id, NoteKind kind, String html) {
        le.k_2.g(kind, "kind");
        le.k_2.g(html, "html");
        this.id = id;
        this.kind = kind;
        this.html = html;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenderedNoteItem)) {
            return false;
        }
        RenderedNoteItem value = (RenderedNoteItem) other;
        // kind is compared with ==, so it matches only the same NoteKind reference.
        return le.k_2.c(this.id, value.id) && this.kind == value.kind && le.k_2.c(this.html, value.html);
    }

    /**
     * Calls hashCode on id, kind and html, so an instance can be hashed only when all three are
     * non-null.
     */
    public final int hashCode() {
        return this.html.hashCode() + (31 * (this.kind.hashCode() + 31 * this.id.hashCode()));
    }

    public final String toString() {
        return HashUtil.finishString(new StringBuilder("RenderedDocxNoteItem(id=").append(this.id).append(", kind=").append(this.kind).append(", html="), this.html, ")");
    }
}
