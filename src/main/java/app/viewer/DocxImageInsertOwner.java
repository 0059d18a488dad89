/*
 * Records which DOCX session, document, editor, edit revision, selection span and save/discard
 * ticks were current, so that two snapshots can be compared to tell whether that state has
 * changed. isSameAs compares session, document and editor by reference, while equals compares them
 * with equals. Both also compare the key, the counters and the anchor and focus positions by
 * value. hashCode mixes the same nine fields that equals checks.
 */
package app.viewer;

import app.docx.DocPosition;
import document.render.DocumentEditor;
import document.render.DocxDocument;
import document.render.DocxEditSession;
import kotlin.jvm.internal.Intrinsics;

/**
 * Snapshot of the DOCX editing state an image insert was started from: the
 * session, document, editor, revision, selection and save/discard ticks.
 */
public final class DocxImageInsertOwner {
    public final String sessionKey;
    public final DocxEditSession session;
    /**
     * Declared as Object, although the constructor only accepts a DocxDocument.
     */
    public final Object docx;
    public final DocumentEditor editor;
    public final int editCounter;
    public final DocPosition anchor;
    public final DocPosition focus;
    public final int saveCounter;
    public final int discardCounter;

    public DocxImageInsertOwner(
        String sessionKey,
        DocxEditSession session,
        DocxDocument docx,
        DocumentEditor editor,
        int editCounter,
        DocPosition anchor,
        DocPosition focus,
        int saveCounter,
        int discardCounter
    ) {
        this.sessionKey = sessionKey;
        this.session = session;
        this.docx = docx;
        this.editor = editor;
        this.editCounter = editCounter;
        this.anchor = anchor;
        this.focus = focus;
        this.saveCounter = saveCounter;
        this.discardCounter = discardCounter;
    }

    /** Same key and the very same session, document and editor instances. */
    public boolean isSameAs(DocxImageInsertOwner other) {
        // A null other yields false. Besides the identity checks, the three counters must match
        // exactly and the anchor and focus must be equal, so any edit, save, discard or selection
        // move makes two snapshots differ.
        return other != null
            && Intrinsics.areEqual(sessionKey, other.sessionKey)
            && session == other.session
            && docx == other.docx
            && editor == other.editor
            && editCounter == other.editCounter
            && anchor.equals(other.anchor)
            && focus.equals(other.focus)
            && saveCounter == other.saveCounter
            && discardCounter == other.discardCounter;
    }

    @Override public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocxImageInsertOwner)) {
            return false;
        }
        DocxImageInsertOwner owner = (DocxImageInsertOwner) other;
        return Intrinsics.areEqual(sessionKey, owner.sessionKey)
            && session.equals(owner.session)
            && Intrinsics.areEqual(docx, owner.docx)
            && editor.equals(owner.editor)
            && editCounter == owner.editCounter
            && anchor.equals(owner.anchor)
            && focus.equals(owner.focus)
            && saveCounter == owner.saveCounter
            && discardCounter == owner.discardCounter;
    }

    @Override public int hashCode() {
        // Starts from the key's hash and folds in each later field as 31 * result + field, in the
        // order equals checks them. For example, a key hash of 2 followed by a session hash of 5
        // gives 67 before the document is added.
        int result = sessionKey.hashCode();
        result = 31 * result + session.hashCode();
        result = 31 * result + docx.hashCode();
        result = 31 * result + editor.hashCode();
        result = 31 * result + editCounter;
        result = 31 * result + anchor.hashCode();
        result = 31 * result + focus.hashCode();
        result = 31 * result + saveCounter;
        result = 31 * result + discardCounter;
        return result;
    }

    @Override public String toString() {
        // The labels differ from the field names: docx prints as document, editCounter as
        // revision, and the save and discard counters as saveTick and discardTick.
        return "DocxImageInsertOwner(sessionKey=" + sessionKey + ", session=" + session +
            ", document=" + docx + ", editor=" + editor + ", revision=" + editCounter +
            ", anchor=" + anchor + ", focus=" + focus + ", saveTick=" + saveCounter +
            ", discardTick=" + discardCounter + ")";
    }
}
