package document.render;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.docx.DocPosition;
import kotlin.jvm.internal.Intrinsics;

/**
 * Editing state of an open document: what the format allows, the selection, the message shown
 * to the user, the review author and whether changes are tracked. The values live in Compose
 * state, so readers recompose when one changes.
 */
public final class DocumentEditor {
    public final DocxEditCapabilities capabilities;
    /** The selection as a RangeBounds whose start is the anchor and end the caret; null when none. */
    public final MutableState selectionState;
    public final MutableState errorMessageState;
    /** Name written into tracked changes and comments. */
    public final MutableState authorName;
    public final MutableState trackingChangesState;

    public DocumentEditor(DocxEditCapabilities capabilities) {
        Intrinsics.checkNotNullParameter(capabilities, "capabilities");
        this.capabilities = capabilities;
        this.selectionState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.errorMessageState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.authorName = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.trackingChangesState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final RangeBounds getSelection() {
        return (RangeBounds) this.selectionState.getValue();
    }

    public final void setSelection(RangeBounds selection) {
        this.selectionState.setValue(selection);
    }

    /**
     * Puts the caret at target. With extend and an existing selection the anchor stays, so the
     * selection runs from the anchor to target; otherwise the selection collapses to target.
     */
    public final void selectPosition(DocPosition target, boolean extend) {
        Intrinsics.checkNotNullParameter(target, "target");
        RangeBounds current = getSelection();
        if (extend && current != null) {
            setSelection(new RangeBounds(current.start, target));
        } else {
            setSelection(new RangeBounds(target, target));
        }
    }

    public final void selectPosition(BoundValue target, boolean extend) {
        Intrinsics.checkNotNullParameter(target, "target");
        selectPosition(new DocPosition(target.segment, target.offset), extend);
    }

    public final String getErrorMessage() {
        return (String) this.errorMessageState.getValue();
    }

    public final void setErrorMessage(String message) {
        this.errorMessageState.setValue(message);
    }

    public final void setAuthor(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.authorName.setValue(name);
    }

    public final boolean isTrackingChanges() {
        return ((Boolean) this.trackingChangesState.getValue()).booleanValue();
    }

    public final void setTrackingChanges(boolean tracking) {
        this.trackingChangesState.setValue(Boolean.valueOf(tracking));
    }
}
