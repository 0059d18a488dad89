/*
 * Wraps a three-argument call, two integers and a string, as a function reference. It forwards the
 * call to ResourceHelper.beginEditAt together with the session, two flags and two states bound at
 * construction.
 */
package app.viewer;

import kotlin.jvm.functions.Function3;
import geom.FunctionReference;
import geom.FunctionReference2;
import geom.Intrinsics;
import androidx.compose.runtime.MutableState;

public final class BeginCellEditFunction extends FunctionReference implements Function3 {
    public final Clipboard session;
    public final boolean allowEdit;
    public final MutableState editState;
    public final MutableState cellState;
    public final boolean readOnly;

    /**
     * The two booleans bind in order to allowEdit and then readOnly, and the first state binds to
     * cellState and the second to editState.
     */
    public BeginCellEditFunction(Clipboard clipboard, boolean z, boolean z2, MutableState mutableState, MutableState mutableState2) {
        super(3, FunctionReference2.class, "beginCellEdit", "SpreadsheetViewer$lambda$18$0$beginCellEdit(Lcom/example/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;ZZLandroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;IILjava/lang/String;)Z", 0);
        this.session = clipboard;
        this.allowEdit = z;
        this.readOnly = z2;
        this.cellState = mutableState;
        this.editState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both integers may be any Number and are narrowed with intValue. A null text fails the p2
        // check before beginEditAt runs, and beginEditAt's result is returned unchanged.
        int iIntValue = ((Number) obj).intValue();
        int iIntValue2 = ((Number) obj2).intValue();
        String initialText = (String) obj3;
        Intrinsics.checkNotNullParameter(initialText, "p2");
        return ResourceHelper.beginEditAt(this.session, this.allowEdit, this.readOnly, this.cellState, this.editState, iIntValue, iIntValue2, initialText);
    }
}
