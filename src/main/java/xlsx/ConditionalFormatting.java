/*
 * Evaluates spreadsheet conditional-formatting rules against a block of displayed cell text and
 * produces, per cell address, the visual (fill, text color, bold, data bar or icon) that the rules
 * assign. computeFormatting first rejects oversized input, then sorts the rules and evaluates each
 * one by its type into a per-rule map of addresses to visuals. It then folds each map into one
 * shared result, where earlier rules keep their properties and stopIfTrue shields a cell from
 * later rules. The numeric rule types share collectNumericCells for input, computeThresholdValues
 * and the two validity checks for their thresholds, and normalizePosition with interpolateColor
 * for color scales.
 */
package xlsx;

import collections.CharUtils;
import app.navigation.MathUtils;
import collections.RuntimeHelpers;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyMap;
import constants.MapUtils2;
import docx.model.ShapeHelpers;
import kotlin.Triple;
import kotlin.Result.Failure;
import kotlin.Pair;
import shared.reader.HashCombiner;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import numbers.Rounding;
import text3.DoubleParser;
import text3.StringUtils;
import text3.StringUtils2;

/**
 * Holds only static helpers; computeFormatting is the entry point and the other methods are the
 * pieces it calls for numeric rules, styles and thresholds.
 */
public abstract class ConditionalFormatting {
    /**
     * Icon set names accepted by the iconSet rule; each begins with a digit that iconSet
     * evaluation reads as the number of icons, so any name added here must keep that leading
     * digit.
     */
    public static final Set iconSetNames = ArrayUtils.asSet(new String[]{"3Arrows", "3ArrowsGray", "3Flags", "3TrafficLights1", "3TrafficLights2", "3Signs", "3Symbols", "3Symbols2", "4Arrows", "4ArrowsGray", "4RedToBlack", "4Rating", "4TrafficLights", "5Arrows", "5ArrowsGray", "5Rating", "5Quarters"});

    /**
     * Rows are lists of cell text, with column position in a row taken as the column index from 0.
     * Row numbers come from rowIndices when it has one entry per row, otherwise from rowStart plus
     * the row's position. Returns PreviewResult.EMPTY whenever a size limit is exceeded or there
     * is nothing to evaluate.
     */
    public static PreviewResult computeFormatting(int rowStart, List<? extends List<String>> rows, List<XlsxConditionalFormattingRule> rules, List<Integer> rowIndices) {
        if (rules.isEmpty() || rows.isEmpty()) {
            return PreviewResult.EMPTY;
        }
        // Hard caps on rule count and row count, checked before any per-cell work so huge inputs
        // are refused cheaply.
        if (rules.size() > 256 || rows.size() > 100000) {
            return PreviewResult.EMPTY;
        }
        if (!rows.isEmpty()) {
            Iterator it = rows.iterator();
            while (it.hasNext()) {
                // A single row wider than 16384 cells rejects the whole preview, not just that
                // row.
                if (((List) it.next()).size() > 16384) {
                    return PreviewResult.EMPTY;
                }
            }
        }
        if (!rules.isEmpty()) {
            Iterator it2 = rules.iterator();
            while (it2.hasNext()) {
                // Each rule may name at most 256 ranges; one rule over the cap rejects all rules.
                if (((XlsxConditionalFormattingRule) it2.next()).ranges.size() > 256) {
                    return PreviewResult.EMPTY;
                }
            }
        }
        // Totals ranges across all rules, because every in-range test walks the rule's ranges for
        // each cell; with no ranges at all nothing can match and the method returns early.
        long totalRanges = 0;
        Iterator it3 = rules.iterator();
        while (it3.hasNext()) {
            totalRanges += ((XlsxConditionalFormattingRule) it3.next()).ranges.size();
        }
        if (totalRanges == 0) {
            return PreviewResult.EMPTY;
        }
        long numCells = 0;
        Iterator it4 = rows.iterator();
        while (it4.hasNext()) {
            numCells += ((List) it4.next()).size();
        }
        // Caps the work of range tests: 20000 cells with 200 total ranges gives exactly 4000000
        // and passes, while 20001 cells with the same ranges is refused.
        if (numCells * totalRanges > 4000000) {
            return PreviewResult.EMPTY;
        }
        // Sums the character length of every cell, since the text rules lower-case and search each
        // cell once per rule.
        long contentLen = 0;
        Iterator it5 = rows.iterator();
        while (it5.hasNext()) {
            Iterator it6 = ((List) it5.next()).iterator();
            long rowLen = 0;
            while (it6.hasNext()) {
                rowLen += ((String) it6.next()).length();
            }
            contentLen += rowLen;
        }
        // The text budget shrinks as ranges grow, using long division: with 4 total ranges up to
        // 4000000 characters are allowed, with 256 ranges only 62500.
        if (contentLen > 16000000 / totalRanges) {
            return PreviewResult.EMPTY;
        }
        // Final merged visual per CellAddress, built up rule by rule in sorted order.
        HashMap resultFormats = new HashMap();
        // Maps each cell to the first rule whose result included it; later rules never replace
        // that entry.
        HashMap threadStoppedAt = new HashMap();
        // Rules are evaluated in the order RowComparator(0) gives, and because the merge below
        // lets earlier visuals win, this order decides precedence between overlapping rules.
        List<XlsxConditionalFormattingRule> sortedRules = CollectionUtils.sortedWith(rules, new RowComparator(0));
        // Cells already claimed by a rule with stopIfTrue; later rules skip them entirely during
        // the merge.
        HashSet fullyStopped = new HashSet();
        for (XlsxConditionalFormattingRule rule : sortedRules) {
            String ruleType = rule.type;
            List thresholds = rule.cfvo;
            List ranges = rule.ranges;
            // Starts as an empty map so a rule of unknown type, with missing settings or that
            // fails a check contributes nothing to the merge.
            Map map = EmptyMap.INSTANCE;
            if (ruleType != null) {
                switch (ruleType) {
                    case "containsText":
                    case "notContainsText":
                    case "beginsWith":
                    case "endsWith": {
                        // Text rules need a fill, text color or bold from buildStyle; without one
                        // the rule produces no cells.
                        ConditionalFormatVisual style = buildStyle(rule);
                        if (style != null) {
                            String str = rule.text;
                            if (str != null) {
                                // Both needle and cell text are lower-cased with the root locale,
                                // so matching ignores case: needle "ab" matches cell "xABy" for
                                // containsText.
                                String needle = str.toLowerCase(Locale.ROOT);
                                // An empty needle leaves the rule with no matches rather than
                                // matching every cell.
                                if (needle.length() != 0) {
                                    HashMap textFormats = new HashMap();
                                    // rowIndices is used only when it lines up one-to-one with
                                    // rows; otherwise rows are numbered consecutively from
                                    // rowStart.
                                    boolean useRowIndices = rowIndices.size() == rows.size() && !rowIndices.isEmpty();
                                    int ir = 0;
                                    for (Object obj : rows) {
                                        int ir2 = ir + 1;
                                        List row = (List) obj;
                                        // Widened to long so that rowStart plus a large position
                                        // cannot overflow int before the range check below.
                                        long rawRow = useRowIndices ? rowIndices.get(ir).intValue() : (long) rowStart + ir;
                                        // Rows outside the sheet's row range are skipped rather
                                        // than clamped, and their cells never match.
                                        if (0 <= rawRow && rawRow < 1048576) {
                                            int rowI = (int) rawRow;
                                            int ic = 0;
                                            for (Object obj2 : row) {
                                                int ic2 = ic + 1;
                                                String cellText = (String) obj2;
                                                boolean inRange = false;
                                                // A cell is in scope if any one of the rule's ranges
                                                // contains it; the scan stops at the first hit.
                                                Iterator rangeIt = ranges.iterator();
                                                while (rangeIt.hasNext()) {
                                                    if (((CellRange) rangeIt.next()).contains(rowI, ic)) {
                                                        inRange = true;
                                                        break;
                                                    }
                                                }
                                                if (inRange) {
                                                    String ct = cellText.toLowerCase(Locale.ROOT);
                                                    boolean contains;
                                                    switch (ruleType) {
                                                        case "containsText":
                                                            contains = StringUtils.contains(ct, needle, false);
                                                            break;
                                                        case "notContainsText":
                                                            // notContainsText never matches an empty cell, so
                                                            // blank cells stay unformatted even though they lack
                                                            // the text.
                                                            contains = cellText.length() > 0 && !StringUtils.contains(ct, needle, false);
                                                            break;
                                                        case "beginsWith":
                                                            contains = StringUtils2.startsWith(ct, needle, false);
                                                            break;
                                                        case "endsWith":
                                                            contains = StringUtils2.endsWith(ct, needle, false);
                                                            break;
                                                        default:
                                                            contains = false;
                                                            break;
                                                    }
                                                    if (contains) {
                                                        textFormats.put(new CellAddress(rowI, ic), style);
                                                    }
                                                }
                                                ic = ic2;
                                            }
                                        }
                                        ir = ir2;
                                    }
                                    map = textFormats;
                                }
                            }
                        }
                        break;
                    }
                    // Compares each in-range cell against one or two operands from the rule's
                    // formulas, numerically when both sides parse as numbers.
                    case "cellIs": {
                        ConditionalFormatVisual style = buildStyle(rule);
                        if (style == null) {
                            break;
                        }
                        String operator = rule.operator;
                        if (operator == null) {
                            break;
                        }
                        // Each formula becomes an Operand with an optional number and its text;
                        // the first two operands are the only ones the comparisons read.
                        Iterable formulas = rule.formulas;
                        ArrayList parsedFormulas = new ArrayList(CollectionUtils2.sizeOrDefault(formulas, 10));
                        Iterator it7 = formulas.iterator();
                        while (it7.hasNext()) {
                            String f = StringUtils.trim((String) it7.next()).toString();
                            Operand operand;
                            // A formula counts as quoted only when it is at least two characters
                            // long and starts and ends with a double quote.
                            if (f.length() >= 2 && StringUtils2.startsWith(f, "\"", false) && StringUtils2.endsWith(f, "\"", false)) {
                                // quoted text operand, with doubled quotes unescaped
                                String inner = ShapeHelpers.substringBetween(f, 1, 1, "substring(...)");
                                // For example the formula "a""b" in quotes yields the text a"b
                                // with no number, so it can only be compared as text.
                                String strReplace = StringUtils2.replace(inner, "\"\"", "\"", false);
                                operand = new Operand(null, strReplace);
                            } else {
                                // Unquoted formulas keep their trimmed text and carry a number
                                // only if DoubleParser accepts them; a reference or expression
                                // gets a null number.
                                operand = new Operand(DoubleParser.parseOrNull(f), f);
                            }
                            parsedFormulas.add(operand);
                        }
                        HashMap cellIsFormats = new HashMap();
                        boolean useRowIndices2 = rowIndices.size() == rows.size() && !rowIndices.isEmpty();
                        int ir3 = 0;
                        for (Object obj3 : rows) {
                            int ir4 = ir3 + 1;
                            List row2 = (List) obj3;
                            long rawRow2 = useRowIndices2 ? rowIndices.get(ir3).intValue() : (long) rowStart + ir3;
                            if (0 <= rawRow2 && rawRow2 < 1048576) {
                                int rowI2 = (int) rawRow2;
                                int ic3 = 0;
                                for (Object obj4 : row2) {
                                    int ic4 = ic3 + 1;
                                    String cellText2 = (String) obj4;
                                    boolean inRange = false;
                                    Iterator rangeIt = ranges.iterator();
                                    while (rangeIt.hasNext()) {
                                        if (((CellRange) rangeIt.next()).contains(rowI2, ic3)) {
                                            inRange = true;
                                            break;
                                        }
                                    }
                                    if (inRange) {
                                        // Cell text is parsed per cell; a null result makes every
                                        // ordering operator false for that cell.
                                        Double cellVal = NumberParser.parseNumber(cellText2);
                                        // getOrNull tolerates rules with fewer formulas than the
                                        // operator needs, giving null operands that make the
                                        // comparison false.
                                        Operand operand1 = (Operand) CollectionUtils.getOrNull(0, parsedFormulas);
                                        Operand operand2 = (Operand) CollectionUtils.getOrNull(1, parsedFormulas);
                                        Double num1 = operand1 != null ? operand1.num : null;
                                        Double num2 = operand2 != null ? operand2.num : null;
                                        boolean z;
                                        switch (operator) {
                                            case "lessThanOrEqual":
                                                // The ordering operators need both the cell and the
                                                // first operand to be numeric; there is no text
                                                // ordering.
                                                z = cellVal != null && num1 != null && cellVal.doubleValue() <= num1.doubleValue();
                                                break;
                                            case "notBetween":
                                                // Bounds are taken with min and max, so a reversed
                                                // pair works: notBetween 10 and 5 matches 4 and 11
                                                // but not 7.
                                                z = cellVal != null && num1 != null && num2 != null
                                                        && (cellVal.doubleValue() < Math.min(num1.doubleValue(), num2.doubleValue())
                                                        || cellVal.doubleValue() > Math.max(num1.doubleValue(), num2.doubleValue()));
                                                break;
                                            case "greaterThanOrEqual":
                                                z = cellVal != null && num1 != null && cellVal.doubleValue() >= num1.doubleValue();
                                                break;
                                            case "between":
                                                // Also order-independent: between 10 and 5 matches a
                                                // cell of 7, and matches 5 and 10 themselves since
                                                // both ends are inclusive.
                                                z = cellVal != null && num1 != null && num2 != null
                                                        && cellVal.doubleValue() >= Math.min(num1.doubleValue(), num2.doubleValue())
                                                        && cellVal.doubleValue() <= Math.max(num1.doubleValue(), num2.doubleValue());
                                                break;
                                            case "equal":
                                                if (operand1 != null) {
                                                    // When either side is not numeric, equality falls
                                                    // back to the trimmed cell text against the operand
                                                    // text, ignoring case; a quoted "5" therefore
                                                    // matches cell text 5 as text.
                                                    if (num1 == null || cellVal == null) {
                                                        z = StringUtils2.equalsIgnoreCase(StringUtils.trim(cellText2).toString(), operand1.text, true);
                                                    } else {
                                                        z = cellVal.doubleValue() == num1.doubleValue();
                                                    }
                                                } else {
                                                    z = false;
                                                }
                                                break;
                                            case "greaterThan":
                                                z = cellVal != null && num1 != null && cellVal.doubleValue() > num1.doubleValue();
                                                break;
                                            case "notEqual":
                                                if (operand1 != null) {
                                                    boolean same;
                                                    // notEqual uses the same numeric-or-text test as
                                                    // equal and negates it, but a rule with no operand
                                                    // matches nothing.
                                                    if (num1 != null && cellVal != null) {
                                                        same = cellVal.doubleValue() == num1.doubleValue();
                                                    } else {
                                                        same = StringUtils2.equalsIgnoreCase(StringUtils.trim(cellText2).toString(), operand1.text, true);
                                                    }
                                                    z = !same;
                                                } else {
                                                    z = false;
                                                }
                                                break;
                                            case "lessThan":
                                                z = cellVal != null && num1 != null && cellVal.doubleValue() < num1.doubleValue();
                                                break;
                                            default:
                                                z = false;
                                                break;
                                        }
                                        if (z) {
                                            cellIsFormats.put(new CellAddress(rowI2, ic3), style);
                                        }
                                    }
                                    ic3 = ic4;
                                }
                            }
                            ir3 = ir4;
                        }
                        map = cellIsFormats;
                        break;
                    }
                    // Marks the highest or lowest ranked numeric cells, where rank is a count or a
                    // percentage of the numeric cells in scope.
                    case "top10": {
                        ConditionalFormatVisual style = buildStyle(rule);
                        boolean bottom = rule.bottom;
                        if (style == null) {
                            break;
                        }
                        // Only cells that parse to finite numbers take part; text cells in the
                        // range neither count toward the total nor get formatted.
                        ArrayList numericCells3 = collectNumericCells(rowStart, rows, rowIndices, ranges);
                        if (numericCells3.isEmpty()) {
                            break;
                        }
                        Integer num = rule.rank;
                        // Rank defaults to 10 when absent and is raised to at least 1.
                        int n = num != null ? num.intValue() : 10;
                        if (n < 1) {
                            n = 1;
                        }
                        // In percent mode the rank is capped at 100 and turned into a count: 20
                        // percent of 7 numeric cells is ceil(1.4), which is 2.
                        if (rule.percent) {
                            double d = numericCells3.size();
                            if (n > 100) {
                                n = 100;
                            }
                            n = MathUtils.clampInt((int) Math.ceil(n / 100.0d * d), 1, numericCells3.size());
                        } else if (n > numericCells3.size()) {
                            n = numericCells3.size();
                        }
                        ArrayList cellValues = new ArrayList(CollectionUtils2.sizeOrDefault(numericCells3, 10));
                        for (Object item : numericCells3) {
                            cellValues.add(Double.valueOf(((Number) ((Triple) item).getThird()).doubleValue()));
                        }
                        List values = CollectionUtils.sortedCopy(cellValues);
                        Object thresholdObj;
                        // For sorted values 1, 3, 5, 7, 9 and n of 2, top takes index 3 (value 7)
                        // and bottom takes index 1 (value 3) as the threshold.
                        if (bottom) {
                            n--;
                            thresholdObj = values.get(n);
                        } else {
                            thresholdObj = values.get(values.size() - n);
                        }
                        double threshold3 = ((Number) thresholdObj).doubleValue();
                        HashMap topFormats = new HashMap();
                        for (Object element : numericCells3) {
                            Triple nv = (Triple) element;
                            int row3 = ((Number) nv.getFirst()).intValue();
                            int col = ((Number) nv.getSecond()).intValue();
                            double dDoubleValue = ((Number) nv.getThird()).doubleValue();
                            // Ties with the threshold are all included, so more than n cells can
                            // be marked when several share the boundary value.
                            if (bottom ? dDoubleValue <= threshold3 : dDoubleValue >= threshold3) {
                                topFormats.put(new CellAddress(row3, col), style);
                            }
                        }
                        map = topFormats;
                        break;
                    }
                    // Counts how often each normalized cell text occurs within the rule's ranges,
                    // then marks cells whose text occurs once (unique) or more than once
                    // (duplicate).
                    case "uniqueValues":
                    case "duplicateValues": {
                        ConditionalFormatVisual style = buildStyle(rule);
                        if (style == null) {
                            break;
                        }
                        HashMap counts = new HashMap();
                        ArrayList keyedCells = new ArrayList();
                        boolean useRowIndices = rowIndices.size() == rows.size() && !rowIndices.isEmpty();
                        int ir = 0;
                        for (Object obj : rows) {
                            int ir2 = ir + 1;
                            List row = (List) obj;
                            long rawRow = useRowIndices ? rowIndices.get(ir).intValue() : (long) ir + rowStart;
                            if (0 <= rawRow && rawRow < 1048576) {
                                int rowI = (int) rawRow;
                                int ic = 0;
                                for (Object obj2 : row) {
                                    int ic2 = ic + 1;
                                    String cellText = (String) obj2;
                                    boolean inRange = false;
                                    Iterator rangeIt = ranges.iterator();
                                    while (rangeIt.hasNext()) {
                                        if (((CellRange) rangeIt.next()).contains(rowI, ic)) {
                                            inRange = true;
                                            break;
                                        }
                                    }
                                    // Empty cells are not counted; the check is on the untrimmed
                                    // text, so a cell of only spaces still counts with an empty
                                    // key.
                                    if (inRange && cellText.length() > 0) {
                                        // Keys are trimmed and lower-cased, so "A" and " a " are
                                        // the same value and both get marked as duplicates.
                                        String key = StringUtils.trim(cellText).toString().toLowerCase(Locale.ROOT);
                                        Integer count = (Integer) counts.get(key);
                                        int newCount = count != null ? count.intValue() : 0;
                                        newCount++;
                                        counts.put(key, Integer.valueOf(newCount));
                                        // Addresses are remembered alongside keys so the second
                                        // pass can look up final counts only after every cell has
                                        // been counted.
                                        keyedCells.add(new Triple(Integer.valueOf(rowI), Integer.valueOf(ic), key));
                                    }
                                    ic = ic2;
                                }
                            }
                            ir = ir2;
                        }
                        boolean unique = "uniqueValues".equals(ruleType);
                        HashMap valueFormats = new HashMap();
                        Iterator cellIt = keyedCells.iterator();
                        while (cellIt.hasNext()) {
                            Triple cell = (Triple) cellIt.next();
                            int row = ((Number) cell.getFirst()).intValue();
                            int col = ((Number) cell.getSecond()).intValue();
                            Integer count = (Integer) counts.get((String) cell.getThird());
                            int occurrences = count != null ? count.intValue() : 0;
                            // Each counted cell has a count of at least 1, so unique picks exactly
                            // the count of 1 and duplicate everything above it.
                            if (unique && occurrences == 1 || !unique && occurrences > 1) {
                                valueFormats.put(new CellAddress(row, col), style);
                            }
                        }
                        map = valueFormats;
                        break;
                    }
                    // Colors each numeric cell by blending between two or three scale colors at
                    // positions given by the rule's thresholds.
                    case "colorScale": {
                        Iterable scaleHex = rule.scaleColors;
                        ArrayList waypoints = new ArrayList();
                        Iterator it9 = scaleHex.iterator();
                        while (it9.hasNext()) {
                            // Scale colors are trimmed, may start with "#", and must then be
                            // exactly six hex digits.
                            String hex = StringUtils.removePrefix("#", StringUtils.trim((String) it9.next()).toString());
                            Rgb rgbParseHex;
                            if (hex.length() != 6) {
                                rgbParseHex = null;
                            } else {
                                Object parsed;
                                // Any parse failure is captured as a Result failure and turned
                                // into null, so a bad color is dropped instead of failing the
                                // rule.
                                try {
                                    String redHex = hex.substring(0, 2);
                                    CharUtils.checkRadix(16);
                                    int red = Integer.parseInt(redHex, 16);
                                    String greenHex = hex.substring(2, 4);
                                    CharUtils.checkRadix(16);
                                    int green = Integer.parseInt(greenHex, 16);
                                    String blueHex = hex.substring(4, 6);
                                    CharUtils.checkRadix(16);
                                    int blue = Integer.parseInt(blueHex, 16);
                                    parsed = new Rgb(red, green, blue);
                                } catch (Throwable e) {
                                    parsed = RuntimeHelpers.createFailure(e);
                                }
                                if (parsed instanceof Failure) {
                                    parsed = null;
                                }
                                rgbParseHex = (Rgb) parsed;
                            }
                            if (rgbParseHex != null) {
                                waypoints.add(rgbParseHex);
                            }
                        }
                        int wpCount = waypoints.size();
                        // Only two or three usable colors are supported; a scale with one color or
                        // more than three after dropping bad ones produces nothing.
                        if (2 <= wpCount && wpCount < 4) {
                            boolean supported = true;
                            Iterator it10 = thresholds.iterator();
                            while (it10.hasNext()) {
                                // A single unsupported or out-of-range threshold disables the
                                // whole scale.
                                if (!isValidThreshold((XlsxCfvo) it10.next())) {
                                    supported = false;
                                    break;
                                }
                            }
                            if (supported) {
                                ArrayList numericCells4 = collectNumericCells(rowStart, rows, rowIndices, ranges);
                                if (!numericCells4.isEmpty()) {
                                    ArrayList cellValues = new ArrayList(CollectionUtils2.sizeOrDefault(numericCells4, 10));
                                    for (Object item : numericCells4) {
                                        cellValues.add(Double.valueOf(((Number) ((Triple) item).getThird()).doubleValue()));
                                    }
                                    // Computes one threshold value per color; thresholds missing
                                    // from the rule fall back to even spacing between the minimum
                                    // and maximum.
                                    ArrayList thresholdVals = computeThresholdValues(waypoints.size(), cellValues, thresholds);
                                    // Thresholds must be finite and non-decreasing, which keeps
                                    // each color segment well ordered.
                                    if (areValidThresholds(thresholdVals)) {
                                        HashMap scaleFormats = new HashMap();
                                        for (Object element : numericCells4) {
                                            Triple nv2 = (Triple) element;
                                            int row4 = ((Number) nv2.getFirst()).intValue();
                                            int col2 = ((Number) nv2.getSecond()).intValue();
                                            double dDoubleValue2 = ((Number) nv2.getThird()).doubleValue();
                                            CellAddress addr = new CellAddress(row4, col2);
                                            // With three colors and three thresholds, values at or
                                            // below the middle threshold blend the first two
                                            // colors and higher values the last two; otherwise the
                                            // first and last thresholds span the first two colors.
                                            // For thresholds 0, 50, 100 a value of 25 sits halfway
                                            // between the first and second colors.
                                            Rgb interpColor = waypoints.size() >= 3 && thresholdVals.size() >= 3 ? dDoubleValue2 <= ((Number) thresholdVals.get(1)).doubleValue() ? interpolateColor((Rgb) waypoints.get(0), (Rgb) waypoints.get(1), normalizePosition(dDoubleValue2, ((Number) thresholdVals.get(0)).doubleValue(), ((Number) thresholdVals.get(1)).doubleValue())) : interpolateColor((Rgb) waypoints.get(1), (Rgb) waypoints.get(2), normalizePosition(dDoubleValue2, ((Number) thresholdVals.get(1)).doubleValue(), ((Number) thresholdVals.get(2)).doubleValue())) : interpolateColor((Rgb) waypoints.get(0), (Rgb) waypoints.get(1), normalizePosition(dDoubleValue2, ((Number) CollectionUtils.first(thresholdVals)).doubleValue(), ((Number) CollectionUtils.last(thresholdVals)).doubleValue()));
                                            // The color text is built from the rounded channel
                                            // values of the blended color.
                                            String colorStr = HashCombiner.join("#", ColumnLabel.toHex(interpColor.red), ColumnLabel.toHex(interpColor.green), ColumnLabel.toHex(interpColor.blue));
                                            scaleFormats.put(addr, new ConditionalFormatVisual(colorStr, null, false, null, null, false, 62));
                                        }
                                        map = scaleFormats;
                                    }
                                }
                            }
                        }
                        break;
                    }
                    // Draws a bar per numeric cell whose extent is measured from the zero axis
                    // within the rule's minimum and maximum thresholds.
                    case "dataBar": {
                        String color = rule.barColor;
                        // A data bar needs a bar color; without one the rule contributes nothing.
                        if (color == null) {
                            break;
                        }
                        boolean supported2 = true;
                        Iterator it14 = thresholds.iterator();
                        while (it14.hasNext()) {
                            if (!isValidThreshold((XlsxCfvo) it14.next())) {
                                supported2 = false;
                                break;
                            }
                        }
                        if (!supported2) {
                            break;
                        }
                        ArrayList numericCells5 = collectNumericCells(rowStart, rows, rowIndices, ranges);
                        if (numericCells5.isEmpty()) {
                            break;
                        }
                        ArrayList cellValues = new ArrayList(CollectionUtils2.sizeOrDefault(numericCells5, 10));
                        for (Object item : numericCells5) {
                            cellValues.add(Double.valueOf(((Number) ((Triple) item).getThird()).doubleValue()));
                        }
                        // Exactly two threshold values are computed, the bar's minimum and
                        // maximum.
                        ArrayList thresholdVals2 = computeThresholdValues(2, cellValues, thresholds);
                        if (!areValidThresholds(thresholdVals2)) {
                            break;
                        }
                        double minVal = ((Number) CollectionUtils.first(thresholdVals2)).doubleValue();
                        // range cannot be negative here because areValidThresholds requires the
                        // maximum to be at least the minimum; it is zero only when they are equal.
                        double range = ((Number) CollectionUtils.last(thresholdVals2)).doubleValue() - minVal;
                        HashMap barFormats = new HashMap();
                        for (Object element : numericCells5) {
                            Triple nv3 = (Triple) element;
                            int row5 = ((Number) nv3.getFirst()).intValue();
                            int col3 = ((Number) nv3.getSecond()).intValue();
                            double dDoubleValue3 = ((Number) nv3.getThird()).doubleValue();
                            // the bar starts at the zero axis, clamped into the displayed range
                            double startPos = range <= 0.0d ? 0.0d : MathUtils.clampDouble(-minVal / range, 0.0d, 1.0d);
                            // With minimum -10 and maximum 30 the range is 40 and the axis sits at
                            // 0.25; a value of 10 ends at 0.5, giving a bar of length 0.25
                            // starting at 0.25, while -10 ends at 0, giving length 0.25 starting
                            // at 0.
                            double endPos = range <= 0.0d ? 1.0d : MathUtils.clampDouble((dDoubleValue3 - minVal) / range, 0.0d, 1.0d);
                            CellAddress addr2 = new CellAddress(row5, col3);
                            // Length and start are taken from whichever end is lower, so negative
                            // values draw leftward from the axis. When range is zero every bar
                            // spans 0 to 1.
                            double length = Math.abs(endPos - startPos);
                            double start = Math.min(startPos, endPos);
                            DataBar dataBar = new DataBar(length, start, color);
                            boolean showValue = rule.showValue;
                            barFormats.put(addr2, new ConditionalFormatVisual(null, null, false, dataBar, null, showValue, 23));
                        }
                        map = barFormats;
                        break;
                    }
                    // Assigns each numeric cell an icon index by which thresholds its value
                    // passes, for one of the named icon sets.
                    case "iconSet": {
                        String iconSetName = rule.iconSet;
                        if (iconSetName == null) {
                            break;
                        }
                        if (!iconSetNames.contains(iconSetName)) {
                            break;
                        }
                        // the leading digit of the set name is its icon count
                        int iconCount = CharUtils.decimalDigitValue(StringUtils.firstChar(iconSetName));
                        // The rule must supply exactly one threshold per icon, so a three-icon set
                        // needs three thresholds.
                        if (thresholds.size() != iconCount) {
                            break;
                        }
                        boolean supported3 = true;
                        Iterator it18 = thresholds.iterator();
                        while (it18.hasNext()) {
                            if (!isValidThreshold((XlsxCfvo) it18.next())) {
                                supported3 = false;
                                break;
                            }
                        }
                        if (!supported3) {
                            break;
                        }
                        ArrayList numericCells6 = collectNumericCells(rowStart, rows, rowIndices, ranges);
                        if (numericCells6.isEmpty()) {
                            break;
                        }
                        ArrayList cellValues = new ArrayList(CollectionUtils2.sizeOrDefault(numericCells6, 10));
                        for (Object item : numericCells6) {
                            cellValues.add(Double.valueOf(((Number) ((Triple) item).getThird()).doubleValue()));
                        }
                        ArrayList thresholdVals3 = computeThresholdValues(iconCount, cellValues, thresholds);
                        // The same flag first records that every threshold value is finite and
                        // then that each value is no greater than the next.
                        boolean adjacentPairsMonotonic = true;
                        Iterator it20 = thresholdVals3.iterator();
                        while (it20.hasNext()) {
                            if (!(Math.abs(((Number) it20.next()).doubleValue()) <= Double.MAX_VALUE)) {
                                adjacentPairsMonotonic = false;
                                break;
                            }
                        }
                        if (!adjacentPairsMonotonic) {
                            break;
                        }
                        List pairs = CollectionUtils.adjacentPairs(thresholdVals3);
                        Iterator it21 = pairs.iterator();
                        while (it21.hasNext()) {
                            kotlin.Pair pair = (kotlin.Pair) it21.next();
                            if (((Number) pair.getFirst()).doubleValue() > ((Number) pair.getSecond()).doubleValue()) {
                                adjacentPairsMonotonic = false;
                                break;
                            }
                        }
                        if (!adjacentPairsMonotonic) {
                            break;
                        }
                        int capacity = MapUtils2.mapCapacity(CollectionUtils2.sizeOrDefault(numericCells6, 10));
                        LinkedHashMap iconFormats = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                        for (Object element : numericCells6) {
                            Triple nv4 = (Triple) element;
                            int row6 = ((Number) nv4.getFirst()).intValue();
                            int col4 = ((Number) nv4.getSecond()).intValue();
                            double dDoubleValue4 = ((Number) nv4.getThird()).doubleValue();
                            int iconIdx = 0;
                            // Threshold 0 is never compared, so values below the second threshold
                            // get icon 0. With thresholds 0, 33, 67 a value of 50 gets icon 1; 67
                            // gets icon 2 only if the third threshold has greaterOrEqual set,
                            // otherwise icon 1.
                            for (int threshIdx = 1; threshIdx < iconCount; threshIdx++) {
                                if (dDoubleValue4 > ((Number) thresholdVals3.get(threshIdx)).doubleValue()
                                        || ((XlsxCfvo) thresholds.get(threshIdx)).greaterOrEqual && dDoubleValue4 == ((Number) thresholdVals3.get(threshIdx)).doubleValue()) {
                                    iconIdx = threshIdx;
                                }
                            }
                            // Reversal mirrors the index, so in a three-icon set index 0 becomes 2
                            // and 1 stays 1.
                            if (rule.reverseIcons) {
                                iconIdx = (iconCount - 1) - iconIdx;
                            }
                            CellAddress addr3 = new CellAddress(row6, col4);
                            XlsxCfIcon icon = new XlsxCfIcon(iconSetName, iconIdx, iconCount);
                            boolean showValue2 = rule.showValue;
                            iconFormats.put(addr3, new ConditionalFormatVisual(null, null, false, null, icon, showValue2, 15));
                        }
                        map = iconFormats;
                        break;
                    }
                    // Marks numeric cells above or below their mean, optionally shifted by a
                    // number of standard deviations.
                    case "aboveAverage": {
                        ConditionalFormatVisual style = buildStyle(rule);
                        if (style == null) {
                            break;
                        }
                        ArrayList numericCells7 = collectNumericCells(rowStart, rows, rowIndices, ranges);
                        if (numericCells7.isEmpty()) {
                            break;
                        }
                        // running mean and sum of squared deviations
                        double mean = 0.0d;
                        double m2 = 0.0d;
                        int n3 = 0;
                        Iterator it22 = numericCells7.iterator();
                        while (it22.hasNext()) {
                            Triple cell = (Triple) it22.next();
                            int count = n3 + 1;
                            // Guards the running count against wrapping negative.
                            if (n3 < 0) {
                                RuntimeHelpers.throwIndexOverflow();
                            }
                            double delta = ((Number) cell.getThird()).doubleValue() - mean;
                            // For values 2, 4, 6 this gives mean 4 and m2 of 8 after the third
                            // value, built up as 0, then 2, then 8.
                            mean = delta / count + mean;
                            m2 = (((Number) cell.getThird()).doubleValue() - mean) * delta + m2;
                            n3 = count;
                        }
                        // direction flips both the deviation offset and the comparison, so
                        // below-average rules use the same code as above-average ones.
                        int direction = rule.aboveAverage ? 1 : -1;
                        double stddev = rule.standardDeviations * direction;
                        // Population variance, dividing by the cell count: 8 divided by 3 in the
                        // example above.
                        double variance = m2 / numericCells7.size();
                        // Rounding in the running sum can leave m2 slightly negative; clamping
                        // keeps the square root defined.
                        if (variance < 0.0d) {
                            variance = 0.0d;
                        }
                        // For 2, 4, 6 with one standard deviation above, the cutoff is about 5.63
                        // and only 6 matches; with zero deviations below, the cutoff is 4 and only
                        // 2 matches, plus 4 when equalAverage is set.
                        double avg = Math.sqrt(variance) * stddev + mean;
                        // A non-finite cutoff leaves the rule with no matches.
                        if (Math.abs(avg) <= Double.MAX_VALUE) {
                            ArrayList matching = new ArrayList();
                            for (Object element : numericCells7) {
                                double v = ((Number) ((Triple) element).getThird()).doubleValue();
                                if ((v - avg) * direction > 0.0d || rule.equalAverage && v == avg) {
                                    matching.add(element);
                                }
                            }
                            int capacity2 = MapUtils2.mapCapacity(CollectionUtils2.sizeOrDefault(matching, 10));
                            LinkedHashMap averageFormats = new LinkedHashMap(capacity2 < 16 ? 16 : capacity2);
                            for (Object element : matching) {
                                Triple nv5 = (Triple) element;
                                int row7 = ((Number) nv5.getFirst()).intValue();
                                int col5 = ((Number) nv5.getSecond()).intValue();
                                averageFormats.put(new CellAddress(row7, col5), style);
                            }
                            map = averageFormats;
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
            // Folds this rule's cells into the shared result; cells already stopped by an earlier
            // stopIfTrue rule are skipped.
            for (Object obj : map.entrySet()) {
                Map.Entry entry = (Map.Entry) obj;
                CellAddress key = (CellAddress) entry.getKey();
                ConditionalFormatVisual format = (ConditionalFormatVisual) entry.getValue();
                if (!fullyStopped.contains(key)) {
                    ConditionalFormatVisual existing = (ConditionalFormatVisual) resultFormats.get(key);
                    // Earlier visuals keep their fill, text color, data bar and icon, later rules
                    // only fill gaps; bold is combined with or, and showValue stays true only if
                    // both rules show it.
                    ConditionalFormatVisual merged = existing != null ? new ConditionalFormatVisual(existing.background != null ? existing.background : format.background, existing.textColor != null ? existing.textColor : format.textColor, existing.bold || format.bold, existing.dataBar != null ? existing.dataBar : format.dataBar, existing.icon != null ? existing.icon : format.icon, existing.showValue && format.showValue) : format;
                    resultFormats.put(key, merged);
                    // Stopping is recorded after the merge, so the stopping rule itself still
                    // contributes to the cell.
                    if (rule.stopIfTrue) {
                        fullyStopped.add(key);
                    }
                    if (!threadStoppedAt.containsKey(key)) {
                        threadStoppedAt.put(key, rule);
                    }
                }
            }
        }
        return new PreviewResult(resultFormats, threadStoppedAt);
    }

    /**
     * Returns a triple of row, column and value for each cell that lies in any range and parses to
     * a finite number, in row-then-column order, using the same row numbering as
     * computeFormatting.
     */
    public static ArrayList collectNumericCells(int rowStart, List<? extends List<String>> displayCells, List<Integer> rowIndices, List<CellRange> ranges) {
        ArrayList result = new ArrayList();
        boolean useRowIndices = rowIndices.size() == displayCells.size() && !rowIndices.isEmpty();
        int ir = 0;
        for (Object obj : displayCells) {
            int ir2 = ir + 1;
            List row = (List) obj;
            long rawRow = useRowIndices ? rowIndices.get(ir).intValue() : (long) rowStart + ir;
            if (0 <= rawRow && rawRow < 1048576) {
                int rowI = (int) rawRow;
                int ic = 0;
                for (Object obj2 : row) {
                    int ic2 = ic + 1;
                    String cellText = (String) obj2;
                    Iterator it = ranges.iterator();
                    while (it.hasNext()) {
                        CellRange r = (CellRange) it.next();
                        // The first containing range is enough; the break keeps a cell covered by
                        // several ranges from being added more than once.
                        if (r.contains(rowI, ic)) {
                            Double num = NumberParser.parseNumber(cellText);
                            if (num != null) {
                                // Infinite and NaN values fail this check and the cell is left
                                // out, so later statistics only see finite numbers.
                                Double d = Math.abs(num.doubleValue()) <= Double.MAX_VALUE ? num : null;
                                if (d != null) {
                                    double numValue = d.doubleValue();
                                    result.add(new Triple(Integer.valueOf(rowI), Integer.valueOf(ic), Double.valueOf(numValue)));
                                }
                            }
                            break;
                        }
                    }
                    ic = ic2;
                }
            }
            ir = ir2;
        }
        return result;
    }

    /**
     * Builds the differential style shared by the rule types that only recolor cells; returns null
     * when the rule sets no fill, no text color and no bold, which makes those rules skip.
     */
    public static ConditionalFormatVisual buildStyle(XlsxConditionalFormattingRule rule) {
        ConditionalFormatVisual style = new ConditionalFormatVisual(rule.dxfFill, rule.dxfTextColor, rule.dxfBold, null, null, false, 56);
        if (style.background == null && style.textColor == null && !style.bold) {
            return null;
        }
        return style;
    }

    /**
     * Maps value to a 0 to 1 position between two thresholds, clamped at both ends: 25 between 0
     * and 100 gives 0.25, and 150 gives 1.
     */
    public static double normalizePosition(double value, double minT, double maxT) {
        // When the thresholds coincide or are reversed the position becomes a step, 0 at or below
        // minT and 1 above, avoiding a division by zero.
        if (maxT <= minT) {
            return value <= minT ? 0.0d : 1.0d;
        }
        return MathUtils.clampDouble((value - minT) / (maxT - minT), 0.0d, 1.0d);
    }

    /**
     * Blends each channel linearly and rounds it: from black to red 255, green 100, blue 50 at t
     * of 0.4 gives 102, 40, 20.
     */
    public static Rgb interpolateColor(Rgb from, Rgb to, double t) {
        int r = Rounding.roundToInt((to.red - from.red) * t + from.red);
        int g = Rounding.roundToInt((to.green - from.green) * t + from.green);
        int b = Rounding.roundToInt((to.blue - from.blue) * t + from.blue);
        return new Rgb(r, g, b);
    }

    /**
     * Produces waypointCount threshold values from the finite cell values. Each position defaults
     * to even spacing between the smallest and largest value, and a threshold at the same index
     * overrides it by type; callers pass a non-empty value list.
     */
    public static ArrayList computeThresholdValues(int waypointCount, ArrayList<Double> allValues, List<XlsxCfvo> thresholds) {
        double globalMin = CollectionUtils.minValue(allValues);
        double globalMax = CollectionUtils.maxValue(allValues);
        ArrayList result = new ArrayList(waypointCount);
        for (int i = 0; i < waypointCount; i++) {
            // One waypoint would give zero steps; clamping to 1 avoids dividing by zero and places
            // that single threshold at the minimum.
            int steps = waypointCount - 1;
            if (steps < 1) {
                steps = 1;
            }
            double t = (double) i / steps;
            XlsxCfvo cfvo = (XlsxCfvo) CollectionUtils.getOrNull(i, thresholds);
            // Default for this index: with three waypoints and values from 0 to 100 the defaults
            // are 0, 50 and 100.
            double interpVal = t * globalMax + (1 - t) * globalMin;
            String type = cfvo != null ? cfvo.type : null;
            if (type != null) {
                switch (type) {
                    case "percentile": {
                        Double value = cfvo.value;
                        double percentile = value != null ? value.doubleValue() : 0.0d;
                        if (allValues.isEmpty()) {
                            interpVal = 0.0d;
                            break;
                        }
                        List sorted = CollectionUtils.sortedCopy(allValues);
                        if (sorted.size() == 1) {
                            interpVal = ((Number) sorted.get(0)).doubleValue();
                            break;
                        }
                        // linear interpolation between the closest ranks
                        double rank = MathUtils.clampDouble(percentile, 0.0d, 100.0d) / 100.0d * (sorted.size() - 1);
                        int rankIndex = (int) rank;
                        int upperRank = rankIndex + 1;
                        int lastIndex = sorted.size() - 1;
                        // At percentile 100 the upper rank would run past the end, so it is held
                        // at the last index where the fractional part is zero anyway.
                        if (upperRank > lastIndex) {
                            upperRank = lastIndex;
                        }
                        double fractionalPart = rank - rankIndex;
                        double lowerValue = ((Number) sorted.get(rankIndex)).doubleValue();
                        interpVal = (((Number) sorted.get(upperRank)).doubleValue() - ((Number) sorted.get(rankIndex)).doubleValue()) * fractionalPart + lowerValue;
                        break;
                    }
                    case "percent": {
                        double span = globalMax - globalMin;
                        Double d = cfvo.value;
                        double pct = d != null ? d.doubleValue() : 0.0d;
                        // Percent is measured across the value span: 25 percent with minimum 10
                        // and maximum 50 gives 20.
                        interpVal = pct / 100.0d * span + globalMin;
                        break;
                    }
                    case "autoMax":
                        interpVal = globalMax;
                        break;
                    case "autoMin":
                        interpVal = globalMin;
                        break;
                    case "max":
                        interpVal = globalMax;
                        break;
                    case "min":
                        interpVal = globalMin;
                        break;
                    case "num": {
                        Double numVal = cfvo.value;
                        // A num threshold without a value keeps the evenly spaced default.
                        if (numVal != null) {
                            interpVal = numVal.doubleValue();
                        }
                        break;
                    }
                    // Unrecognized types also keep the default position.
                    default:
                        break;
                }
            }
            result.add(Double.valueOf(interpVal));
        }
        return result;
    }

    /**
     * Accepts only the threshold types that computeThresholdValues handles: percentile and percent
     * need a finite value from 0 to 100, num needs any finite value, and min, max, autoMin and
     * autoMax need none. The type must not be null, since its hash code is taken.
     */
    public static boolean isValidThreshold(XlsxCfvo cfvo) {
        String type = cfvo.type;
        Double value = cfvo.value;
        // Dispatches on the string's hash code and then confirms with equals, so a different type
        // whose hash collides still returns false.
        switch (type.hashCode()) {
            case -921824963:
                if (type.equals("percentile")) {
                    if (value == null) {
                        return false;
                    }
                    double v = value.doubleValue();
                    return Math.abs(v) <= Double.MAX_VALUE && 0.0d <= v && v <= 100.0d;
                }
                return false;
            case -678927291:
                if (type.equals("percent")) {
                    if (value == null) {
                        return false;
                    }
                    double vpercent = value.doubleValue();
                    return Math.abs(vpercent) <= Double.MAX_VALUE && 0.0d <= vpercent && vpercent <= 100.0d;
                }
                return false;
            case -646333131:
                if (type.equals("autoMax")) {
                    return true;
                }
                return false;
            case -646332893:
                if (type.equals("autoMin")) {
                    return true;
                }
                return false;
            case 107876:
                if (type.equals("max")) {
                    return true;
                }
                return false;
            case 108114:
                if (type.equals("min")) {
                    return true;
                }
                return false;
            case 109446:
                if (type.equals("num")) {
                    return value != null && Math.abs(value.doubleValue()) <= Double.MAX_VALUE;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Checks that threshold values are all finite, non-decreasing and that each adjacent gap is
     * finite; an empty or single-value list passes.
     */
    public static boolean areValidThresholds(ArrayList<Double> arrayList) {
        for (Object value : arrayList) {
            if (!(Math.abs(((Number) value).doubleValue()) <= Double.MAX_VALUE)) {
                return false;
            }
        }
        List pairs = CollectionUtils.adjacentPairs(arrayList);
        for (Object obj : pairs) {
            kotlin.Pair pair = (kotlin.Pair) obj;
            double a = ((Number) pair.getFirst()).doubleValue();
            double b = ((Number) pair.getSecond()).doubleValue();
            // The gap check catches pairs that are each finite but too far apart: -1e308 and 1e308
            // differ by more than the largest double, so the difference is infinite and the list
            // is rejected.
            if (b < a || !(Math.abs(b - a) <= Double.MAX_VALUE)) {
                return false;
            }
        }
        return true;
    }
}
