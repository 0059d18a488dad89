/*
 * Slot content that draws one action control and keeps its click handler stable across
 * recompositions. On each pass that is not skipped, it derives an enabled flag from the captured
 * switch, the unsaved-edits check over three snapshot maps, and the snapRemaining state. It then
 * checks every other captured value for changes with the composer. Only when one of them changed,
 * or nothing is remembered yet, is a new ScaffoldClickAction built from those values and stored;
 * otherwise the stored instance is reused. The handler, the flag and
 * JsonArrayParser.mergedNodeHandler then go to w7.u_2.g.
 */
package app.viewer;

import android.content.Context;
import app.document2.BusyGuard;
import app.document2.ByteChunkBuffer;
import app.document2.EditorScratch;
import app.office2.OfficeFamily;

/**
 * Each field holds a value captured when the content is created; invoke only reads them, and all
 * but $isStatusBarDark are handed on to ScaffoldClickAction.
 */
public final class ScaffoldContent implements kotlin.jvm.functions.Function2 {
    /**
     * Takes part only in the enabled flag. It is not compared with the composer and not passed to
     * the action, so a change here never rebuilds the handler.
     */
    public final boolean $isStatusBarDark;
    public final androidx.compose.runtime.MutableState $showFilterMenu;
    /**
     * This map and the next two are given together to DocumentPreviewKt.hasUnsavedEdits; if that
     * reports edits, the control is disabled.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $textToSpeech;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $viewerUiEvents;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $workforceCategory;
    public final Context $documentTabRef;
    /**
     * Boolean state read with getValue during composition; true disables the control, and reading
     * it subscribes this content to later changes.
     */
    public final androidx.compose.runtime.MutableState $snapRemaining;
    /**
     * Compared by identity with changedInstance rather than by equality, like the Context, guard,
     * scratch, buffer and viewer handle.
     */
    public final kotlinx.coroutines.CoroutineScope $errorMessage;
    public final BusyGuard $cellModification;
    public final androidx.compose.runtime.MutableState $selectedCellsStore;
    public final EditorScratch $viewer;
    public final androidx.compose.runtime.MutableState $showMergeDialog;
    public final ByteChunkBuffer $appLocale$delegate;
    public final kotlin.jvm.functions.Function1 $zoomDetectionEvents;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $canMergeBoth;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $canMergeHorizontally;
    public final androidx.compose.runtime.MutableIntState $exportLocation;
    public final androidx.compose.runtime.MutableState $textSelection;
    public final androidx.compose.runtime.MutableState $presentation;
    public final androidx.compose.runtime.MutableState $zoom;
    public final androidx.compose.runtime.MutableState $tableColumnWidths;
    public final androidx.compose.runtime.MutableState $tableZebraStripe;
    public final androidx.compose.runtime.MutableState $tableShowSummary;
    public final androidx.compose.runtime.MutableState $showImportPrompt;
    public final androidx.compose.runtime.MutableState $itemSpacing$delegate;
    public final androidx.compose.runtime.MutableState $filterName;
    public final androidx.compose.runtime.MutableState $tableHighlightLastRow;
    public final androidx.compose.runtime.MutableState $canMergeVertically;
    public final androidx.compose.runtime.MutableState $showSortOrder;
    public final androidx.compose.runtime.MutableState $tableHideGridLines;
    public final androidx.compose.runtime.MutableState $fileUri$delegate;
    public final androidx.compose.runtime.MutableState $showPreviewDialog;
    /**
     * Compared through its ordinal, so only a change to a different constant counts as a change.
     */
    public final OfficeFamily $navigateToScreen$delegate;
    public final ViewerHandle $dateLocaleStr;
    public final kotlin.jvm.functions.Function1 $onSelect;
    public final kotlin.Pair $cornerRadius;
    /**
     * This Integer and the next are compared with changed, so equal values count as unchanged even
     * when they are different boxes.
     */
    public final Integer $imageActivation;
    public final Integer $init$delegate;

    /**
     * Only stores the arguments. The order of the parameters is the contract with whoever builds
     * this content, and many share a type, so a mix-up compiles without error.
     */
    public ScaffoldContent(boolean z, androidx.compose.runtime.MutableState showFilterMenu, androidx.compose.runtime.snapshots.SnapshotStateMap textToSpeech, androidx.compose.runtime.snapshots.SnapshotStateMap viewerUiEvents, androidx.compose.runtime.snapshots.SnapshotStateMap workforceCategory, Context context, androidx.compose.runtime.MutableState snapRemaining, kotlinx.coroutines.CoroutineScope coroutineScope, BusyGuard busyGuard, androidx.compose.runtime.MutableState selectedCellsStore, EditorScratch editorScratch, androidx.compose.runtime.MutableState showMergeDialog, ByteChunkBuffer byteChunkBuffer, kotlin.jvm.functions.Function1 function1, androidx.compose.runtime.snapshots.SnapshotStateList canMergeBoth, androidx.compose.runtime.snapshots.SnapshotStateList canMergeHorizontally, androidx.compose.runtime.MutableIntState exportLocation, androidx.compose.runtime.MutableState textSelection, androidx.compose.runtime.MutableState presentation, androidx.compose.runtime.MutableState zoom, androidx.compose.runtime.MutableState tableColumnWidths, androidx.compose.runtime.MutableState tableZebraStripe, androidx.compose.runtime.MutableState tableShowSummary, androidx.compose.runtime.MutableState showImportPrompt, androidx.compose.runtime.MutableState itemSpacing, androidx.compose.runtime.MutableState filterName, androidx.compose.runtime.MutableState tableHighlightLastRow, androidx.compose.runtime.MutableState canMergeVertically, androidx.compose.runtime.MutableState showSortOrder, androidx.compose.runtime.MutableState tableHideGridLines, androidx.compose.runtime.MutableState fileUri, androidx.compose.runtime.MutableState showPreviewDialog, OfficeFamily officeFamily, ViewerHandle viewerHandle, kotlin.jvm.functions.Function1 function12, kotlin.Pair pair2, Integer num, Integer num2) {
        this.$isStatusBarDark = z;
        this.$showFilterMenu = showFilterMenu;
        this.$textToSpeech = textToSpeech;
        this.$viewerUiEvents = viewerUiEvents;
        this.$workforceCategory = workforceCategory;
        this.$documentTabRef = context;
        this.$snapRemaining = snapRemaining;
        this.$errorMessage = coroutineScope;
        this.$cellModification = busyGuard;
        this.$selectedCellsStore = selectedCellsStore;
        this.$viewer = editorScratch;
        this.$showMergeDialog = showMergeDialog;
        this.$appLocale$delegate = byteChunkBuffer;
        this.$zoomDetectionEvents = function1;
        this.$canMergeBoth = canMergeBoth;
        this.$canMergeHorizontally = canMergeHorizontally;
        this.$exportLocation = exportLocation;
        this.$textSelection = textSelection;
        this.$presentation = presentation;
        this.$zoom = zoom;
        this.$tableColumnWidths = tableColumnWidths;
        this.$tableZebraStripe = tableZebraStripe;
        this.$tableShowSummary = tableShowSummary;
        this.$showImportPrompt = showImportPrompt;
        this.$itemSpacing$delegate = itemSpacing;
        this.$filterName = filterName;
        this.$tableHighlightLastRow = tableHighlightLastRow;
        this.$canMergeVertically = canMergeVertically;
        this.$showSortOrder = showSortOrder;
        this.$tableHideGridLines = tableHideGridLines;
        this.$fileUri$delegate = fileUri;
        this.$showPreviewDialog = showPreviewDialog;
        this.$navigateToScreen$delegate = officeFamily;
        this.$dateLocaleStr = viewerHandle;
        this.$onSelect = function12;
        this.$cornerRadius = pair2;
        this.$imageActivation = num;
        this.$init$delegate = num2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The second argument carries the composer's change flags for this slot.
        int intValue = (Integer) obj2;
        // The enabled flag is false unless all three conditions below hold.
        boolean z = false;
        // Masked flags equal to 2 mean nothing changed, and the composer may then skip the whole
        // body.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            boolean isStatusBarDark = this.$isStatusBarDark;
            androidx.compose.runtime.snapshots.SnapshotStateMap textToSpeech = this.$textToSpeech;
            androidx.compose.runtime.snapshots.SnapshotStateMap viewerUiEvents = this.$viewerUiEvents;
            androidx.compose.runtime.snapshots.SnapshotStateMap workforceCategory = this.$workforceCategory;
            androidx.compose.runtime.MutableState snapRemaining = this.$snapRemaining;
            // Example: switch true, no unsaved edits and snapRemaining false give z = true. A true
            // value on any of the two checks, or a false switch, gives z = false.
            if (isStatusBarDark && !DocumentPreviewKt.hasUnsavedEdits(textToSpeech, viewerUiEvents, workforceCategory) && !((Boolean) snapRemaining.getValue()).booleanValue()) {
                z = true;
            }
            androidx.compose.runtime.MutableState showFilterMenu = this.$showFilterMenu;
            // The plain | operator means every changed call runs on every pass. The composer
            // records each compared value in a slot, and || would stop recording after the first
            // change. That would leave the slots out of step for later passes.
            boolean h = composer.changed(showFilterMenu) | composer.changed(textToSpeech) | composer.changed(viewerUiEvents) | composer.changed(workforceCategory);
            Context documentTabRef = this.$documentTabRef;
            boolean j = h | composer.changedInstance(documentTabRef) | composer.changed(snapRemaining);
            kotlinx.coroutines.CoroutineScope errorMessage = this.$errorMessage;
            boolean j2 = j | composer.changedInstance(errorMessage);
            BusyGuard cellModification = this.$cellModification;
            boolean j3 = j2 | composer.changedInstance(cellModification);
            androidx.compose.runtime.MutableState selectedCellsStore = this.$selectedCellsStore;
            boolean h2 = j3 | composer.changed(selectedCellsStore);
            EditorScratch viewer = this.$viewer;
            boolean j4 = h2 | composer.changedInstance(viewer);
            androidx.compose.runtime.MutableState showMergeDialog = this.$showMergeDialog;
            boolean h3 = j4 | composer.changed(showMergeDialog);
            ByteChunkBuffer appLocale = this.$appLocale$delegate;
            boolean j5 = h3 | composer.changedInstance(appLocale);
            kotlin.jvm.functions.Function1 zoomDetectionEvents = this.$zoomDetectionEvents;
            boolean h4 = j5 | composer.changed(zoomDetectionEvents);
            androidx.compose.runtime.snapshots.SnapshotStateList canMergeBoth = this.$canMergeBoth;
            boolean h5 = h4 | composer.changed(canMergeBoth);
            androidx.compose.runtime.snapshots.SnapshotStateList canMergeHorizontally = this.$canMergeHorizontally;
            boolean h6 = h5 | composer.changed(canMergeHorizontally);
            androidx.compose.runtime.MutableIntState exportLocation = this.$exportLocation;
            boolean h7 = h6 | composer.changed(exportLocation);
            androidx.compose.runtime.MutableState textSelection = this.$textSelection;
            boolean h8 = h7 | composer.changed(textSelection);
            androidx.compose.runtime.MutableState presentation = this.$presentation;
            boolean h9 = h8 | composer.changed(presentation);
            androidx.compose.runtime.MutableState zoom = this.$zoom;
            boolean h10 = h9 | composer.changed(zoom);
            androidx.compose.runtime.MutableState tableColumnWidths = this.$tableColumnWidths;
            boolean h11 = h10 | composer.changed(tableColumnWidths);
            androidx.compose.runtime.MutableState tableZebraStripe = this.$tableZebraStripe;
            boolean h12 = h11 | composer.changed(tableZebraStripe);
            androidx.compose.runtime.MutableState tableShowSummary = this.$tableShowSummary;
            boolean h13 = h12 | composer.changed(tableShowSummary);
            androidx.compose.runtime.MutableState showImportPrompt = this.$showImportPrompt;
            boolean h14 = h13 | composer.changed(showImportPrompt);
            androidx.compose.runtime.MutableState itemSpacing = this.$itemSpacing$delegate;
            boolean h15 = h14 | composer.changed(itemSpacing);
            androidx.compose.runtime.MutableState filterName = this.$filterName;
            boolean h16 = h15 | composer.changed(filterName);
            androidx.compose.runtime.MutableState tableHighlightLastRow = this.$tableHighlightLastRow;
            boolean h17 = h16 | composer.changed(tableHighlightLastRow);
            androidx.compose.runtime.MutableState canMergeVertically = this.$canMergeVertically;
            boolean h18 = h17 | composer.changed(canMergeVertically);
            androidx.compose.runtime.MutableState showSortOrder = this.$showSortOrder;
            boolean h19 = h18 | composer.changed(showSortOrder);
            androidx.compose.runtime.MutableState tableHideGridLines = this.$tableHideGridLines;
            boolean h20 = h19 | composer.changed(tableHideGridLines);
            androidx.compose.runtime.MutableState fileUri = this.$fileUri$delegate;
            boolean h21 = h20 | composer.changed(fileUri);
            androidx.compose.runtime.MutableState showPreviewDialog = this.$showPreviewDialog;
            boolean h22 = h21 | composer.changed(showPreviewDialog);
            OfficeFamily navigateToScreen = this.$navigateToScreen$delegate;
            // The comparison is on the ordinal int, and it uses the same slot position as the
            // other checks.
            boolean f = h22 | composer.changed(navigateToScreen.ordinal());
            ViewerHandle dateLocaleStr = this.$dateLocaleStr;
            boolean j6 = f | composer.changedInstance(dateLocaleStr);
            kotlin.jvm.functions.Function1 onSelect = this.$onSelect;
            boolean h23 = j6 | composer.changed(onSelect);
            kotlin.Pair cornerRadius = this.$cornerRadius;
            boolean h24 = h23 | composer.changed(cornerRadius);
            Integer imageActivation = this.$imageActivation;
            boolean h25 = h24 | composer.changed(imageActivation);
            Integer init = this.$init$delegate;
            boolean h26 = h25 | composer.changed(init);
            // Reads the remembered handler stored on an earlier pass. It is rebuilt when any
            // compared value changed, or when the slot holds f1.l_2.a.
            Object T = composer.rememberedValue();
            if (h26 || T == f1.l_2.a) {
                // The arguments follow ScaffoldClickAction's constructor, not this class's field
                // order. Most share the type androidx.compose.runtime.MutableState, so a swap still compiles and wires the wrong
                // state.
                ScaffoldClickAction action = new ScaffoldClickAction(showFilterMenu, itemSpacing, navigateToScreen, cornerRadius, imageActivation, init, documentTabRef, errorMessage, textToSpeech, viewerUiEvents, workforceCategory, snapRemaining, cellModification, zoomDetectionEvents, appLocale, canMergeBoth, canMergeHorizontally, onSelect, viewer, selectedCellsStore, showMergeDialog, exportLocation, dateLocaleStr, textSelection, presentation, zoom, tableColumnWidths, tableZebraStripe, tableShowSummary, showImportPrompt, filterName, tableHighlightLastRow, canMergeVertically, showSortOrder, tableHideGridLines, fileUri, showPreviewDialog);
                // Storing the new instance lets later passes reuse it for as long as nothing
                // compared above changes, so the control keeps the same handler.
                composer.updateRememberedValue(action);
                T = action;
            }
            // The handler comes from the remembered slot, so its type is restored by the cast. z
            // sets the control's enabled state, the null arguments are passed as they are, and the
            // two trailing ints are fixed flag values for this call.
            w7.u_2.g((kotlin.jvm.functions.Function0) T, null, z, null, null, null, JsonArrayParser.mergedNodeHandler, composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
