/*
 * Evaluates a sheet's conditional formatting rules against a rendered block of cell strings and
 * produces, per sheet cell address, the fill, text color, bold flag, data bar or icon to draw.
 * evaluate applies size budgets, passes the rules and a RuleComparator through ld.o_2.J1, runs
 * matchRule for each rule of the resulting list in order, and merges the per-cell results so that
 * earlier rules keep their properties and stopIfTrue rules shield a cell from later ones.
 * matchRule maps each rendered row to a sheet row through rowNumberFor, keeps only cells inside
 * the rule's ranges, and branches on the rule type. The numeric types share collectNumericCells,
 * computeThresholds and isValidThreshold, while color scales and data bars also use fraction,
 * blendColor and hasValidValues. Nothing is kept between calls apart from the constant
 * iconSetNames.
 */
package xlsx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.viewer4.ViewerUtils;

/**
 * Conditional formatting evaluator for the preview.
 */
public abstract class ConditionalFormatter {

    /**
     * Accepted iconSet names; a rule naming any other set gets no icons, and matchRule derives the
     * icon count from the chosen name and then requires exactly that many cfvo entries.
     */
    public static final Set<String> iconSetNames = ld.m_2.n1(
            "3Arrows", "3ArrowsGray", "3Flags", "3TrafficLights1", "3TrafficLights2",
            "3Signs", "3Symbols", "3Symbols2",
            "4Arrows", "4ArrowsGray", "4RedToBlack", "4Rating", "4TrafficLights",
            "5Arrows", "5ArrowsGray", "5Rating", "5Quarters"
    );

    /**
     * evaluate conditional formatting for the whole rendered region and
     * return the visual properties (background color, text color) for each
     * matching cell.
     */
    public static Preview evaluate(int startRow, List<List<String>> rows, List<ConditionalFormattingRule> rules, List<Integer> rowIndices) {
        // Preview.EMPTY is also what every budget check below returns, so a rejected region looks
        // the same as one with nothing to match.
        if (rules.isEmpty() || rows.isEmpty()) return Preview.EMPTY;

        // size limits
        if (rules.size() > 256) return Preview.EMPTY;
        // Hard caps: more than 256 rules, more than 100,000 rows, any row wider than 16,384 cells
        // or any rule with more than 256 ranges abandons evaluation entirely instead of formatting
        // part of the region.
        if (rows.size() > 100_000) return Preview.EMPTY;
        if (!rows.isEmpty()) {
            for (List<String> row : rows) {
                if (row.size() > 16_384) return Preview.EMPTY;
            }
        }
        if (!rules.isEmpty()) {
            for (ConditionalFormattingRule rule : rules) {
                if (rule.ranges.size() > 256) return Preview.EMPTY;
            }
        }
        // Range references across all rules act as a multiplier because every cell is tested
        // against every range of every rule; with no ranges at all nothing could match.
        long rangeRefs = 0;
        for (ConditionalFormattingRule rule : rules) {
            rangeRefs += rule.ranges.size();
        }
        if (rangeRefs == 0) return Preview.EMPTY;
        long totalCells = 0;
        for (List<String> row : rows) totalCells += row.size();
        // Work budget of cells times range references: 2,000 cells with 2,000 references gives
        // exactly 4,000,000 and still runs, while 2,001 cells would exceed it.
        if (totalCells * rangeRefs > 4_000_000) return Preview.EMPTY;

        // total-character budget, scaled by the number of ranges
        long totalChars = 0;
        for (List<String> row : rows) {
            for (String cell : row) totalChars += cell.length();
        }
        // The character budget shrinks as references grow, using integer division: 4 references
        // allow up to 4,000,000 characters and 3 allow 5,333,333. rangeRefs is at least 1 here, so
        // the division is defined.
        if (totalChars > 16_000_000 / rangeRefs) return Preview.EMPTY;

        // visuals holds the merged look of each cell, winners the first rule in walk order that
        // produced a visual for it, and stopped the cells that a matching stopIfTrue rule has
        // closed to later rules.
        Map<CellAddress, CfVisual> visuals = new HashMap<>();
        Map<CellAddress, ConditionalFormattingRule> winners = new HashMap<>();
        // The order of this list decides priority: a property set by a rule reached earlier is
        // never overwritten by a later one.
        List<ConditionalFormattingRule> sorted = ld.o_2.J1(rules, new RuleComparator(0));
        Set<CellAddress> stopped = new HashSet<>();

        for (ConditionalFormattingRule rule : sorted) {
            Map<CellAddress, CfVisual> local = matchRule(rows, startRow, rowIndices, rule);
            for (Map.Entry<CellAddress, CfVisual> entry : local.entrySet()) {
                CellAddress addr = entry.getKey();
                CfVisual visual = entry.getValue();
                // A cell closed by an earlier stopIfTrue match ignores this rule completely, so
                // the rule neither fills gaps nor changes the winner.
                if (stopped.contains(addr)) continue;

                CfVisual merged = visuals.get(addr);
                // Merge example: an earlier rule gave a red fill without bold and this one gives
                // blue text with bold, so the cell ends with red fill, blue text and bold. bold is
                // OR-ed, while showValue stays true only if every contributing visual has it, and
                // visuals from buildFormat always carry false.
                if (merged != null) {
                    // merge: properties of the earlier rule win,
                    // missing ones are filled in from this rule
                    merged = new CfVisual(
                            merged.backgroundColor != null ? merged.backgroundColor : visual.backgroundColor,
                            merged.textColor != null ? merged.textColor : visual.textColor,
                            merged.bold || visual.bold,
                            merged.dataBar != null ? merged.dataBar : visual.dataBar,
                            merged.icon != null ? merged.icon : visual.icon,
                            merged.showValue && visual.showValue
                    );
                } else {
                    merged = visual;
                }
                visuals.put(addr, merged);
                // Only a rule that actually matched this cell closes it; cells the rule did not
                // match stay open to later rules.
                if (rule.stopIfTrue) {
                    stopped.add(addr);
                }
                // putIfAbsent keeps the first rule, so winners names the highest-priority rule
                // even when later rules filled in missing properties.
                winners.putIfAbsent(addr, rule);
            }
        }

        // Cells that no rule matched are absent from both maps.
        return new Preview(visuals, winners);
    }

    /**
     * Flattens a rule's differential formatting into a [CfVisual], or
     * `null` when the formatting carries no fill, text color or bold.
     */
    public static CfVisual buildFormat(ConditionalFormattingRule rule) {
        // Data bar and icon stay null and showValue false, because those come only from the
        // dataBar and iconSet branches.
        CfVisual visual = new CfVisual(
                rule.dxfFill,
                rule.dxfTextColor,
                rule.dxfBold,
                null,
                null,
                false,
                56
        );
        // A null result lets each matchRule branch that needs a format exit early for a rule that
        // would not change a cell's look.
        return (visual.backgroundColor != null || visual.textColor != null || visual.bold)
                ? visual : null;
    }

    /**
     * Builds the map from sheet cell address to the visual that one rule contributes; early exits
     * return ld.w_2.h instead. Every branch walks the rendered rows through rowNumberFor, skips
     * rows outside 0 to 1,048,575, and tests each column index against the rule's ranges before
     * its type-specific test.
     */
    public static Map matchRule(List<List<String>> rows, int startRow, List<Integer> rowIndices,
                                ConditionalFormattingRule rule) {
        String type = rule.type;
        List<ConditionalFormatValue> cfvos = rule.cfvo;
        List<XlsxCellRange> ranges = rule.ranges;
        // A rule without a type takes the same early exit as an unrecognised type in the default
        // branch.
        if (type == null) return ld.w_2.h;
        switch (type) {
            case "duplicateValues", "uniqueValues" -> {
                CfVisual fmt = buildFormat(rule);
                if (fmt == null) return ld.w_2.h;
                Map<CellAddress, CfVisual> matched = new HashMap<>();

                // Two passes: the first counts every non-empty in-range value across all rendered
                // rows and the second marks cells by their final count, so a cell's result depends
                // on values that appear after it as well.
                Map<String, Integer> counts = new HashMap<>();
                List<kotlin.Triple<Integer, Integer, String>> cellData = new ArrayList<>();

                // rowIndices are used only when there is exactly one per rendered row; otherwise
                // rows are numbered from startRow.
                boolean hasRowIndices = rowIndices.size() == rows.size() && !rowIndices.isEmpty();
                int rowIdx = 0;
                for (List<String> row : rows) {
                    int sourceRow = rowNumberFor(startRow, rowIdx, rowIndices, hasRowIndices);
                    rowIdx++;
                    if (sourceRow < 0 || sourceRow >= 1_048_576) continue;
                    int colIdx = 0;
                    for (String cell : row) {
                        int c = colIdx++;
                        boolean inRange = false;
                        for (XlsxCellRange r : ranges) {
                            if (r.contains(sourceRow, c)) {
                                inRange = true;
                                break;
                            }
                        }
                        if (!inRange) continue;
                        if (cell.length() > 0) {
                            // Keys are the cell text passed through ie.m_2.l2 and lower-cased with
                            // Locale.ROOT, so "Apple" and "apple" count as one value; empty cells
                            // are neither counted nor marked.
                            String key = ie.m_2.l2(cell).toString().toLowerCase(Locale.ROOT);
                            Integer prevCount = counts.get(key);
                            int count = (prevCount != null ? prevCount : 0) + 1;
                            counts.put(key, count);
                            cellData.add(new kotlin.Triple<>(sourceRow, c, key));
                        }
                    }
                }

                // Example: in-range values "A", "a" and "b" give counts a=2 and b=1, so
                // duplicateValues marks the first two cells and uniqueValues only the third.
                // Values in rows that were not rendered are never counted.
                boolean isUnique = "uniqueValues".equals(type);
                for (kotlin.Triple<Integer, Integer, String> data : cellData) {
                    int r = data.h;
                    int c = data.i;
                    String key = data.j;
                    Integer countOrNull = counts.get(key);
                    int count = (countOrNull != null ? countOrNull : 0);
                    boolean match = false;
                    if (isUnique && count == 1) {
                        match = true;
                    } else if (!isUnique && count > 1) {
                        match = true;
                    }
                    if (match) matched.put(new CellAddress(r, c), fmt);
                }
                return matched;
            }
            case "containsText", "notContainsText", "beginsWith", "endsWith" -> {
                CfVisual fmt = buildFormat(rule);
                if (fmt == null) return ld.w_2.h;
                String text = rule.text;
                if (text == null) return ld.w_2.h;
                // Both needle and cell are lower-cased with Locale.ROOT, making every text test
                // case-insensitive; an empty needle exits early instead of being tested.
                String needle = text.toLowerCase(Locale.ROOT);
                if (needle.length() == 0) return ld.w_2.h;

                Map<CellAddress, CfVisual> matched = new HashMap<>();

                boolean hasRowIndices = rowIndices.size() == rows.size() && !rowIndices.isEmpty();
                int rowIdx = 0;
                for (List<String> row : rows) {
                    int sourceRow = rowNumberFor(startRow, rowIdx, rowIndices, hasRowIndices);
                    rowIdx++;
                    if (sourceRow < 0 || sourceRow >= 1_048_576) continue;
                    int colIdx = 0;
                    for (String cell : row) {
                        int c = colIdx++;
                        boolean inRange = false;
                        for (XlsxCellRange r : ranges) {
                            if (r.contains(sourceRow, c)) {
                                inRange = true;
                                break;
                            }
                        }
                        if (!inRange) continue;
                        String value = cell.toLowerCase(Locale.ROOT);
                        boolean match = switch (type) {
                            case "containsText" -> ie.m_2.Y0(value, needle, false);
                            // An empty cell never satisfies notContainsText, even though it holds
                            // no needle.
                            case "notContainsText" -> (!ie.m_2.Y0(value, needle,
                                    false)) && cell.length() > 0;
                            case "beginsWith" -> ie.t_2.R0(value, needle, false);
                            case "endsWith" -> ie.t_2.G0(value, needle, false);
                            default -> false;
                        };
                        if (match) matched.put(new CellAddress(sourceRow, c), fmt);
                    }
                }
                return matched;
            }
            case "cellIs" -> {
                CfVisual fmt = buildFormat(rule);
                if (fmt == null) return ld.w_2.h;
                String op = rule.operator;
                if (op == null) return ld.w_2.h;
                List<FormulaOperand> operands = new ArrayList<>();
                // Each formula becomes an operand: one of at least two characters that starts and
                // ends with a double quote is stored as text only, with number null, after
                // substringTrimTail and ie.t_2.M0 rework it; anything else keeps its text and
                // takes its number from ie.s_2.z0, and a null number makes the comparisons below
                // fall back or fail.
                for (String f : rule.formulas) {
                    String ft = ie.m_2.l2(f).toString();
                    if (ft.length() >= 2 && ie.t_2.R0(ft, "\"", false) && ie.t_2.G0(ft, "\"", false)) {
                        String s = ie.t_2.M0(ViewerUtils.substringTrimTail(ft, 1, 1, "substring(...)"), "\"\"", "\"", false);
                        operands.add(new FormulaOperand(null, s));
                    } else {
                        Double n = ie.s_2.z0(ft);
                        operands.add(new FormulaOperand(n, ft));
                    }
                }
                Map<CellAddress, CfVisual> matched = new HashMap<>();

                boolean hasRowIndices = rowIndices.size() == rows.size() && !rowIndices.isEmpty();
                int rowIdx = 0;
                for (List<String> row : rows) {
                    int sourceRow = rowNumberFor(startRow, rowIdx, rowIndices, hasRowIndices);
                    rowIdx++;
                    if (sourceRow < 0 || sourceRow >= 1_048_576) continue;
                    int colIdx = 0;
                    for (String cell : row) {
                        int c = colIdx++;
                        boolean inRange = false;
                        for (XlsxCellRange r : ranges) {
                            if (r.contains(sourceRow, c)) {
                                inRange = true;
                                break;
                            }
                        }
                        if (!inRange) continue;

                        // Operands are looked up by position for every cell; o2 is read only by
                        // between and notBetween.
                        Double cellNum = CurrencyParser.parseCurrency(cell);
                        FormulaOperand o1 = (FormulaOperand) ld.o_2.c1(0, operands);
                        FormulaOperand o2 = (FormulaOperand) ld.o_2.c1(1, operands);

                        boolean match = false;
                        switch (op) {
                            // equal and notEqual compare numerically only when both the cell and
                            // the first operand are numbers, otherwise they compare text through
                            // ie.t_2.I0. Without a first operand both leave match false, so
                            // notEqual does not match either.
                            case "equal" -> {
                                if (o1 != null) {
                                    Double n1 = o1.number;
                                    if (n1 != null && cellNum != null) {
                                        match = cellNum.doubleValue() == n1.doubleValue();
                                    } else {
                                        String s = ie.m_2.l2(cell).toString();
                                        match = ie.t_2.I0(s, o1.text, true);
                                    }
                                }
                            }
                            case "notEqual" -> {
                                if (o1 != null) {
                                    Double n1 = o1.number;
                                    if (n1 != null && cellNum != null) {
                                        match = cellNum.doubleValue() != n1.doubleValue();
                                    } else {
                                        String s = ie.m_2.l2(cell).toString();
                                        match = !ie.t_2.I0(s, o1.text, true);
                                    }
                                }
                            }
                            // The ordering operators need both sides numeric; a non-numeric cell
                            // or operand never matches.
                            case "greaterThan" -> {
                                match = cellNum != null && o1 != null && o1.number != null && cellNum > o1.number;
                            }
                            case "greaterThanOrEqual" -> {
                                match = cellNum != null && o1 != null && o1.number != null && cellNum >= o1.number;
                            }
                            case "lessThan" -> {
                                match = cellNum != null && o1 != null && o1.number != null && cellNum < o1.number;
                            }
                            case "lessThanOrEqual" -> {
                                match = cellNum != null && o1 != null && o1.number != null && cellNum <= o1.number;
                            }
                            case "between" -> {
                                // The bounds are ordered first, so operands 10 and 5 act like 5
                                // and 10: a cell of 7 matches between, 4 or 11 match notBetween,
                                // and the ends themselves count as between.
                                if (cellNum != null && o1 != null && o1.number != null && o2 != null && o2.number !=
                                        null) {
                                    double min = Math.min(o1.number, o2.number);
                                    double max = Math.max(o1.number, o2.number);
                                    match = cellNum >= min && cellNum <= max;
                                }
                            }
                            case "notBetween" -> {
                                if (cellNum != null && o1 != null && o1.number != null && o2 != null && o2.number !=
                                        null) {
                                    double min = Math.min(o1.number, o2.number);
                                    double max = Math.max(o1.number, o2.number);
                                    match = cellNum < min || cellNum > max;
                                }
                            }
                            default -> match = false;
                        }
                        if (match) matched.put(new CellAddress(sourceRow, c), fmt);
                    }
                }
                return matched;
            }
            case "top10" -> {
                CfVisual fmt = buildFormat(rule);
                boolean bottom = rule.bottom;
                if (fmt == null) return ld.w_2.h;
                ArrayList<kotlin.Triple<Integer, Integer, Double>> numbers = collectNumericCells(startRow, rows, rowIndices,
                        ranges);
                if (numbers.isEmpty()) return ld.w_2.h;
                Integer rankOrNull = rule.rank;
                // A missing rank means 10, and any rank below 1 is raised to 1.
                int rank = (rankOrNull != null ? rankOrNull : 10);
                if (rank < 1) rank = 1;
                int cutoff;
                // Percent mode takes a share of the numeric cells, rounded up: rank 10 over 25
                // numbers gives ceil(2.5) = 3, which then goes through w7.u_2.A with 1 and the
                // count. Count mode caps the rank at the number of cells.
                if (rule.percent) {
                    int pct = Math.min(rank, 100);
                    cutoff = w7.u_2.A((int) Math.ceil(pct / 100.0 * numbers.size()), 1, numbers.size());
                } else {
                    cutoff = Math.min(rank, numbers.size());
                }
                ArrayList<Double> values = new ArrayList<>(ld.p_2.y0(numbers, 10));
                for (kotlin.Triple<Integer, Integer, Double> d : numbers) {
                    values.add(d.j);
                }
                List<Double> sorted = ld.o_2.H1(values);
                // The threshold is the entry cutoff places from the chosen end of sorted, and
                // every cell at or beyond it matches, so ties with the threshold can make more
                // than cutoff cells match.
                double threshold = bottom ? sorted.get(cutoff - 1) : sorted.get(sorted.size() - cutoff);
                Map<CellAddress, CfVisual> matched = new HashMap<>();
                for (kotlin.Triple<Integer, Integer, Double> d : numbers) {
                    double n = d.j;
                    boolean hit = bottom ? n <= threshold : n >= threshold;
                    if (hit) matched.put(new CellAddress(d.h.intValue(), d.i.intValue()), fmt);
                }
                return matched;
            }
            case "aboveAverage" -> {
                CfVisual fmt = buildFormat(rule);
                if (fmt == null) return ld.w_2.h;
                ArrayList<kotlin.Triple<Integer, Integer, Double>> numbers = collectNumericCells(startRow, rows, rowIndices,
                        ranges);
                if (numbers.isEmpty()) return ld.w_2.h;
                int count = 0;
                double mean = 0, m2 = 0;
                // running mean and squared deviations
                for (kotlin.Triple<Integer, Integer, Double> d : numbers) {
                    count++;
                    double delta = d.j.doubleValue() - mean;
                    mean += delta / count;
                    double delta2 = d.j.doubleValue() - mean;
                    m2 += delta * delta2;
                }
                // m2 divided by the full count is the population variance. Example: values 2, 4
                // and 6 end with mean 4 and m2 8, so stddev is sqrt(8/3), about 1.633.
                double stddev = Math.sqrt(Math.max(0, m2 / numbers.size()));
                double threshold = mean;
                int dir = rule.aboveAverage ? 1 : -1;
                // The threshold moves from the mean by standardDeviations deviations in the rule's
                // direction: with 1 and aboveAverage on 2, 4 and 6 it becomes about 5.633, so only
                // 6 matches; with 0 it is the mean itself.
                threshold += dir * rule.standardDeviations * stddev;
                // An infinite or NaN threshold fails this test and ends the rule early.
                if (!(Math.abs(threshold) <= Double.MAX_VALUE)) return ld.w_2.h;
                Map<CellAddress, CfVisual> matched = new LinkedHashMap<>();
                for (kotlin.Triple<Integer, Integer, Double> d : numbers) {
                    boolean hit = (dir == 1 ? d.j.doubleValue() - threshold > 0 : d.j.doubleValue() - threshold < 0);
                    // equalAverage also admits values exactly equal to the threshold, which the
                    // strict comparison above leaves out.
                    if (!hit && rule.equalAverage && d.j.doubleValue() == threshold) hit = true;
                    if (hit) matched.put(new CellAddress(d.h.intValue(), d.i.intValue()), fmt);
                }
                return matched;
            }
            case "colorScale" -> {
                List<String> scaleStrings = rule.scaleColors;
                List<Rgb> scale = new ArrayList<>();
                // A color that is not exactly six characters after ie.m_2.l2 and ie.m_2.D1, or
                // that fails hex parsing, is dropped without error; only parsed colors form the
                // scale.
                for (String s : scaleStrings) {
                    String hex = ie.m_2.D1("#", ie.m_2.l2(s).toString());
                    Rgb rgb = null;
                    if (hex.length() == 6) {
                        try {
                            int r = Integer.parseInt(hex.substring(0, 2), 16);
                            int g = Integer.parseInt(hex.substring(2, 4), 16);
                            int b = Integer.parseInt(hex.substring(4, 6), 16);
                            rgb = new Rgb(r, g, b);
                        } catch (Throwable t) {
                            rgb = null;
                        }
                    }
                    if (rgb != null) scale.add(rgb);
                }
                // Only two or three parsed colors make a scale; any other count, or any cfvo
                // failing isValidThreshold, ends the rule early.
                if (scale.size() >= 2 && scale.size() < 4) {
                    for (ConditionalFormatValue cfvo : cfvos) {
                        if (!isValidThreshold(cfvo)) return ld.w_2.h;
                    }
                    ArrayList<kotlin.Triple<Integer, Integer, Double>> numbers = collectNumericCells(startRow, rows,
                            rowIndices, ranges);
                    if (numbers.isEmpty()) return ld.w_2.h;
                    ArrayList<Double> nums = new ArrayList<>(ld.p_2.y0(numbers, 10));
                    for (kotlin.Triple<Integer, Integer, Double> d : numbers) {
                        nums.add(d.j);
                    }
                    // One threshold is requested per color, so three thresholds exist exactly when
                    // the scale has three colors.
                    ArrayList<Double> thresholds = computeThresholds(scale.size(), nums, cfvos);
                    if (!hasValidValues(thresholds)) return ld.w_2.h;
                    Map<CellAddress, CfVisual> matched = new HashMap<>();
                    for (kotlin.Triple<Integer, Integer, Double> d : numbers) {
                        double value = d.j;
                        Rgb color;
                        if (scale.size() >= 3 && thresholds.size() >= 3) {
                            double vMin = thresholds.get(0);
                            double vMid = thresholds.get(1);
                            double vMax = thresholds.get(2);
                            // Example with thresholds 0, 50 and 100: 25 sits halfway along the
                            // first pair of colors, 75 halfway along the second, and 50 blends the
                            // first pair at t = 1.
                            if (value <= vMid) {
                                double t = fraction(value, vMin, vMid);
                                color = blendColor(scale.get(0), scale.get(1), t);
                            } else {
                                double t = fraction(value, vMid, vMax);
                                color = blendColor(scale.get(1), scale.get(2), t);
                            }
                        } else {
                            double vMin = ((Double) ld.o_2.Z0(thresholds)).doubleValue();
                            double vMax = ((Double) ld.o_2.j1(thresholds)).doubleValue();
                            double t = fraction(value, vMin, vMax);
                            color = blendColor(scale.get(0), scale.get(1), t);
                        }
                        // Each channel goes through w7.u_2.A with 0 and 255 before being written
                        // as an uppercase #RRGGBB fill.
                        String hex = String.format("#%02X%02X%02X", w7.u_2.A(color.r, 0, 255),
                                w7.u_2.A(color.g, 0, 255), w7.u_2.A(color.b, 0, 255));
                        CfVisual visual = new CfVisual(hex, null, false, null, null,
                                false, 62);
                        matched.put(new CellAddress(d.h.intValue(), d.i.intValue()), visual);
                    }
                    return matched;
                }
                return ld.w_2.h;
            }
            case "dataBar" -> {
                String barColor = rule.barColor;
                // Without a bar color the rule exits early.
                if (barColor == null) return ld.w_2.h;

                for (ConditionalFormatValue cfvo : cfvos) {
                    if (!isValidThreshold(cfvo)) return ld.w_2.h;
                }

                ArrayList<kotlin.Triple<Integer, Integer, Double>> numbers = collectNumericCells(startRow, rows, rowIndices,
                        ranges);
                if (numbers.isEmpty()) return ld.w_2.h;

                ArrayList<Double> nums = new ArrayList<>(ld.p_2.y0(numbers, 10));
                for (kotlin.Triple<Integer, Integer, Double> d : numbers) {
                    nums.add(d.j);
                }
                // Two thresholds bound the bar; vMin and vMax are read from them through ld.o_2.Z0
                // and ld.o_2.j1 below.
                ArrayList<Double> thresholds = computeThresholds(2, nums, cfvos);
                if (!hasValidValues(thresholds)) return ld.w_2.h;

                double vMin = ((Double) ld.o_2.Z0(thresholds)).doubleValue();
                double vMax = ((Double) ld.o_2.j1(thresholds)).doubleValue();
                double range = vMax - vMin;

                Map<CellAddress, CfVisual> matched = new HashMap<>();
                for (kotlin.Triple<Integer, Integer, Double> d : numbers) {
                    double value = d.j;
                    // the bar starts at the zero point of the scale
                    double pctStart;
                    // Example: thresholds -50 and 150 give range 200 and a zero point at 0.25. A
                    // value of 100 ends at 0.75, giving a bar 0.5 long from 0.25; a value of -50
                    // ends at 0, giving a bar 0.25 long from 0. When both thresholds are equal
                    // every bar spans 0 to 1.
                    if (range <= 0) {
                        pctStart = 0;
                    } else {
                        pctStart = w7.u_2.y(-vMin / range, 0.0, 1.0);
                    }
                    double pctEnd;
                    if (range <= 0) {
                        pctEnd = 1;
                    } else {
                        pctEnd = fraction(value, vMin, vMax);
                    }
                    // The bar covers the stretch between the zero point and the value's end,
                    // starting at the smaller of the two, so a value below zero gets a bar running
                    // from its own position up to the zero point.
                    CfVisual visual = new CfVisual(null, null, false, new XlsxDataBar(Math.abs(pctEnd - pctStart),
                            Math.min(pctStart, pctEnd), barColor), null, rule.showValue, 23);
                    matched.put(new CellAddress(d.h, d.i), visual);
                }
                return matched;
            }
            case "iconSet" -> {
                String iconSet = rule.iconSet;
                if (iconSet == null || !iconSetNames.contains(iconSet)) return ld.w_2.h;
                // the leading digit of the set name is its icon count
                int expectedIcons = ce.b_2.p(ie.m_2.f1(iconSet));
                int icons = expectedIcons;
                // The rule must supply exactly one cfvo per icon, which also keeps the cfvos
                // lookups in the icon loop in bounds.
                if (cfvos.size() != icons) return ld.w_2.h;

                for (ConditionalFormatValue cfvo : cfvos) {
                    if (!isValidThreshold(cfvo)) return ld.w_2.h;
                }

                ArrayList<kotlin.Triple<Integer, Integer, Double>> numbers = collectNumericCells(startRow, rows, rowIndices,
                        ranges);
                if (numbers.isEmpty()) return ld.w_2.h;

                ArrayList<Double> nums = new ArrayList<>(ld.p_2.y0(numbers, 10));
                for (kotlin.Triple<Integer, Integer, Double> d : numbers) {
                    nums.add(d.j);
                }
                ArrayList<Double> thresholds = computeThresholds(icons, nums, cfvos);
                // Every threshold must be finite and no pair yielded by ld.o_2.d2 may have a
                // larger first value, otherwise the rule is dropped.
                for (double t : thresholds) {
                    if (!(Math.abs(t) <= Double.MAX_VALUE)) return ld.w_2.h;
                }

                for (kotlin.Pair<Double, Double> range : ld.o_2.d2(thresholds)) {
                    double min = range.h;
                    double max = range.i;
                    if (min > max) return ld.w_2.h;
                }

                int capacity = ld.c0_2.u0(ld.p_2.y0(numbers, 10));
                // Insertion order follows collectNumericCells, and the initial capacity is never
                // below 16.
                Map<CellAddress, CfVisual> matched = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (kotlin.Triple<Integer, Integer, Double> d : numbers) {
                    double value = d.j;
                    int iconIndex = 0;
                    // The icon index is the highest i from 1 whose threshold the value exceeds, or
                    // equals when that cfvo sets greaterOrEqual; the first threshold is never
                    // consulted. Example with thresholds 0, 33 and 67: 50 gives index 1, and 67
                    // gives 2 only if the third cfvo has greaterOrEqual, else 1.
                    for (int i = 1; i < icons; i++) {
                        if (value > thresholds.get(i).doubleValue()) {
                            iconIndex = i;
                        } else if (cfvos.get(i).greaterOrEqual && value == thresholds.get(i).doubleValue()) {
                            iconIndex = i;
                        }
                    }
                    // Reversing mirrors the index, so in a three-icon set 0 becomes 2 while 1
                    // stays 1.
                    if (rule.reverseIcons) iconIndex = icons - 1 - iconIndex;
                    CfVisual visual = new CfVisual(null, null, false, null, new XlsxCfIcon(iconSet, iconIndex, icons),
                            rule.showValue, 15);
                    matched.put(new CellAddress(d.h, d.i), visual);
                }
                return matched;
            }
            default -> {
                return ld.w_2.h;
            }
        }
    }

    /**
     * Returns (sheet row, column index, value) for every in-range cell that CurrencyParser turns
     * into a finite number, row by row and left to right; text, NaN and infinite values are left
     * out, so no numeric rule ever sees them.
     */
    public static ArrayList<kotlin.Triple<Integer, Integer, Double>> collectNumericCells(int startRow, List<List<String>> data,
                                                                                 List<Integer> rowIndices, List<XlsxCellRange> ranges) {
        ArrayList<kotlin.Triple<Integer, Integer, Double>> result = new ArrayList<>();
        boolean hasR = rowIndices.size() == data.size() && !rowIndices.isEmpty();
        int rowIdx = 0;
        for (List<String> row : data) {
            int sourceRow = rowNumberFor(startRow, rowIdx, rowIndices, hasR);
            rowIdx++;
            if (sourceRow < 0 || sourceRow >= 1_048_576) continue;
            int colCounter = 0;
            for (String cell : row) {
                int colIdx = colCounter++;
                boolean inRange = false;
                for (XlsxCellRange r : ranges) {
                    if (r.contains(sourceRow, colIdx)) {
                        inRange = true;
                        break;
                    }
                }
                if (!inRange) continue;
                Double num = CurrencyParser.parseCurrency(cell);
                if (num != null && Math.abs(num.doubleValue()) <= Double.MAX_VALUE) {
                    result.add(new kotlin.Triple<>(sourceRow, colIdx, Double.valueOf(num.doubleValue())));
                }
            }
        }
        return result;
    }

    /**
     * Produces count thresholds, one per position, from the cfvo found at that index by ld.o_2.c1;
     * a missing entry or type, or an unrecognised type, falls back to a point spaced evenly
     * between vMin and vMax.
     */
    public static ArrayList<Double> computeThresholds(int count, ArrayList<Double> values, List<ConditionalFormatValue> cfvos) {
        double vMin = ld.o_2.v1(values);
        double vMax = ld.o_2.p1(values);
        ArrayList<Double> thresholds = new ArrayList<>(count);

        for (int i = 0; i < count; i++) {
            ConditionalFormatValue cfvo = (ConditionalFormatValue) ld.o_2.c1(i, cfvos);
            double threshold;
            // Even spacing example: count 3 with vMin 0 and vMax 100 gives positions 0, 0.5 and 1
            // and raw thresholds 0, 50 and 100; with count 1 the position is 0, giving vMin.
            double position = count > 1 ? i / (double) (count - 1) : 0.0;
            double rawThreshold = position * vMax + (1 - position) * vMin;
            String type = cfvo != null ? cfvo.type : null;
            if (type != null) {
                switch (type) {
                    case "num" -> {
                        Double v = cfvo.value;
                        threshold = v != null ? v.doubleValue() : rawThreshold;
                    }
                    case "min" -> {
                        threshold = vMin;
                    }
                    case "max" -> {
                        threshold = vMax;
                    }
                    case "percent" -> {
                        // percent is a share of the span: vMin 10, vMax 30 and value 25 give 10 +
                        // 0.25 * 20 = 15; a missing value counts as 0.
                        double range = vMax - vMin;
                        Double v = cfvo.value;
                        threshold = vMin + ((v != null ? v.doubleValue() : 0.0) / 100.0 * range);
                    }
                    case "percentile" -> {
                        if (values.isEmpty()) {
                            threshold = 0;
                        } else {
                            // percentile interpolates between neighbouring entries of sorted: for
                            // [10, 20, 30, 40] and value 50, idx is 1.5, so the threshold is 20 +
                            // 10 * 0.5 = 25. The percentage first goes through w7.u_2.y with 0 and
                            // 100, and high is held inside the list so that 100 selects the last
                            // entry.
                            List<Double> sorted = ld.o_2.H1(values);
                            if (sorted.size() == 1) {
                                threshold = sorted.get(0);
                            } else {
                                Double v = cfvo.value;
                                double pct = v != null ? v.doubleValue() : 0;
                                pct = w7.u_2.y(pct, 0, 100);
                                double idx = (pct / 100) * (sorted.size() - 1);
                                int low = (int) idx;
                                int high = low + 1;
                                if (high > sorted.size() - 1) high = sorted.size() - 1;
                                double fraction = idx - low;
                                threshold = sorted.get(low) + ((sorted.get(high) - sorted.get(low)) * fraction);
                            }
                        }
                    }
                    case "autoMin" -> {
                        threshold = vMin;
                    }
                    case "autoMax" -> {
                        threshold = vMax;
                    }
                    default -> {
                        threshold = rawThreshold;
                    }
                }
            } else {
                threshold = rawThreshold;
            }
            thresholds.add(threshold);
        }
        return thresholds;
    }

    /**
     * Position of value between from and to, passed through w7.u_2.y with 0 and 1; 25 between 0
     * and 100 gives 0.25. When to does not exceed from there is no span, so the answer is 0 at or
     * below from and 1 above it, avoiding a division by zero.
     */
    public static double fraction(double value, double from, double to) {
        if (to <= from) return value <= from ? 0 : 1.0;
        double f = (value - from) / (to - from);
        return w7.u_2.y(f, 0, 1);
    }

    /**
     * Blends each channel linearly as a + (b - a) * t and hands the result to ce.b_2.K; with t =
     * 0.5 a red channel going from 0 to 255 enters ce.b_2.K as 127.5, while t = 0 starts from a
     * and t = 1 from b.
     */
    public static Rgb blendColor(Rgb a, Rgb b, double t) {
        int r = ce.b_2.K(a.r + (b.r - a.r) * t);
        int g = ce.b_2.K(a.g + (b.g - a.g) * t);
        int bl = ce.b_2.K(a.b + (b.b - a.b) * t);
        return new Rgb(r, g, bl);
    }

    /**
     * True only when every value is finite and, for every pair ld.o_2.d2 yields, the second is not
     * below the first and their difference is finite; colorScale and dataBar drop the rule when
     * this fails.
     */
    public static boolean hasValidValues(ArrayList<Double> values) {
        for (double v : values) {
            if (!(Math.abs(v) <= Double.MAX_VALUE)) return false;
        }
        for (kotlin.Pair<Double, Double> pair : ld.o_2.d2(values)) {
            double vMin = pair.h;
            double vMax = pair.i;
            // Two finite values can still differ by more than Double.MAX_VALUE, such as
            // -Double.MAX_VALUE and Double.MAX_VALUE, so the difference is checked on its own.
            if (vMax < vMin || !(Math.abs(vMax - vMin) <= Double.MAX_VALUE)) return false;
        }
        return true;
    }

    /**
     * Validates one cfvo before thresholds are computed: num needs a finite value, percent and
     * percentile need a value from 0 to 100, min, max, autoMin and autoMax need none, and any
     * other type is rejected. type must not be null, since a switch on a null String throws
     * NullPointerException.
     */
    public static boolean isValidThreshold(ConditionalFormatValue cfvo) {
        String type = cfvo.type;
        Double v = cfvo.value;
        return switch (type) {
            case "num" ->
                    v != null && Math.abs(v.doubleValue()) <= Double.MAX_VALUE;
            case "percent", "percentile" ->
                    v != null && Math.abs(v.doubleValue()) <= Double.MAX_VALUE && v.doubleValue() >= 0
                            && v.doubleValue() <= 100;
            case "max", "min", "autoMin", "autoMax" -> true;
            default -> false;
        };
    }

    // sheet row of a rendered row: from rowIndices when they cover every row, else counted from startRow
    private static int rowNumberFor(int startRow, int rowIdx, List<Integer> rowIndices, boolean hasRowIndices) {
        if (hasRowIndices) {
            // rowIdx indexes rowIndices directly, which stays in bounds because hasRowIndices
            // requires one entry per rendered row.
            return (int) rowIndices.get(rowIdx).intValue();
        }
        // The sum is taken in long and then narrowed to int, so a sum past Integer.MAX_VALUE wraps
        // to a negative row, which callers then skip through their range check.
        return (int) ((long) startRow + rowIdx);
    }

}
