/*
 * Forwards a SheetSelection to DocumentUtils4.deleteSelection, together with the twelve values
 * captured at construction, and returns ud.o_2.a. The fields are passed in a fixed order that
 * matches the parameter list spelled out in the super call's descriptor string, with the selection
 * last. Adding, removing or reordering a field needs the same change in both the descriptor and
 * deleteSelection.
 */
package app.viewer;

import android.content.Context;

public final class DeleteSelectionHandler extends le.i_2 implements kotlin.jvm.functions.Function1 {
    public final SpreadsheetSessionState clipboard;
    public final int sheetIndex;
    public final Context context;
    public final kotlin.jvm.functions.Function1 onError;
    public final boolean showHeaders;
    public final boolean allowEdit;
    public final androidx.compose.runtime.MutableState cellValues;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState selection;
    public final SpreadsheetTableState tableState;
    public final kotlin.jvm.functions.Function1 onSelectionChanged;
    public final androidx.compose.runtime.MutableState sheetData;

    public DeleteSelectionHandler(SpreadsheetSessionState albumArtPath, int trimmedCharCount, Context selectedLocale, kotlin.jvm.functions.Function1 trimmedCharCount2, boolean selectedLocale2, boolean albumArtPath2, androidx.compose.runtime.MutableState clipboardData, kotlinx.coroutines.CoroutineScope trimmedCharCount3, androidx.compose.runtime.MutableState albumArtPath3, SpreadsheetTableState selectedLocale3, kotlin.jvm.functions.Function1 trimmedCharCount4, androidx.compose.runtime.MutableState clipboardData2) {
        // The descriptor string lists deleteSelection's parameter types in the order invoke passes
        // the fields, ending with the SheetSelection argument.
        super(1, le.j_2.class, "deleteSelection", "SpreadsheetViewer$lambda$18$0$80$deleteSelection(Lcom/example/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;ILandroid/content/Context;Lkotlin/jvm/functions/Function1;ZZLandroidx/compose/runtime/State;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/ui/screens/viewer/viewers/SpreadsheetTableState;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/State;Lcom/example/universalfileopener/ui/screens/viewer/viewers/SheetSelection;)V", 0);
        // The parameter names do not match the fields they fill; each field takes the constructor
        // parameter at its own position.
        this.clipboard = albumArtPath;
        this.sheetIndex = trimmedCharCount;
        this.context = selectedLocale;
        this.onError = trimmedCharCount2;
        this.showHeaders = selectedLocale2;
        this.allowEdit = albumArtPath2;
        this.cellValues = clipboardData;
        this.scope = trimmedCharCount3;
        this.selection = albumArtPath3;
        this.tableState = selectedLocale3;
        this.onSelectionChanged = trimmedCharCount4;
        this.sheetData = clipboardData2;
    }

    @Override
    public final Object invoke(Object albumArtPath) {
        // Any argument that is not a SheetSelection fails this cast with ClassCastException before
        // deleteSelection is reached.
        SheetSelection p0 = (SheetSelection) albumArtPath;
        le.k_2.g(p0, "p0");
        // Every call reads the current field values; nothing is cached between invocations.
        DocumentUtils4.deleteSelection(this.clipboard, this.sheetIndex, this.context, this.onError, this.showHeaders, this.allowEdit, this.cellValues, this.scope, this.selection, this.tableState, this.onSelectionChanged, this.sheetData, p0);
        return ud.o_2.a;
    }
}
