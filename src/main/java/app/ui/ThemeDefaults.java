/*
 * Holds shared static defaults: a HorizontalLine over ExportScope, a VerticalLine over
 * ExportRecord, and a StateProducer built in the static block from a CellSpec of 3.
 */
package app.ui;

import delegates.ButtonKt;
import measure.HorizontalLine;
import measure.VerticalLine;
import app.compose.runtime.StateProducer;

public abstract class ThemeDefaults {
    public static final HorizontalLine defaultShape = new HorizontalLine(ExportScope.INSTANCE);
    public static final VerticalLine defaultTypography = new VerticalLine(ExportRecord.INSTANCE);
    public static final StateProducer defaultTheme;

    static {
        ButtonKt.lazyOf(new CellSpec(2));
        CellSpec cellSpec = new CellSpec(3);
        defaultTheme = new StateProducer(cellSpec);
    }
}
