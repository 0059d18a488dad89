/*
 * Zero-argument function reference whose invoke hands fourteen captured values to
 * ResourceHelper.launchSelectionAction and returns the unit object. The values are a spreadsheet
 * session, a coroutine scope, two flags, several Compose states, a clipboard, a context, an index
 * with its callback, an anchor callback and a table state. The super call only records reference
 * metadata: arity 0, owner class, name and JVM signature.
 */
package app.viewer;

import android.content.Context;

public final class PasteSelectionAction extends le.i_2 implements kotlin.jvm.functions.Function0 {
    public final SpreadsheetViewState session;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final boolean includeHeaders;
    public final boolean overwrite;
    /**
     * The states, callbacks, clipboard and context are held by reference, so this action and
     * whoever built it share the same objects.
     */
    public final androidx.compose.runtime.MutableState editorState;
    public final androidx.compose.ui.platform.Clipboard clipboard;
    public final Context context;
    /**
     * index is a plain int fixed at construction, so this action never sees a later change to the
     * value it was taken from.
     */
    public final int index;
    /**
     * onIndexChanged and onAnchorChanged are both Function1 values, so only their position tells
     * launchSelectionAction which is which.
     */
    public final kotlin.jvm.functions.Function1 onIndexChanged;
    public final androidx.compose.runtime.MutableState selectedColumnState;
    public final androidx.compose.runtime.MutableState selectedRowState;
    public final androidx.compose.runtime.MutableState anchorState;
    public final kotlin.jvm.functions.Function1 onAnchorChanged;
    public final PdfViewState tableState;

    public PasteSelectionAction(SpreadsheetViewState session, kotlinx.coroutines.CoroutineScope scope, boolean includeHeaders, boolean overwrite,
            androidx.compose.runtime.MutableState editorState, androidx.compose.ui.platform.Clipboard clipboard, Context context, int index, kotlin.jvm.functions.Function1 onIndexChanged,
            androidx.compose.runtime.MutableState selectedColumnState, androidx.compose.runtime.MutableState selectedRowState, androidx.compose.runtime.MutableState anchorState, kotlin.jvm.functions.Function1 onAnchorChanged,
            PdfViewState tableState) {
        // invoke never reads the name or the signature string; both only go to the superclass
        // constructor.
        super(0, le.j_2.class, "pasteSelection", "SpreadsheetViewer$lambda$18$0$80$pasteSelection(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;Lkotlinx/coroutines/CoroutineScope;ZZLandroidx/compose/runtime/State;Landroidx/compose/ui/platform/Clipboard;Landroid/content/Context;ILkotlin/jvm/functions/Function1;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lkotlin/jvm/functions/Function1;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SpreadsheetTableState;)V", 0);
        this.session = session;
        this.scope = scope;
        this.includeHeaders = includeHeaders;
        this.overwrite = overwrite;
        this.editorState = editorState;
        this.clipboard = clipboard;
        this.context = context;
        this.index = index;
        this.onIndexChanged = onIndexChanged;
        this.selectedColumnState = selectedColumnState;
        this.selectedRowState = selectedRowState;
        this.anchorState = anchorState;
        this.onAnchorChanged = onAnchorChanged;
        this.tableState = tableState;
    }

    @Override
    public final Object invoke() {
        // The order must follow launchSelectionAction's parameters. Neighbours share types (two
        // booleans, four androidx.compose.runtime.MutableState states, two ke.c_2 callbacks), so a swap still compiles.
        ResourceHelper.launchSelectionAction(this.session, this.scope, this.includeHeaders, this.overwrite, this.editorState, this.clipboard, this.context, this.index, this.onIndexChanged, this.selectedColumnState, this.selectedRowState, this.anchorState, this.onAnchorChanged, this.tableState);
        return ud.o_2.a;
    }
}
