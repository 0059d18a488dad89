/*
 * Adapts a three-argument callback to FilePreviewKt.beginCellEdit: invoke unboxes the row and
 * column, takes the text argument, and forwards them with the five values captured at
 * construction, returning the boolean result boxed.
 */
package app.viewer4;

public final class BeginCellEditFunction extends ae.j_2 implements kotlin.jvm.functions.Function3 {
    public final CsvEditorState session;
    public final boolean selectable;
    public final boolean showActions;
    public final androidx.compose.runtime.MutableState state;
    public final androidx.compose.runtime.MutableState state2;

    public BeginCellEditFunction(CsvEditorState session, boolean selectable, boolean showActions, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState state2) {
        // Arity 3 matches the three parameters that invoke unpacks.
        super(3, ae.k_2.class, "beginCellEdit", "SpreadsheetViewer$lambda$17$0$beginCellEdit(Lcom/example/universalfileopener/ui/screens/viewer/viewers/SpreadsheetSessionState;ZZLandroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;IILjava/lang/String;)Z", 0);
        this.session = session;
        this.selectable = selectable;
        this.showActions = showActions;
        this.state = state;
        this.state2 = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean started;
        // Arguments must be Number, Number and String in that order; any other type fails with
        // ClassCastException before beginCellEdit runs.
        int row = ((Number) obj).intValue();
        int column = ((Number) obj2).intValue();
        String str = (String) obj3;
        ae.l_2.g(str, "p2");
        started = FilePreviewKt.beginCellEdit(this.session, this.selectable, this.showActions, this.state, this.state2, row, column, str);
        return Boolean.valueOf(started);
    }
}
