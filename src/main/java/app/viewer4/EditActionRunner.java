/*
 * Runs one edit command on a viewer's shared Compose state, chosen by the stage fixed at
 * construction. Each branch calls BitmapUtilsKt.recordEdit with the captured lists and states and
 * a final false. Some branches then change state: resetting the selection adjustments, flipping a
 * free selection's duplicate flag, swapping a line markup between arrow and plain-shape form, or
 * restoring padding, zoom and fit defaults. Those changes always come after recordEdit, and the
 * branches that read pdfState return without recording when it holds null. The object keeps no
 * mutable state of its own.
 */
package app.viewer4;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import kotlin.jvm.functions.Function0;
import app.kotlin.Unit;
import app.kotlin.collections.ListUtils;

import java.util.List;

/**
 * Each instance is a no-argument callback. Calling invoke again repeats the same command against
 * whatever the captured states hold at that moment.
 */
public final class EditActionRunner implements Function0 {
    /** Selects which edit action {@link #invoke()} runs. */
    public final int stage;
    /**
     * Holds a different type per stage: stage 3 casts its value to FreeSelection, stage 4 to an
     * Integer index into pages, and the default branch overwrites it with
     * BitmapUtilsKt.defaultPadding.
     */
    public final MutableState pdfState;
    public final SnapshotStateList pages;
    public final StrokeGroups session;
    public final SnapshotStateList ocrLayers;
    public final SnapshotStateList highlights;
    public final SnapshotStateList annotations;
    public final MutableState zoomState;
    public final MutableFloatState fitMode;
    public final MutableState selectionState;
    public final MutableState pageIndexState;
    public final MutableIntState scrollState;
    public final MutableFloatState scrollOffset;
    public final MutableState searchState;
    public final MutableState searchQuery;
    public final MutableState searchResults;
    public final MutableState ocrState;
    public final BitmapRefCounter ocrHint;
    public final MutableState dialogState;
    public final MutableState optionsState;
    public final MutableState resultState;

    /**
     * Fixes stage to 4, so invoke toggles the markup element whose index pdfState holds.
     */
    public EditActionRunner(MutableState pdfState, SnapshotStateList pages, StrokeGroups session,
                            SnapshotStateList ocrLayers, SnapshotStateList highlights, SnapshotStateList annotations,
                            MutableState zoomState, MutableFloatState fitMode, MutableState selectionState,
                            MutableState pageIndexState, MutableIntState scrollState,
                            MutableFloatState scrollOffset, MutableState searchState,
                            MutableState searchQuery, MutableState searchResults,
                            MutableState ocrState, BitmapRefCounter ocrHint,
                            MutableState dialogState, MutableState optionsState,
                            MutableState resultState) {
        this.stage = 4;
        this.pdfState = pdfState;
        this.pages = pages;
        this.session = session;
        this.ocrLayers = ocrLayers;
        this.highlights = highlights;
        this.annotations = annotations;
        this.zoomState = zoomState;
        this.fitMode = fitMode;
        this.selectionState = selectionState;
        this.pageIndexState = pageIndexState;
        this.scrollState = scrollState;
        this.scrollOffset = scrollOffset;
        this.searchState = searchState;
        this.searchQuery = searchQuery;
        this.searchResults = searchResults;
        this.ocrState = ocrState;
        this.ocrHint = ocrHint;
        this.dialogState = dialogState;
        this.optionsState = optionsState;
        this.resultState = resultState;
    }

    /**
     * Fixes stage to 3, so invoke flips the duplicate flag of the FreeSelection in pdfState. In
     * this parameter list session comes before pages.
     */
    public EditActionRunner(MutableState pdfState, StrokeGroups session, SnapshotStateList pages,
                            SnapshotStateList ocrLayers, SnapshotStateList highlights, SnapshotStateList annotations,
                            MutableState zoomState, MutableFloatState fitMode, MutableState selectionState,
                            MutableState pageIndexState, MutableIntState scrollState,
                            MutableFloatState scrollOffset, MutableState searchState,
                            MutableState searchQuery, MutableState searchResults,
                            MutableState ocrState, BitmapRefCounter ocrHint,
                            MutableState dialogState, MutableState optionsState,
                            MutableState resultState) {
        this.stage = 3;
        this.pdfState = pdfState;
        this.session = session;
        this.pages = pages;
        this.ocrLayers = ocrLayers;
        this.highlights = highlights;
        this.annotations = annotations;
        this.zoomState = zoomState;
        this.fitMode = fitMode;
        this.selectionState = selectionState;
        this.pageIndexState = pageIndexState;
        this.scrollState = scrollState;
        this.scrollOffset = scrollOffset;
        this.searchState = searchState;
        this.searchQuery = searchQuery;
        this.searchResults = searchResults;
        this.ocrState = ocrState;
        this.ocrHint = ocrHint;
        this.dialogState = dialogState;
        this.optionsState = optionsState;
        this.resultState = resultState;
    }

    /**
     * Takes the stage as its last parameter. Values 0, 1 and 5 only record, and 2 also resets
     * selectionState. Values 3 and 4 act as in the other constructors. Any other value, negative
     * ones included, takes the default branch.
     */
    public EditActionRunner(StrokeGroups session, SnapshotStateList pages, SnapshotStateList ocrLayers,
                            SnapshotStateList highlights, SnapshotStateList annotations, MutableState pdfState,
                            MutableFloatState fitMode, MutableState zoomState, MutableState selectionState,
                            MutableIntState scrollState, MutableFloatState scrollOffset,
                            MutableState pageIndexState, MutableState searchState,
                            MutableState searchQuery, MutableState searchResults,
                            MutableState ocrState, BitmapRefCounter ocrHint,
                            MutableState dialogState, MutableState optionsState,
                            MutableState resultState, int stage) {
        this.stage = stage;
        this.session = session;
        this.pages = pages;
        this.ocrLayers = ocrLayers;
        this.highlights = highlights;
        this.annotations = annotations;
        this.pdfState = pdfState;
        this.fitMode = fitMode;
        this.zoomState = zoomState;
        this.selectionState = selectionState;
        this.scrollState = scrollState;
        this.scrollOffset = scrollOffset;
        this.pageIndexState = pageIndexState;
        this.searchState = searchState;
        this.searchQuery = searchQuery;
        this.searchResults = searchResults;
        this.ocrState = ocrState;
        this.ocrHint = ocrHint;
        this.dialogState = dialogState;
        this.optionsState = optionsState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        int stage = this.stage;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (stage) {
            case 0: {
                // Stages 0, 1 and 5 run the same code: they record the current state and change
                // nothing else.
                BitmapUtilsKt.recordEdit(this.session, this.pages, this.ocrLayers, this.highlights,
                        this.annotations, this.pdfState, this.fitMode, this.zoomState,
                        this.selectionState, this.scrollState, this.scrollOffset, this.pageIndexState,
                        this.searchState, this.searchQuery, this.searchResults, this.ocrState,
                        this.ocrHint, this.dialogState, this.optionsState, this.resultState, false);
                return unit;
            }
            case 1: {
                BitmapUtilsKt.recordEdit(this.session, this.pages, this.ocrLayers, this.highlights,
                        this.annotations, this.pdfState, this.fitMode, this.zoomState,
                        this.selectionState, this.scrollState, this.scrollOffset, this.pageIndexState,
                        this.searchState, this.searchQuery, this.searchResults, this.ocrState,
                        this.ocrHint, this.dialogState, this.optionsState, this.resultState, false);
                return unit;
            }
            case 2: {
                BitmapUtilsKt.recordEdit(this.session, this.pages, this.ocrLayers, this.highlights,
                        this.annotations, this.pdfState, this.fitMode, this.zoomState,
                        this.selectionState, this.scrollState, this.scrollOffset, this.pageIndexState,
                        this.searchState, this.searchQuery, this.searchResults, this.ocrState,
                        this.ocrHint, this.dialogState, this.optionsState, this.resultState, false);
                // selectionState is replaced only after recording, so recordEdit sees the old
                // value. The new ImageAdjustments is built from three zero floats and the int
                // 1023.
                this.selectionState.setValue(new ImageAdjustments(0.0f, 0.0f, 0.0f, 1023));
                return unit;
            }
            case 3: {
                MutableState pdfState = this.pdfState;
                // Throws ClassCastException if pdfState holds anything other than a FreeSelection
                // or null.
                FreeSelection value = (FreeSelection) pdfState.getValue();
                // With no selection nothing is recorded, so a null selection never adds an entry.
                if (value != null) {
                    // The argument order differs from stage 0: zoomState goes in pdfState's slot,
                    // selectionState and pageIndexState move one slot earlier, and pdfState is
                    // passed after scrollOffset. Changes to recordEdit's parameters must keep this
                    // call site matched.
                    BitmapUtilsKt.recordEdit(this.session, this.pages, this.ocrLayers, this.highlights,
                            this.annotations, this.zoomState, this.fitMode, this.selectionState,
                            this.pageIndexState, this.scrollState, this.scrollOffset, pdfState,
                            this.searchState, this.searchQuery, this.searchResults, this.ocrState,
                            this.ocrHint, this.dialogState, this.optionsState, this.resultState, false);
                    // Stores a copy of the selection with duplicate inverted; 0L and 3 are passed
                    // to FreeSelection.copy as given. A selection with duplicate false comes back
                    // with duplicate true, and running stage 3 twice restores it.
                    pdfState.setValue(FreeSelection.copy(value, 0L, !value.duplicate, 3));
                }
                return unit;
            }
            case 4: {
                MutableState pdfState = this.pdfState;
                // Here pdfState holds the index of the element in pages; a non-Integer value
                // throws ClassCastException.
                Number value = (Integer) pdfState.getValue();
                if (value != null) {
                    int index = value.intValue();
                    SnapshotStateList pages = this.pages;
                    // getOrNull yields null for an index outside pages, for example index 5 in a
                    // three-item list, and then nothing is recorded or changed.
                    MarkupElement element = (MarkupElement) ListUtils.getOrNull(index, pages);
                    if (element != null) {
                        // In this call pages follows annotations and pdfState follows searchState,
                        // unlike the order used in stage 0.
                        BitmapUtilsKt.recordEdit(this.session, this.ocrLayers, this.highlights, this.annotations,
                                pages, this.zoomState, this.fitMode, this.selectionState,
                                this.pageIndexState, this.scrollState, this.scrollOffset, this.searchState,
                                pdfState, this.searchQuery, this.searchResults, this.ocrState,
                                this.ocrHint, this.dialogState, this.optionsState, this.resultState, false);
                        List filters = ImageUtils.FILTERS;
                        // Toggles a straight line between its arrow and plain-shape forms
                        if (element instanceof ArrowAnnotation) {
                            ArrowAnnotation arrowAnnotation = (ArrowAnnotation) element;
                            // An arrow becomes a Line shape with the same start, end, color, width
                            // and control point; false, null and 160 are passed to the MarkupShape
                            // constructor as given.
                            element = new MarkupShape(ShapeKind.Line, arrowAnnotation.start, arrowAnnotation.end, arrowAnnotation.colorArgb, arrowAnnotation.width, false, arrowAnnotation.control, null, 160);
                        } else if (element instanceof MarkupShape) {
                            MarkupShape markupShape = (MarkupShape) element;
                            // Only Line shapes become arrows. Other shape kinds and other element
                            // types fall through unchanged.
                            if (markupShape.kind == ShapeKind.Line) {
                                element = new ArrowAnnotation(markupShape.start, markupShape.end, markupShape.colorArgb, markupShape.width, markupShape.control);
                            }
                        }
                        // The element is written back even when unchanged, at the same index.
                        // Applying stage 4 twice turns an ArrowAnnotation into a Line shape and
                        // then back into an ArrowAnnotation.
                        pages.set(index, element);
                    }
                }
                return unit;
            }
            case 5: {
                BitmapUtilsKt.recordEdit(this.session, this.pages, this.ocrLayers, this.highlights,
                        this.annotations, this.pdfState, this.fitMode, this.zoomState,
                        this.selectionState, this.scrollState, this.scrollOffset, this.pageIndexState,
                        this.searchState, this.searchQuery, this.searchResults, this.ocrState,
                        this.ocrHint, this.dialogState, this.optionsState, this.resultState, false);
                return unit;
            }
            default: {
                MutableState pdfState = this.pdfState;
                MutableFloatState fitMode = this.fitMode;
                MutableState zoomState = this.zoomState;
                BitmapUtilsKt.recordEdit(this.session, this.pages, this.ocrLayers, this.highlights,
                        this.annotations, pdfState, fitMode, zoomState,
                        this.selectionState, this.scrollState, this.scrollOffset, this.pageIndexState,
                        this.searchState, this.searchQuery, this.searchResults, this.ocrState,
                        this.ocrHint, this.dialogState, this.optionsState, this.resultState, false);
                // Defaults are applied after recording, so the recorded state holds the values
                // from before the reset. fitMode's zoom goes to 0 and zoomState is cleared to
                // null.
                pdfState.setValue(BitmapUtilsKt.defaultPadding);
                fitMode.setZoom(0.0f);
                zoomState.setValue(null);
                return unit;
            }
        }
    }
}
