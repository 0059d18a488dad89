/*
 * Turns one formatting choice into an edit on the current sheet selection. kind picks the expected
 * argument type and the edit object that wraps it. Every branch hands that object, with the same
 * shared sheet state, to EditSessionKt.applySelectionEdit. The kind 4 branch first derives a new
 * number format from the selected cell's displayed text by shifting its decimal length by the
 * given count, and it applies nothing when no format results. Both constructors only store their
 * arguments, and the first always sets kind to 4.
 */
package app.viewer4;

import android.content.Context;

import java.util.List;
import java.util.Locale;

import app.document3.DocumentSession;
import app.docx.ModeLambda;
import app.ledger.RowFilterFunction;
import app.reach.ValueEditAction;
import ooxml.CellOption;
import xlsx.AlignmentSide;
import xlsx.LinkItem;
import xlsx.VerticalAlignment;
import xlsx.XlsxCellFormat;

public final class FormatSettingHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the branch in invoke: 0 to 9 each have their own edit, and any other value takes the
     * Double branch.
     */
    public final int kind;
    public final List rows;
    public final LinkItem linkItem;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap cellFormats;
    public final androidx.compose.runtime.MutableIntState sheetIndexState;
    public final Context context;
    public final DocumentSession documentSession;
    public final SizeLimitedBuffer buffer;
    /**
     * Column count. The kind 4 branch uses it with selectionState in
     * EditSessionKt.clampStartIndex, and every branch passes it on to applySelectionEdit.
     */
    public final int columnCount;
    public final androidx.compose.runtime.MutableState editingCellState;
    public final androidx.compose.runtime.MutableState rangeState;
    public final androidx.compose.runtime.MutableIntState rowScrollState;
    public final androidx.compose.runtime.MutableIntState columnScrollState;

    /**
     * Fixes kind at 4, so an instance built with this constructor only runs the decimal-length
     * branch.
     */
    public FormatSettingHandler(int columnCount, Context context, LinkItem linkItem, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState editingCellState, androidx.compose.runtime.MutableState rangeState, androidx.compose.runtime.MutableIntState sheetIndexState, androidx.compose.runtime.MutableIntState rowScrollState, androidx.compose.runtime.MutableIntState columnScrollState, List rows, androidx.compose.runtime.snapshots.SnapshotStateMap cellFormats, SizeLimitedBuffer buffer, DocumentSession documentSession) {
        this.kind = 4;
        this.columnCount = columnCount;
        this.context = context;
        this.linkItem = linkItem;
        this.selectionState = selectionState;
        this.cellFormats = cellFormats;
        this.sheetIndexState = sheetIndexState;
        this.documentSession = documentSession;
        this.buffer = buffer;
        this.editingCellState = editingCellState;
        this.rows = rows;
        this.rangeState = rangeState;
        this.rowScrollState = rowScrollState;
        this.columnScrollState = columnScrollState;
    }

    public FormatSettingHandler(LinkItem linkItem, Context context, DocumentSession documentSession, SizeLimitedBuffer buffer, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState editingCellState, List rows, int columnCount, androidx.compose.runtime.MutableState rangeState, androidx.compose.runtime.snapshots.SnapshotStateMap cellFormats, androidx.compose.runtime.MutableIntState sheetIndexState, androidx.compose.runtime.MutableIntState rowScrollState, androidx.compose.runtime.MutableIntState columnScrollState, int kind) {
        this.kind = kind;
        this.linkItem = linkItem;
        this.context = context;
        this.documentSession = documentSession;
        this.buffer = buffer;
        this.selectionState = selectionState;
        this.editingCellState = editingCellState;
        this.rows = rows;
        this.columnCount = columnCount;
        this.rangeState = rangeState;
        this.cellFormats = cellFormats;
        this.sheetIndexState = sheetIndexState;
        this.rowScrollState = rowScrollState;
        this.columnScrollState = columnScrollState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The argument is cast to the type this branch expects. A value of another type
                // throws ClassCastException before any edit is made.
                String hex = (String) obj;
                ae.l_2.g(hex, "hex");
                SheetEditAction sheetEditAction = new SheetEditAction(hex, 27);
                // The simple branches all follow this shape: wrap the argument in an edit object
                // whose number argument differs per branch, then let applySelectionEdit apply it
                // with all the shared state.
                EditSessionKt.applySelectionEdit(this.linkItem, this.context, this.documentSession, this.buffer, this.selectionState, this.editingCellState, this.rows, this.columnCount, this.rangeState, this.cellFormats, this.sheetIndexState, this.rowScrollState, this.columnScrollState, sheetEditAction);
                break;
            }
            case 1: {
                String hex = (String) obj;
                ae.l_2.g(hex, "hex");
                SheetEditAction sheetEditAction = new SheetEditAction(hex, 24);
                EditSessionKt.applySelectionEdit(this.linkItem, this.context, this.documentSession, this.buffer, this.selectionState, this.editingCellState, this.rows, this.columnCount, this.rangeState, this.cellFormats, this.sheetIndexState, this.rowScrollState, this.columnScrollState, sheetEditAction);
                break;
            }
            case 2: {
                AlignmentSide alignmentSide = (AlignmentSide) obj;
                ae.l_2.g(alignmentSide, "style");
                // AlignmentEditAction takes its number first and the value second, the reverse of
                // SheetEditAction.
                AlignmentEditAction alignmentEditAction = new AlignmentEditAction(24, alignmentSide);
                EditSessionKt.applySelectionEdit(this.linkItem, this.context, this.documentSession, this.buffer, this.selectionState, this.editingCellState, this.rows, this.columnCount, this.rangeState, this.cellFormats, this.sheetIndexState, this.rowScrollState, this.columnScrollState, alignmentEditAction);
                break;
            }
            case 3: {
                String code = (String) obj;
                ae.l_2.g(code, "code");
                SheetEditAction sheetEditAction = new SheetEditAction(code, 28);
                EditSessionKt.applySelectionEdit(this.linkItem, this.context, this.documentSession, this.buffer, this.selectionState, this.editingCellState, this.rows, this.columnCount, this.rangeState, this.cellFormats, this.sheetIndexState, this.rowScrollState, this.columnScrollState, sheetEditAction);
                break;
            }
            case 4: {
                // intValue is added to length further down, so positive values lengthen the
                // decimal part and negative ones shorten it. Unboxing a null argument throws
                // NullPointerException.
                int intValue = (Integer) obj;
                androidx.compose.runtime.MutableState selectionState = this.selectionState;
                Selection selection = (Selection) selectionState.getValue();
                List rows = this.rows;
                LinkItem linkItem = this.linkItem;
                androidx.compose.runtime.snapshots.SnapshotStateMap cellFormats = this.cellFormats;
                int columnCount = this.columnCount;
                androidx.compose.runtime.MutableIntState sheetIndexState = this.sheetIndexState;
                // decimals stays empty unless places ends up positive, so a result of zero places
                // yields formats with no decimal part.
                String decimals = "";
                String cellText;
                // With no selection the text is empty, which leads to no new format and therefore
                // no edit.
                if (selection == null) {
                    cellText = "";
                } else {
                    // The row and column indices come from the selection through the EditSessionKt
                    // clamp helpers. A missing row or cell falls back to empty text.
                    int rowIndex = EditSessionKt.clampEndIndex(rows, selectionState);
                    int columnIndex = EditSessionKt.clampStartIndex(columnCount, selectionState);
                    List row = (List) ld.o_2.c1(rowIndex, rows);
                    if (row != null) {
                        cellText = (String) ld.o_2.c1(columnIndex, row);
                    } else {
                        cellText = null;
                    }
                    if (cellText == null) {
                        cellText = "";
                    }
                    String columnName = GridFormatter.columnName(columnIndex);
                    // The cell reference combines GridFormatter.columnName(columnIndex) with
                    // linkItem.rowNumber(rowIndex) + 1. Paired with the current sheet index, it
                    // forms the key into cellFormats.
                    String cellRef = a0.t_2.m(linkItem.rowNumber(rowIndex) + 1, columnName);
                    Integer sheetIndex = sheetIndexState.getIntValue();
                    XlsxCellFormat xlsxCellFormat = (XlsxCellFormat) cellFormats.get(new kotlin.Pair(sheetIndex, cellRef));
                    if (xlsxCellFormat != null) {
                        String numberFormatCode = xlsxCellFormat.numberFormatCode;
                        if (numberFormatCode != null) {
                            List formats = CellStyleUtils.numberFormats;
                            // When the cell has a stored number format, the text is rendered as
                            // displayed using Locale.US. That locale writes '.' as the decimal
                            // separator and ',' for grouping, the same two characters the parsing
                            // below accepts.
                            Locale locale = Locale.US;
                            ae.l_2.f(locale, "US");
                            cellText = CellStyleUtils.formatNumberForDisplay(cellText, numberFormatCode, locale);
                        }
                    }
                }
                List numberFormats = CellStyleUtils.numberFormats;
                String trimmed = ie.m_2.l2(cellText).toString();
                String newFormat;
                // Builds a number format with the decimal places shifted by intValue; null when nothing changes.
                done: {
                    noFormat: {
                        // Empty text or a zero intValue means there is nothing to change, so
                        // control falls through to newFormat = null.
                        if (trimmed.length() != 0 && intValue != 0) {
                            // currency keeps the character from ie.m_2.g1 only when ie.m_2.Z0
                            // finds it in CellStyleUtils.currencySymbols. Otherwise it is null.
                            Character currency = ie.m_2.g1(trimmed);
                            if (currency != null) {
                                char charValue = currency;
                                if (!ie.m_2.Z0(CellStyleUtils.currencySymbols, charValue)) {
                                    currency = null;
                                }
                            } else {
                                currency = null;
                            }
                            // percent comes from ie.t_2.G0 on trimmed and "%". It outranks every
                            // other format choice below.
                            boolean percent = ie.t_2.G0(trimmed, "%", false);
                            String currencyText;
                            if (currency != null) {
                                currencyText = String.valueOf(currency.charValue());
                            } else {
                                currencyText = null;
                            }
                            // number is derived from trimmed by the ie.m_2 helpers using
                            // currencyText, "%", "(", ")" and "-". The checks below see only that
                            // result.
                            String number = ie.m_2.l2(ie.m_2.D1("-",
                                    ie.m_2.F1(ie.m_2.D1("(", ie.m_2.F1(ie.m_2.D1(currencyText == null ? "" : currencyText, trimmed), "%")),
                                    ")"))).toString();
                            ae.l_2.g(number, "<this>");
                            int scientific;
                            // scientific is 1 when the ie.m_2.m1 search for 'E' returns a
                            // position. Unless percent is set, this later selects the "E+00"
                            // format.
                            if (ie.m_2.m1(number, 'E', 0, true, 2) >= 0) {
                                scientific = 1;
                            } else {
                                scientific = 0;
                            }
                            if (scientific != 0) {
                                // For scientific text, number is replaced by the ie.m_2.a2 result
                                // for 'E', or for 'e' when the 'E' result is empty. Only that part
                                // is then validated and measured.
                                String mantissa = ie.m_2.a2(number, 'E', "");
                                if (mantissa.length() == 0) {
                                    number = ie.m_2.a2(number, 'e', number);
                                } else {
                                    number = mantissa;
                                }
                            }
                            if (number.length() != 0) {
                                // Only digits and separators are accepted.
                                for (int index = 0; index < number.length(); index++) {
                                    char charAt = number.charAt(index);
                                    // ':' is the character after '9', so this is the non-digit
                                    // test. Any character other than a digit, ',' or '.' rejects
                                    // the text; for example "12a" leads to newFormat null.
                                    if (('0' > charAt || charAt >= ':') && charAt != ',' && charAt != '.') {
                                        break noFormat;
                                    }
                                }
                                // This loop only looks for the first digit. Text made only of ','
                                // and '.' finds none and ends with newFormat null. Once a digit is
                                // found, the body always leaves through a break.
                                for (int index = 0; index < number.length(); index++) {
                                    char charAt = number.charAt(index);
                                    if ('0' <= charAt && charAt < ':') {
                                        int dots = 0;
                                        for (int position = 0; position < number.length(); position++) {
                                            if (number.charAt(position) == '.') {
                                                dots++;
                                            }
                                        }
                                        // More than one '.', as in "1.2.3", abandons the loop, so
                                        // no format is applied.
                                        if (dots > 1) {
                                            break;
                                        }
                                        // length is measured on the text that ie.m_2.T1 returns
                                        // around '.', with "" as its fallback. places is length +
                                        // intValue passed to w7.u_2.A with the bounds 0 and 8.
                                        int length = ie.m_2.T1(number, '.', "").length();
                                        int places = w7.u_2.A(length + intValue, 0, 8);
                                        // When the count is unchanged, the shift has no effect and
                                        // no edit is made.
                                        if (places == length) {
                                            break;
                                        }
                                        if (places > 0) {
                                            decimals = q.w_2.j(".", ie.t_2.L0("0", places));
                                        }
                                        // Precedence is percent, then scientific, then currency,
                                        // then text containing ',', then plain "0". For example,
                                        // "1,234" with no currency, percent or exponent gets the
                                        // form built from "#,##0".
                                        if (percent) {
                                            newFormat = q.w_2.k("0", decimals, "%");
                                            break done;
                                        }
                                        if (scientific != 0) {
                                            newFormat = q.w_2.k("0", decimals, "E+00");
                                            break done;
                                        }
                                        if (currency != null) {
                                            // This branch joins the strings directly, with the
                                            // currency character placed before "#,##0" and
                                            // decimals.
                                            newFormat = currency + "#,##0" + decimals;
                                            break done;
                                        }
                                        if (ie.m_2.Z0(number, ',')) {
                                            newFormat = q.w_2.j("#,##0", decimals);
                                            break done;
                                        }
                                        newFormat = q.w_2.j("0", decimals);
                                        break done;
                                    }
                                }
                            }
                        }
                    }
                    // This line is reached by break noFormat, by the loops running out, or by the
                    // plain break statements above. break done skips it.
                    newFormat = null;
                }
                // Only a computed format is applied, as a SheetEditAction with 25. Every null
                // outcome makes no edit.
                if (newFormat != null) {
                    SheetEditAction sheetEditAction = new SheetEditAction(newFormat, 25);
                    EditSessionKt.applySelectionEdit(linkItem, this.context, this.documentSession, this.buffer, this.editingCellState, this.rangeState, rows, columnCount, selectionState, cellFormats, sheetIndexState, this.rowScrollState, this.columnScrollState, sheetEditAction);
                }
                break;
            }
            case 5: {
                // CellOption is wrapped in a ModeLambda instead of a sheet action. The rest
                // follows the shared path.
                CellOption cellOption = (CellOption) obj;
                ae.l_2.g(cellOption, "a");
                ModeLambda modeLambda = new ModeLambda(cellOption, 2);
                EditSessionKt.applySelectionEdit(this.linkItem, this.context, this.documentSession, this.buffer, this.selectionState, this.editingCellState, this.rows, this.columnCount, this.rangeState, this.cellFormats, this.sheetIndexState, this.rowScrollState, this.columnScrollState, modeLambda);
                break;
            }
            case 6: {
                VerticalAlignment verticalAlignment = (VerticalAlignment) obj;
                ae.l_2.g(verticalAlignment, "v");
                AlignmentEditAction alignmentEditAction = new AlignmentEditAction(25, verticalAlignment);
                EditSessionKt.applySelectionEdit(this.linkItem, this.context, this.documentSession, this.buffer, this.selectionState, this.editingCellState, this.rows, this.columnCount, this.rangeState, this.cellFormats, this.sheetIndexState, this.rowScrollState, this.columnScrollState, alignmentEditAction);
                break;
            }
            case 7: {
                // Kinds 7 and 8 both wrap the Integer in RowFilterFunction and differ only in its
                // second argument, 8 or 9.
                RowFilterFunction rowFilterFunction = new RowFilterFunction((Integer) obj, 8);
                EditSessionKt.applySelectionEdit(this.linkItem, this.context, this.documentSession, this.buffer, this.selectionState, this.editingCellState, this.rows, this.columnCount, this.rangeState, this.cellFormats, this.sheetIndexState, this.rowScrollState, this.columnScrollState, rowFilterFunction);
                break;
            }
            case 8: {
                RowFilterFunction rowFilterFunction = new RowFilterFunction((Integer) obj, 9);
                EditSessionKt.applySelectionEdit(this.linkItem, this.context, this.documentSession, this.buffer, this.selectionState, this.editingCellState, this.rows, this.columnCount, this.rangeState, this.cellFormats, this.sheetIndexState, this.rowScrollState, this.columnScrollState, rowFilterFunction);
                break;
            }
            case 9: {
                String font = (String) obj;
                ae.l_2.g(font, "font");
                SheetEditAction sheetEditAction = new SheetEditAction(font, 26);
                EditSessionKt.applySelectionEdit(this.linkItem, this.context, this.documentSession, this.buffer, this.selectionState, this.editingCellState, this.rows, this.columnCount, this.rangeState, this.cellFormats, this.sheetIndexState, this.rowScrollState, this.columnScrollState, sheetEditAction);
                break;
            }
            default: {
                // Any kind outside 0 to 9 lands here and expects a Double.
                ValueEditAction valueEditAction = new ValueEditAction((Double) obj, 12);
                EditSessionKt.applySelectionEdit(this.linkItem, this.context, this.documentSession, this.buffer, this.selectionState, this.editingCellState, this.rows, this.columnCount, this.rangeState, this.cellFormats, this.sheetIndexState, this.rowScrollState, this.columnScrollState, valueEditAction);
                break;
            }
        }
        return kd.o_2.a;
    }
}
