/*
 * Recomputes the cached results of formula cells in an ODS content tree after some cells were
 * edited, writing into each affected cell either a fresh value or a needs-recalculation marker.
 * recalculateSheets drives the work: it walks each table with collectTableCells to give every cell
 * a grid position, resolves per-sheet named ranges and expressions, and rewrites each OpenFormula
 * text into the XLSX evaluator grammar with convertFormula and toSheetReference. It then spreads
 * the edits to dependent formulas until no new cell is reached, rebuilds sheet models from a
 * serialized copy of the document, evaluates the single-cell formulas, and stores each outcome as
 * office attributes plus a text paragraph. A formula that cannot be converted counts as affected
 * and, when no value comes back, keeps the marker.
 */
package odf;

import docx2.CurrencyText;
import docx.DocumentUtils;
import docx.DocumentUtils2;

import kotlin.Pair;

import ooxml.XmlDom;

import xlsx.BoolValue;
import xlsx.CellAddress;
import xlsx.CellRange2;
import xlsx.CellValue;
import xlsx.ChartSpec;
import xlsx.Err;
import xlsx.FormulaReferences;
import xlsx.FormulaUtils;
import xlsx.MapLookupFunction;
import xlsx.NumberValue;
import xlsx.SortSpec;
import xlsx.TextValue;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Recalculates ODS formula cells that depend on edited cells and stores the results in the content XML. */
public final class OdsTableRecalc {
    /**
     * Matches one unsigned decimal literal: digits with an optional fraction, or a fraction alone,
     * then an optional exponent, so "12", "3.", ".5" and "1.5e-3" all match; a sign is never part
     * of it and stays with the operator before it.
     */
    public static final Pattern NUMBER_REGEX = Pattern.compile(
            "(?:[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+)(?:[eE][+-]?[0-9]+)?");

    /** Returns the value of the attribute with this local name, or null when it is missing or ambiguous. */
    public static String findAttributeValue(String localName, Element element) {
        // Attributes are matched by local name only, so a value under any namespace prefix counts.
        var values = new ArrayList<Node>();
        for (int i = 0; i < element.getAttributes().getLength(); i++) values.add(element.getAttributes().item(i));
        values.removeIf(attribute -> !localName(attribute.getNodeName()).equals(localName));
        // Equal values under several prefixes collapse to one: office:value="1" with
        // table:value="1" gives "1", while "1" and "2" give null, as does no match at all.
        var distinct = values.stream().map(Node::getNodeValue).distinct().toList();
        return distinct.size() == 1 ? distinct.get(0) : null;
    }

    /**
     * Only element children are kept, in document order, so text and comment nodes are skipped;
     * the list is a new one, so callers may remove children from the element while looping over
     * it.
     */
    public static ArrayList<Element> getChildElements(Element element) {
        var children = new ArrayList<Element>();
        for (int i = 0; i < element.getChildNodes().getLength(); i++)
            if (element.getChildNodes().item(i) instanceof Element child) children.add(child);
        return children;
    }

    /**
     * Locale.ROOT keeps sheet and name keys from depending on the default locale, where rules such
     * as the Turkish dotted and dotless i would change the result.
     */
    public static String toUpperInvariant(String text) { return text.toUpperCase(Locale.ROOT); }

    /**
     * Drops everything up to the last colon, so "table:table-row" gives "table-row"; a name with
     * no colon comes back whole because lastIndexOf returns -1.
     */
    private static String localName(String qualifiedName) {
        return qualifiedName.substring(qualifiedName.lastIndexOf(':') + 1);
    }

    /**
     * Strips the pair only when both are present and do not overlap, so "[.A1]" becomes ".A1"
     * while "[" or "[.A1" come back unchanged.
     */
    private static String removeSurrounding(String text, String prefix, String suffix) {
        return text.length() >= prefix.length() + suffix.length() && text.startsWith(prefix) && text.endsWith(suffix)
                ? text.substring(prefix.length(), text.length() - suffix.length()) : text;
    }

    /** Records every cell of the table's rows and row groups with its position and repeat counts. */
    public static void collectTableCells(long[] nextRow, ArrayList<OdsCell> cells, ArrayList<String> sheetNames,
            int tableIndex, Element node) {
        // nextRow is a one-element array so nested row groups, handled by the recursive call
        // below, advance the same counter as plain rows; other children such as column definitions
        // add no rows.
        for (Element row : getChildElements(node)) {
            String type = localName(row.getTagName());
            if ("table-row".equals(type)) {
                int repeat = getRepeatCount("number-rows-repeated", row);
                long nextColumn = 0;
                // Covered cells are kept so the cells after a merged area get the right column;
                // other child elements are ignored.
                for (Element cell : getChildElements(row).stream().filter(child -> Set.of("table-cell", "covered-table-cell").contains(localName(child.getTagName()))).toList()) {
                    int columnRepeat = getRepeatCount("number-columns-repeated", cell);
                    // The sums are checked in long before the casts to int below, so a huge repeat
                    // count throws instead of wrapping to a negative coordinate.
                    if (nextRow[0] + repeat > Integer.MAX_VALUE || nextColumn + columnRepeat > Integer.MAX_VALUE) throw new IllegalArgumentException("ODS coordinate budget exceeded");
                    // A formula attribute under any prefix marks a formula cell even when
                    // findAttributeValue cannot pick a single value.
                    boolean hasFormula = false;
                    for (int i = 0; i < cell.getAttributes().getLength(); i++) {
                        String attr = cell.getAttributes().item(i).getNodeName();
                        if (localName(attr).equals("formula")) {
                            hasFormula = true; break;
                        }
                    }
                    // An ambiguous formula is stored as "unresolved", which convertFormula rejects
                    // for lacking the "of:" or "=" prefix, so the cell still counts as a formula
                    // and is always treated as affected.
                    cells.add(new OdsCell(sheetNames.get(tableIndex), (int) nextRow[0], (int) nextColumn, repeat, columnRepeat, cell,
                            hasFormula ? Objects.requireNonNullElse(findAttributeValue("formula", cell), "unresolved") : null));
                    // A repeated cell yields one OdsCell carrying its counts; repeats 1, 3 and 2
                    // start at columns 0, 1 and 4.
                    nextColumn += columnRepeat;
                }
                // The counter moves past all repeated rows even when the row holds no cells.
                nextRow[0] += repeat;
            } else if ("table-rows".equals(type) || "table-row-group".equals(type)
                    || "table-header-rows".equals(type)) {
                collectTableCells(nextRow, cells, sheetNames, tableIndex, row);
            }
        }
    }

    /**
     * Gathers the distinct values of the attribute under any prefix; absent means a count of 1.
     */
    public static int getRepeatCount(String localName, Element element) {
        List<String> values = IntStream.range(0, element.getAttributes().getLength())
                .mapToObj(index -> element.getAttributes().item(index))
                .filter(attribute -> localName(attribute.getNodeName()).equals(localName))
                .map(Node::getNodeValue).distinct().toList();
        if (values.size() > 1) throw new IllegalArgumentException("Ambiguous ODS repetition");
        String value = values.isEmpty() ? null : values.get(0);
        if (value == null) return 1;
        Integer count;
        try {
            count = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            count = null;
        }
        // "3" returns 3, while "0", "-2", "x" or a number beyond int range all throw, as do two
        // differing values above.
        if (count == null || count <= 0) throw new IllegalArgumentException("Invalid ODS repetition");
        return count;
    }

    /** Convert a (possibly sheet‑prefixed) OpenFormula reference to the XLSX evaluator form. */
    public static String toSheetReference(String address, String currentSheet) {
        // Group 1 is an optional sheet, optionally led by $, either quoted with '' as an escaped
        // quote or unquoted without . : ' [ ] #, and it must be followed by the dot; group 2 is
        // the cell, one to three letters and a row from 1 to 9999999, each optionally led by $. A
        // bare "A1" matches with no sheet.
        Pattern reference = Pattern.compile(
                "(?:(\\$?(?:'(?:[^']|'')*'|[^.:'\\[\\]#]+))?\\.)?(\\$?[A-Za-z]{1,3}\\$?[1-9][0-9]{0,6})");
        // Finds the range colon while ignoring colons inside quoted sheet names; a second unquoted
        // colon makes the address unsupported.
        int separator = -1; boolean quoted = false;
        for (int index = 0; index < address.length(); index++) {
            if (address.charAt(index) == '\'') quoted = !quoted;
            if (address.charAt(index) == ':' && !quoted) {
                if (separator >= 0) return null; separator = index;
            }
        }
        String first = separator < 0 ? address : address.substring(0, separator);
        Pair<String, String> start = parseReferencePart(reference, first, currentSheet);
        if (start == null) return null;
        // The end falls back to the start's sheet, so "Sheet1.A1:.B2" keeps Sheet1 for both ends.
        Pair<String, String> end = separator < 0 ? null : parseReferencePart(reference, address.substring(separator + 1), start.getFirst());
        if (separator >= 0 && end == null) return null;
        // Ranges spanning two different sheets are rejected; sheet names compare
        // case-insensitively.
        if (end != null && !end.getFirst().equalsIgnoreCase(start.getFirst())) return null;
        // "Sheet1.$A$1:.B2" gives 'Sheet1'!$A$1:B2; with an empty current sheet, "A1" gives ''!A1,
        // which recalculateSheets reads as a reference with no sheet.
        String quotedSheet = "'" + start.getFirst().replace("'", "''") + "'";
        return quotedSheet + "!" + start.getSecond() + (end == null ? "" : ":" + end.getSecond());
    }

    /** Splits one cell reference into its unquoted sheet name (or the default sheet) and its cell part. */
    public static Pair<String, String> parseReferencePart(Pattern pattern, String source, String defaultSheet) {
        // The whole part must match, so trailing text such as "A1x" or a row of 0 gives null.
        Matcher match = pattern.matcher(source);
        if (!match.matches()) return null;
        String group = match.group(1) == null ? "" : match.group(1);
        // A $ before the sheet name is dropped, since the output form has no place for it.
        String parsedSheet = group.startsWith("$") ? group.substring(1) : group;
        String sheet = !parsedSheet.isEmpty() ? parsedSheet : defaultSheet;
        // Quoted names lose their outer quotes and have '' unescaped, so 'Q''s' becomes Q's.
        if (sheet.startsWith("'")) {
            String inner = sheet.length() < 2 ? "" : sheet.substring(1, sheet.length() - 1);
            sheet = inner.replace("''", "'");
        }
        return new Pair<>(sheet, match.group(2));
    }

    /** Convert basic Calc formulas into the XLSX evaluator grammar. Names, arrays, structured references, and anything outside that grammar return null so the cell is not recalculated. */
    public static String convertFormula(String formula, String currentSheet, Map<String, String> scoped,
                                        int namedDepth) {
        // Caps nesting of named expressions at 8 levels, which also ends names that refer to each
        // other, and caps the input size.
        if (namedDepth > 8 || formula.length() > 65536) return null;
        // Only the "of:" prefix is removed, so "of:=A1+1" continues as "=A1+1" and the leading =
        // is copied by the operator branch; text with neither prefix is rejected.
        if (formula.startsWith("of:")) formula = formula.substring("of:".length());
        else if (!formula.startsWith("=")) return null;
        StringBuilder out = new StringBuilder();
        iterate: for (int index = 0; index < formula.length(); ) {
            if (out.length() > 65536) return null;
            char value = formula.charAt(index);
            // String literals are copied verbatim with doubled quotes kept; reaching the end
            // without a closing quote returns null.
            if (value == '"') {
                out.append(value); index++;
                while (index < formula.length()) {
                    char quoted = formula.charAt(index++); out.append(quoted);
                    if (quoted != '"') continue;
                    // A quote not followed by another quote closes the literal and resumes the
                    // outer loop at the next character.
                    if (index >= formula.length() || formula.charAt(index) != '"') continue iterate;
                    out.append('"'); index++;
                }
                return null;
            }
            // A bracketed reference such as [.A1:.B2] on sheet Sheet1 becomes 'Sheet1'!A1:B2; a
            // missing ] or an unsupported address rejects the formula.
            if (value == '[') {
                int close = formula.indexOf(']', ++index); if (close < 0) return null;
                String converted = toSheetReference(formula.substring(index, close), currentSheet);
                if (converted == null) return null;
                out.append(converted); index = close + 1;
            } else if (Character.isDigit(value) || value == '.' && index + 1 < formula.length()
                    && Character.isDigit(formula.charAt(index + 1))) {
                // The match must start exactly at index; find alone could skip ahead to a later
                // number.
                var number = NUMBER_REGEX.matcher(formula);
                if (!number.find(index) || number.start() != index) return null;
                out.append(number.group()); index = number.end();
            } else if (Character.isLetter(value) || value == '_') {
                int end = index + 1;
                // Keep Calc coordinates such as Sheet0.B1 together.
                while (end < formula.length() && (Character.isLetterOrDigit(formula.charAt(end)) || "_.".indexOf(formula.charAt(end)) >= 0)) end++;
                String identifier = formula.substring(index, end);
                // Whitespace between a name and ( is skipped, so "SUM (" is still seen as a call.
                int next = end;
                while (next < formula.length() && (Character.isWhitespace(formula.charAt(next))
                        || Character.isSpaceChar(formula.charAt(next)))) next++;
                if (next < formula.length() && formula.charAt(next) == '(') {
                    // A name missing from FormulaUtils.FUNCTION_NAMES, compared in upper case,
                    // rejects the whole formula; known names keep their case, and the parenthesis
                    // and arguments are handled by the following iterations.
                    if (!FormulaUtils.FUNCTION_NAMES.contains(toUpperInvariant(identifier))) return null;
                    out.append(identifier);
                } else {
                    // TRUE and FALSE pass through as literals in any case.
                    if (Set.of("TRUE", "FALSE").contains(toUpperInvariant(identifier))) {
                        out.append(identifier); index = end; continue;
                    }
                    // Any other bare word must be a name resolved for this sheet; unknown words
                    // reject the formula, so the cell is not recalculated.
                    String scopedName = scoped.get(toUpperInvariant(identifier));
                    if (scopedName == null) return null;
                    // Named expressions are expanded inline in parentheses to keep precedence:
                    // with TAX defined as "of:=0.2", A1*TAX becomes A1*(0.2), the nested leading =
                    // being dropped.
                    if (scopedName.startsWith("of:") || scopedName.startsWith("=")) {
                        out.append('(');
                        String converted = convertFormula(scopedName, currentSheet, scoped, namedDepth + 1);
                        if (converted == null) return null;
                        out.append(converted.startsWith("=") ? converted.substring(1) : converted).append(')');
                    } else {
                        // Named ranges, stored by recalculateSheets as 'Sheet1'.A1:B2, convert
                        // here to 'Sheet1'!A1:B2.
                        String converted = toSheetReference(removeSurrounding(scopedName, "[", "]"), currentSheet);
                        if (converted == null) return null;
                        out.append(converted);
                    }
                }
                index = end;
            } else {
                // The OpenFormula separator ; becomes a comma; brackets, braces, ! and | outside
                // the handled forms reject the formula, and every other character, including
                // operators, parentheses, spaces and =, is copied.
                if (value == ';') out.append(',');
                else if ("[]!{}|".indexOf(value) >= 0) return null;
                else out.append(value);
                index++;
            }
        }
        // Name expansion can make the output longer than the input, so the cap is checked once
        // more at the end.
        if (out.length() > 65536) return null;
        return out.toString();
    }

    /** Recalculates the formula cells affected by the edited cells. Results are written back as cached cell values; cells that cannot be evaluated get a needs-recalculation marker instead. */
    public static void recalculateSheets(Element spreadsheet, ArrayList<Element> tables, ArrayList<OdsCellEdit> edits) {
        // Tables without a name attribute are called "Sheet 1", "Sheet 2" and so on, counting from
        // one; preview tables below use the same default.
        ArrayList<String> sheetNames = IntStream.range(0, tables.size()).mapToObj(index -> {
            String name = findAttributeValue("name", tables.get(index));
            return name != null ? name : "Sheet " + (index + 1);
        }).collect(Collectors.toCollection(ArrayList::new));
        // When two sheet names differ only in case, no formula is converted and every formula cell
        // counts as affected.
        boolean hasDuplicateSheets = sheetNames.stream()
                .collect(Collectors.groupingBy(OdsTableRecalc::toUpperInvariant)).values().stream().anyMatch(names -> names.size() > 1);
        List<Element> scopedNameElements = Stream.concat(
                XmlDom.findDescendants(spreadsheet, "named-range").stream(),
                XmlDom.findDescendants(spreadsheet, "named-expression").stream()).toList();
        var cells = new ArrayList<OdsCell>();
        // Each table starts its own row counter at 0, while all cells go into one list tagged with
        // their sheet name.
        for (int i = 0; i < tables.size(); i++) collectTableCells(new long[]{ 0 }, cells, sheetNames, i, tables.get(i));
        var formulaCells = cells.stream().filter(cell -> cell.formula != null).toList();
        // With no formula cells the document is left untouched.
        if (formulaCells.isEmpty()) return;
        var sheetScopes = new LinkedHashMap<String, Map<String, String>>();
        // One budget serves all sheets: each visit to a name element spends one unit, and once it
        // runs out the current and every later sheet get an empty scope, so their formulas that
        // use names are not converted.
        int namedEvaluationBudget = 2_000_000;
        for (int i = 0; i < tables.size(); i++) {
            String sheetName = toUpperInvariant(sheetNames.get(i));
            Element sheet = tables.get(i);
            Map<String, String> scoped = Map.of();
            if (namedEvaluationBudget > 0) {
                var candidates = new ArrayList<Element>();
                boolean exhausted = false;
                for (Element candidate : scopedNameElements) {
                    if (--namedEvaluationBudget < 0) {
                        exhausted = true;
                        break;
                    }
                    Element owner = findEnclosingTable(candidate);
                    // A name is visible to a sheet when it sits outside every table or inside this
                    // very table.
                    if (owner == null || owner == sheet) candidates.add(candidate);
                }
                if (!exhausted) {
                    var scopedDefinitions = candidates.stream().map(named -> {
                        String name = findAttributeValue("name", named);
                        return name == null ? null : new Pair<>(toUpperInvariant(name), named);
                    }).filter(Objects::nonNull).collect(Collectors.groupingBy(Pair::getFirst, LinkedHashMap::new, Collectors.toList()));
                    var resolved = new LinkedHashMap<String, String>();
                    scopedDefinitions.forEach((name, definitions) -> {
                        List<Pair<String, Element>> local = definitions.stream()
                                .filter(definition -> findEnclosingTable(definition.getSecond()) == sheet).toList();
                        // A definition inside this table hides workbook-level ones of the same
                        // name; if the chosen pool still holds two or more, the name stays
                        // unresolved.
                        List<Pair<String, Element>> pool = local.isEmpty() ? definitions : local;
                        Pair<String, Element> definition = pool.size() == 1 ? pool.get(0) : null;
                        if (definition != null) {
                            Element named = definition.getSecond();
                            String range = findAttributeValue("cell-range-address", named);
                            if (range != null) {
                                String base = findAttributeValue("base-cell-address", named);
                                // The base cell address fixes the sheet for unqualified parts of
                                // the range; a base without a sheet yields ''!A1 here and so an
                                // empty context.
                                String baseReference = base == null ? null : toSheetReference(removeSurrounding(base, "[", "]"), "");
                                String sheetContext;
                                if (baseReference != null) {
                                    int bang = baseReference.lastIndexOf('!');
                                    String quotedSheet = bang < 0 ? baseReference : baseReference.substring(0, bang);
                                    // 'Q''s'!A1 gives the sheet context Q's.
                                    sheetContext = removeSurrounding(quotedSheet, "'", "'").replace("''", "'");
                                } else {
                                    Element owner = findEnclosingTable(named);
                                    // Without a base cell, the name's own table, if any, supplies
                                    // the sheet.
                                    sheetContext = owner != null ? findAttributeValue("name", owner) : null;
                                }
                                String converted = toSheetReference(removeSurrounding(range, "[", "]"),
                                        sheetContext != null ? sheetContext : "");
                                // Sheet-level names must not silently become workbook-scoped global names by dropping Sheet0!.
                                if (converted != null && !converted.startsWith("''!")) {
                                    // Kept in Calc form, 'Sheet1'.A1:B2, so convertFormula can
                                    // pass it through toSheetReference again.
                                    int bang = converted.lastIndexOf('!');
                                    String sheetPart = bang < 0 ? converted : converted.substring(0, bang);
                                    String cellPart = bang < 0 ? converted : converted.substring(bang + 1);
                                    resolved.put(name, sheetPart + "." + cellPart);
                                }
                            } else {
                                String expression = findAttributeValue("expression", named);
                                // Expressions holding sheet-relative references are not imported.
                                if (expression != null && !expression.contains("[.")) resolved.put(name, expression);
                            }
                        }
                    });
                    // Assigned only when the budget lasted through every candidate, so a sheet
                    // never gets a partial scope.
                    scoped = resolved;
                }
            }
            // Keyed by upper-case sheet name, matching the lookups made for each formula.
            sheetScopes.put(sheetName, scoped);
        }
        var convertedFormulas = new LinkedHashMap<OdsCell, String>();
        formulaCells.forEach(cell -> {
            // Repeated cells, matrix formulas and workbooks with duplicate sheet names are not
            // converted, so those cells always count as affected; repeated ones end with the
            // needs-recalculation marker.
            String converted = hasDuplicateSheets || cell.rows != 1 || cell.columns != 1 || findAttributeValue(
                    "number-matrix-columns-spanned", cell.element) != null || findAttributeValue(
                    "number-matrix-rows-spanned", cell.element) != null ? null :
                    convertFormula(cell.formula, cell.sheet, sheetScopes.getOrDefault(toUpperInvariant(cell.sheet), Map.of()), 0);
            convertedFormulas.put(cell, converted);
        });
        var knownSheets = new HashSet<String>();
        for (String name : sheetNames) knownSheets.add(toUpperInvariant(name));
        // References are only trusted when every referenced sheet exists.
        var references = new LinkedHashMap<OdsCell, Map<String, List<CellRange2>>>();
        for (OdsCell cell : formulaCells) {
            String formula = convertedFormulas.get(cell);
            // A null conversion leaves a null entry, which the loop below treats as affected, as
            // does any reference to a sheet not in the workbook.
            Map<String, List<CellRange2>> parsed = formula == null ? null
                    : FormulaReferences.findReferences(formula, new SortSpec(4, cell.sheet, sheetNames));
            if (parsed != null && parsed.keySet().stream().anyMatch(
                    name -> !knownSheets.contains(toUpperInvariant(name)))) parsed = null;
            references.put(cell, parsed);
        }
        var replacementValues = new ArrayList<OdsCell>();
        // Each edit becomes a one-by-one cell with no formula at its sheet, row and column,
        // seeding the queue of changed positions.
        edits.forEach(edit -> replacementValues.add(new OdsCell(sheetNames.get(edit.sheetIndex), edit.rowIndex, edit.colIndex, 1, 1, spreadsheet, null)));
        var queue = new ArrayList<OdsCell>(replacementValues);
        var changed = new LinkedHashSet<OdsCell>();
        int iterations = 0;
        boolean expanded;
        // Propagates to a fixed point: a formula cell found affected joins the queue, so formulas
        // reading it are caught in a later pass, and the loop ends after a pass adds nothing, at
        // most one pass more than there are formula cells.
        do {
            expanded = false;
            for (OdsCell cell : formulaCells) {
                if (changed.contains(cell)) continue;
                var range = references.get(cell);
                // Cells with unknown references, or already marked for recalculation under any
                // prefix, are treated as affected without searching.
                boolean affected = range == null || "true".equals(findAttributeValue("needs-recalculation", cell.element));
                if (!affected) {
                    search:
                    for (OdsCell candidate : queue) {
                        iterations++;
                        // Once the shared budget of 2,000,000 steps is spent, every remaining
                        // check answers affected, so the result stays on the side of recalculating
                        // too much.
                        if (iterations > 2_000_000) {
                            affected = true;
                            break;
                        }
                        for (Map.Entry<String, List<CellRange2>> entry : range.entrySet()) {
                            if (!entry.getKey().equalsIgnoreCase(candidate.sheet)) continue;
                            for (CellRange2 occurrence : entry.getValue()) {
                                if (++iterations > 2_000_000) {
                                    affected = true;
                                    break search;
                                }
                                // A range hits a queued cell when its start is at or before the
                                // cell's row plus its count and its end is past the row, and
                                // likewise for columns; for an edit at row 4, column 2 that means
                                // startRow <= 5, endRow > 4, startColumn <= 3, endColumn > 2.
                                if (occurrence.startRow <= (long) candidate.row + candidate.rows
                                        && occurrence.endRow > candidate.row
                                        && occurrence.startColumn <= (long) candidate.column + candidate.columns
                                        && occurrence.endColumn > candidate.column) {
                                    affected = true;
                                    break search;
                                }
                            }
                        }
                    }
                }
                // changed keeps discovery order, which is also the order of write-back.
                if (affected) { changed.add(cell); queue.add(cell); expanded = true; }
            }
        } while (expanded);
        // When no edit reaches any formula, the document is left as it is.
        if (changed.isEmpty()) return;
        // Re-read the document to build the sheet models used for evaluation.
        Document ownerDocument = spreadsheet.getOwnerDocument();
        var previewTables = new ArrayList<Table>();
        // The preview is built from a serialized copy of the current document; only its Table
        // entries are kept.
        for (Object candidate : OdfPreviewer.buildPreview(XmlDom.toXmlString(ownerDocument), null, null).tables)
            if (candidate instanceof Table table) previewTables.add(table);
        // Maps each upper-case sheet name to the origin addresses of its changed formula cells.
        var formulaReplacements = changed.stream()
                .collect(Collectors.groupingBy(cell -> toUpperInvariant(cell.sheet)))
                .entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey,
                        group -> group.getValue().stream().map(cell -> new CellAddress(cell.row, cell.column))
                                .collect(Collectors.toCollection(HashSet::new))));
        var cellInventory = cells.stream()
                .collect(Collectors.groupingBy(cell -> toUpperInvariant(cell.sheet)));
        var retainedCharts = new LinkedHashMap<String, ChartSpec>();
        for (int i = 0; i < previewTables.size(); i++) {
            Table table = previewTables.get(i);
            // Truncated previews lack part of the grid, so those sheets get no model.
            if (table.truncatedCells || table.truncatedRows || table.truncatedColumns) continue;
            String sheet = table.name != null ? table.name : "Sheet " + (i + 1);
            // Formulas are converted from the preview's text per sheet, then overwritten below by
            // the conversions made for the collected cells.
            List<List<String>> formulas = table.cellFormulas.stream().map(row ->
                    row.stream().map(formula -> formula == null ? null :
                            convertFormula(formula, sheet, sheetScopes.getOrDefault(
                                    toUpperInvariant(sheet), Map.of()), 0))
                            .collect(Collectors.toCollection(ArrayList::new)))
                    .collect(Collectors.toCollection(ArrayList::new));
            List<List<Object>> values = new ArrayList<>();
            // Rows are copied so the text prefixes below do not alter the preview's own lists.
            for (List<?> row : table.cellEditValues) values.add(new ArrayList<>(row));
            Set<CellAddress> replaced = formulaReplacements.get(toUpperInvariant(sheet));
            Set<CellAddress> authoritative = replaced == null ? new LinkedHashSet<>() : new LinkedHashSet<>(replaced);
            // Overlays each XML cell onto every grid position it covers, clipped to the preview
            // grid: a cell at row 2 repeated 3 times over a 4-row grid touches rows 2 and 3 only.
            for (OdsCell cell : cellInventory.getOrDefault(toUpperInvariant(sheet), List.of())) {
                String valueType = findAttributeValue("value-type", cell.element);
                int rowEnd = (int) Math.min(values.size(), (long) cell.row + cell.rows);
                for (int row = cell.row; row < rowEnd; row++) {
                    int columnEnd = (int) Math.min(values.get(row).size(), (long) cell.column + cell.columns);
                    for (int column = cell.column; column < columnEnd; column++) {
                        if (cell.formula != null) {
                            // Every repeated copy gets the same conversion, which is null for
                            // repeated cells.
                            formulas.get(row).set(column, convertedFormulas.get(cell));
                            if (changed.contains(cell)) authoritative.add(new CellAddress(row, column));
                        }
                        String textValue = findAttributeValue("string-value", cell.element);
                        // The string-value attribute wins over the displayed text from the
                        // preview.
                        String originalText = textValue == null ? table.cellTexts.get(row).get(column) : textValue;
                        boolean typedText = "string".equals(valueType);
                        boolean untypedText = valueType == null && cell.formula == null &&
                                (textValue != null || originalText.length() > 0);
                        // Text cells get a private-use prefix so they stay text during evaluation.
                        if (typedText || untypedText) values.get(row).set(column, "\uE000" + originalText);
                        // Positions holding other value types such as dates and times, untyped
                        // values or matrix parts are marked authoritative, as are the positions of
                        // changed formulas above.
                        if ((valueType != null && !Set.of("float", "percentage", "currency", "boolean", "string").contains(valueType)) ||
                                (valueType == null && findAttributeValue("value", cell.element) != null) ||
                                findAttributeValue("number-matrix-columns-spanned", cell.element) != null ||
                                findAttributeValue("number-matrix-rows-spanned", cell.element) != null)
                            authoritative.add(new CellAddress(row, column));
                    }
                }
            }
            retainedCharts.put(toUpperInvariant(sheet), new ChartSpec(values, formulas, authoritative, null, null, 488));
        }
        // Evaluate the single-cell formulas that need recalculation.
        List<OdsCell> materializeCells = changed.stream().filter(cell -> cell.rows == 1 && cell.columns == 1).toList();
        // Groups use the sheet name as written, matching the lookup by cell.sheet below; repeated
        // cells are left out and so get no value.
        Map<String, List<CellAddress>> materializeGroups = materializeCells.stream()
                .collect(Collectors.groupingBy(cell -> cell.sheet, LinkedHashMap::new, Collectors.mapping(
                        cell -> new CellAddress(cell.row, cell.column), Collectors.toList())));
        Map<String, Map<CellAddress, CellValue>> calculatedCaches = FormulaUtils.materializeFormulas(
                materializeGroups, new MapLookupFunction(retainedCharts, 6), 10_000);
        // Store the computed values back into the ODF XML cache.
        for (OdsCell cell : changed) {
            Element esCell = cell.element;
            Map<CellAddress, CellValue> sheetValues = calculatedCaches.get(cell.sheet);
            // A missing sheet or address leaves value null, which takes the marker path.
            CellValue value = sheetValues != null ? sheetValues.get(new CellAddress(cell.row, cell.column)) : null;
            String valueType = findAttributeValue("value-type", esCell);
            String cachedValue = null;
            // The first cached value found in this order is kept, to show again if no result comes
            // back.
            for (String name : List.of("value", "date-value", "time-value", "boolean-value", "string-value")) {
                cachedValue = findAttributeValue(name, esCell);
                if (cachedValue != null) break;
            }
            // Every value attribute and the value type are removed under any prefix before
            // writing; names are read into a list first because removing attributes shifts the
            // indexes of the live attribute map.
            for (String localName : List.of("value", "date-value", "time-value", "boolean-value", "string-value", "value-type")) {
                var attributeNames = new ArrayList<String>();
                for (int i = 0; i < esCell.getAttributes().getLength(); i++)
                    attributeNames.add(esCell.getAttributes().item(i).getNodeName());
                for (String attributeName : attributeNames)
                    if (localName(attributeName).equals(localName)) esCell.removeAttribute(attributeName);
            }
            boolean number = value instanceof NumberValue;
            String cacheText;
            if (number) {
                double decimal = ((NumberValue) value).value;
                if (Math.abs(decimal) <= Double.MAX_VALUE) {
                    BigDecimal exact = BigDecimal.valueOf(decimal);
                    // Finite doubles become plain decimals without trailing zeros: 2.50 gives
                    // "2.5", 1e20 gives "100000000000000000000", and zero of either sign gives
                    // "0"; infinity and NaN fail the range test and take the marker path.
                    cacheText = (exact.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : exact.stripTrailingZeros())
                            .toPlainString();
                } else {
                    cacheText = null;
                }
            } else if (value instanceof TextValue text) {
                cacheText = text.value;
            } else if (value instanceof BoolValue bool) {
                // Booleans show upper-case text, while the boolean-value attribute below uses
                // lower case.
                cacheText = bool.value ? "TRUE" : "FALSE";
            } else if (value instanceof Err error) {
                cacheText = error.code;
            } else {
                cacheText = null;
            }
            // No result, an unrepresentable number or a repeated cell leaves the cell marked
            // instead of evaluated.
            if (cacheText == null || cell.rows != 1 || cell.columns != 1) {
                Node ancestor = esCell;
                // Checks every ancestor's declaration of the marker prefix up to the document
                // element and throws when one binds it to another namespace, since the marker
                // would be read in that namespace.
                while (ancestor instanceof Element ancestorElement) {
                    String namespace = ancestorElement.getAttribute("xmlns:ufo-recalc");
                    if (!namespace.isEmpty() && !namespace.equals("urn:example:ufo:recalculation:1.0"))
                        throw new IllegalArgumentException("Conflicting recalculation marker namespace");
                    ancestor = ancestorElement.getParentNode();
                }
                // Declared on the spreadsheet element so the marker resolves for every cell below
                // it.
                spreadsheet.setAttribute("xmlns:ufo-recalc", "urn:example:ufo:recalculation:1.0");
                esCell.setAttribute("ufo-recalc:needs-recalculation", "true");
                // Keep the previous value visible when the cell has no text paragraph.
                if (cachedValue != null && getChildElements(esCell).stream()
                        .noneMatch(child -> Set.of("p", "h").contains(localName(child.getTagName())))) {
                    // The old value goes into a new paragraph because the value attributes were
                    // removed above.
                    Element paragraph = spreadsheet.getOwnerDocument().createElement("text:p");
                    DocumentUtils.appendOdfText(spreadsheet.getOwnerDocument(), paragraph, cachedValue);
                    esCell.appendChild(paragraph);
                }
                continue;
            }
            // A marker under this exact prefix from an earlier run is cleared, since the cell now
            // holds a fresh value.
            esCell.removeAttribute("ufo-recalc:needs-recalculation");
            if (number) {
                esCell.setAttribute("office:value-type", "float");
                esCell.setAttribute("office:value", cacheText);
            } else if (value instanceof BoolValue bool) {
                esCell.setAttribute("office:value-type", "boolean");
                esCell.setAttribute("office:boolean-value", String.valueOf(bool.value));
            } else {
                esCell.setAttribute("office:value-type", "string");
                esCell.setAttribute("office:string-value", cacheText);
            }
            // Clear out existing text nodes
            for (Element child : getChildElements(esCell))
                if (Set.of("p", "h").contains(localName(child.getTagName()))) esCell.removeChild(child);
            Element p = spreadsheet.getOwnerDocument().createElement("text:p");
            String formatted = cacheText;
            if (number) {
                // A percentage that cannot be formatted keeps the plain number text; currency is
                // formatted with the symbol for the cell's currency attribute.
                if ("percentage".equals(valueType)) {
                    String percent = DocumentUtils2.formatPercent(cacheText);
                    if (percent != null) formatted = percent;
                } else if ("currency".equals(valueType)) {
                    formatted = CurrencyText.format(DocumentUtils2.currencySymbol(findAttributeValue("currency", esCell)), cacheText);
                }
            }
            // The type read before the attributes were removed replaces float, so the cell keeps
            // its percentage or currency type.
            if (number && ("percentage".equals(valueType) || "currency".equals(valueType)))
                esCell.setAttribute("office:value-type", valueType);
            // The new paragraph replaces every p and h removed above, so the cell shows a single
            // line with the result.
            DocumentUtils.appendOdfText(spreadsheet.getOwnerDocument(), p, formatted);
            esCell.appendChild(p);
        }
    }

    /** Returns the nearest enclosing table element, or null. */
    public static Element findEnclosingTable(Element element) {
        // Starts at the parent, so a table element passed in finds an outer table rather than
        // itself; the walk ends at the document node, which is not an Element.
        for (Node parent = element.getParentNode(); parent instanceof Element; parent = parent.getParentNode()) {
            Element candidate = (Element) parent;
            if (localName(candidate.getTagName()).equals("table")) return candidate;
        }
        return null;
    }
}
