/*
 * Flow collector that reruns DocxSelectionKt.onTextChanged each time a list is emitted. It passes
 * the editor states, modifier, data source, formatter, brush, editable flag and two boolean arrays
 * captured at construction. The emitted list itself is only the trigger.
 */
package document.render;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class DataColumnUpdater implements FlowCollector {
    /**
     * The array reference is kept rather than copied, so later writes by the owner are seen by the
     * next emit.
     */
    public final boolean[] visibleColumns;
    public final boolean[] enabledRows;
    public final HyperlinkOverlayController formatter;
    public final q0.f_2 brush;
    public final Tally dataSource;
    public final boolean editable;
    public final androidx.compose.runtime.MutableState valueState;
    public final DocumentEditor modifier;
    public final androidx.compose.runtime.MutableState scrollState;

    /**
     * The constructor arguments come in a different order from the fields: stateChanges is stored
     * as visibleColumns and valuesChanged as enabledRows.
     */
    public DataColumnUpdater(androidx.compose.runtime.MutableState valueState, androidx.compose.runtime.MutableState scrollState, DocumentEditor modifier, Tally dataSource, HyperlinkOverlayController formatter, q0.f_2 brush, boolean editable, boolean[] stateChanges, boolean[] valuesChanged) {
        this.visibleColumns = stateChanges;
        this.enabledRows = valuesChanged;
        this.formatter = formatter;
        this.brush = brush;
        this.dataSource = dataSource;
        this.editable = editable;
        this.valueState = valueState;
        this.modifier = modifier;
        this.scrollState = scrollState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        List list = (List) obj;
        // Runs inside emit and returns Unit at once, so the upstream flow continues only after
        // onTextChanged returns.
        DocxSelectionKt.onTextChanged(this.valueState, this.scrollState, this.modifier, this.dataSource, this.formatter, this.brush, this.editable, this.visibleColumns, this.enabledRows);
        return Unit.INSTANCE;
    }
}
