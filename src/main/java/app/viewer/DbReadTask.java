/*
 * Performs one of several paint-editor actions, picked by the kind field, on captured snapshot
 * lists and state holders, each time calling PaintHistory.record before it changes anything. The
 * general constructor takes kind as its last argument; two more constructors fix kind at 5 and 6
 * and take their parameters in other orders. Kinds 0 to 4 always record, with 0 and 3 then
 * resetting some state. Kind 5 inverts the active flag of a FreeSelection, and every other kind
 * switches the selected list item between a straight line and an arrow, both only when there is
 * something to act on.
 */
package app.viewer;

import paint.PaintArrow;
import paint.PaintItem;
import paint.PaintShape;
import paint.ShapeKind;

public final class DbReadTask implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke: 0 and 3 have their own cases, 1, 2 and 4 share one, 5 has its
     * own, and any other value, 6 included, reaches the default line/arrow toggle.
     */
    public final int kind;
    public final ItemGrouper $foundedLineScope;
    /**
     * $pageTab is the only list invoke writes, and only in the default branch; the other three
     * lists are just passed on to record.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList $pageTab;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $pageParent;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $pageSource;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $pageExtra;
    /**
     * Holds a different type per kind: case 0 stores IdleMode.INSTANCE in it, case 5 reads it as a
     * FreeSelection and the default branch as an Integer index into $pageTab; a value of another
     * type makes the cast in invoke throw ClassCastException.
     */
    public final androidx.compose.runtime.MutableState $this_dbBody;
    public final androidx.compose.runtime.MutableFloatState $spinnerStepSize$delegate;
    public final androidx.compose.runtime.MutableState $isDeep$delegate;
    public final androidx.compose.runtime.MutableState $currentlySelectedLines$delegate;
    /**
     * This field and every one declared below it is never read or written by invoke except to be
     * handed to record.
     */
    public final androidx.compose.runtime.MutableIntState $founded$delegate;
    public final androidx.compose.runtime.MutableFloatState $spinnerState;
    public final androidx.compose.runtime.MutableState $showSaveDialog;
    public final androidx.compose.runtime.MutableState $atlasSizeLimit;
    public final androidx.compose.runtime.MutableState $bottomBarSelectionInteraction;
    public final androidx.compose.runtime.MutableState $syntaxHighlightLevel;
    public final androidx.compose.runtime.MutableState $suPageInput;
    public final BitmapRefCounter $bitmapCache;
    public final androidx.compose.runtime.MutableState $errorMessage$delegate;
    public final androidx.compose.runtime.MutableState $isMultiline$delegate;
    public final androidx.compose.runtime.MutableState $lastSqlWriteFeedback$delegate;

    /**
     * Accepts any kind; values 0 to 5 select a named case and everything else falls to the default
     * branch. Parameters arrive in field order, with kind last.
     */
    public DbReadTask(ItemGrouper itemGrouper, androidx.compose.runtime.snapshots.SnapshotStateList pageTab, androidx.compose.runtime.snapshots.SnapshotStateList pageParent, androidx.compose.runtime.snapshots.SnapshotStateList pageSource, androidx.compose.runtime.snapshots.SnapshotStateList pageExtra, androidx.compose.runtime.MutableState thisDbBody, androidx.compose.runtime.MutableFloatState spinnerStepSize, androidx.compose.runtime.MutableState isDeep, androidx.compose.runtime.MutableState currentlySelectedLines, androidx.compose.runtime.MutableIntState founded, androidx.compose.runtime.MutableFloatState spinnerState, androidx.compose.runtime.MutableState showSaveDialog, androidx.compose.runtime.MutableState atlasSizeLimit, androidx.compose.runtime.MutableState bottomBarSelectionInteraction, androidx.compose.runtime.MutableState syntaxHighlightLevel, androidx.compose.runtime.MutableState suPageInput, BitmapRefCounter bitmapRefCounter, androidx.compose.runtime.MutableState errorMessage, androidx.compose.runtime.MutableState isMultiline, androidx.compose.runtime.MutableState lastSqlWriteFeedback, int kind) {
        this.kind = kind;
        this.$foundedLineScope = itemGrouper;
        this.$pageTab = pageTab;
        this.$pageParent = pageParent;
        this.$pageSource = pageSource;
        this.$pageExtra = pageExtra;
        this.$this_dbBody = thisDbBody;
        this.$spinnerStepSize$delegate = spinnerStepSize;
        this.$isDeep$delegate = isDeep;
        this.$currentlySelectedLines$delegate = currentlySelectedLines;
        this.$founded$delegate = founded;
        this.$spinnerState = spinnerState;
        this.$showSaveDialog = showSaveDialog;
        this.$atlasSizeLimit = atlasSizeLimit;
        this.$bottomBarSelectionInteraction = bottomBarSelectionInteraction;
        this.$syntaxHighlightLevel = syntaxHighlightLevel;
        this.$suPageInput = suPageInput;
        this.$bitmapCache = bitmapRefCounter;
        this.$errorMessage$delegate = errorMessage;
        this.$isMultiline$delegate = isMultiline;
        this.$lastSqlWriteFeedback$delegate = lastSqlWriteFeedback;
    }

    /** Toggles the selection flag of the selection held in {@code thisDbBody}. */
    public DbReadTask(androidx.compose.runtime.MutableState thisDbBody, ItemGrouper itemGrouper, androidx.compose.runtime.snapshots.SnapshotStateList pageTab, androidx.compose.runtime.snapshots.SnapshotStateList pageParent, androidx.compose.runtime.snapshots.SnapshotStateList pageSource, androidx.compose.runtime.snapshots.SnapshotStateList pageExtra, androidx.compose.runtime.MutableState isDeep, androidx.compose.runtime.MutableFloatState spinnerStepSize, androidx.compose.runtime.MutableState currentlySelectedLines, androidx.compose.runtime.MutableState showSaveDialog, androidx.compose.runtime.MutableIntState founded, androidx.compose.runtime.MutableFloatState spinnerState, androidx.compose.runtime.MutableState atlasSizeLimit, androidx.compose.runtime.MutableState bottomBarSelectionInteraction, androidx.compose.runtime.MutableState syntaxHighlightLevel, androidx.compose.runtime.MutableState suPageInput, BitmapRefCounter bitmapRefCounter, androidx.compose.runtime.MutableState errorMessage, androidx.compose.runtime.MutableState isMultiline, androidx.compose.runtime.MutableState lastSqlWriteFeedback) {
        // Kind is fixed at 5, the selection-flag case; the parameters come in a different order
        // than in the general constructor, with the selection holder first.
        this.kind = 5;
        this.$this_dbBody = thisDbBody;
        this.$foundedLineScope = itemGrouper;
        this.$pageTab = pageTab;
        this.$pageParent = pageParent;
        this.$pageSource = pageSource;
        this.$pageExtra = pageExtra;
        this.$isDeep$delegate = isDeep;
        this.$spinnerStepSize$delegate = spinnerStepSize;
        this.$currentlySelectedLines$delegate = currentlySelectedLines;
        this.$showSaveDialog = showSaveDialog;
        this.$founded$delegate = founded;
        this.$spinnerState = spinnerState;
        this.$atlasSizeLimit = atlasSizeLimit;
        this.$bottomBarSelectionInteraction = bottomBarSelectionInteraction;
        this.$syntaxHighlightLevel = syntaxHighlightLevel;
        this.$suPageInput = suPageInput;
        this.$bitmapCache = bitmapRefCounter;
        this.$errorMessage$delegate = errorMessage;
        this.$isMultiline$delegate = isMultiline;
        this.$lastSqlWriteFeedback$delegate = lastSqlWriteFeedback;
    }

    /** Switches the item at the index held in {@code thisDbBody} between a line and an arrow. */
    public DbReadTask(androidx.compose.runtime.MutableState thisDbBody, androidx.compose.runtime.snapshots.SnapshotStateList pageTab, ItemGrouper itemGrouper, androidx.compose.runtime.snapshots.SnapshotStateList pageParent, androidx.compose.runtime.snapshots.SnapshotStateList pageSource, androidx.compose.runtime.snapshots.SnapshotStateList pageExtra, androidx.compose.runtime.MutableState isDeep, androidx.compose.runtime.MutableFloatState spinnerStepSize, androidx.compose.runtime.MutableState currentlySelectedLines, androidx.compose.runtime.MutableState showSaveDialog, androidx.compose.runtime.MutableIntState founded, androidx.compose.runtime.MutableFloatState spinnerState, androidx.compose.runtime.MutableState atlasSizeLimit, androidx.compose.runtime.MutableState bottomBarSelectionInteraction, androidx.compose.runtime.MutableState syntaxHighlightLevel, androidx.compose.runtime.MutableState suPageInput, BitmapRefCounter bitmapRefCounter, androidx.compose.runtime.MutableState errorMessage, androidx.compose.runtime.MutableState isMultiline, androidx.compose.runtime.MutableState lastSqlWriteFeedback) {
        // Kind is fixed at 6, which has no case of its own, so invoke takes the default branch;
        // here $pageTab comes before the ItemGrouper.
        this.kind = 6;
        this.$this_dbBody = thisDbBody;
        this.$pageTab = pageTab;
        this.$foundedLineScope = itemGrouper;
        this.$pageParent = pageParent;
        this.$pageSource = pageSource;
        this.$pageExtra = pageExtra;
        this.$isDeep$delegate = isDeep;
        this.$spinnerStepSize$delegate = spinnerStepSize;
        this.$currentlySelectedLines$delegate = currentlySelectedLines;
        this.$showSaveDialog = showSaveDialog;
        this.$founded$delegate = founded;
        this.$spinnerState = spinnerState;
        this.$atlasSizeLimit = atlasSizeLimit;
        this.$bottomBarSelectionInteraction = bottomBarSelectionInteraction;
        this.$syntaxHighlightLevel = syntaxHighlightLevel;
        this.$suPageInput = suPageInput;
        this.$bitmapCache = bitmapRefCounter;
        this.$errorMessage$delegate = errorMessage;
        this.$isMultiline$delegate = isMultiline;
        this.$lastSqlWriteFeedback$delegate = lastSqlWriteFeedback;
    }

    @Override
    public final Object invoke() {
        // Every branch calls record before writing any state, so record is handed the holders
        // while they still carry their old values; moving a write above it would change what it
        // receives.
        switch (this.kind) {
            case 0: {
                PaintHistory.record(this.$foundedLineScope, this.$pageTab, this.$pageParent, this.$pageSource, this.$pageExtra, this.$this_dbBody, this.$spinnerStepSize$delegate, this.$isDeep$delegate, this.$currentlySelectedLines$delegate, this.$founded$delegate, this.$spinnerState, this.$showSaveDialog, this.$atlasSizeLimit, this.$bottomBarSelectionInteraction, this.$syntaxHighlightLevel, this.$suPageInput, this.$bitmapCache, this.$errorMessage$delegate, this.$isMultiline$delegate, this.$lastSqlWriteFeedback$delegate, false);
                // Case 0 is the only branch that clears holders after recording; the idle value
                // and the null are written whatever the holders held before.
                this.$this_dbBody.setValue(IdleMode.INSTANCE);
                this.$spinnerStepSize$delegate.i(0.0F);
                this.$isDeep$delegate.setValue(null);
                break;
            }
            // Kinds 1, 2 and 4 only record; they change no holder themselves.
            case 1:
            case 2:
            case 4: {
                PaintHistory.record(this.$foundedLineScope, this.$pageTab, this.$pageParent, this.$pageSource, this.$pageExtra, this.$this_dbBody, this.$spinnerStepSize$delegate, this.$isDeep$delegate, this.$currentlySelectedLines$delegate, this.$founded$delegate, this.$spinnerState, this.$showSaveDialog, this.$atlasSizeLimit, this.$bottomBarSelectionInteraction, this.$syntaxHighlightLevel, this.$suPageInput, this.$bitmapCache, this.$errorMessage$delegate, this.$isMultiline$delegate, this.$lastSqlWriteFeedback$delegate, false);
                break;
            }
            case 3: {
                PaintHistory.record(this.$foundedLineScope, this.$pageTab, this.$pageParent, this.$pageSource, this.$pageExtra, this.$this_dbBody, this.$spinnerStepSize$delegate, this.$isDeep$delegate, this.$currentlySelectedLines$delegate, this.$founded$delegate, this.$spinnerState, this.$showSaveDialog, this.$atlasSizeLimit, this.$bottomBarSelectionInteraction, this.$syntaxHighlightLevel, this.$suPageInput, this.$bitmapCache, this.$errorMessage$delegate, this.$isMultiline$delegate, this.$lastSqlWriteFeedback$delegate, false);
                // Overwrites whatever $currentlySelectedLines$delegate held with a new
                // ImageAdjustments built from the literal arguments shown; nothing of the old
                // value is kept.
                this.$currentlySelectedLines$delegate.setValue(new ImageAdjustments(0.0F, 0.0F, 0.0F, 1023));
                break;
            }
            case 5: {
                androidx.compose.runtime.MutableState selectionState = this.$this_dbBody;
                // A null value means no selection: the branch returns without recording or
                // writing. A value that is not a FreeSelection makes this cast throw.
                FreeSelection selection = (FreeSelection) selectionState.getValue();
                if (selection != null) {
                    // Record's argument order differs here: $isDeep$delegate fills its sixth
                    // parameter and the selection holder its twelfth, while cases 0 to 4 pass
                    // $this_dbBody sixth and $isDeep$delegate eighth. Field names therefore do not
                    // fix which record parameter a holder fills, and each call must stay in step
                    // with the constructor that builds its kind.
                    PaintHistory.record(this.$foundedLineScope, this.$pageTab, this.$pageParent, this.$pageSource, this.$pageExtra, this.$isDeep$delegate, this.$spinnerStepSize$delegate, this.$currentlySelectedLines$delegate, this.$showSaveDialog, this.$founded$delegate, this.$spinnerState, selectionState, this.$atlasSizeLimit, this.$bottomBarSelectionInteraction, this.$syntaxHighlightLevel, this.$suPageInput, this.$bitmapCache, this.$errorMessage$delegate, this.$isMultiline$delegate, this.$lastSqlWriteFeedback$delegate, false);
                    // Writes back a copy built with the inverse of the current active flag,
                    // replacing the old selection object in the holder.
                    selectionState.setValue(FreeSelection.copy(selection, 0L, !selection.active, 3));
                }
                return ud.o_2.a;
            }
            default: {
                androidx.compose.runtime.MutableState selectedIndexState = this.$this_dbBody;
                // A null index means nothing is selected; the branch then ends without recording
                // or changing the list.
                Number selectedIndex = (Integer) selectedIndexState.getValue();
                if (selectedIndex != null) {
                    int index = selectedIndex.intValue();
                    androidx.compose.runtime.snapshots.SnapshotStateList items = this.$pageTab;
                    // When the lookup yields null for this index, the branch ends the same way,
                    // with nothing recorded and the list untouched.
                    PaintItem item = (PaintItem) vd.o_2.v0(index, items);
                    if (item != null) {
                        // A third argument layout: $pageTab moves to record's fifth parameter
                        // after the other three lists, and the index holder goes thirteenth, after
                        // $atlasSizeLimit.
                        PaintHistory.record(this.$foundedLineScope, this.$pageParent, this.$pageSource, this.$pageExtra, items, this.$isDeep$delegate, this.$spinnerStepSize$delegate, this.$currentlySelectedLines$delegate, this.$showSaveDialog, this.$founded$delegate, this.$spinnerState, this.$atlasSizeLimit, selectedIndexState, this.$bottomBarSelectionInteraction, this.$syntaxHighlightLevel, this.$suPageInput, this.$bitmapCache, this.$errorMessage$delegate, this.$isMultiline$delegate, this.$lastSqlWriteFeedback$delegate, false);
                        ShapeKind line = ShapeKind.Line;
                        Object replacement;
                        if (item instanceof PaintArrow) {
                            PaintArrow arrow = (PaintArrow) item;
                            Object start = arrow.start;
                            Object end = arrow.end;
                            int color = arrow.color;
                            float strokeWidth = arrow.strokeWidth;
                            Object style = arrow.style;
                            // An arrow becomes a PaintShape of kind Line that keeps start, end,
                            // colour, stroke width and style; the remaining constructor arguments
                            // are the fixed false, null and 160, not values from the arrow.
                            // Example: an arrow from point A to point B, 4f wide, becomes a line
                            // from A to B, 4f wide.
                            replacement = new PaintShape(line, start, end, color, strokeWidth, false, style, null, 160);
                        } else if (item instanceof PaintShape) {
                            PaintShape shape = (PaintShape) item;
                            // Only plain lines turn into arrows; other shapes stay as they are.
                            if (shape.kind == line) {
                                Object start = shape.start;
                                Object end = shape.end;
                                int color = shape.color;
                                float strokeWidth = shape.strokeWidth;
                                Object style = shape.style;
                                // PaintArrow takes width and colour before the two points, unlike
                                // PaintShape; start and end are both Object, so swapping them
                                // would still compile but reverse the arrow. Anything a line
                                // carries beyond these five values is not passed on.
                                replacement = new PaintArrow(strokeWidth, color, start, end, style);
                            } else {
                                replacement = item;
                            }
                        } else {
                            // Items that are neither arrows nor shapes are also written back as
                            // they are.
                            replacement = item;
                        }
                        // The slot is written even when replacement is the original item; toggling
                        // a line twice yields a line again, but one rebuilt with the fixed
                        // arguments used for arrows above.
                        items.set(index, replacement);
                    }
                }
                return ud.o_2.a;
            }
        }
        // Cases 0 to 4 break out to this return; case 5 and the default branch return the same
        // constant directly.
        return ud.o_2.a;
    }
}
