/*
 * Applies a fixed set of accessibility semantics to a receiver each time it is invoked, serving as
 * the body of a semantics block. It adds the tooltip only when present and marks the header only
 * when the flag is set. It adds a mergeable cell range built from the address and spans only when
 * an address exists. Enabled state and state label are written on every call.
 */
package document.render;

import kotlin.jvm.functions.Function1;
import geom.Checks;
import geom2.UnitValue;
import render.CellSemanticsValue;
import render.SemanticsKeys;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import render.SemanticsSetters;
import xlsx.CellAddress;

public final class TextSemanticsConfig implements Function1 {
    public final String tooltip;
    public final boolean header;
    public final CellAddress cellAddress;
    public final boolean enabled;
    public final String stateLabel;
    /**
     * Read only when cellAddress is non-null, where they pair with its row and column in the range
     * value.
     */
    public final int rowSpan;
    public final int colSpan;

    public TextSemanticsConfig(String tooltip, boolean header, CellAddress cellAddress, boolean enabled, String stateLabel, int rowSpan, int colSpan) {
        this.tooltip = tooltip;
        this.header = header;
        this.cellAddress = cellAddress;
        this.enabled = enabled;
        this.stateLabel = stateLabel;
        this.rowSpan = rowSpan;
        this.colSpan = colSpan;
    }

    @Override
    public Object invoke(Object obj) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
        Checks.checkNotNullParameter(semantics, "$this$semantics");
        String str = this.tooltip;
        if (str != null) {
            SemanticsSetters.setTooltip(semantics, str);
        }
        // This code only ever sets the header; a false flag makes no call at all.
        if (this.header) {
            SemanticsSetters.setHeader(semantics);
        }
        CellAddress cellAddress = this.cellAddress;
        if (cellAddress != null) {
            semantics.set(SemanticsKeys.mergeableRange, new CellSemanticsValue(cellAddress.row, this.rowSpan, cellAddress.col, this.colSpan));
        }
        // Unlike the guarded setters above, these two run on every invocation, and stateLabel is
        // passed on even when it is null.
        SemanticsSetters.setEnabled(semantics, this.enabled);
        SemanticsSetters.setStateLabel(semantics, this.stateLabel);
        // The Unit return satisfies Function1; callers get no data from it.
        return UnitValue.INSTANCE;
    }
}
