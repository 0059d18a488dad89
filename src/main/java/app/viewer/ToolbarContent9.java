package app.viewer;

import android.content.Context;
import app.document2.BusyGuard;
import app.document2.ByteChunkBuffer;
import app.document2.EditorScratch;
import app.office2.OfficeFamily;

/**
 * A row of toolbar buttons. Each field is captured state that the buttons read or pass on to the
 * actions they build.
 */
public final class ToolbarContent9 implements ke.f_2 {
    public final t1.r_2 $primaryItems;
    public final t1.r_2 $secondaryItems;
    public final f1.d1_2 $primaryExpanded;
    public final f1.d1_2 $secondaryExpanded;
    public final t1.u_2 $primaryListState;
    public final t1.u_2 $secondaryListState;
    public final t1.u_2 $primaryScrollState;
    public final t1.u_2 $secondaryScrollState;
    public final f1.d1_2 $selectedItem;
    public final f1.d1_2 $selection;
    public final f1.j1_2 $onSelect;
    public final ByteChunkBuffer $storage;
    public final Context $appContext;
    public final f1.d1_2 $searchQuery;
    public final we.x_2 $scope;
    public final BusyGuard $repository;
    public final f1.d1_2 $filterState;
    public final EditorScratch $outputStream;
    public final f1.d1_2 $progress;
    public final f1.j1_2 $onClick;
    public final ke.c_2 $onDismiss;
    public final f1.d1_2 $showTextOptions;
    public final f1.d1_2 $showTableOptions;
    public final f1.d1_2 $showSlideOptions;
    public final f1.d1_2 $showNotesOptions;
    public final f1.d1_2 $showShapeOptions;
    public final f1.d1_2 $showImageOptions;
    public final f1.d1_2 $showChartOptions;
    public final f1.d1_2 $showMediaOptions;
    public final f1.d1_2 $showExportOptions;
    public final f1.d1_2 $showPrintOptions;
    public final f1.d1_2 $showShareOptions;
    public final f1.d1_2 $showHelpOptions;
    public final OfficeFamily $fileType;
    public final Animator $exportFormat;
    public final f1.d1_2 $isEnabled;
    public final ke.c_2 $onSave;
    public final ke.a_2 $extraAction;
    public final f1.d1_2 $isSecured;

    public ToolbarContent9(t1.r_2 primaryItems, t1.r_2 secondaryItems, f1.d1_2 primaryExpanded, f1.d1_2 secondaryExpanded, t1.u_2 primaryListState, t1.u_2 secondaryListState, t1.u_2 primaryScrollState, t1.u_2 secondaryScrollState, f1.d1_2 selectedItem, f1.d1_2 selection, f1.j1_2 onSelect, ByteChunkBuffer storage, Context appContext, f1.d1_2 searchQuery, we.x_2 scope, BusyGuard repository, f1.d1_2 filterState, EditorScratch outputStream, f1.d1_2 progress, f1.j1_2 onClick, ke.c_2 onDismiss, f1.d1_2 showTextOptions, f1.d1_2 showTableOptions, f1.d1_2 showSlideOptions, f1.d1_2 showNotesOptions, f1.d1_2 showShapeOptions, f1.d1_2 showImageOptions, f1.d1_2 showChartOptions, f1.d1_2 showMediaOptions, f1.d1_2 showExportOptions, f1.d1_2 showPrintOptions, f1.d1_2 showShareOptions, f1.d1_2 showHelpOptions, OfficeFamily fileType, Animator exportFormat, f1.d1_2 isEnabled, ke.c_2 onSave, ke.a_2 extraAction, f1.d1_2 isSecured) {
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

    /**
     * Draws up to seven buttons in a fixed order: primary, secondary, extra, slide options, notes,
     * table and print. Each optional button opens and closes a group with its own key in both
     * branches, so a hidden button still leaves a matching empty group.
     */
    @Override
    public final Object b(Object p1, Object p2, Object p3) {
        y.b1_2 $this$FlowRow = (y.b1_2) p1;
        f1.i0_2 $composer = (f1.i0_2) p2;
        int changedFlags = (Integer) p3;
        le.k_2.g($this$FlowRow, "$this$FlowRow");
        // With the flags masked to 17, a value of exactly 16 means no input changed. In that case
        // W may skip the body, and Z keeps the previous output.
        if ($composer.W(changedFlags & 1, (changedFlags & 17) != 16)) {
            boolean primaryEmpty = this.$primaryItems.isEmpty();
            boolean secondaryEmpty = this.$secondaryItems.isEmpty();
            // A slot that holds this marker was never filled, so each cached action below is built
            // on the first pass even when no input changed.
            f1.w0_2 emptyMarker = f1.l_2.a;
            if (!primaryEmpty) {
                $composer.f0(-1006018313);
                // The primary button is disabled while primaryExpanded holds true. A null value
                // here fails when it is unboxed.
                boolean enabled = !(Boolean) this.$primaryExpanded.getValue();
                // The click action is rebuilt only when one of its inputs changed.
                boolean changedInstance = $composer.h(this.$primaryExpanded) | $composer.h(this.$primaryItems) | $composer.h(this.$secondaryItems) | $composer.h(this.$secondaryExpanded) | $composer.h(this.$primaryListState) | $composer.h(this.$secondaryListState) | $composer.h(this.$primaryScrollState) | $composer.h(this.$secondaryScrollState) | $composer.h(this.$selectedItem) | $composer.h(this.$selection) | $composer.h(this.$onSelect) | $composer.j(this.$storage) | $composer.j(this.$appContext) | $composer.h(this.$searchQuery) | $composer.j(this.$scope) | $composer.j(this.$repository) | $composer.h(this.$filterState) | $composer.j(this.$outputStream) | $composer.h(this.$progress) | $composer.h(this.$onClick) | $composer.h(this.$onDismiss) | $composer.h(this.$showTextOptions) | $composer.h(this.$showTableOptions) | $composer.h(this.$showSlideOptions) | $composer.h(this.$showNotesOptions) | $composer.h(this.$showShapeOptions) | $composer.h(this.$showImageOptions) | $composer.h(this.$showChartOptions) | $composer.h(this.$showMediaOptions) | $composer.h(this.$showExportOptions) | $composer.h(this.$showPrintOptions) | $composer.h(this.$showShareOptions) | $composer.h(this.$showHelpOptions) | $composer.f(this.$fileType.ordinal()) | $composer.j(this.$exportFormat) | $composer.h(this.$isEnabled) | $composer.h(this.$onSave);
                Object value = $composer.T();
                if (changedInstance || value == emptyMarker) {
                    // The primary action gets the lists as (primary, secondary) with 0 as the last
                    // argument, and the secondary action swaps them and passes 1. extraAction and
                    // isSecured are not passed in, so the check above leaves them out.
                    value = new ToolbarItemsAction(this.$primaryItems, this.$secondaryItems, this.$storage, this.$appContext, this.$scope, this.$primaryExpanded, this.$primaryListState, this.$secondaryListState, this.$primaryScrollState, this.$secondaryScrollState, this.$secondaryExpanded, this.$selectedItem, this.$selection, this.$onSelect, this.$searchQuery, this.$repository, this.$onDismiss, this.$fileType, this.$onSave, this.$outputStream, this.$filterState, this.$progress, this.$onClick, this.$exportFormat, this.$showTextOptions, this.$showTableOptions, this.$showSlideOptions, this.$showNotesOptions, this.$showShapeOptions, this.$showImageOptions, this.$showChartOptions, this.$showMediaOptions, this.$showExportOptions, this.$showPrintOptions, this.$showShareOptions, this.$showHelpOptions, this.$isEnabled, 0);
                    $composer.q0(value);
                }
                w7.u_2.g((ke.a_2) value, null, enabled, null, null, null, ComposableSingletons5.primaryItemsContent, $composer, 805306368, 506);
                $composer.r(false);
            } else {
                $composer.f0(-1005838885);
                $composer.r(false);
            }
            if (!secondaryEmpty) {
                $composer.f0(-1005764361);
                // Like the primary button, this one is disabled while primaryExpanded is true.
                boolean enabled2 = !(Boolean) this.$primaryExpanded.getValue();
                // These are the same inputs as the primary check, split over two lines. A new
                // ToolbarItemsAction input must be added to both checks, or a stale action keeps
                // the old value.
                boolean changedInstance2 = $composer.h(this.$primaryExpanded) | $composer.h(this.$secondaryItems) | $composer.h(this.$primaryItems) | $composer.h(this.$secondaryExpanded) | $composer.h(this.$primaryListState) | $composer.h(this.$secondaryListState) | $composer.h(this.$primaryScrollState) | $composer.h(this.$secondaryScrollState) | $composer.h(this.$selectedItem) | $composer.h(this.$selection) | $composer.h(this.$onSelect) | $composer.j(this.$storage) | $composer.j(this.$appContext) | $composer.h(this.$searchQuery) | $composer.j(this.$scope) | $composer.j(this.$repository) | $composer.h(this.$filterState) | $composer.j(this.$outputStream) | $composer.h(this.$progress) | $composer.h(this.$onClick) | $composer.h(this.$onDismiss) | $composer.h(this.$showTextOptions) | $composer.h(this.$showTableOptions) | $composer.h(this.$showSlideOptions) | $composer.h(this.$showNotesOptions) | $composer.h(this.$showShapeOptions) | $composer.h(this.$showImageOptions) | $composer.h(this.$showChartOptions) | $composer.h(this.$showMediaOptions) | $composer.h(this.$showExportOptions) | $composer.h(this.$showPrintOptions) | $composer.h(this.$showShareOptions) | $composer.h(this.$showHelpOptions);
                boolean changedAny = $composer.f(this.$fileType.ordinal()) | changedInstance2 | $composer.j(this.$exportFormat) | $composer.h(this.$isEnabled) | $composer.h(this.$onSave);
                Object value2 = $composer.T();
                if (changedAny || value2 == emptyMarker) {
                    value2 = new ToolbarItemsAction(this.$secondaryItems, this.$primaryItems, this.$storage, this.$appContext, this.$scope, this.$primaryExpanded, this.$primaryListState, this.$secondaryListState, this.$primaryScrollState, this.$secondaryScrollState, this.$secondaryExpanded, this.$selectedItem, this.$selection, this.$onSelect, this.$searchQuery, this.$repository, this.$onDismiss, this.$fileType, this.$onSave, this.$outputStream, this.$filterState, this.$progress, this.$onClick, this.$exportFormat, this.$showTextOptions, this.$showTableOptions, this.$showSlideOptions, this.$showNotesOptions, this.$showShapeOptions, this.$showImageOptions, this.$showChartOptions, this.$showMediaOptions, this.$showExportOptions, this.$showPrintOptions, this.$showShareOptions, this.$showHelpOptions, this.$isEnabled, 1);
                    $composer.q0(value2);
                }
                w7.u_2.g((ke.a_2) value2, null, enabled2, null, null, null, ComposableSingletons5.secondaryItemsContent, $composer, 805306368, 506);
                $composer.r(false);
            } else {
                $composer.f0(-1005584933);
                $composer.r(false);
            }
            ke.a_2 extraAction = this.$extraAction;
            // A null extraAction shows no button. Otherwise it becomes the click action as given,
            // with nothing cached.
            if (extraAction == null) {
                $composer.f0(-1005221459);
                $composer.r(false);
            } else {
                $composer.f0(-1005221458);
                w7.u_2.g(extraAction, null, false, null, null, null, ComposableSingletons5.extraActionContent, $composer, 805306368, 510);
                $composer.r(false);
            }
            // Slide options appear for Pptx files, and for any file type when isPendingFlag
            // accepts isSecured.
            if (this.$fileType == OfficeFamily.Pptx || DocumentPreviewKt.isPendingFlag(this.$isSecured)) {
                $composer.f0(-1004941249);
                boolean changed = $composer.h(this.$showSlideOptions);
                Object value3 = $composer.T();
                if (changed || value3 == emptyMarker) {
                    // This is rebuilt only when the showSlideOptions holder changes. Each flag
                    // button passes its own code, 10 to 13, together with its holder.
                    value3 = new FlagUpdateAction(10, this.$showSlideOptions);
                    $composer.q0(value3);
                }
                w7.u_2.g((ke.a_2) value3, null, false, null, null, null, ComposableSingletons5.slideOptionsContent, $composer, 805306368, 510);
                $composer.r(false);
            } else {
                $composer.f0(-1004791333);
                $composer.r(false);
            }
            // The notes and table buttons share one group and appear only for Docx and Pptx. Their
            // two cached actions are read from slots in sequence, so their order must stay fixed.
            if (this.$fileType == OfficeFamily.Docx || this.$fileType == OfficeFamily.Pptx) {
                $composer.f0(-1004685995);
                boolean changed2 = $composer.h(this.$showNotesOptions);
                Object value4 = $composer.T();
                if (changed2 || value4 == emptyMarker) {
                    value4 = new FlagUpdateAction(11, this.$showNotesOptions);
                    $composer.q0(value4);
                }
                w7.u_2.g((ke.a_2) value4, null, false, null, null, null, ComposableSingletons5.notesOptionsContent, $composer, 805306368, 510);
                boolean changed3 = $composer.h(this.$showTableOptions);
                Object value5 = $composer.T();
                if (changed3 || value5 == emptyMarker) {
                    value5 = new FlagUpdateAction(12, this.$showTableOptions);
                    $composer.q0(value5);
                }
                w7.u_2.g((ke.a_2) value5, null, false, null, null, null, ComposableSingletons5.tableOptionsContent, $composer, 805306368, 510);
                $composer.r(false);
            } else {
                $composer.f0(-1004403461);
                $composer.r(false);
            }
            // Print appears only for Docx and only while isEnabled holds true. The Docx test runs
            // first, so isEnabled is never read for other file types.
            if (this.$fileType == OfficeFamily.Docx && (Boolean) this.$isEnabled.getValue()) {
                $composer.f0(-1004317932);
                boolean changed4 = $composer.h(this.$showPrintOptions);
                Object value6 = $composer.T();
                if (changed4 || value6 == emptyMarker) {
                    value6 = new FlagUpdateAction(13, this.$showPrintOptions);
                    $composer.q0(value6);
                }
                w7.u_2.g((ke.a_2) value6, null, false, null, null, null, ComposableSingletons5.printOptionsContent, $composer, 805306368, 510);
                $composer.r(false);
            } else {
                $composer.f0(-1004157445);
                $composer.r(false);
            }
        } else {
            // Nothing changed, so this pass skips drawing.
            $composer.Z();
        }
        return ud.o_2.a;
    }
}
