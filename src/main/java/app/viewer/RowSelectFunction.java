/*
 * Function reference that forwards a row index and a boolean, with a captured FocusRequester and
 * two state holders, to SheetEditUtils.selectRow, and returns Unit. The super call records an
 * owner class, a name and a signature string that describe the reference. Both values of the
 * stored selector make the same call.
 */
package app.viewer;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RowSelectFunction extends FunctionReferenceImpl implements Function2 {
    public final int $Arity_value;
    public final FocusRequester focusRequester;
    public final MutableState $selRow$delegate;
    public final MutableState $tableStyleId$delegate;

    public RowSelectFunction(FocusRequester focusRequester, MutableState selRow, MutableState tableStyleId, int i) {
        // Arity 2 matches invoke, which receives the index and the boolean.
        super(2, le.j_2.class, "selectRow", "XlsxViewer$XlsxWorkbookContent$lambda$247$selectRow(Landroidx/compose/ui/focus/FocusRequester;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;IZ)V", 0);
        this.$Arity_value = i;
        this.focusRequester = focusRequester;
        this.$selRow$delegate = selRow;
        this.$tableStyleId$delegate = tableStyleId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$Arity_value) {
            case 0: {
                // A non-Number first argument or a non-Boolean second throws ClassCastException; a
                // null second argument throws NullPointerException on unboxing.
                int intValue = ((Number) obj).intValue();
                boolean booleanValue = (Boolean) obj2;
                MutableState selRow = this.$selRow$delegate;
                MutableState tableStyleId = this.$tableStyleId$delegate;
                // The captured focus requester and states are shared with their owner, so
                // selectRow works on the live objects, not copies.
                SheetEditUtils.selectRow(this.focusRequester, selRow, tableStyleId, intValue, booleanValue);
                return Unit.INSTANCE;
            }
            default: {
                int intValue = ((Number) obj).intValue();
                boolean booleanValue = (Boolean) obj2;
                MutableState selRow = this.$selRow$delegate;
                MutableState tableStyleId = this.$tableStyleId$delegate;
                SheetEditUtils.selectRow(this.focusRequester, selRow, tableStyleId, intValue, booleanValue);
                return Unit.INSTANCE;
            }
        }
    }
}
