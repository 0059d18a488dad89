/*
 * Evaluates spreadsheet formula text while parsing it, reading and advancing the position held by
 * a shared OfficeParser. Mode 0 reads an operand chain through parseConcat and folds any
 * comparison operators into boolean values from left to right. Other modes read one operand and
 * resolve references and function calls through the SheetEvaluator held in the parser's context. A
 * parenthesised group or a function argument re-enters mode 0 as a new FormulaParser passed to
 * that evaluator budget's guarded, so nested parsing goes through the same limiter. A null result
 * means the text at the cursor did not parse, while an ErrorResult is a parsed value that carries
 * an error.
 */
package xlsx;

import app.document2.ColorSpace2;
import app.navigation.ComposeUtilsKt;
import app.vector.ContextException;
import app.viewer.OfficeParser;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import text3.NumberParser;
import text3.StringUtils;

/**
 * Mode 0 parses a chain of comparisons; any other mode parses a single operand
 * (signed atom, parenthesised expression, string, number, function call or reference).
 */
public final class FormulaParser implements Function0 {
    /**
     * Fixed at construction, because the instance is handed around as a Function0 and invoke can
     * take no argument to choose the branch.
     */
    public final int mode;
    /**
     * Shared cursor. position and source are read and moved in place, so each nested FormulaParser
     * built on the same parser continues exactly where the previous one stopped.
     */
    public final OfficeParser parser;

    public FormulaParser(OfficeParser parser, int mode) {
        this.mode = mode;
        this.parser = parser;
    }

    /**
     * Returns a Marker or null. Callers treat null as a parse failure and pass any ErrorResult on
     * as a value.
     */
    @Override
    public final Object invoke() {
        int i = this.mode;
        OfficeParser parser = this.parser;
        switch (i) {
            case 0:
                // The left operand. If it fails to parse, the whole chain fails before any
                // operator is looked at.
                Marker result = parser.parseConcat();
                if (result == null) {
                    return null;
                }
                while (true) {
                    parser.skipWhitespace();
                    parser.skipWhitespace();
                    String op = null;
                    int i2 = parser.position;
                    String str = (String) parser.source;
                    if (i2 < str.length()) {
                        // Two-character operators are checked before their one-character prefix:
                        // after '<', a '>' gives "<>" and an '=' gives "<=". This way "<=" is
                        // never split into "<" followed by "=". Any character other than these
                        // three leaves op null.
                        switch (str.charAt(parser.position)) {
                            case '<':
                                parser.position++;
                                Character charAtOrNull2 = StringUtils.charAtOrNull(str, parser.position);
                                if (charAtOrNull2 != null && charAtOrNull2.charValue() == '>') {
                                    parser.position++;
                                    op = "<>";
                                    break;
                                } else if (charAtOrNull2 != null && charAtOrNull2.charValue() == '=') {
                                    parser.position++;
                                    op = "<=";
                                    break;
                                } else {
                                    op = "<";
                                    break;
                                }
                            case '=':
                                parser.position++;
                                op = "=";
                                break;
                            case '>':
                                parser.position++;
                                Character charAtOrNull3 = StringUtils.charAtOrNull(str, parser.position);
                                if (charAtOrNull3 != null && charAtOrNull3.charValue() == '=') {
                                    parser.position++;
                                    op = ">=";
                                    break;
                                } else {
                                    op = ">";
                                    break;
                                }
                        }
                        // No operator at the cursor ends the chain with the value built so far, so
                        // an operand with nothing after it returns its own value.
                        if (op == null) {
                            return result;
                        }
                        // If the right operand fails to parse, the whole chain returns null, even
                        // when earlier comparisons already produced a value.
                        Marker parseConcat = parser.parseConcat();
                        if (parseConcat == null) {
                            return null;
                        }
                        kotlin.text.Regex regex = FormulaSupport.subtotalPattern;
                        // An error in either operand becomes the result and skips the comparison,
                        // so an error anywhere on the left is carried through every later
                        // operator.
                        ErrorResult first = FormulaSupport.firstError(ComposeUtilsKt.listOfElements(new Marker[]{result, parseConcat}));
                        if (first != null) {
                            result = first;
                        } else {
                            // The sign of compareOperands is what each operator tests: negative
                            // for less, zero for equal, positive for greater.
                            int compareOperands = OfficeParser.compareOperands(result, parseConcat);
                            boolean matches;
                            switch (op) {
                                case "<":
                                    matches = compareOperands < 0;
                                    break;
                                case "=":
                                    matches = compareOperands == 0;
                                    break;
                                case ">":
                                    matches = compareOperands > 0;
                                    break;
                                case "<=":
                                    matches = compareOperands <= 0;
                                    break;
                                case "<>":
                                    matches = compareOperands != 0;
                                    break;
                                case ">=":
                                    matches = compareOperands >= 0;
                                    break;
                                default:
                                    result = new ErrorResult("#VALUE!");
                                    continue;
                            }
                            // The boolean becomes the left operand of the next comparison. For
                            // example, 1<2<3 first gives TRUE and then compares TRUE with 3.
                            result = new XlsxBoolValue(matches);
                        }
                    } else {
                        // Reaching the end of the source after an operand also ends the chain with
                        // the current value.
                        return result;
                    }
                }
            default:
                // The parser's context is cast to the SheetEvaluator whose budget, dirty flag and
                // cells this operand uses.
                SheetEvaluator sheetEvaluator = (SheetEvaluator) parser.context;
                parser.skipWhitespace();
                // Unary plus returns the following atom as parseAtom gives it, with no numeric
                // conversion or error check.
                if (parser.consumeChar('+')) {
                    return parser.parseAtom();
                }
                // Unary minus passes an error atom through unchanged. It negates anything that
                // toNumber can convert and gives #VALUE! for anything else, so an atom that
                // converts to 3 yields -3.
                if (parser.consumeChar('-')) {
                    Marker parseAtom = parser.parseAtom();
                    if (parseAtom == null) {
                        return null;
                    }
                    if (parseAtom instanceof ErrorResult) {
                        return parseAtom;
                    }
                    Double number = FormulaSupport.toNumber(parseAtom);
                    return number != null ? new NumberResult(-number.doubleValue()) : new ErrorResult("#VALUE!");
                }
                // Two sentinels compared with parseSheetReference results. Quaternary leads to the
                // name, function and plain-cell path. Tertiary makes an operand return null and
                // makes a function argument throw WorkbookException.
                SpreadsheetReader spreadsheetReader = SpreadsheetReader.Tertiary;
                SpreadsheetReader spreadsheetReader2 = SpreadsheetReader.Quaternary;
                String obj = (String) parser.source;
                parser.skipWhitespace();
                Marker marker = null;
                // The group is parsed by a nested mode-0 parser. If the inner expression fails or
                // the closing ')' is missing, marker stays null and the operand returns null.
                if (parser.consumeChar('(')) {
                    Marker marker2 = (Marker) sheetEvaluator.budget.guarded(new FormulaParser(parser, 0));
                    if (marker2 != null && parser.consumeChar(')')) {
                        marker = marker2;
                    }
                } else {
                    Character peekChar = parser.peekChar();
                    // String literal: characters are copied up to the closing quote. If the source
                    // ends before a closing quote, the text collected so far is kept instead of
                    // failing.
                    if (peekChar != null && peekChar.charValue() == '\"') {
                        parser.position++;
                        StringBuilder sb = new StringBuilder();
                        while (true) {
                            if (parser.position >= obj.length()) {
                                break;
                            }
                            EvalLimiter evalLimiter = sheetEvaluator.budget;
                            // Every scanned character is ticked on the evaluator's limiter,
                            // whether it is copied or is part of a quote.
                            EvalLimiter.tick(evalLimiter);
                            char charAt = obj.charAt(parser.position);
                            if (charAt != '\"') {
                                // Once the buffer holds 32767 characters, each further character
                                // charges the buffer length plus one to the limiter, so the cost
                                // grows with size. At 40000 characters, the next one consumes
                                // 40001.
                                if (sb.length() >= 32767) {
                                    evalLimiter.consume(sb.length() + 1L);
                                }
                                sb.append(charAt);
                                parser.position++;
                            } else {
                                Character charAtOrNull4 = StringUtils.charAtOrNull(obj, parser.position + 1);
                                if (charAtOrNull4 == null || charAtOrNull4.charValue() != '\"') {
                                    // Closing quote
                                    parser.position++;
                                    break;
                                }
                                // A doubled quote stands for one literal quote
                                if (sb.length() >= 32767) {
                                    evalLimiter.consume(sb.length() + 1L);
                                }
                                sb.append('\"');
                                parser.position += 2;
                            }
                        }
                        String sb2 = sb.toString();
                        marker = new TextValue(sb2);
                    } else {
                        // Number literal: digits, then an optional '.' and more digits, with at
                        // least one digit somewhere. So "5", "5." and ".5" pass this scan, but a
                        // lone "." does not.
                        parser.skipWhitespace();
                        int i4 = parser.position;
                        boolean z = false;
                        while (parser.position < obj.length() && Character.isDigit(obj.charAt(parser.position))) {
                            parser.position++;
                            z = true;
                        }
                        if (parser.position < obj.length() && obj.charAt(parser.position) == '.') {
                            parser.position++;
                            while (parser.position < obj.length() && Character.isDigit(obj.charAt(parser.position))) {
                                parser.position++;
                                z = true;
                            }
                        }
                        Number parseOrNull;
                        // With no digits, the cursor returns to the start so the same text can be
                        // read as a reference or a name.
                        if (!z) {
                            parser.position = i4;
                            parseOrNull = null;
                        } else {
                            // An exponent is taken only if at least one digit follows the 'e' and
                            // its optional sign. Otherwise the cursor backs up to the 'e', so "2e"
                            // reads as 2 with "e" left unread, while "2e-3" is taken whole.
                            if (parser.position < obj.length() && (obj.charAt(parser.position) == 'e' || obj.charAt(parser.position) == 'E')) {
                                int i5 = parser.position;
                                parser.position = i5 + 1;
                                if (parser.position < obj.length() && (obj.charAt(parser.position) == '+' || obj.charAt(parser.position) == '-')) {
                                    parser.position++;
                                }
                                if (parser.position >= obj.length() || !Character.isDigit(obj.charAt(parser.position))) {
                                    parser.position = i5;
                                } else {
                                    while (parser.position < obj.length() && Character.isDigit(obj.charAt(parser.position))) {
                                        parser.position++;
                                    }
                                }
                            }
                            String substring = obj.substring(i4, parser.position);
                            // If parseOrNull returns null, control falls through to the reference
                            // path, starting from wherever the cursor now is.
                            parseOrNull = NumberParser.parseOrNull(substring);
                        }
                        if (parseOrNull != null) {
                            marker = new NumberResult(parseOrNull.doubleValue());
                        } else {
                            // The result of parseSheetReference picks one of three paths below:
                            // the Quaternary sentinel, the Tertiary sentinel, or a DrawingAnchor.
                            ReferenceResult parseSheetReference = parser.parseSheetReference();
                            if (parseSheetReference.equals(spreadsheetReader2)) {
                                // Saves the start of the text so that a name which turns out to be
                                // neither a function nor a boolean can be re-read as a cell
                                // address.
                                int i6 = parser.position;
                                parser.skipWhitespace();
                                int i7 = parser.position;
                                // A name must start with a letter, '_' or '.', and only later
                                // characters may be digits. So "LOG10" is one name, while text
                                // starting with a digit yields an empty name.
                                while (parser.position < obj.length() && (Character.isLetter(obj.charAt(parser.position)) || obj.charAt(parser.position) == '_' || obj.charAt(parser.position) == '.' || (i7 < parser.position && Character.isDigit(obj.charAt(parser.position))))) {
                                    parser.position++;
                                }
                                String substring2 = obj.substring(i7, parser.position);
                                // A blank name skips function and boolean handling and goes
                                // straight to the cell-address attempt.
                                String str2 = StringUtils.isBlank(substring2) ? null : substring2;
                                named: {
                                    if (str2 != null) {
                                        parser.skipWhitespace();
                                        Character peekChar2 = parser.peekChar();
                                        if (peekChar2 != null && peekChar2.charValue() == '(') {
                                            parser.position++;
                                            Locale locale = Locale.ROOT;
                                            // The name goes through prependPrefix with "_xlfn."
                                            // and then "_xlws." and is upper-cased with
                                            // Locale.ROOT, so the lookup does not depend on the
                                            // default locale. A name missing from functionNames
                                            // makes the operand null before any argument is read.
                                            String upperCase = StringUtils.prependPrefix("_xlws.", StringUtils.prependPrefix("_xlfn.", str2)).toUpperCase(locale);
                                            if (!FormulaSupport.functionNames.contains(upperCase)) {
                                                return null;
                                            }
                                            ArrayList arrayList = new ArrayList();
                                            parser.skipWhitespace();
                                            Character peekChar3 = parser.peekChar();
                                            // A ')' right after '(' means no arguments, so the
                                            // list stays empty and the closing ')' is consumed
                                            // below.
                                            if (peekChar3 == null || peekChar3.charValue() != ')') {
                                                while (true) {
                                                    parser.skipWhitespace();
                                                    RowCells rowCells;
                                                    argument: {
                                                        // A separator with nothing before it is recorded as
                                                        // a one-element list of NoopLabelFormatter.INSTANCE
                                                        // with no range and the flag set to true.
                                                        if (parser.isSeparator()) {
                                                            // Empty argument
                                                            rowCells = new RowCells(ComposeUtilsKt.singletonListOf(NoopLabelFormatter.INSTANCE), null, true);
                                                        } else {
                                                            int i8 = parser.position;
                                                            // Each argument is first tried as a range. Its start
                                                            // position is kept so that it can be re-parsed as an
                                                            // ordinary expression if it is not a plain range.
                                                            ReferenceResult parseSheetReference2 = parser.parseSheetReference();
                                                            // In argument position, the Tertiary sentinel throws
                                                            // instead of returning null as it does for a bare
                                                            // operand.
                                                            if (parseSheetReference2.equals(spreadsheetReader)) {
                                                                kotlin.text.Regex regex = FormulaSupport.subtotalPattern;
                                                                throw new WorkbookException();
                                                            }
                                                            CellRange3 cellRange = null;
                                                            // A sheet-qualified reference becomes a rectangle
                                                            // whose corners are sorted with min and max, so the
                                                            // two corners can be given in either order. When to
                                                            // is null, from serves as both corners.
                                                            if (parseSheetReference2 instanceof DrawingAnchor) {
                                                                DrawingAnchor drawingAnchor = (DrawingAnchor) parseSheetReference2;
                                                                SheetEvaluator sheetEvaluator2 = drawingAnchor.sheet;
                                                                CellAddress cellAddress = drawingAnchor.from;
                                                                CellAddress cellAddress2 = drawingAnchor.to;
                                                                if (cellAddress2 == null) {
                                                                    cellAddress2 = cellAddress;
                                                                }
                                                                int i9 = cellAddress.row;
                                                                int i10 = cellAddress2.row;
                                                                int min = Math.min(i9, i10);
                                                                int i11 = cellAddress.col;
                                                                int i12 = cellAddress2.col;
                                                                cellRange = new CellRange3(sheetEvaluator2, min, Math.min(i11, i12), Math.max(i9, i10), Math.max(i11, i12));
                                                            } else {
                                                                // Any other non-sentinel result of
                                                                // parseSheetReference throws ContextException.
                                                                if (!parseSheetReference2.equals(spreadsheetReader2)) {
                                                                    throw new ContextException(0);
                                                                }
                                                                // With no sheet prefix, the parser rewinds and first
                                                                // tries two parseColumn results joined by ':'. Every
                                                                // failed step rewinds to the column start.
                                                                parser.position = i8;
                                                                parser.skipWhitespace();
                                                                int i13 = parser.position;
                                                                Integer parseColumn = OfficeParser.parseColumn(parser);
                                                                kotlin.Pair pair2 = null;
                                                                if (parseColumn != null) {
                                                                    int intValue = parseColumn.intValue();
                                                                    if (parser.position < obj.length() && obj.charAt(parser.position) == ':') {
                                                                        parser.position++;
                                                                        Integer parseColumn2 = OfficeParser.parseColumn(parser);
                                                                        if (parseColumn2 != null) {
                                                                            int intValue2 = parseColumn2.intValue();
                                                                            // The column pair counts only if the second column
                                                                            // is not followed by a letter, a digit or '('. Text
                                                                            // that carries on into something longer is rewound
                                                                            // and tried as cells.
                                                                            if (parser.position >= obj.length() || (!Character.isLetterOrDigit(obj.charAt(parser.position)) && obj.charAt(parser.position) != '(')) {
                                                                                pair2 = new kotlin.Pair(Integer.valueOf(Math.min(intValue, intValue2)), Integer.valueOf(Math.max(intValue, intValue2)));
                                                                            } else {
                                                                                parser.position = i13;
                                                                            }
                                                                        } else {
                                                                            parser.position = i13;
                                                                        }
                                                                    } else {
                                                                        parser.position = i13;
                                                                    }
                                                                } else {
                                                                    parser.position = i13;
                                                                }
                                                                // The column numbers are sorted, so the range covers
                                                                // rows 0 through 1048575 from the lower to the
                                                                // higher column on the current sheet.
                                                                if (pair2 != null) {
                                                                    // Whole-column range
                                                                    cellRange = new CellRange3(sheetEvaluator, 0, ((Number) pair2.getFirst()).intValue(), 1048575, ((Number) pair2.getSecond()).intValue());
                                                                } else {
                                                                    parser.position = i8;
                                                                    // Otherwise the parser tries a single cell or a
                                                                    // cell:cell pair on the current sheet. A failure
                                                                    // rewinds to the argument start and leaves cellRange
                                                                    // null.
                                                                    CellAddress parseCellReference = parser.parseCellReference();
                                                                    if (parseCellReference == null) {
                                                                        parser.position = i8;
                                                                    } else {
                                                                        int i14 = parseCellReference.row;
                                                                        int i15 = parseCellReference.col;
                                                                        if (!parser.consumeChar(':')) {
                                                                            // A lone cell becomes a one-cell range; min and max
                                                                            // of equal values leave it unchanged.
                                                                            cellRange = new CellRange3(sheetEvaluator, Math.min(i14, i14), Math.min(i15, i15), Math.max(i14, i14), Math.max(i15, i15));
                                                                        } else {
                                                                            CellAddress parseCellReference2 = parser.parseCellReference();
                                                                            if (parseCellReference2 != null) {
                                                                                cellRange = new CellRange3(sheetEvaluator, Math.min(i14, parseCellReference2.row), Math.min(i15, parseCellReference2.col), Math.max(i14, parseCellReference2.row), Math.max(i15, parseCellReference2.col));
                                                                            } else {
                                                                                // A ':' not followed by a cell address discards the
                                                                                // first cell as well, so the argument falls back to
                                                                                // expression parsing.
                                                                                parser.position = i8;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            if (cellRange != null) {
                                                                parser.skipWhitespace();
                                                                // A parsed range is passed as a range only when
                                                                // isSeparator holds right after it. Otherwise the
                                                                // argument is re-parsed from its start as an
                                                                // expression.
                                                                if (parser.isSeparator()) {
                                                                    SheetEvaluator other = cellRange.sheet;
                                                                    CellAddress from = new CellAddress(cellRange.firstRow, cellRange.firstCol);
                                                                    CellAddress to = new CellAddress(cellRange.lastRow, cellRange.lastCol);
                                                                    List evaluateRange;
                                                                    if (other == sheetEvaluator) {
                                                                        evaluateRange = sheetEvaluator.evaluateRange(from, to);
                                                                    } else {
                                                                        // Evaluate on the other sheet and carry its flag over to this one
                                                                        boolean dirty = other.dirty;
                                                                        // The flag is cleared first so that only what this
                                                                        // evaluation sets is seen. Only a set flag is copied
                                                                        // to the current sheet, and the other sheet's saved
                                                                        // value is restored afterwards.
                                                                        other.dirty = false;
                                                                        evaluateRange = other.evaluateRange(from, to);
                                                                        if (other.dirty) {
                                                                            sheetEvaluator.dirty = true;
                                                                        }
                                                                        other.dirty = dirty;
                                                                    }
                                                                    // The false flag separates a real range argument
                                                                    // from the empty-argument entry, which is built with
                                                                    // true.
                                                                    rowCells = new RowCells(evaluateRange, cellRange, false);
                                                                    break argument;
                                                                }
                                                            }
                                                            // Not a plain range: parse the argument as an expression
                                                            parser.position = i8;
                                                            // The argument is parsed as an expression through
                                                            // the budget. If it fails to parse, the whole
                                                            // function call returns null.
                                                            Marker marker3 = (Marker) sheetEvaluator.budget.guarded(new FormulaParser(parser, 0));
                                                            rowCells = marker3 == null ? null : new RowCells(ComposeUtilsKt.singletonListOf(marker3), null, false);
                                                        }
                                                    }
                                                    if (rowCells == null) {
                                                        return null;
                                                    }
                                                    arrayList.add(rowCells);
                                                    parser.skipWhitespace();
                                                    parser.skipWhitespace();
                                                    // Both ',' and ';' separate arguments. Any other
                                                    // character ends the list, and the next character
                                                    // must then be ')'.
                                                    if (parser.position >= obj.length() || obj.charAt(parser.position) != ',' && obj.charAt(parser.position) != ';') {
                                                        break;
                                                    }
                                                    parser.position++;
                                                }
                                            }
                                            if (!parser.consumeChar(')')) {
                                                return null;
                                            }
                                            try {
                                                // ColorSpace2, built with 23, the parser and the
                                                // collected arguments, is invoked with the
                                                // normalised name. A ParseFailure thrown while it
                                                // runs becomes the operand's value through its
                                                // detail, instead of escaping.
                                                marker = new ColorSpace2(23, parser, arrayList).invoke(upperCase);
                                            } catch (ParseFailure e) {
                                                marker = e.detail;
                                            }
                                            break named;
                                        }
                                        // A name not followed by '(' is checked against TRUE and
                                        // FALSE after ROOT upper-casing, so any letter case
                                        // matches.
                                        String upperCase2 = str2.toUpperCase(Locale.ROOT);
                                        if (upperCase2.equals("TRUE")) {
                                            marker = new XlsxBoolValue(true);
                                            break named;
                                        }
                                        if (upperCase2.equals("FALSE")) {
                                            marker = new XlsxBoolValue(false);
                                            break named;
                                        }
                                    }
                                    // Any other name, or no name at all, is re-read from its start
                                    // as a plain cell address on the current sheet. If that fails,
                                    // the operand returns null.
                                    parser.position = i6;
                                    CellAddress parseCellReference3 = parser.parseCellReference();
                                    if (parseCellReference3 == null) {
                                        return null;
                                    }
                                    marker = sheetEvaluator.evaluateCell(parseCellReference3);
                                }
                            } else if (parseSheetReference.equals(spreadsheetReader)) {
                                // The Tertiary sentinel makes a bare operand fail.
                                return null;
                            } else {
                                if (!(parseSheetReference instanceof DrawingAnchor)) {
                                    throw new ContextException(0);
                                }
                                DrawingAnchor drawingAnchor2 = (DrawingAnchor) parseSheetReference;
                                // A sheet-qualified reference with a second corner is a range, not
                                // a single value, so it fails as an operand. A single cell is
                                // evaluated in its own sheet through evaluateIn.
                                if (drawingAnchor2.to != null) {
                                    return null;
                                }
                                marker = sheetEvaluator.evaluateIn(drawingAnchor2.sheet, drawingAnchor2.from);
                            }
                        }
                    }
                }
                if (marker == null) {
                    return null;
                }
                // Trailing percent signs each divide the value by 100
                parser.skipWhitespace();
                Marker marker4 = marker;
                // For example, 50%% gives 0.005. An error value is returned at the first '%', and
                // a value that toNumber cannot convert gives #VALUE!.
                while (parser.consumeChar('%')) {
                    if (marker4 instanceof ErrorResult) {
                        return marker4;
                    }
                    Double number2 = FormulaSupport.toNumber(marker4);
                    if (number2 == null) {
                        return new ErrorResult("#VALUE!");
                    }
                    marker4 = new NumberResult(number2.doubleValue() / 100.0d);
                    parser.skipWhitespace();
                }
                return marker4;
        }
    }
}
