package app.docx;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Editing state of an open document: what the format allows, the selection, the status message
 * shown to the user and the review author. The values live in Compose state, so readers
 * recompose when one changes.
 */
public final class DocumentEditor {
    public final DocxEditCapabilities capabilities;
    /** The selection as an Interval whose start is the anchor and end the caret; null when none. */
    public final MutableState selectionState;
    public final MutableState statusMessageState;
    /** Name written into tracked changes and comments. */
    public final MutableState authorName;

    public DocumentEditor(DocxEditCapabilities capabilities) {
        Intrinsics.checkNotNullParameter(capabilities, "capabilities");
        this.capabilities = capabilities;
        this.selectionState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.statusMessageState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.authorName = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    }

    public final Interval getSelection() {
        return (Interval) this.selectionState.getValue();
    }

    public final void setSelection(Interval selection) {
        this.selectionState.setValue(selection);
    }

    /**
     * Puts the caret at target. With extend and an existing selection the anchor stays, so the
     * selection runs from the anchor to target; otherwise the selection collapses to target.
     */
    public final void moveCaret(DocPosition target, boolean extend) {
        Intrinsics.checkNotNullParameter(target, "target");
        Interval current = getSelection();
        if (extend && current != null) {
            setSelection(new Interval(current.start, target));
        } else {
            setSelection(new Interval(target, target));
        }
    }

    public final String getStatusMessage() {
        return (String) this.statusMessageState.getValue();
    }

    public final void setStatusMessage(String message) {
        this.statusMessageState.setValue(message);
    }

    public final void setAuthorName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.authorName.setValue(name);
    }
}
