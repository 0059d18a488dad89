/*
 * Converts evaluated cell values (numbers, booleans, text, errors and the singleton
 * NoopLabelFormatter marker) to numbers and text, and runs formula evaluation over cell grids.
 * evaluateCells walks addresses grouped by sheet name through per-sheet evaluators under one count
 * limit shared by all sheets, while evaluateFormulas builds one SheetEvaluator over a formula grid
 * and evaluates formula cells row by row, column by column. Both reset the evaluator's limitHit
 * flag before each evaluateSafely call and keep a value only when it is non-null and the flag
 * stayed clear. Results go into insertion-ordered maps keyed by CellAddress.
 */
package xlsx;

import biff.DefaultValues;
import xlsx.ArrayFormulaInfo;
import kotlin.jvm.internal.Intrinsics;
import sheets.SheetEvaluators;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FormulaSupport {

    // Matches a SUBTOTAL( or AGGREGATE( call anywhere in a formula
    public static final kotlin.text.Regex SUBTOTAL_CALL_PATTERN = new kotlin.text.Regex("(?i)\\b(?:SUBTOTAL|AGGREGATE)\\s*\\(");

    /**
     * Holds the nine error literals, from #NULL! through #CALC!, as a set of strings.
     */
    public static final Set ERROR_CODES = vd.l_2.a2(new String[]{"#NULL!", "#DIV/0!", "#VALUE!", "#REF!", "#NAME?",
            "#NUM!", "#N/A", "#SPILL!", "#CALC!"});

    /**
     * Function names listed in uppercase, including dotted names such as CEILING.MATH and
     * ISO.CEILING.
     */
    public static final Set SUPPORTED_FUNCTIONS = vd.l_2.a2(new String[]{"SUBTOTAL", "SUM", "AVERAGE", "MIN", "MAX",
            "COUNT", "COUNTA", "COUNTBLANK", "PRODUCT", "MEDIAN", "LARGE", "SMALL", "SUMPRODUCT", "ABS", "INT", "SIGN",
            "SQRT", "EXP", "LN", "LOG", "LOG10", "PI", "MOD", "POWER", "ROUND", "ROUNDUP", "ROUNDDOWN", "TRUNC",
            "CEILING", "FLOOR", "CEILING.MATH", "FLOOR.MATH", "CEILING.PRECISE", "FLOOR.PRECISE", "ISO.CEILING", "IF",
            "IFERROR", "IFNA", "AND", "OR", "XOR", "NOT", "TRUE", "FALSE", "NA", "ISNA", "ISERROR", "ISERR",
            "ISNUMBER", "ISTEXT", "ISNONTEXT", "ISBLANK", "ISLOGICAL", "ISEVEN", "ISODD", "COUNTIF", "COUNTIFS",
            "SUMIF", "SUMIFS", "AVERAGEIF", "AVERAGEIFS", "CONCATENATE", "CONCAT", "LEN", "UPPER", "LOWER", "TRIM",
            "LEFT", "RIGHT", "MID", "EXACT", "REPT", "SUBSTITUTE", "FIND", "SEARCH", "VALUE", "CHOOSE", "ROW",
            "COLUMN", "ROWS", "COLUMNS", "VLOOKUP", "HLOOKUP", "MATCH", "INDEX", "PMT", "FV", "PV", "NPER", "IFS",
            "SWITCH", "XLOOKUP", "TEXT", "TEXTJOIN", "CLEAN", "DATE", "TODAY", "NOW", "YEAR", "MONTH", "DAY", "DAYS",
            "EDATE", "EOMONTH", "WEEKDAY", "TIME", "HOUR", "MINUTE", "SECOND"});

    /**
     * Booleans map to 1.0 or 0.0 and the NoopLabelFormatter marker to 0.0; text goes through
     * NumberParser.parseNumber; an error yields null instead of a number, and any other marker
     * type throws.
     */
    public static final Double toNumber(final Marker value) {
        if (value instanceof NumberResult) {
            return ((NumberResult) value).value;
        }

        if (value instanceof XlsxBoolValue) {
            return ((XlsxBoolValue) value).value ? 1.0 : 0.0;
        }

        if (value.equals(NoopLabelFormatter.INSTANCE)) {
            return 0.0;
        }

        if (value instanceof TextValue) {
            return NumberParser.parseNumber(((TextValue) value).value);
        }

        if (!(value instanceof ErrorResult)) {
            throw new b3.e_2(0);
        }

        return null;
    }

    public static final String toText(final Marker value) {
        if (value instanceof NumberResult) {
            final double number = ((NumberResult) value).value;
            // This test is false for NaN and both infinities, so every non-finite number throws
            // here.
            if (!(Math.abs(number) <= Double.MAX_VALUE)) {
                throw new WorkbookException();
            }
            // Zero must return before the range check below, since 0 is less than 1e-05 and would
            // otherwise be rejected.
            if (number == 0.0) {
                return "0";
            }
            final double abs = Math.abs(number);
            // Numbers too large or too small for a plain decimal form are rejected
            if (abs >= 1E15 || abs < 1e-05) {
                throw new WorkbookException();
            }
            zb.c_2 mode = zb.c_2.h;
            return z0.n_2.b(z0.m_2.a(number), 15).i().k();
        }

        // Unlike toDisplayString, this method returns "" rather than null for the
        // NoopLabelFormatter marker, and text is returned even when empty.
        if (value instanceof XlsxBoolValue) {
            return ((XlsxBoolValue) value).value ? "TRUE" : "FALSE";
        }

        if (value instanceof TextValue) {
            return ((TextValue) value).value;
        }

        if (value instanceof ErrorResult) {
            return ((ErrorResult) value).code;
        }

        if (Intrinsics.areEqual(value, NoopLabelFormatter.INSTANCE)) {
            return "";
        }

        throw new b3.e_2(0);
    }

    /**
     * Scans in list order and stops at the first ErrorResult; returns null when the list holds
     * none, including an empty list.
     */
    public static final ErrorResult firstError(final List values) {
        final Iterator iterator = values.iterator();

        ErrorResult errorResult = null;

        while (iterator.hasNext()) {
            final Marker marker = (Marker) iterator.next();
            if (marker instanceof ErrorResult) {
                errorResult = (ErrorResult) marker;
                break;
            }
        }

        return errorResult;
    }

    public static final String formatDouble(final double n) {
        return formatNumber(n);
    }

    public static final WorkbookException newError() {
        return new WorkbookException();
    }

    /**
     * Sheets with no evaluator are skipped and get no entry in the result; a sheet reached after
     * the limit is used up still gets an empty map. With limit 3 and two sheets of two addresses
     * each, the first sheet gets two evaluations and the second one, because the test reads limit
     * before decrementing it.
     */
    public static LinkedHashMap evaluateCells(final Map addressesBySheet, final kotlin.jvm.functions.Function1 sheetAccess, int limit) {
        final SheetEvaluators evaluators = new SheetEvaluators(sheetAccess);
        final LinkedHashMap result = new LinkedHashMap<>();
        final Iterator iterator = addressesBySheet.entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry) iterator.next();
            final String sheetName = (String) entry.getKey();
            final Collection addresses = (Collection) entry.getValue();
            final SheetEvaluator evaluator = evaluators.getFont(sheetName);
            if (evaluator == null) {
                continue;
            }
            final Map sheetValues = new LinkedHashMap<>();
            for (CellAddress it : (Collection<CellAddress>) addresses) {
                // The limit is shared across all sheets
                if (limit-- <= 0) break;

                evaluator.limitHit = false;
                final Marker safeValue = evaluator.evaluateSafely(it);
                if (safeValue != null && !evaluator.limitHit) {
                    sheetValues.put(it, safeValue);
                }
            }

            result.put(sheetName, sheetValues);
        }

        return result;
    }

    /**
     * The low bits of n up to 0x4 are not read, so cellValues, formulas, startIndex and the
     * caller's alwaysRecompute and savedResults arguments are taken as given unless bits 0x20 or
     * 0x4000 replace the last two.
     */
    public static Map evaluateFormulas(final ArrayList cellValues, final ArrayList formulas, final int startIndex, int maxIterations, List rowIndices, final HashSet alwaysRecompute, List poisonedArrays, ArrayFormulaInfo evalContext, kotlin.jvm.functions.Function0 checkActive, kotlin.jvm.functions.Function0 shouldStop, EvalLimiter stopFlag, Boolean maxAllowedPumps, Set hiddenRows, boolean sortKeys, final LinkedHashSet savedResults, int n) {
        // Bits of n mark the parameters that take their default value
        if ((n & 8) != 0x0) {
            maxIterations = 1000;
        }
        if ((n & 0x10) != 0x0) {
            rowIndices = vd.v_2.g;
        }
        Set recompute = alwaysRecompute;
        if ((n & 0x20) != 0x0) {
            recompute = vd.x_2.g;
        }
        if ((n & 0x40) != 0x0) {
            poisonedArrays = vd.v_2.g;
        }
        if ((n & 0x80) != 0x0) {
            evalContext = null;
        }
        if ((n & 0x100) != 0x0) {
            checkActive = new DefaultValues(2);
        }
        if ((n & 0x200) != 0x0) {
            shouldStop = new DefaultValues(2);
        }
        if ((n & 0x400) != 0x0) {
            stopFlag = null;
        }
        if ((n & 0x800) != 0x0) {
            maxAllowedPumps = null;
        }
        if ((n & 0x1000) != 0x0) {
            hiddenRows = vd.x_2.g;
        }
        if ((n & 0x2000) != 0x0) {
            sortKeys = false;
        }
        Set saved = savedResults;
        if ((n & 0x4000) != 0x0) {
            saved = vd.x_2.g;
        }

        // An empty grid returns at once, before any evaluator or limiter is built.
        if (formulas.isEmpty()) {
            return vd.w_2.g;
        }

        // A limiter passed in is used as is; otherwise one is built from checkActive and
        // shouldStop, which may by now be the default values set above.
        final EvalLimiter stopFlag2 = stopFlag == null ? new EvalLimiter(checkActive, shouldStop) : stopFlag;

        // When sortKeys is set, the evaluator gets vd.x_2.g instead of the saved set, but the pass
        // split below still uses the saved set.
        final Set evaluatorSaved = !sortKeys ? saved : vd.x_2.g;
        final SheetEvaluator sheetEvaluator = new SheetEvaluator(cellValues, formulas, startIndex, rowIndices, null, recompute, false, evaluatorSaved, poisonedArrays, evalContext, maxAllowedPumps, stopFlag2, hiddenRows, sortKeys, 208);

        final Map results = new LinkedHashMap<>();
        // The counter is shared by both passes, so maxIterations caps the total number of
        // evaluations, not the count per pass.
        int evaluated = 0;

        // With saved results, cells without one are evaluated first, then cells with one
        for (Iterator passes = (saved.isEmpty() ? o7.s_2.w(Boolean.FALSE)
                : o7.s_2.x(new Boolean[]{Boolean.FALSE, Boolean.TRUE})).iterator(); passes.hasNext();) {
            final boolean savedPass = (Boolean) passes.next();

            final Iterator rows = formulas.iterator();
            int rowIndex = 0;
            while (rows.hasNext()) {
                final Iterator columns = ((List) rows.next()).iterator();
                int colIndex = 0;
                while (columns.hasNext()) {
                    final String value = (String) columns.next();
                    if (value != null) {
                        // Only non-null cells are examined; the value is passed through L1 and c1
                        // with "=", and the result is dropped when P0 holds for it.
                        final String trimmed = te.n_2.L1(value).toString();
                        if (trimmed != null) {
                            String formula = te.n_2.c1("=", trimmed);
                            if (te.n_2.P0(formula)) {
                                formula = null;
                            }
                            if (formula != null) {
                                // A row mapping from rowIndices wins; when the lookup yields null
                                // the row is startIndex plus the grid row, so startIndex 5 and
                                // grid row 2 give row 7.
                                final Integer mappedRow = (Integer) vd.o_2.v0(rowIndex, rowIndices);
                                final int row = mappedRow != null ? mappedRow.intValue() : startIndex + rowIndex;
                                final CellAddress address = new CellAddress(row, colIndex);
                                // On each pass only cells whose membership in the saved set equals
                                // the pass flag are evaluated, so no cell is evaluated twice.
                                if (saved.contains(address) == savedPass) {
                                    // The cap is checked before evaluating, so exactly
                                    // maxIterations cells are evaluated before shouldStop is
                                    // invoked and the partial results are returned.
                                    if (evaluated >= maxIterations) {
                                        shouldStop.invoke();
                                        return results;
                                    }
                                    sheetEvaluator.limitHit = false;
                                    evaluated++;
                                    final Marker safeValue = sheetEvaluator.evaluateSafely(address);
                                    if (safeValue != null && !sheetEvaluator.limitHit) {
                                        results.put(address, safeValue);
                                    }
                                }
                            }
                        }
                    }
                    // The column index advances for null and skipped cells too, so addresses stay
                    // aligned with grid positions.
                    colIndex++;
                }
                rowIndex++;
            }
        }

        return results;
    }

    /**
     * NaN and infinities return "" instead of being formatted.
     */
    public static String formatNumber(double number) {
        if (Math.abs(number) <= Double.MAX_VALUE) {
            zb.c_2 mode = zb.c_2.h;
            return z0.n_2.b(z0.m_2.d(number), 15).i().k();
        }

        return "";
    }

    /**
     * Empty text and the NoopLabelFormatter marker both return null, as does a number whose
     * formatted string passes the P0 test, which covers the "" that formatNumber gives for
     * non-finite numbers; other unknown marker types throw.
     */
    public static String toDisplayString(final Marker value) {
        if (value instanceof NumberResult) {
            final String formatted = formatNumber(((NumberResult) value).value);
            return te.n_2.P0(formatted) ? null : formatted;
        }

        if (value instanceof XlsxBoolValue) {
            return ((XlsxBoolValue) value).value ? "TRUE" : "FALSE";
        }

        if (value instanceof TextValue) {
            final String text = ((TextValue) value).value;
            return text.isEmpty() ? null : text;
        }

        if (value instanceof ErrorResult) {
            return ((ErrorResult) value).code;
        }

        if (value.equals(NoopLabelFormatter.INSTANCE)) {
            return null;
        }

        throw new b3.e_2(0);
    }
}
