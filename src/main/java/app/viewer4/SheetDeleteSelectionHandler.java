package app.viewer4;

import android.content.Context;

/**
 * Function object bound to one session and sheet. Each call forwards the given selection and all
 * captured values to FilePreviewKt.deleteSelection.
 */
public final class SheetDeleteSelectionHandler extends ae.j_2 implements kotlin.jvm.functions.Function1 {
    public final SpreadsheetSessionState sessionState;
    public final int sheetIndex;
    public final Context context;
    public final boolean flagA;
    public final boolean flagB;
    public final f1.h1_2 selectionState;
    public final f1.h1_2 editsState;
    public final f1.h1_2 formatsState;

    public SheetDeleteSelectionHandler(int sheetIndex, Context context, f1.h1_2 selectionState, f1.h1_2 editsState, f1.h1_2 formatsState, SpreadsheetSessionState sessionState, boolean flagA, boolean flagB) {
        super(1, ae.k_2.class, "deleteSelection", "SpreadsheetViewer$lambda$17$0$69$deleteSelection(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;ILandroid/content/Context;ZZLandroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SheetSelection;)V", 0);
        this.sessionState = sessionState;
        this.sheetIndex = sheetIndex;
        this.context = context;
        this.flagA = flagA;
        this.flagB = flagB;
        this.selectionState = selectionState;
        this.editsState = editsState;
        this.formatsState = formatsState;
    }

    @Override
    public final Object invoke(Object obj) {
        SheetSelection p0 = (SheetSelection) obj;
        ae.l_2.g(p0, "p0");
        f1.h1_2 editsState = this.editsState;
        f1.h1_2 formatsState = this.formatsState;
        // The selection goes last. The captured states are forwarded unchanged. All fields are
        // final, so the handler keeps nothing between calls.
        FilePreviewKt.deleteSelection(this.sessionState, this.sheetIndex, this.context, this.flagA, this.flagB, this.selectionState, editsState, formatsState, p0);
        return kd.o_2.a;
    }
}
