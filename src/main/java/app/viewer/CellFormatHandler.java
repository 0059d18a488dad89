/*
 * Applies one formatting edit to a spreadsheet per call. The kind field decides how invoke reads
 * its single argument and which action object it builds. Each editing branch passes that action to
 * SheetEditUtils.applyEdits, together with the sheet, Android Context, buffer, config and Compose
 * state captured at construction. Kinds 0 to 5, 7, 8, 9 and the default wrap the argument
 * directly. Kind 6 first reads the selected cell's displayed text and derives a number format
 * pattern from it, and it edits nothing when no pattern results. The MutableState, MutableIntState
 * and SnapshotStateMap objects are shared with whoever built the handler, so kind 6 reads their
 * values at call time.
 */
package app.viewer;

import android.content.Context;
import app.document2.ByteChunkBuffer;
import app.zip.ColumnNames;
import billing2.Helpers;
import app.navigation.MathUtils;
import document.render.ColorPalette;
import document.render.XlsxSelection;
import icons.LocaleUtils;
import ooxml.Alignment;
import text2.HashUtils;
import xlsx.Edge;
import xlsx.VerticalAlignment;
import xlsx.XlsxCellFormat;
import xlsx.XlsxSheet;

import java.util.List;
import java.util.Locale;

public final class CellFormatHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch of invoke. Values 0 to 9 have their own case, and any other value falls
     * into the default branch, which builds MultiCaseLambda2 with 4. The first constructor takes
     * kind from the caller; the second fixes it at 6.
     */
    public final int kind;
    public final ReaderConfig $containerPadding;
    /**
     * Holds the current XlsxSelection. Kind 6 treats a null value as no selection and works on
     * empty text. Otherwise it passes this state to SheetEditUtils.clampIndex and clampStart to
     * place the row and the column.
     */
    public final androidx.compose.runtime.MutableState $formulaText;
    /**
     * Its int value forms the first half of the Pair key into $locked, so a format stored under
     * one mode is not found under another.
     */
    public final androidx.compose.runtime.MutableIntState $formulaTextMode$delegate;
    /**
     * Kind 6 reads this as rows of cell strings: the clamped row index picks the row, and the
     * clamped column index picks the cell text within that row.
     */
    public final List $groups;
    public final androidx.compose.runtime.MutableState $headerTabCount;
    public final Context $headersPadding;
    /**
     * Passed with $formulaText to SheetEditUtils.clampStart to get the column that kind 6 reads.
     */
    public final int $index;
    public final String $key;
    public final androidx.compose.runtime.MutableState $leadIn;
    /**
     * Maps a Pair of mode and cell reference to the XlsxCellFormat whose numberFormatCode kind 6
     * uses to render the cell text before counting its decimals.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $locked;
    public final ByteChunkBuffer $offsetHideSelectionOptions;
    public final androidx.compose.runtime.MutableIntState $positionVertical$delegate;
    public final androidx.compose.runtime.MutableState $primaryNavKey;
    public final XlsxSheet $sheet;
    public final androidx.compose.runtime.MutableIntState $zoomLevel$delegate;

    /**
     * Takes kind from the caller, so the same captured state can drive any branch. Each argument
     * is stored in its field one to one, with no checks.
     */
    public CellFormatHandler(XlsxSheet sheet, Context headersPadding, ByteChunkBuffer offsetHideSelectionOptions, ReaderConfig containerPadding, String key, androidx.compose.runtime.MutableState formulaText, androidx.compose.runtime.MutableState primaryNavKey, androidx.compose.runtime.MutableState leadIn, List groups, int index, androidx.compose.runtime.MutableState headerTabCount, androidx.compose.runtime.snapshots.SnapshotStateMap locked, androidx.compose.runtime.MutableIntState formulaTextModeDelegate, androidx.compose.runtime.MutableIntState positionVerticalDelegate, androidx.compose.runtime.MutableIntState zoomLevelDelegate, int kind) {
        this.kind = kind;
        this.$sheet = sheet;
        this.$headersPadding = headersPadding;
        this.$offsetHideSelectionOptions = offsetHideSelectionOptions;
        this.$containerPadding = containerPadding;
        this.$key = key;
        this.$formulaText = formulaText;
        this.$primaryNavKey = primaryNavKey;
        this.$leadIn = leadIn;
        this.$groups = groups;
        this.$index = index;
        this.$headerTabCount = headerTabCount;
        this.$locked = locked;
        this.$formulaTextMode$delegate = formulaTextModeDelegate;
        this.$positionVertical$delegate = positionVerticalDelegate;
        this.$zoomLevel$delegate = zoomLevelDelegate;
    }

    /**
     * Always builds the kind 6 handler. The parameter order differs from the other constructor,
     * and several arguments share a type (androidx.compose.runtime.MutableState, androidx.compose.runtime.MutableIntState), so a swap still compiles.
     */
    public CellFormatHandler(int index, Context headersPadding, ReaderConfig containerPadding, ByteChunkBuffer offsetHideSelectionOptions, androidx.compose.runtime.MutableState formulaText, androidx.compose.runtime.MutableState primaryNavKey, androidx.compose.runtime.MutableState leadIn, androidx.compose.runtime.MutableState headerTabCount, androidx.compose.runtime.MutableIntState formulaTextModeDelegate, androidx.compose.runtime.MutableIntState positionVerticalDelegate, androidx.compose.runtime.MutableIntState zoomLevelDelegate, String key, List groups, XlsxSheet sheet, androidx.compose.runtime.snapshots.SnapshotStateMap locked) {
        this.kind = 6;
        this.$groups = groups;
        this.$sheet = sheet;
        this.$locked = locked;
        this.$formulaText = formulaText;
        this.$index = index;
        this.$formulaTextMode$delegate = formulaTextModeDelegate;
        this.$headersPadding = headersPadding;
        this.$offsetHideSelectionOptions = offsetHideSelectionOptions;
        this.$containerPadding = containerPadding;
        this.$key = key;
        this.$primaryNavKey = primaryNavKey;
        this.$leadIn = leadIn;
        this.$headerTabCount = headerTabCount;
        this.$positionVertical$delegate = positionVerticalDelegate;
        this.$zoomLevel$delegate = zoomLevelDelegate;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every branch returns this kotlin.Unit value, including kind 6 when it applies nothing,
        // so callers get no result back.
        kotlin.Unit unit = ud.o_2.a;
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the argument is not a String, and each
                // other branch's cast to its own type behaves the same way.
                String font = (String) arg;
                le.k_2.g(font, "font");
                // Kinds 0, 2, 3, 5 and 6 all build ActionDispatcher6, with 10, 13, 9, 11 and 12.
                // The String argument and that int are all that differ between these branches.
                SheetEditUtils.applyEdits(this.$sheet, this.$headersPadding, this.$offsetHideSelectionOptions, this.$containerPadding, this.$key, this.$formulaText, this.$primaryNavKey, this.$leadIn, this.$groups, this.$index, this.$headerTabCount, this.$locked, this.$formulaTextMode$delegate, this.$positionVertical$delegate, this.$zoomLevel$delegate, new ActionDispatcher6(font, 10));
                return unit;
            case 1:
                // Unboxing into a double means a null argument throws NullPointerException here,
                // before any edit is made.
                double scale = (Double) arg;
                SheetEditUtils.applyEdits(this.$sheet, this.$headersPadding, this.$offsetHideSelectionOptions, this.$containerPadding, this.$key, this.$formulaText, this.$primaryNavKey, this.$leadIn, this.$groups, this.$index, this.$headerTabCount, this.$locked, this.$formulaTextMode$delegate, this.$positionVertical$delegate, this.$zoomLevel$delegate, new ScaleFunction(scale, 7));
                return unit;
            case 2:
                // Kinds 2 and 3 take a String of the same shape and differ only in the int given
                // to ActionDispatcher6, 13 versus 9.
                String foregroundHex = (String) arg;
                le.k_2.g(foregroundHex, "hex");
                SheetEditUtils.applyEdits(this.$sheet, this.$headersPadding, this.$offsetHideSelectionOptions, this.$containerPadding, this.$key, this.$formulaText, this.$primaryNavKey, this.$leadIn, this.$groups, this.$index, this.$headerTabCount, this.$locked, this.$formulaTextMode$delegate, this.$positionVertical$delegate, this.$zoomLevel$delegate, new ActionDispatcher6(foregroundHex, 13));
                return unit;
            case 3:
                String backgroundHex = (String) arg;
                le.k_2.g(backgroundHex, "hex");
                SheetEditUtils.applyEdits(this.$sheet, this.$headersPadding, this.$offsetHideSelectionOptions, this.$containerPadding, this.$key, this.$formulaText, this.$primaryNavKey, this.$leadIn, this.$groups, this.$index, this.$headerTabCount, this.$locked, this.$formulaTextMode$delegate, this.$positionVertical$delegate, this.$zoomLevel$delegate, new ActionDispatcher6(backgroundHex, 9));
                return unit;
            case 4:
                Edge edge = (Edge) arg;
                le.k_2.g(edge, "style");
                // Kind 4 wraps the Edge in MultiLambda2 with 23. Kind 8 reuses MultiLambda2 with
                // 22 for a VerticalAlignment.
                SheetEditUtils.applyEdits(this.$sheet, this.$headersPadding, this.$offsetHideSelectionOptions, this.$containerPadding, this.$key, this.$formulaText, this.$primaryNavKey, this.$leadIn, this.$groups, this.$index, this.$headerTabCount, this.$locked, this.$formulaTextMode$delegate, this.$positionVertical$delegate, this.$zoomLevel$delegate, new MultiLambda2(23, edge));
                return unit;
            case 5:
                String code = (String) arg;
                le.k_2.g(code, "code");
                SheetEditUtils.applyEdits(this.$sheet, this.$headersPadding, this.$offsetHideSelectionOptions, this.$containerPadding, this.$key, this.$formulaText, this.$primaryNavKey, this.$leadIn, this.$groups, this.$index, this.$headerTabCount, this.$locked, this.$formulaTextMode$delegate, this.$positionVertical$delegate, this.$zoomLevel$delegate, new ActionDispatcher6(code, 11));
                return unit;
            case 6:
                // Derives a number format from the cell text with decimalDelta more (or fewer) decimals.
                int decimalDelta = (Integer) arg;
                // The argument was unboxed into an int just above, so a null argument fails before
                // any state is read. The captured fields are copied into locals, and formulaText's
                // value is read once for the whole derivation.
                androidx.compose.runtime.MutableState formulaText = this.$formulaText;
                XlsxSelection selection = (XlsxSelection) formulaText.getValue();
                List groups = this.$groups;
                XlsxSheet sheet = this.$sheet;
                androidx.compose.runtime.snapshots.SnapshotStateMap locked = this.$locked;
                int index = this.$index;
                androidx.compose.runtime.MutableIntState formulaTextMode = this.$formulaTextMode$delegate;
                // Stays empty when the target decimal count is 0, so the pattern then has no
                // decimal part.
                String decimals = "";
                String cellText;
                // With no selection, cellText is empty and no stored cell format is looked up.
                if (selection == null) {
                    cellText = "";
                } else {
                    // If either vd.o_2.v0 lookup gives null, cellText becomes empty instead of
                    // failing. That happens for the row in groups or for the cell within that row.
                    int rowIndex = SheetEditUtils.clampIndex(groups, formulaText);
                    int columnIndex = SheetEditUtils.clampStart(index, formulaText);
                    List row = (List) vd.o_2.v0(rowIndex, groups);
                    cellText = row != null ? (String) vd.o_2.v0(columnIndex, row) : null;
                    if (cellText == null) {
                        cellText = "";
                    }
                    String columnName = ColumnNames.columnLetters(columnIndex);
                    // The reference joins the column letters from ColumnNames with
                    // sheet.getRowIndex(rowIndex) + 1. For example, a groups row that the sheet
                    // maps to index 4 is referred to as row 5.
                    String cellRef = Helpers.concatIntString(sheet.getRowIndex(rowIndex) + 1, columnName);
                    Integer mode = formulaTextMode.getIntValue();
                    // A missing entry, or an entry with no numberFormatCode, leaves the raw cell
                    // text unchanged.
                    XlsxCellFormat cellFormat = (XlsxCellFormat) locked.get(new kotlin.Pair(mode, cellRef));
                    if (cellFormat != null) {
                        String formatCode = cellFormat.numberFormatCode;
                        if (formatCode != null) {
                            int paletteNone = ColorPalette.NONE;
                            LocaleUtils.checkUsLocale();
                            // The text is rendered with its stored format in Locale.US. The
                            // decimals counted below are therefore the ones shown, and the scan
                            // can rely on '.' as the decimal point and ',' as the grouping mark.
                            cellText = ColorPalette.formatDisplayedNumber(cellText, formatCode, Locale.US);
                        }
                    }
                }
                List fontSizes = CellFormatOptions.FONT_SIZES;
                String text = te.n_2.L1(cellText).toString();
                String pattern;
                // Labelled blocks route the result. A break out of build leaves with pattern set.
                // A break out of noPattern, or falling through any check, reaches the assignment
                // of null at the end of noPattern.
                build: {
                    noPattern: {
                        // Empty text or a zero delta yields no pattern, so a call with 0 never
                        // changes the format.
                        if (text.length() != 0 && decimalDelta != 0) {
                            Character currency = te.n_2.F0(text);
                            // A character from te.n_2.F0 counts as a currency only when te.n_2.y0
                            // accepts it against CellFormatOptions.CURRENCY_SYMBOLS. Any other
                            // character is dropped, so it never ends up in the pattern.
                            if (currency != null && !te.n_2.y0(CellFormatOptions.CURRENCY_SYMBOLS, currency.charValue())) {
                                currency = null;
                            }
                            boolean percent = te.u_2.f0(text, "%", false);
                            String currencyText = currency != null ? String.valueOf(currency.charValue()) : null;
                            // number is the text after nested te.n_2 calls given the currency
                            // text, "(", "%", ")" and "-". Only number is scanned below; text is
                            // used just for the percent test above.
                            String number = te.n_2.L1(te.n_2.c1("-",
                                    te.n_2.e1(te.n_2.c1("(", te.n_2.e1(te.n_2.c1(currencyText == null ? "" : currencyText, text), "%")),
                                    ")"))).toString();
                            // When the search for 'E' returns an index of 0 or more, number is
                            // replaced by te.n_2.A1 on 'E'. If that result is empty, A1 on 'e' is
                            // used instead, with number itself as the fallback.
                            boolean scientific = te.n_2.L0(number, 'E', 0, true, 2) >= 0;
                            if (scientific) {
                                String mantissa = te.n_2.A1(number, 'E', "");
                                number = mantissa.length() == 0 ? te.n_2.A1(number, 'e', number) : mantissa;
                            }
                            // An empty number skips both scans and yields no pattern.
                            if (number.length() != 0) {
                                // Every character must be a digit, ',' or '.'. Since ':' is the
                                // character after '9', the range test accepts '0' to '9' only. A
                                // number such as 1,234.5 passes, while 12a breaks to no pattern.
                                for (int k = 0; k < number.length(); k++) {
                                    char c = number.charAt(k);
                                    if (('0' > c || c >= ':') && c != ',' && c != '.') {
                                        break noPattern;
                                    }
                                }
                                // This loop only looks for the first digit, because every path
                                // through its body leaves the loop or the block. A number made
                                // only of ',' and '.' therefore ends with no pattern.
                                for (int k = 0; k < number.length(); k++) {
                                    char c = number.charAt(k);
                                    if ('0' <= c && c < ':') {
                                        int dots = 0;
                                        for (int d = 0; d < number.length(); d++) {
                                            if (number.charAt(d) == '.') {
                                                dots++;
                                            }
                                        }
                                        // More than one '.' makes the decimal count ambiguous, as
                                        // in 1.2.3, and gives no pattern.
                                        if (dots > 1) {
                                            break;
                                        }
                                        // length is the length of the te.n_2.t1 result on '.'. It
                                        // serves as the current number of decimals that
                                        // decimalDelta moves from.
                                        int length = te.n_2.t1(number, '.', "").length();
                                        // The target is length plus decimalDelta, bounded by 0 and
                                        // 8 through MathUtils.clamp; length 2 with delta 1 gives
                                        // 3. When the target equals length, as when a bound is
                                        // already reached, nothing changes and no pattern is made.
                                        int target = MathUtils.clamp(length + decimalDelta, 0, 8);
                                        if (target == length) {
                                            break;
                                        }
                                        if (target > 0) {
                                            // decimals becomes "." followed by te.u_2.k0 of "0"
                                            // and target. It is only set when at least one decimal
                                            // is wanted.
                                            decimals = HashUtils.concat(".", te.u_2.k0("0", target));
                                        }
                                        // Precedence runs percent, then exponent, then currency,
                                        // then comma grouping, then a plain number. The first case
                                        // that applies sets pattern and leaves build.
                                        if (percent) {
                                            pattern = HashUtils.concat("0", decimals, "%");
                                            break build;
                                        }
                                        if (scientific) {
                                            pattern = HashUtils.concat("0", decimals, "E+00");
                                            break build;
                                        }
                                        if (currency != null) {
                                            // A currency character c with target 0 gives c
                                            // followed by "#,##0". Currency patterns therefore
                                            // always carry grouping, whether or not the number had
                                            // a comma.
                                            pattern = currency + "#,##0" + decimals;
                                            break build;
                                        }
                                        // When te.n_2.y0 finds ',' in number, the grouped form is
                                        // chosen. Otherwise the plain form is built from "0" and
                                        // decimals.
                                        if (te.n_2.y0(number, ',')) {
                                            pattern = HashUtils.concat("#,##0", decimals);
                                            break build;
                                        }
                                        pattern = HashUtils.concat("0", decimals);
                                        break build;
                                    }
                                }
                            }
                        }
                    }
                    pattern = null;
                }
                // No pattern means no edit at all, and the call still returns unit.
                if (pattern != null) {
                    SheetEditUtils.applyEdits(sheet, this.$headersPadding, this.$offsetHideSelectionOptions, this.$containerPadding, this.$key, this.$primaryNavKey, this.$leadIn, this.$headerTabCount, groups, index, formulaText, locked, formulaTextMode, this.$positionVertical$delegate, this.$zoomLevel$delegate, new ActionDispatcher6(pattern, 12));
                }
                return unit;
            case 7:
                // Kind 7 wraps the Alignment in ModifierMapper with 1 and otherwise passes the
                // same captured state as the other direct branches.
                Alignment alignment = (Alignment) arg;
                le.k_2.g(alignment, "a");
                SheetEditUtils.applyEdits(this.$sheet, this.$headersPadding, this.$offsetHideSelectionOptions, this.$containerPadding, this.$key, this.$formulaText, this.$primaryNavKey, this.$leadIn, this.$groups, this.$index, this.$headerTabCount, this.$locked, this.$formulaTextMode$delegate, this.$positionVertical$delegate, this.$zoomLevel$delegate, new ModifierMapper(alignment, 1));
                return unit;
            case 8:
                VerticalAlignment verticalAlignment = (VerticalAlignment) arg;
                le.k_2.g(verticalAlignment, "v");
                SheetEditUtils.applyEdits(this.$sheet, this.$headersPadding, this.$offsetHideSelectionOptions, this.$containerPadding, this.$key, this.$formulaText, this.$primaryNavKey, this.$leadIn, this.$groups, this.$index, this.$headerTabCount, this.$locked, this.$formulaTextMode$delegate, this.$positionVertical$delegate, this.$zoomLevel$delegate, new MultiLambda2(22, verticalAlignment));
                return unit;
            case 9:
                // Kind 9 and the default both cast the argument to Integer. They differ only in
                // the int given to MultiCaseLambda2: 6 here and 4 in the default.
                SheetEditUtils.applyEdits(this.$sheet, this.$headersPadding, this.$offsetHideSelectionOptions, this.$containerPadding, this.$key, this.$formulaText, this.$primaryNavKey, this.$leadIn, this.$groups, this.$index, this.$headerTabCount, this.$locked, this.$formulaTextMode$delegate, this.$positionVertical$delegate, this.$zoomLevel$delegate, new MultiCaseLambda2((Integer) arg, 6));
                return unit;
            default:
                SheetEditUtils.applyEdits(this.$sheet, this.$headersPadding, this.$offsetHideSelectionOptions, this.$containerPadding, this.$key, this.$formulaText, this.$primaryNavKey, this.$leadIn, this.$groups, this.$index, this.$headerTabCount, this.$locked, this.$formulaTextMode$delegate, this.$positionVertical$delegate, this.$zoomLevel$delegate, new MultiCaseLambda2((Integer) arg, 4));
                return unit;
        }
    }
}
