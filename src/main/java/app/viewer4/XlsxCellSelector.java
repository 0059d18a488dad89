/*
 * Adapts a three-argument callback (row, column, long-click flag) to
 * EditSessionKt.updateSelectionState. It forwards the focus requester, column window, three ints
 * and two Compose states captured at construction. Every mode value leads to the same call, and
 * the method returns kd.o_2.a.
 */
package app.viewer4;

public final class XlsxCellSelector extends ae.j_2 implements kotlin.jvm.functions.Function3 {
    public final int $mode;
    public final androidx.compose.ui.focus.FocusRequester this_apply;
    public final androidx.compose.runtime.MutableState $uriHandler;
    public final ColumnWindow $previousIndex;
    public final int $selectionState;
    public final int $sessionProvider;
    public final int $columnLimit;
    public final androidx.compose.runtime.MutableState $preview;
    public final androidx.compose.runtime.MutableIntState $pageState;

    /**
     * Parameter names differ from the fields: pageHelper goes to this_apply and columnWindow to
     * $previousIndex.
     */
    public XlsxCellSelector(androidx.compose.ui.focus.FocusRequester pageHelper, androidx.compose.runtime.MutableState uriHandler, ColumnWindow columnWindow, int selectionState, int sessionProvider, int columnLimit, androidx.compose.runtime.MutableState preview, androidx.compose.runtime.MutableIntState pageState, int mode) {
        // The super call passes arity 3, the name selectCell and a descriptor string. The
        // descriptor's parameters end in two ints and a boolean, matching the row, column and flag
        // that invoke receives.
        super(3, ae.k_2.class, "selectCell", "XlsxViewer$XlsxWorkbookContent$lambda$237$selectCell(Landroidx/compose/ui/focus/FocusRequester;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/ui/screens/viewer/viewers/XlsxColumnWindow;IIILandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;IIZ)V", 0);
        this.$mode = mode;
        this.this_apply = pageHelper;
        this.$uriHandler = uriHandler;
        this.$previousIndex = columnWindow;
        this.$selectionState = selectionState;
        this.$sessionProvider = sessionProvider;
        this.$columnLimit = columnLimit;
        this.$preview = preview;
        this.$pageState = pageState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.$mode) {
            case 0: {
                // p1 and p2 are cast to Number, so any numeric boxed type is accepted and cut to
                // an int by intValue. A p3 that is not a Boolean throws ClassCastException.
                int row = ((Number) p1).intValue();
                int column = ((Number) p2).intValue();
                boolean longClick = (Boolean) p3;
                androidx.compose.runtime.MutableState preview = this.$preview;
                androidx.compose.runtime.MutableIntState pageState = this.$pageState;
                // The argument order ends with row, column and longClick, after the six captured
                // values and the two states.
                EditSessionKt.updateSelectionState(this.this_apply, this.$uriHandler, this.$previousIndex, this.$selectionState, this.$sessionProvider, this.$columnLimit, preview, pageState, row, column, longClick);
                return kd.o_2.a;
            }
            default: {
                // Any mode other than 0 runs exactly the code of mode 0.
                int row = ((Number) p1).intValue();
                int column = ((Number) p2).intValue();
                boolean longClick = (Boolean) p3;
                androidx.compose.runtime.MutableState preview = this.$preview;
                androidx.compose.runtime.MutableIntState pageState = this.$pageState;
                EditSessionKt.updateSelectionState(this.this_apply, this.$uriHandler, this.$previousIndex, this.$selectionState, this.$sessionProvider, this.$columnLimit, preview, pageState, row, column, longClick);
                return kd.o_2.a;
            }
        }
    }
}
