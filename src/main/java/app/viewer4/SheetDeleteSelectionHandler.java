/*
 * Wraps a spreadsheet delete-selection action as a one-argument function. The constructor captures
 * the sheet index, context, two flags, the session state and three Compose state holders. Each
 * invoke call passes them, with the given SheetSelection, to FilePreviewKt.deleteSelection.
 */
package app.viewer4;

import android.content.Context;

public final class SheetDeleteSelectionHandler extends ae.j_2 implements kotlin.jvm.functions.Function1 {
    public final CsvEditorState sessionState;
    public final int sheetIndex;
    public final Context context;
    /**
     * Passed through unchanged on every call; only deleteSelection gives them meaning.
     */
    public final boolean flagA;
    public final boolean flagB;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState editsState;
    public final androidx.compose.runtime.MutableState formatsState;

    public SheetDeleteSelectionHandler(int sheetIndex, Context context, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState editsState, androidx.compose.runtime.MutableState formatsState, CsvEditorState sessionState, boolean flagA, boolean flagB) {
        // The arity of 1 matches invoke taking a single argument.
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
        // A non-null argument of any other type fails here with ClassCastException, while null
        // passes the cast.
        SheetSelection p0 = (SheetSelection) obj;
        ae.l_2.g(p0, "p0");
        androidx.compose.runtime.MutableState editsState = this.editsState;
        androidx.compose.runtime.MutableState formatsState = this.formatsState;
        // Argument order differs from the constructor's: the flags precede the state holders, and
        // sessionState comes first.
        FilePreviewKt.deleteSelection(this.sessionState, this.sheetIndex, this.context, this.flagA, this.flagB, this.selectionState, editsState, formatsState, p0);
        // The result of deleteSelection is discarded, and invoke always returns this same value.
        return kd.o_2.a;
    }
}
