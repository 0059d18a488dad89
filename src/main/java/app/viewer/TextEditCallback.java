/*
 * Commits the text typed into an open cell editor and then either closes the editor or moves it
 * on. invoke refuses with false when no edit request is held, when CellActions reports a block
 * reason, when the request no longer matches the current paragraphs and maps, or when
 * applyPendingEdits fails. After a successful apply it resets the selection, cursor and text
 * states, then clears them or opens the following index through selectCellWithLabel. Every state
 * holder is captured at construction and shared with CellActions, which reads and writes them.
 */
package app.viewer;

import android.content.Context;

import kotlin.Triple;
import kotlin.Pair;
import model.PageList;
import androidx.compose.runtime.MutableIntState;
import app.navigation.ComposeUtilsKt;

import java.util.List;
import java.util.Map;

public final class TextEditCallback implements kotlin.jvm.functions.Function2 {
    /**
     * pageIndex and pageCount are the edit's coordinates: they form the Pair checked by matches
     * and the Triple handed to applyPendingEdits, and pageCount is kept when moving on.
     */
    public final int pageIndex;
    public final int pageCount;
    /**
     * Only pages' size is read here, to decide whether an index after pageIndex exists.
     */
    public final List pages;
    public final OdsSheetModel document;
    /**
     * Holds the open OdsCellEditRequest; null means no edit is in progress and invoke returns
     * false.
     */
    public final androidx.compose.runtime.MutableState textState;
    public final boolean readOnly;
    public final int maxIndex;
    public final androidx.compose.runtime.MutableState paragraphsState;
    public final androidx.compose.runtime.MutableState originalTextsState;
    public final androidx.compose.runtime.MutableState mapState;
    public final androidx.compose.runtime.MutableState dirtyState;
    public final Context context;
    public final PageList fontSizeState;
    public final PageList colorState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState cursorState;
    public final androidx.compose.runtime.MutableState measureState;
    public final androidx.compose.runtime.MutableState layoutState;
    public final androidx.compose.runtime.MutableState scrollState;
    public final MutableIntState editorState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState loadingState;

    public TextEditCallback(int pageIndex, int pageCount, List pages, OdsSheetModel document,
                            androidx.compose.runtime.MutableState textState, boolean readOnly, int maxIndex,
                            androidx.compose.runtime.MutableState paragraphsState, androidx.compose.runtime.MutableState originalTextsState,
                            androidx.compose.runtime.MutableState mapState, androidx.compose.runtime.MutableState dirtyState, Context context,
                            PageList fontSizeState, PageList colorState,
                            androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState cursorState,
                            androidx.compose.runtime.MutableState measureState, androidx.compose.runtime.MutableState layoutState,
                            androidx.compose.runtime.MutableState scrollState, MutableIntState editorState,
                            androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState loadingState) {
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
        this.pages = pages;
        this.document = document;
        this.textState = textState;
        this.readOnly = readOnly;
        this.maxIndex = maxIndex;
        this.paragraphsState = paragraphsState;
        this.originalTextsState = originalTextsState;
        this.mapState = mapState;
        this.dirtyState = dirtyState;
        this.context = context;
        this.fontSizeState = fontSizeState;
        this.colorState = colorState;
        this.selectionState = selectionState;
        this.cursorState = cursorState;
        this.measureState = measureState;
        this.layoutState = layoutState;
        this.scrollState = scrollState;
        this.editorState = editorState;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object value, Object confirmed) {
        final String text = (String) value;
        // When confirmed is true the editor tries to move to the next index after a successful
        // commit.
        final boolean advance = ((Boolean) confirmed).booleanValue();
        le.k_2.g(text, "text");
        OdsCellEditRequest currentEdit = (OdsCellEditRequest) this.textState.getValue();
        // Any non-null block reason, computed from the read-only flag, document and coordinates,
        // stops the commit before any state is read.
        if (currentEdit == null
                || CellActions.getEditBlockReason(
                this.readOnly, this.document, this.pages, this.maxIndex, this.pageIndex, this.pageCount
        ) != null
        ) {
            return false;
        }
        List paragraphs = (List) this.paragraphsState.getValue();
        Map originalTexts = (Map) this.originalTextsState.getValue();
        Map cellMap = (Map) this.mapState.getValue();
        kotlin.Pair currentSelection = new kotlin.Pair(this.pageIndex, this.pageCount);

        boolean canEdit = CellActions.isEditing(this.dirtyState);
        // The negated isEditing result from dirtyState is passed to matches together with the
        // current paragraphs, original texts and cell map, so a stale request is rejected instead
        // of overwriting newer content.
        boolean canApply = currentEdit.matches(
                paragraphs, this.document, originalTexts, cellMap, currentSelection, !canEdit
        );

        if (!canApply) {
            return false;
        }

        // A one-element update list carries just this cell's text; currentEdit is passed along
        // with it.
        List updates = ComposeUtilsKt.singletonListOf(
                new Triple(this.pageIndex, this.pageCount, text)
        );
        boolean applied = CellActions.applyPendingEdits(
                this.readOnly, this.document, this.context, this.fontSizeState, this.colorState,
                this.measureState, this.layoutState, this.dirtyState, this.selectionState,
                this.textState, this.paragraphsState, this.originalTextsState, this.mapState,
                this.scrollState, this.editorState, this.errorState, updates, currentEdit
        );
        if (!applied) {
            return false;
        }

        // Runs only after a successful apply, so a failed commit leaves the editor and its text as
        // they were.
        CellActions.resetState(this.selectionState, this.cursorState, this.textState);
        // Example: with pages.size() 5, pageIndex 4 gives 5 >= 5, so the selection is cleared and
        // the cursor set to empty; pageIndex 2 with advance true opens index 3 at the same
        // pageCount.
        if (!advance || this.pageIndex + 1 >= this.pages.size()) {
            this.selectionState.setValue(null);
            this.cursorState.setValue("");
        } else {
            // Move the editor on to the next row in the same column
            int nextIndex = this.pageIndex + 1;
            CellActions.selectCellWithLabel(
                    this.document, this.pages, this.readOnly, this.measureState, this.layoutState,
                    this.dirtyState, this.selectionState, this.maxIndex, this.context,
                    this.scrollState, this.loadingState, this.paragraphsState,
                    this.originalTextsState, this.mapState, this.textState, this.editorState,
                    this.cursorState, nextIndex, this.pageCount, null
            );
        }
        return true;
    }
}
