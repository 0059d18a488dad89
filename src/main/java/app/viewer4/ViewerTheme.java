/*
 * Groups 65 viewer action, task, panel and menu objects into one holder with no behaviour of its
 * own. Its final fields are set once by the constructor and never reassigned. Field names use
 * theme words such as colors, spacing, radii and fades, while the types are action, task, panel
 * and menu classes, so choose a field by its type and position rather than its name. Many types
 * repeat, which makes argument order the only thing linking a field to the object it holds.
 */
package app.viewer4;

import app.viewer3.ViewerActionLambda2;

public final class ViewerTheme {

    /**
     * Takes the first UndoRedoAction argument, and secondaryColors takes the second. Because both
     * share a type, swapping them at a call site still compiles but exchanges the two slots.
     */
    public final UndoRedoAction primaryColors;

    public final UndoRedoAction secondaryColors;

    public final ReadStateAction typography;

    /**
     * Holds the PdfReadingPanel passed as the fifth parameter.
     */
    public final PdfReadingPanel shapes;

    public final CutSelectionAction2 surfaceColors;

    /**
     * iconSizes and iconTints both hold DeferredTaskRunner values, filled from the seventh and
     * eighth arguments in that order.
     */
    public final DeferredTaskRunner iconSizes;

    public final DeferredTaskRunner iconTints;

    public final ClearContentsAction elevations;

    /**
     * spacing1 to spacing4 take four consecutive PageLoadJob arguments. The fifth and sixth go to
     * textStyles1 and textStyles2 much further down the list.
     */
    public final PageLoadJob spacing1;

    public final PageLoadJob spacing2;

    public final PageLoadJob spacing3;

    public final PageLoadJob spacing4;

    /**
     * The eleven FormatSettingHandler arguments split into the two borders fields, then the
     * FontSizeStep for motion, then fades1 to fades9 for the remaining nine.
     */
    public final FormatSettingHandler borders1;

    public final FormatSettingHandler borders2;

    public final FontSizeStep motion;

    public final FormatSettingHandler fades1;

    public final FormatSettingHandler fades2;

    public final FormatSettingHandler fades3;

    public final FormatSettingHandler fades4;

    public final FormatSettingHandler fades5;

    public final FormatSettingHandler fades6;

    public final FormatSettingHandler fades7;

    public final FormatSettingHandler fades8;

    public final FormatSettingHandler fades9;

    public final PageLoadJob textStyles1;

    public final PageLoadJob textStyles2;

    public final CellFormatClearTask dimensions;

    /**
     * sizes1 and sizes2 take the first two DocumentDialogAction arguments; sizes3 receives the
     * third, which follows viewerActionLambda.
     */
    public final DocumentDialogAction sizes1;

    public final DocumentDialogAction sizes2;

    /**
     * The twelve ActionDispatcher arguments fill radii1 to radii12 in order. They are interleaved
     * with StateResetter and ViewerStateUpdater arguments, so a radii argument's position has to
     * be counted among all parameters.
     */
    public final ActionDispatcher radii1;

    /**
     * iconSet1 to iconSet6 take the six StateResetter arguments in order.
     */
    public final StateResetter iconSet1;

    public final ActionDispatcher radii2;

    public final StateResetter iconSet2;

    /**
     * tints1 to tints6 take the six ViewerStateUpdater arguments in order; tints1 and tints2 come
     * straight after iconSet2.
     */
    public final ViewerStateUpdater tints1;

    public final ViewerStateUpdater tints2;

    public final ActionDispatcher radii3;

    public final ActionDispatcher radii4;

    public final ViewerStateUpdater tints3;

    /**
     * labels and labels2 hold the two XlsxMenuAction values; the second is passed right after
     * filterDialogLambda.
     */
    public final XlsxMenuAction labels;

    /**
     * This is the only field whose type is imported from app.viewer3; every other field type comes
     * from this package.
     */
    public final ViewerActionLambda2 appIcons;

    public final ActionDispatcher radii5;

    public final ViewerStateUpdater tints4;

    public final WorkbookContentAction shadows;

    public final ViewerStateUpdater tints5;

    public final StateResetter iconSet3;

    public final StateResetter iconSet4;

    public final ViewerStateUpdater tints6;

    public final RenameSheetAction animations;

    public final ActionDispatcher radii6;

    public final ActionDispatcher radii7;

    public final StateResetter iconSet5;

    /**
     * Holds the AutoSumAction. Since no other parameter shares its type, the compiler rejects a
     * misplaced argument here, unlike the repeated types.
     */
    public final AutoSumAction strings;

    /**
     * inputColors1 and inputColors2 take the two HeaderMenu arguments in order.
     */
    public final HeaderMenu inputColors1;

    public final HeaderMenu inputColors2;

    public final ViewerActionLambda layoutGrid;

    public final DocumentDialogAction sizes3;

    public final FilterDialogLambda insets;

    public final XlsxMenuAction labels2;

    public final ActionDispatcher radii8;

    public final StateResetter iconSet6;

    public final ActionDispatcher radii9;

    public final ActionDispatcher radii10;

    public final ActionDispatcher radii11;

    public final ActionDispatcher radii12;

    /**
     * The last constructor argument, an XlsxRecalcTask, lands in this field.
     */
    public final XlsxRecalcTask states;

    /**
     * Arguments are assigned to fields by position with no checks, so a null is stored as given.
     * Every field then keeps its reference for the life of the holder.
     */
    public ViewerTheme(UndoRedoAction undoRedoAction, UndoRedoAction undoRedoAction2, ReadStateAction readStateAction, XlsxEditAction xlsxEditAction, PdfReadingPanel pdfReadingPanel, CutSelectionAction2 cutSelectionAction2, DeferredTaskRunner deferredTaskRunner, DeferredTaskRunner deferredTaskRunner2, ClearContentsAction clearContentsAction, PageLoadJob pageLoadJob, PageLoadJob pageLoadJob2, PageLoadJob pageLoadJob3, PageLoadJob pageLoadJob4, FormatSettingHandler formatSettingHandler, FormatSettingHandler formatSettingHandler2, FontSizeStep fontSizeStep, FormatSettingHandler formatSettingHandler3, FormatSettingHandler formatSettingHandler4, FormatSettingHandler formatSettingHandler5, FormatSettingHandler formatSettingHandler6, FormatSettingHandler formatSettingHandler7, FormatSettingHandler formatSettingHandler8, FormatSettingHandler formatSettingHandler9, FormatSettingHandler formatSettingHandler10, FormatSettingHandler formatSettingHandler11, PageLoadJob pageLoadJob5, PageLoadJob pageLoadJob6, CellFormatClearTask cellFormatClearTask, DocumentDialogAction documentDialogAction, DocumentDialogAction documentDialogAction2, ActionDispatcher actionDispatcher, StateResetter stateResetter, ActionDispatcher actionDispatcher2, StateResetter stateResetter2, ViewerStateUpdater viewerStateUpdater, ViewerStateUpdater viewerStateUpdater2, ActionDispatcher actionDispatcher3, ActionDispatcher actionDispatcher4, ViewerStateUpdater viewerStateUpdater3, XlsxMenuAction xlsxMenuAction, ViewerActionLambda2 viewerActionLambda2, ActionDispatcher actionDispatcher5, ViewerStateUpdater viewerStateUpdater4, WorkbookContentAction workbookContentAction, ViewerStateUpdater viewerStateUpdater5, StateResetter stateResetter3, StateResetter stateResetter4, ViewerStateUpdater viewerStateUpdater6, RenameSheetAction renameSheetAction, ActionDispatcher actionDispatcher6, ActionDispatcher actionDispatcher7, StateResetter stateResetter5, AutoSumAction autoSumAction, HeaderMenu headerMenu, HeaderMenu headerMenu2, ViewerActionLambda viewerActionLambda, DocumentDialogAction documentDialogAction3, FilterDialogLambda filterDialogLambda, XlsxMenuAction xlsxMenuAction2, ActionDispatcher actionDispatcher8, StateResetter stateResetter6, ActionDispatcher actionDispatcher9, ActionDispatcher actionDispatcher10, ActionDispatcher actionDispatcher11, ActionDispatcher actionDispatcher12, XlsxRecalcTask xlsxRecalcTask) {
        this.primaryColors = undoRedoAction;
        this.secondaryColors = undoRedoAction2;
        this.typography = readStateAction;
        this.shapes = pdfReadingPanel;
        this.surfaceColors = cutSelectionAction2;
        this.iconSizes = deferredTaskRunner;
        this.iconTints = deferredTaskRunner2;
        this.elevations = clearContentsAction;
        this.spacing1 = pageLoadJob;
        this.spacing2 = pageLoadJob2;
        this.spacing3 = pageLoadJob3;
        this.spacing4 = pageLoadJob4;
        this.borders1 = formatSettingHandler;
        this.borders2 = formatSettingHandler2;
        this.motion = fontSizeStep;
        this.fades1 = formatSettingHandler3;
        this.fades2 = formatSettingHandler4;
        this.fades3 = formatSettingHandler5;
        this.fades4 = formatSettingHandler6;
        this.fades5 = formatSettingHandler7;
        this.fades6 = formatSettingHandler8;
        this.fades7 = formatSettingHandler9;
        this.fades8 = formatSettingHandler10;
        this.fades9 = formatSettingHandler11;
        this.textStyles1 = pageLoadJob5;
        this.textStyles2 = pageLoadJob6;
        this.dimensions = cellFormatClearTask;
        this.sizes1 = documentDialogAction;
        this.sizes2 = documentDialogAction2;
        this.radii1 = actionDispatcher;
        this.iconSet1 = stateResetter;
        this.radii2 = actionDispatcher2;
        this.iconSet2 = stateResetter2;
        this.tints1 = viewerStateUpdater;
        this.tints2 = viewerStateUpdater2;
        this.radii3 = actionDispatcher3;
        this.radii4 = actionDispatcher4;
        this.tints3 = viewerStateUpdater3;
        this.labels = xlsxMenuAction;
        this.appIcons = viewerActionLambda2;
        this.radii5 = actionDispatcher5;
        this.tints4 = viewerStateUpdater4;
        this.shadows = workbookContentAction;
        this.tints5 = viewerStateUpdater5;
        this.iconSet3 = stateResetter3;
        this.iconSet4 = stateResetter4;
        this.tints6 = viewerStateUpdater6;
        this.animations = renameSheetAction;
        this.radii6 = actionDispatcher6;
        this.radii7 = actionDispatcher7;
        this.iconSet5 = stateResetter5;
        this.strings = autoSumAction;
        this.inputColors1 = headerMenu;
        this.inputColors2 = headerMenu2;
        this.layoutGrid = viewerActionLambda;
        this.sizes3 = documentDialogAction3;
        this.insets = filterDialogLambda;
        this.labels2 = xlsxMenuAction2;
        this.radii8 = actionDispatcher8;
        this.iconSet6 = stateResetter6;
        this.radii9 = actionDispatcher9;
        this.radii10 = actionDispatcher10;
        this.radii11 = actionDispatcher11;
        this.radii12 = actionDispatcher12;
        this.states = xlsxRecalcTask;
    }
}
