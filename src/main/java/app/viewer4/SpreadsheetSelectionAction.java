/*
 * Callable reference that holds every argument a spreadsheet copy or cut needs. When invoked, it
 * hands them all to FilePreviewKt.startSelectionAction in one call. The kind chosen at
 * construction decides both the name and signature given to the ae.j_2 constructor and the cut
 * flag passed on invoke. Nothing is computed here: the Compose states, context and coroutine scope
 * are forwarded exactly as received.
 */
package app.viewer4;

import android.content.Context;

public final class SpreadsheetSelectionAction extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final CsvEditorState sessionState;
    public final boolean editable;
    public final int selectedSheet;
    public final Context context;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState pendingState;
    public final androidx.compose.runtime.MutableState anchorState;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState focusState;
    public final int kind;

    public SpreadsheetSelectionAction(CsvEditorState sessionState, boolean editable, int selectedSheet, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState pendingState, boolean enabled, androidx.compose.runtime.MutableState selectionState, Context context, androidx.compose.runtime.MutableState focusState, androidx.compose.runtime.MutableState anchorState, int kind) {
        // Arity 0 matches invoke taking no arguments. Kind 1 supplies the cutSelection name and
        // signature; any other kind supplies the copySelection ones.
        super(0, ae.k_2.class, kind == 1 ? "cutSelection" : "copySelection", kind == 1 ? "SpreadsheetViewer$lambda$17$0$69$cutSelection(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;ZILkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;ZLandroidx/compose/runtime/State;Landroid/content/Context;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;)V" : "SpreadsheetViewer$lambda$17$0$69$copySelection(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;ZILkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;ZLandroidx/compose/runtime/State;Landroid/content/Context;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;)V", 0);
        this.kind = kind;
        this.sessionState = sessionState;
        this.editable = editable;
        this.selectedSheet = selectedSheet;
        this.scope = scope;
        this.pendingState = pendingState;
        this.enabled = enabled;
        this.selectionState = selectionState;
        this.context = context;
        this.focusState = focusState;
        this.anchorState = anchorState;
    }

    @Override
    public final Object invoke() {
        // The last argument selects cut (true) or copy (false)
        switch (this.kind) {
            case 0: {
                // Kind 0 passes false, so only kind 0 copies; every other kind passes true. All
                // ten captured values go across in the same order in both branches.
                FilePreviewKt.startSelectionAction(this.sessionState, this.editable, this.selectedSheet, this.scope, this.pendingState, this.enabled, this.selectionState, this.context, this.focusState, this.anchorState, false);
                return kd.o_2.a;
            }
            default: {
                FilePreviewKt.startSelectionAction(this.sessionState, this.editable, this.selectedSheet, this.scope, this.pendingState, this.enabled, this.selectionState, this.context, this.focusState, this.anchorState, true);
                return kd.o_2.a;
            }
        }
    }
}
