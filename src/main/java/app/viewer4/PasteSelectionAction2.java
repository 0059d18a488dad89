/*
 * Packs one paste request into a no-argument callback. The constructor stores the spreadsheet
 * session, a coroutine scope, the Shift and Ctrl flags, the clipboard, the context, a paste mode
 * and four state holders. invoke hands them all to FilePreviewKt.pasteSelection and returns
 * Unit.a. The state holders are passed as objects, not as their current values, so pasteSelection
 * sees what they hold when the callback runs, not when it was built.
 */
package app.viewer4;

import android.content.Context;

import kd.Unit;
import kotlinx.coroutines.CoroutineScope;
import w2.Clipboard;
import kotlin.jvm.functions.Function0;

public final class PasteSelectionAction2 extends ae.j_2 implements Function0 {
    public final SpreadsheetSessionState sessionState;
    public final CoroutineScope scope;
    public final boolean isShiftHeld;
    public final boolean isCtrlHeld;
    public final androidx.compose.runtime.MutableState selectionState;
    public final Clipboard clipboard;
    public final Context context;
    /**
     * Passed through unchanged as the eighth argument to pasteSelection; this class does not
     * interpret its values.
     */
    public final int pasteMode;
    public final androidx.compose.runtime.MutableState cellsState;
    public final androidx.compose.runtime.MutableState pendingState;
    public final androidx.compose.runtime.MutableState focusState;

    public PasteSelectionAction2(SpreadsheetSessionState spreadsheetSessionState, CoroutineScope coroutineScope, boolean z, boolean z2, androidx.compose.runtime.MutableState mutableState, Clipboard clipboard, Context context, int i, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4) {
        // The descriptor lists eleven parameters in the constructor's order: two booleans, an int,
        // and State at the fifth, ninth and eleventh positions, with MutableState only at the
        // tenth. It describes the same call that invoke makes.
        super(0, ae.k_2.class, "pasteSelection", "SpreadsheetViewer$lambda$17$0$69$pasteSelection(Lcom/example/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;Lkotlinx/coroutines/CoroutineScope;ZZLandroidx/compose/runtime/State;Landroidx/compose/ui/platform/Clipboard;Landroid/content/Context;ILandroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;)V", 0);
        this.sessionState = spreadsheetSessionState;
        this.scope = coroutineScope;
        this.isShiftHeld = z;
        this.isCtrlHeld = z2;
        this.selectionState = mutableState;
        this.clipboard = clipboard;
        this.context = context;
        this.pasteMode = i;
        this.cellsState = mutableState2;
        this.pendingState = mutableState3;
        this.focusState = mutableState4;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState pendingState2 = this.pendingState;
        androidx.compose.runtime.MutableState focusState2 = this.focusState;
        SpreadsheetSessionState sessionState = this.sessionState;
        CoroutineScope scope = this.scope;
        boolean isShiftHeld = this.isShiftHeld;
        boolean isCtrlHeld = this.isCtrlHeld;
        androidx.compose.runtime.MutableState selectionState = this.selectionState;
        Clipboard clipboard = this.clipboard;
        Context context = this.context;
        int pasteMode = this.pasteMode;
        androidx.compose.runtime.MutableState cellsState2 = this.cellsState;
        // pendingState and focusState are loaded into locals first but are passed tenth and
        // eleventh, matching the descriptor's order rather than the order of the locals.
        FilePreviewKt.pasteSelection(sessionState, scope, isShiftHeld, isCtrlHeld, selectionState, clipboard, context, pasteMode, cellsState2, pendingState2, focusState2);
        return Unit.a;
    }
}
