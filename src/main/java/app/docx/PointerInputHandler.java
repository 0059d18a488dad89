/*
 * Pointer-input handler that, when invoked for a node, waits for gestures through
 * PageRepository.awaitGestures using a new NearestCaretHandler built from all nine stored values.
 * The other gesture slots are passed as null, and 7 is the final int argument. If waiting
 * suspends, the suspension marker is returned so the coroutine can resume later; after completion
 * Unit is returned.
 */
package app.docx;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.compose.input.NodeCoordinates;
import androidx.compose.runtime.MutableState;
import app.core.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.pages.PageRepository;
import app.document3.ParsedDrawing;
import codec.WebSource;
import kotlin.coroutines.Continuation;

import java.util.Set;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final boolean editable;
    public final boolean multiSelect;
    public final ParsedDrawing selectionState;
    public final Set selectedIds;
    public final WebSource rangeFormat;
    public final MutableState hoverState;
    /**
     * The three DocxEditorState values reach NearestCaretHandler in the order press, drag,
     * release, matching the constructor.
     */
    public final DocxEditorState onPress;
    public final DocxEditorState onDrag;
    public final DocxEditorState onRelease;

    public PointerInputHandler(boolean editable, boolean multiSelect, ParsedDrawing selectionState, Set selectedIds, WebSource rangeFormat, MutableState hoverState, DocxEditorState onPress, DocxEditorState onDrag, DocxEditorState onRelease) {
        this.editable = editable;
        this.multiSelect = multiSelect;
        this.selectionState = selectionState;
        this.selectedIds = selectedIds;
        this.rangeFormat = rangeFormat;
        this.hoverState = hoverState;
        this.onPress = onPress;
        this.onDrag = onDrag;
        this.onRelease = onRelease;
    }

    @Override
    public final Object invoke(NodeCoordinates nodeCoordinates, Continuation continuation) {
        Object result = PageRepository.awaitGestures(nodeCoordinates, null, null, null, new NearestCaretHandler(this.editable, this.multiSelect, this.selectionState, this.selectedIds, this.rangeFormat, this.hoverState, this.onPress, this.onDrag, this.onRelease), continuation, 7);
        // Returning the marker unchanged is what lets the caller suspend instead of treating the
        // call as finished.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }
}
