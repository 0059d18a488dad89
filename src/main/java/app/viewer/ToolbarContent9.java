/*
 * Composes the contents of a FlowRow: up to seven entries, each made by a call to w7.u_2.g with a
 * click action, an enabled flag and a content from ComposableSingletons5. The two item entries are
 * included when their lists are non-empty, an extra entry when extraAction is set, and option
 * entries for slides, notes, tables and printing depending on the file family and flags. Click
 * actions live in the composer's remembered slots and are rebuilt only when a checked input
 * changes; the two item entries share ToolbarItemsAction. Every conditional opens a replace group
 * with its own key even when it emits nothing, so the group structure stays aligned between
 * compositions.
 */
package app.viewer;

import android.content.Context;
import app.document2.BusyGuard;
import app.document2.ByteChunkBuffer;
import app.document2.EditorScratch;
import app.office2.OfficeFamily;

/**
 * Captures state objects and callbacks; most are only forwarded into ToolbarItemsAction and
 * FlagUpdateAction, and invoke itself reads just the two item lists, primaryExpanded, extraAction,
 * fileType, isEnabled and isSecured.
 */
public final class ToolbarContent9 implements kotlin.jvm.functions.Function3 {
    /**
     * The emptiness of this list and of secondaryItems decides whether each item entry is
     * included; the two lists swap places between the primary and secondary actions.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList $primaryItems;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $secondaryItems;
    /**
     * When its value is true, both item entries get enabled false; it is read on every composition
     * that is not skipped.
     */
    public final androidx.compose.runtime.MutableState $primaryExpanded;
    public final androidx.compose.runtime.MutableState $secondaryExpanded;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $primaryListState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $secondaryListState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $primaryScrollState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $secondaryScrollState;
    public final androidx.compose.runtime.MutableState $selectedItem;
    public final androidx.compose.runtime.MutableState $selection;
    public final androidx.compose.runtime.MutableIntState $onSelect;
    /**
     * storage, appContext, scope, repository, outputStream and exportFormat are checked with
     * changedInstance, which compares by instance; the other captured values use changed.
     */
    public final ByteChunkBuffer $storage;
    public final Context $appContext;
    public final androidx.compose.runtime.MutableState $searchQuery;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final BusyGuard $repository;
    public final androidx.compose.runtime.MutableState $filterState;
    public final EditorScratch $outputStream;
    public final androidx.compose.runtime.MutableState $progress;
    public final androidx.compose.runtime.MutableIntState $onClick;
    /**
     * Forwarded to ToolbarItemsAction and included in its change checks; invoke never calls it.
     */
    public final kotlin.jvm.functions.Function1 $onDismiss;
    public final androidx.compose.runtime.MutableState $showTextOptions;
    public final androidx.compose.runtime.MutableState $showTableOptions;
    public final androidx.compose.runtime.MutableState $showSlideOptions;
    public final androidx.compose.runtime.MutableState $showNotesOptions;
    public final androidx.compose.runtime.MutableState $showShapeOptions;
    public final androidx.compose.runtime.MutableState $showImageOptions;
    public final androidx.compose.runtime.MutableState $showChartOptions;
    public final androidx.compose.runtime.MutableState $showMediaOptions;
    public final androidx.compose.runtime.MutableState $showExportOptions;
    public final androidx.compose.runtime.MutableState $showPrintOptions;
    public final androidx.compose.runtime.MutableState $showShareOptions;
    public final androidx.compose.runtime.MutableState $showHelpOptions;
    /**
     * Chooses the option entries: Pptx gets slide, notes and table; Docx gets notes and table,
     * plus print when isEnabled is true; other families get only the slide entry, and only when
     * isPendingFlag(isSecured) holds. Change checks use its ordinal.
     */
    public final OfficeFamily $fileType;
    public final Animator $exportFormat;
    /**
     * Read here only to gate the print entry for Docx; it is also forwarded to ToolbarItemsAction.
     */
    public final androidx.compose.runtime.MutableState $isEnabled;
    public final kotlin.jvm.functions.Function1 $onSave;
    /**
     * May be null, in which case its entry is left out.
     */
    public final kotlin.jvm.functions.Function0 $extraAction;
    /**
     * Read on each composition through DocumentPreviewKt.isPendingFlag, not through a remembered
     * action; in this body it only decides whether the slide entry is included.
     */
    public final androidx.compose.runtime.MutableState $isSecured;

    /**
     * Arguments are positional and many share the MutableState type, so a caller that swaps two of
     * them still compiles; the order here must match the call site.
     */
    public ToolbarContent9(androidx.compose.runtime.snapshots.SnapshotStateList primaryItems, androidx.compose.runtime.snapshots.SnapshotStateList secondaryItems, androidx.compose.runtime.MutableState primaryExpanded, androidx.compose.runtime.MutableState secondaryExpanded, androidx.compose.runtime.snapshots.SnapshotStateMap primaryListState, androidx.compose.runtime.snapshots.SnapshotStateMap secondaryListState, androidx.compose.runtime.snapshots.SnapshotStateMap primaryScrollState, androidx.compose.runtime.snapshots.SnapshotStateMap secondaryScrollState, androidx.compose.runtime.MutableState selectedItem, androidx.compose.runtime.MutableState selection, androidx.compose.runtime.MutableIntState onSelect, ByteChunkBuffer storage, Context appContext, androidx.compose.runtime.MutableState searchQuery, kotlinx.coroutines.CoroutineScope scope, BusyGuard repository, androidx.compose.runtime.MutableState filterState, EditorScratch outputStream, androidx.compose.runtime.MutableState progress, androidx.compose.runtime.MutableIntState onClick, kotlin.jvm.functions.Function1 onDismiss, androidx.compose.runtime.MutableState showTextOptions, androidx.compose.runtime.MutableState showTableOptions, androidx.compose.runtime.MutableState showSlideOptions, androidx.compose.runtime.MutableState showNotesOptions, androidx.compose.runtime.MutableState showShapeOptions, androidx.compose.runtime.MutableState showImageOptions, androidx.compose.runtime.MutableState showChartOptions, androidx.compose.runtime.MutableState showMediaOptions, androidx.compose.runtime.MutableState showExportOptions, androidx.compose.runtime.MutableState showPrintOptions, androidx.compose.runtime.MutableState showShareOptions, androidx.compose.runtime.MutableState showHelpOptions, OfficeFamily fileType, Animator exportFormat, androidx.compose.runtime.MutableState isEnabled, kotlin.jvm.functions.Function1 onSave, kotlin.jvm.functions.Function0 extraAction, androidx.compose.runtime.MutableState isSecured) {
        this.$primaryItems = primaryItems;
        this.$secondaryItems = secondaryItems;
        this.$primaryExpanded = primaryExpanded;
        this.$secondaryExpanded = secondaryExpanded;
        this.$primaryListState = primaryListState;
        this.$secondaryListState = secondaryListState;
        this.$primaryScrollState = primaryScrollState;
        this.$secondaryScrollState = secondaryScrollState;
        this.$selectedItem = selectedItem;
        this.$selection = selection;
        this.$onSelect = onSelect;
        this.$storage = storage;
        this.$appContext = appContext;
        this.$searchQuery = searchQuery;
        this.$scope = scope;
        this.$repository = repository;
        this.$filterState = filterState;
        this.$outputStream = outputStream;
        this.$progress = progress;
        this.$onClick = onClick;
        this.$onDismiss = onDismiss;
        this.$showTextOptions = showTextOptions;
        this.$showTableOptions = showTableOptions;
        this.$showSlideOptions = showSlideOptions;
        this.$showNotesOptions = showNotesOptions;
        this.$showShapeOptions = showShapeOptions;
        this.$showImageOptions = showImageOptions;
        this.$showChartOptions = showChartOptions;
        this.$showMediaOptions = showMediaOptions;
        this.$showExportOptions = showExportOptions;
        this.$showPrintOptions = showPrintOptions;
        this.$showShareOptions = showShareOptions;
        this.$showHelpOptions = showHelpOptions;
        this.$fileType = fileType;
        this.$exportFormat = exportFormat;
        this.$isEnabled = isEnabled;
        this.$onSave = onSave;
        this.$extraAction = extraAction;
        this.$isSecured = isSecured;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        androidx.compose.foundation.layout.RowScope $this$FlowRow = (androidx.compose.foundation.layout.RowScope) p1;
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p2;
        // changedFlags carries the caller's change bits; only the bits worth 1 and 16 are tested
        // below.
        int changedFlags = (Integer) p3;
        le.k_2.g($this$FlowRow, "$this$FlowRow");
        // Example: flags of 16 make (16 & 17) equal 16, so the first argument is false and the
        // composer may skip; flags of 17 or 0 give true and the body runs.
        if ($composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
            boolean primaryEmpty = this.$primaryItems.isEmpty();
            boolean secondaryEmpty = this.$secondaryItems.isEmpty();
            // Each remembered value is compared by identity with this marker; a match leads to
            // building a new action, just as a changed input does.
            Object emptyMarker = f1.l_2.a;
            if (!primaryEmpty) {
                // Group keys are fixed numbers, each unique to its branch; reusing one in another
                // branch would let the composer match slots from the wrong branch.
                $composer.startReplaceGroup(-1006018313);
                // Example: primaryExpanded true gives enabled false for the w7.u_2.g call below.
                boolean enabled = !(Boolean) this.$primaryExpanded.getValue();
                // The click action is rebuilt only when one of its inputs changed.
                boolean changedInstance = $composer.changed(this.$primaryExpanded) | $composer.changed(this.$primaryItems) | $composer.changed(this.$secondaryItems) | $composer.changed(this.$secondaryExpanded) | $composer.changed(this.$primaryListState) | $composer.changed(this.$secondaryListState) | $composer.changed(this.$primaryScrollState) | $composer.changed(this.$secondaryScrollState) | $composer.changed(this.$selectedItem) | $composer.changed(this.$selection) | $composer.changed(this.$onSelect) | $composer.changedInstance(this.$storage) | $composer.changedInstance(this.$appContext) | $composer.changed(this.$searchQuery) | $composer.changedInstance(this.$scope) | $composer.changedInstance(this.$repository) | $composer.changed(this.$filterState) | $composer.changedInstance(this.$outputStream) | $composer.changed(this.$progress) | $composer.changed(this.$onClick) | $composer.changed(this.$onDismiss) | $composer.changed(this.$showTextOptions) | $composer.changed(this.$showTableOptions) | $composer.changed(this.$showSlideOptions) | $composer.changed(this.$showNotesOptions) | $composer.changed(this.$showShapeOptions) | $composer.changed(this.$showImageOptions) | $composer.changed(this.$showChartOptions) | $composer.changed(this.$showMediaOptions) | $composer.changed(this.$showExportOptions) | $composer.changed(this.$showPrintOptions) | $composer.changed(this.$showShareOptions) | $composer.changed(this.$showHelpOptions) | $composer.changed(this.$fileType.ordinal()) | $composer.changedInstance(this.$exportFormat) | $composer.changed(this.$isEnabled) | $composer.changed(this.$onSave);
                Object value = $composer.rememberedValue();
                // The action is built fresh and stored when an input changed or the slot matches
                // emptyMarker; otherwise the stored instance is passed on, so w7.u_2.g gets the
                // same action across recompositions.
                if (changedInstance || value == emptyMarker) {
                    // Built with a final 0; extraAction and isSecured are not among its inputs.
                    value = new ToolbarItemsAction(this.$primaryItems, this.$secondaryItems, this.$storage, this.$appContext, this.$scope, this.$primaryExpanded, this.$primaryListState, this.$secondaryListState, this.$primaryScrollState, this.$secondaryScrollState, this.$secondaryExpanded, this.$selectedItem, this.$selection, this.$onSelect, this.$searchQuery, this.$repository, this.$onDismiss, this.$fileType, this.$onSave, this.$outputStream, this.$filterState, this.$progress, this.$onClick, this.$exportFormat, this.$showTextOptions, this.$showTableOptions, this.$showSlideOptions, this.$showNotesOptions, this.$showShapeOptions, this.$showImageOptions, this.$showChartOptions, this.$showMediaOptions, this.$showExportOptions, this.$showPrintOptions, this.$showShareOptions, this.$showHelpOptions, this.$isEnabled, 0);
                    $composer.updateRememberedValue(value);
                }
                // The final 506 differs from the 510 on the option calls only in the bit worth 4,
                // and the two item calls are also the only ones that pass a computed third
                // argument.
                w7.u_2.g((kotlin.jvm.functions.Function0) value, null, enabled, null, null, null, ComposableSingletons5.primaryItemsContent, $composer, 805306368, 506);
                $composer.endReplaceGroup();
            } else {
                // An empty group keeps the same number of groups at this position whether or not
                // the list is empty.
                $composer.startReplaceGroup(-1005838885);
                $composer.endReplaceGroup();
            }
            if (!secondaryEmpty) {
                $composer.startReplaceGroup(-1005764361);
                // Reads primaryExpanded as well, so both item entries get the same enabled value;
                // secondaryExpanded is only checked and forwarded.
                boolean enabled2 = !(Boolean) this.$primaryExpanded.getValue();
                // The checks are split over two expressions, but | does not short-circuit, so
                // every changed call runs; each compares against the next stored slot, so their
                // number and order must stay the same between compositions.
                boolean changedInstance2 = $composer.changed(this.$primaryExpanded) | $composer.changed(this.$secondaryItems) | $composer.changed(this.$primaryItems) | $composer.changed(this.$secondaryExpanded) | $composer.changed(this.$primaryListState) | $composer.changed(this.$secondaryListState) | $composer.changed(this.$primaryScrollState) | $composer.changed(this.$secondaryScrollState) | $composer.changed(this.$selectedItem) | $composer.changed(this.$selection) | $composer.changed(this.$onSelect) | $composer.changedInstance(this.$storage) | $composer.changedInstance(this.$appContext) | $composer.changed(this.$searchQuery) | $composer.changedInstance(this.$scope) | $composer.changedInstance(this.$repository) | $composer.changed(this.$filterState) | $composer.changedInstance(this.$outputStream) | $composer.changed(this.$progress) | $composer.changed(this.$onClick) | $composer.changed(this.$onDismiss) | $composer.changed(this.$showTextOptions) | $composer.changed(this.$showTableOptions) | $composer.changed(this.$showSlideOptions) | $composer.changed(this.$showNotesOptions) | $composer.changed(this.$showShapeOptions) | $composer.changed(this.$showImageOptions) | $composer.changed(this.$showChartOptions) | $composer.changed(this.$showMediaOptions) | $composer.changed(this.$showExportOptions) | $composer.changed(this.$showPrintOptions) | $composer.changed(this.$showShareOptions) | $composer.changed(this.$showHelpOptions);
                boolean changedAny = $composer.changed(this.$fileType.ordinal()) | changedInstance2 | $composer.changedInstance(this.$exportFormat) | $composer.changed(this.$isEnabled) | $composer.changed(this.$onSave);
                Object value2 = $composer.rememberedValue();
                if (changedAny || value2 == emptyMarker) {
                    // Same inputs as the primary action except the final 1.
                    value2 = new ToolbarItemsAction(this.$secondaryItems, this.$primaryItems, this.$storage, this.$appContext, this.$scope, this.$primaryExpanded, this.$primaryListState, this.$secondaryListState, this.$primaryScrollState, this.$secondaryScrollState, this.$secondaryExpanded, this.$selectedItem, this.$selection, this.$onSelect, this.$searchQuery, this.$repository, this.$onDismiss, this.$fileType, this.$onSave, this.$outputStream, this.$filterState, this.$progress, this.$onClick, this.$exportFormat, this.$showTextOptions, this.$showTableOptions, this.$showSlideOptions, this.$showNotesOptions, this.$showShapeOptions, this.$showImageOptions, this.$showChartOptions, this.$showMediaOptions, this.$showExportOptions, this.$showPrintOptions, this.$showShareOptions, this.$showHelpOptions, this.$isEnabled, 1);
                    $composer.updateRememberedValue(value2);
                }
                w7.u_2.g((kotlin.jvm.functions.Function0) value2, null, enabled2, null, null, null, ComposableSingletons5.secondaryItemsContent, $composer, 805306368, 506);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1005584933);
                $composer.endReplaceGroup();
            }
            kotlin.jvm.functions.Function0 extraAction = this.$extraAction;
            // The null and non-null branches use keys that differ by one, which is enough to tell
            // them apart.
            if (extraAction == null) {
                $composer.startReplaceGroup(-1005221459);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1005221458);
                // Passed straight through, with no remembered wrapper and no change check, unlike
                // the other entries.
                w7.u_2.g(extraAction, null, false, null, null, null, ComposableSingletons5.extraActionContent, $composer, 805306368, 510);
                $composer.endReplaceGroup();
            }
            // Example: a Pptx file always gets this entry; a Docx or any other file gets it only
            // when isPendingFlag(isSecured) is true.
            if (this.$fileType == OfficeFamily.Pptx || DocumentPreviewKt.isPendingFlag(this.$isSecured)) {
                $composer.startReplaceGroup(-1004941249);
                boolean changed = $composer.changed(this.$showSlideOptions);
                Object value3 = $composer.rememberedValue();
                if (changed || value3 == emptyMarker) {
                    // Code 10 pairs with showSlideOptions; the notes, table and print entries use
                    // 11, 12 and 13 with their own states.
                    value3 = new FlagUpdateAction(10, this.$showSlideOptions);
                    $composer.updateRememberedValue(value3);
                }
                w7.u_2.g((kotlin.jvm.functions.Function0) value3, null, false, null, null, null, ComposableSingletons5.slideOptionsContent, $composer, 805306368, 510);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1004791333);
                $composer.endReplaceGroup();
            }
            if (this.$fileType == OfficeFamily.Docx || this.$fileType == OfficeFamily.Pptx) {
                // Notes and table share one group, so both are included or neither is; each keeps
                // its own remembered slot.
                $composer.startReplaceGroup(-1004685995);
                boolean changed2 = $composer.changed(this.$showNotesOptions);
                Object value4 = $composer.rememberedValue();
                if (changed2 || value4 == emptyMarker) {
                    value4 = new FlagUpdateAction(11, this.$showNotesOptions);
                    $composer.updateRememberedValue(value4);
                }
                w7.u_2.g((kotlin.jvm.functions.Function0) value4, null, false, null, null, null, ComposableSingletons5.notesOptionsContent, $composer, 805306368, 510);
                // This second remember follows the first in the same group; their order must stay
                // fixed, since the composer matches remembered slots by position.
                boolean changed3 = $composer.changed(this.$showTableOptions);
                Object value5 = $composer.rememberedValue();
                if (changed3 || value5 == emptyMarker) {
                    value5 = new FlagUpdateAction(12, this.$showTableOptions);
                    $composer.updateRememberedValue(value5);
                }
                w7.u_2.g((kotlin.jvm.functions.Function0) value5, null, false, null, null, null, ComposableSingletons5.tableOptionsContent, $composer, 805306368, 510);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1004403461);
                $composer.endReplaceGroup();
            }
            // Example: Docx with isEnabled true includes print; Docx with it false, or Pptx in any
            // case, leaves an empty group instead.
            if (this.$fileType == OfficeFamily.Docx && (Boolean) this.$isEnabled.getValue()) {
                $composer.startReplaceGroup(-1004317932);
                boolean changed4 = $composer.changed(this.$showPrintOptions);
                Object value6 = $composer.rememberedValue();
                if (changed4 || value6 == emptyMarker) {
                    value6 = new FlagUpdateAction(13, this.$showPrintOptions);
                    $composer.updateRememberedValue(value6);
                }
                w7.u_2.g((kotlin.jvm.functions.Function0) value6, null, false, null, null, null, ComposableSingletons5.printOptionsContent, $composer, 805306368, 510);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1004157445);
                $composer.endReplaceGroup();
            }
        } else {
            // Skipping keeps what the previous composition produced for this group.
            $composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
