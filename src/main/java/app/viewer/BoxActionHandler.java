package app.viewer;

import java.io.File;

/**
 * Forwards a box value, together with twenty captured values, to DrawingDialogsKt.onBoxAction. All
 * captured values are fixed at construction.
 */
public final class BoxActionHandler implements ke.c_2 {
    public final int index;
    public final PageEntry entry;
    public final ActionSink actions;
    public final oc.e_2 label;
    public final f1.d1_2 menuState;
    public final f1.d1_2 dialogState;
    public final t1.u_2 sizes;
    public final f1.d1_2 selectionState;
    public final f1.d1_2 editState;
    public final f1.d1_2 textState;
    public final File outputDir;
    public final we.x_2 scope;
    public final ed.wh_2 guard;
    public final f1.d1_2 progressState;
    public final f1.d1_2 errorState;
    public final t1.r_2 pages;
    public final t1.r_2 selectedPages;
    public final f1.d1_2 previewState;
    public final f1.k1_2 entries;
    public final f1.d1_2 zoomState;
    public final f1.d1_2 resultState;

    public BoxActionHandler(int index, PageEntry entry, ActionSink actions, oc.e_2 label, f1.d1_2 menuState,
            f1.d1_2 dialogState, t1.u_2 sizes, f1.d1_2 selectionState, f1.d1_2 editState, f1.d1_2 textState,
            File outputDir, we.x_2 scope, ed.wh_2 guard, f1.d1_2 progressState, f1.d1_2 errorState, t1.r_2 pages,
            t1.r_2 selectedPages, f1.d1_2 previewState, f1.k1_2 entries, f1.d1_2 zoomState, f1.d1_2 resultState) {
        this.index = index;
        this.entry = entry;
        this.actions = actions;
        this.label = label;
        this.menuState = menuState;
        this.dialogState = dialogState;
        this.sizes = sizes;
        this.selectionState = selectionState;
        this.editState = editState;
        this.textState = textState;
        this.outputDir = outputDir;
        this.scope = scope;
        this.guard = guard;
        this.progressState = progressState;
        this.errorState = errorState;
        this.pages = pages;
        this.selectedPages = selectedPages;
        this.previewState = previewState;
        this.entries = entries;
        this.zoomState = zoomState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be a dc.z3_2, or the cast throws ClassCastException.
        dc.z3_2 box = (dc.z3_2) value;
        // The argument order differs from the field order: index and entry come after resultState,
        // and box comes last. Keep this order if fields are added or moved.
        DrawingDialogsKt.onBoxAction(actions, label, menuState, dialogState, sizes, selectionState, editState,
                textState, outputDir, scope, guard, progressState, errorState, pages, selectedPages, previewState,
                entries, zoomState, resultState, index, entry, box);
        // Always returns ud.o_2.a, whatever onBoxAction does.
        return ud.o_2.a;
    }
}
