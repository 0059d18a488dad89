/*
 * Immutable record of a docx editing context: session key, session, document, editor, revision,
 * anchor and focus positions, and save and discard counters. equals compares session and editor
 * with their own equals, while isSameOwner needs the very same session, document and editor
 * objects. Both methods need the other six fields to match. hashCode and toString cover the same
 * nine fields.
 */
package app.viewer4;

import app.docx.BlockLayout;
import app.docx.DocPosition;
import app.docx.DocumentEditor;
import app.docx.DocxEditSession;

public final class DocxImageInsertOwner {
    public final String sessionKey;
    public final DocxEditSession session;
    public final Object document;
    public final DocumentEditor editor;
    public final int revision;
    public final DocPosition anchor;
    public final DocPosition focus;
    public final int saveTick;
    public final int discardTick;

    /**
     * document is accepted as a BlockLayout but stored as Object. equals and hashCode call methods
     * on session, editor, anchor and focus, and isSameOwner calls methods on anchor and focus, so
     * those values must be non-null for these methods to work.
     */
    public DocxImageInsertOwner(String sessionKey, DocxEditSession session, BlockLayout document, DocumentEditor editor, int revision, DocPosition anchor, DocPosition focus, int saveTick, int discardTick) {
        ae.l_2.g(sessionKey, "sessionKey");
        ae.l_2.g(document, "document");
        this.sessionKey = sessionKey;
        this.session = session;
        this.document = document;
        this.editor = editor;
        this.revision = revision;
        this.anchor = anchor;
        this.focus = focus;
        this.saveTick = saveTick;
        this.discardTick = discardTick;
    }

    /** Like equals, but session, document and editor must be the very same instances. */
    public final boolean isSameOwner(DocxImageInsertOwner other) {
        // Two owners built from equal but distinct session or editor objects pass equals yet fail
        // here. A change of revision or of either tick fails both checks. A null other gives
        // false.
        return other != null && ae.l_2.c(this.sessionKey, other.sessionKey) && this.session == other.session && this.document == other.document && this.editor == other.editor && this.revision == other.revision && this.anchor.equals(other.anchor) && this.focus.equals(other.focus) && this.saveTick == other.saveTick && this.discardTick == other.discardTick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DocxImageInsertOwner) {
            DocxImageInsertOwner other = (DocxImageInsertOwner) obj;
            // sessionKey and document go through ae.l_2.c, while session and editor use their own
            // equals.
            if (ae.l_2.c(this.sessionKey, other.sessionKey) && this.session.equals(other.session) && ae.l_2.c(this.document, other.document) && this.editor.equals(other.editor) && this.revision == other.revision && this.anchor.equals(other.anchor) && this.focus.equals(other.focus) && this.saveTick == other.saveTick && this.discardTick == other.discardTick) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each of the nine fields that equals compares feeds into this hash.
        return Integer.hashCode(this.discardTick) + a1.j_2.b(this.saveTick, (this.focus.hashCode() + ((this.anchor.hashCode() + a1.j_2.b(this.revision, (this.editor.hashCode() + db.b3_2.a((this.session.hashCode() + (this.sessionKey.hashCode() * 31)) * 31, 31, this.document)) * 31, 31)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DocxImageInsertOwner(sessionKey=");
        builder.append(this.sessionKey);
        builder.append(", session=");
        builder.append(this.session);
        builder.append(", document=");
        builder.append(this.document);
        builder.append(", editor=");
        builder.append(this.editor);
        builder.append(", revision=");
        builder.append(this.revision);
        builder.append(", anchor=");
        builder.append(this.anchor);
        builder.append(", focus=");
        builder.append(this.focus);
        builder.append(", saveTick=");
        builder.append(this.saveTick);
        builder.append(", discardTick=");
        return q.w_2.l(builder, this.discardTick, ")");
    }
}
