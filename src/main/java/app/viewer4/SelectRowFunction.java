/*
 * Exposes AsyncUtils.setRowSelection as a two-argument function. invoke unpacks a row number and a
 * flag, forwards them with the FocusRequester and the two MutableStates captured at construction,
 * and returns kd.o_2.a.
 */
package app.viewer4;

public final class SelectRowFunction extends ae.j_2 implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final androidx.compose.ui.focus.FocusRequester pageHelper;
    public final androidx.compose.runtime.MutableState mutableState;
    public final androidx.compose.runtime.MutableState mutableState2;

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The first argument only needs to be some Number, so a Long 5 becomes row 5; the second
        // must be a Boolean or the cast throws ClassCastException.
        int intValue = ((Number) p0).intValue();
        boolean booleanValue = ((Boolean) p1).booleanValue();
        switch (this.mode) {
            case 0:
                AsyncUtils.setRowSelection(this.pageHelper, this.mutableState, this.mutableState2, intValue, booleanValue);
                return kd.o_2.a;
            default:
                AsyncUtils.setRowSelection(this.pageHelper, this.mutableState, this.mutableState2, intValue, booleanValue);
                return kd.o_2.a;
        }
    }

    public SelectRowFunction(androidx.compose.ui.focus.FocusRequester pageHelper, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, int i) {
		// The super call records arity 2, the name selectRow and a signature whose parameter types
		// match the five values later passed to setRowSelection.
		super(2, ae.k_2.class, "selectRow", "XlsxViewer$XlsxWorkbookContent$lambda$237$selectRow(Landroidx/compose/ui/focus/FocusRequester;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;IZ)V", 0);
        this.mode = i;
        this.pageHelper = pageHelper;
        this.mutableState = mutableState;
        this.mutableState2 = mutableState2;
    }
}
