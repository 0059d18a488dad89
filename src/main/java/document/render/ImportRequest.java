/*
 * Captures every argument of one SheetCell call so Compose can run it again. invoke takes the
 * Composer and an Integer, reruns SheetCellKt.SheetCell with the stored values and adjusted change
 * masks, and returns Unit. This is the shape of the block Compose registers to restart a
 * composable scope, so the stored fields follow SheetCell's parameter list one to one.
 */
package document.render;

import font.loader.TextWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.RuntimeKt;
import unit.ColumnWidth;
import xlsx.CellAddress;
import xlsx.ConditionalFormatVisual;
import xlsx.XlsxCellBorders;
import xlsx.XlsxCellStyle;

public final class ImportRequest implements Function2 {
    public final String text;
    public final SheetCellData cellData;
    public final XlsxCellStyle cellStyle;
    public final XlsxCellBorders cellBorders;
    public final CellAddress address;
    public final float fontSize;
    public final long textColor;
    public final TextWeight fontWeight;
    public final int textAlign;
    public final boolean hasBackground;
    public final long backgroundColor;
    public final boolean hasBorder;
    public final long borderColor;
    public final boolean highlighted;
    public final long highlightColor;
    public final float zoom;
    public final ColumnWidth columnWidth;
    public final boolean selected;
    public final boolean editing;
    public final float rowHeight;
    public final boolean wrapText;
    public final String hyperlink;
    public final ConditionalFormatVisual conditionalFormat;
    public final int rowIndex;
    public final int columnIndex;
    public final SheetCellHandlers handlers;
    public final Function1 onValueChange;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Change masks that Compose passed to the original call; the 29 value parameters of SheetCell
     * need three ints because each mask covers ten parameters.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    /**
     * Bit mask of parameters for which the caller used a default value; it is passed through
     * unchanged.
     */
    public final int defaults;

    public ImportRequest(String text, SheetCellData cellData, XlsxCellStyle cellStyle, XlsxCellBorders cellBorders,
            CellAddress address, float fontSize, long textColor, TextWeight fontWeight, int textAlign,
            boolean hasBackground, long backgroundColor, boolean hasBorder, long borderColor, boolean highlighted,
            long highlightColor, float zoom, ColumnWidth columnWidth, boolean selected, boolean editing,
            float rowHeight, boolean wrapText, String hyperlink, ConditionalFormatVisual conditionalFormat,
            int rowIndex, int columnIndex, SheetCellHandlers handlers, Function1 onValueChange, Function0 onClick,
            androidx.compose.ui.Modifier modifier, int changed, int changed1, int changed2, int defaults) {
        this.text = text;
        this.cellData = cellData;
        this.cellStyle = cellStyle;
        this.cellBorders = cellBorders;
        this.address = address;
        this.fontSize = fontSize;
        this.textColor = textColor;
        this.fontWeight = fontWeight;
        this.textAlign = textAlign;
        this.hasBackground = hasBackground;
        this.backgroundColor = backgroundColor;
        this.hasBorder = hasBorder;
        this.borderColor = borderColor;
        this.highlighted = highlighted;
        this.highlightColor = highlightColor;
        this.zoom = zoom;
        this.columnWidth = columnWidth;
        this.selected = selected;
        this.editing = editing;
        this.rowHeight = rowHeight;
        this.wrapText = wrapText;
        this.hyperlink = hyperlink;
        this.conditionalFormat = conditionalFormat;
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
        this.handlers = handlers;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is used. The second argument is cast and dereferenced, so a null or
        // non-Integer value throws before SheetCell runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets the force bit of the first mask, so the rerun composes SheetCell instead
        // of skipping it. updateChangedFlags adapts each mask for use in this restarted call.
        int flags = RuntimeKt.updateChangedFlags(this.changed | 1);
        // The second and third masks get no force bit, because only the lowest bit of the first
        // mask carries it.
        int flags1 = RuntimeKt.updateChangedFlags(this.changed1);
        int flags2 = RuntimeKt.updateChangedFlags(this.changed2);
        // Arguments go in SheetCell's declared order, so adding or reordering a SheetCell
        // parameter needs the same change here and in the constructor.
        SheetCellKt.SheetCell(text, cellData, this.cellStyle, cellBorders, address, fontSize, textColor, fontWeight,
                textAlign, hasBackground, backgroundColor, hasBorder, borderColor, highlighted, highlightColor, zoom,
                columnWidth, selected, editing, rowHeight, wrapText, hyperlink, conditionalFormat, rowIndex,
                columnIndex, handlers, onValueChange, onClick, modifier, composer, flags, flags1, flags2, defaults);
        return Unit.INSTANCE;
    }
}
