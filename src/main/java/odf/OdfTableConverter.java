/*
 * Re-evaluates the formulas of an ODF spreadsheet DOM after a set of cell edits and writes the new
 * results back into the affected cells. convertSpreadsheet names the sheets and uses
 * collectTableCells to gather every cell with its grid position. It resolves the named ranges and
 * expressions visible from each sheet and translates single-cell formulas to A1 syntax through
 * convertOdsFormula and toFormulaReference. It then follows dependencies outward from the edited
 * cells to a fixed point, builds sheet grids from a preview of the serialized document, and
 * evaluates the affected cells. Each result becomes typed office value attributes plus one text
 * paragraph; a cell without a usable result is tagged with a needs-recalculation marker instead.
 */
package odf;

import decimal.Decimals;
import app.docs2.OfficeUtils;
import app.input.InputUtilsKt;
import numbers.NumberFormats;
import odftext.OdfTextWriter;
import ooxml.OoxmlDom;
import values.OdfValues;
import xlsx.CellAddress;
import xlsx.CellRange4;
import xlsx.ErrorResult;
import xlsx.FormulaReferences;
import xlsx.FormulaSupport;
import xlsx.Marker;
import xlsx.NamedOrder;
import xlsx.NumberResult;
import xlsx.TextValue;
import xlsx.XlsxBoolValue;
import xlsx.XlsxSheetData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Holds only static helpers and one shared pattern, so no state survives between calls; every DOM
 * change happens inside convertSpreadsheet.
 */
public final class OdfTableConverter {
    /**
     * Matches an unsigned decimal literal with an optional fraction and exponent, such as "12",
     * "12.", ".5" or "1.5e-3". It is applied with region plus lookingAt from the current index, so
     * only the numeric prefix is consumed: in "3.14E2+1" it takes "3.14E2" and leaves "+1" for the
     * next token.
     */
    public static final Pattern NUMBER_PATTERN = Pattern.compile("(?:[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+)(?:[eE][+-]?[0-9]+)?");

    /**
     * Finds attributes by local name under any namespace prefix, de-duplicates their values in
     * encounter order, and returns the first value or null when none match. For example, name="A"
     * followed by x:name="B" yields "A", following the attribute map's order.
     */
    public static String firstTextByName(String name, Element parent) {
        int length = OfficeUtils.attributesOf(parent).getLength();
        ArrayList<Node> attributes = new ArrayList<>(Math.max(length, 0));
        for (int index = 0; index < length; index++) {
            attributes.add(OfficeUtils.attributesOf(parent).item(index));
        }
        ArrayList<Node> matching = new ArrayList<>();
        for (Node attribute : attributes) {
            if (OdfValues.hasLocalName(attribute, name)) {
                matching.add(attribute);
            }
        }
        ArrayList<String> values = new ArrayList<>(matching.size());
        for (Node attribute : matching) {
            values.add(OfficeUtils.nodeValueOf(attribute));
        }
        // The LinkedHashSet keeps first-seen order, so the head of the distinct list is the value
        // of the first matching attribute.
        List<String> distinct = new ArrayList<>(new LinkedHashSet<>(values));
        return distinct.isEmpty() ? null : distinct.get(0);
    }

    /**
     * Returns only the direct Element children, skipping text and comment nodes, in document
     * order. The result is a snapshot list, so callers can remove children while iterating over it
     * (as the paragraph replacement below does) without disturbing a live NodeList.
     */
    public static ArrayList<Element> asElementList(Element element) {
        int length = OfficeUtils.lengthOf(element.getChildNodes());
        ArrayList<Element> elements = new ArrayList<>();
        for (int index = 0; index < length; index++) {
            Node node = element.getChildNodes().item(index);
            if (node instanceof Element) {
                elements.add((Element) node);
            }
        }
        return elements;
    }

    /**
     * Locale.ROOT keeps case folding independent of the default locale, so sheet and name keys
     * compare the same way on every machine; all case-insensitive maps in this class are keyed
     * through this method.
     */
    public static String upperCase(String value) {
        return value.toUpperCase(Locale.ROOT);
    }

    /**
     * Turns an ODF reference such as "Sheet1.A1:.B2" into quoted A1 form, here "'Sheet1'!A1:B2".
     * It returns null when the text does not match the pattern, holds more than one unquoted
     * colon, or ends on a different sheet than it starts (compared case-insensitively). Group 1 of
     * the pattern is the optional sheet part: an optional "$", then either a quoted name with
     * doubled apostrophes or characters other than . : ' [ ] #, followed by a dot. Group 2 is the
     * cell with optional "$" markers, one to three letters and a row from 1 to 9999999.
     */
    public static String toFormulaReference(String reference, String ownerSheet) {
        Pattern regex = Pattern.compile("(?:(\\$?(?:'(?:[^']|'')*'|[^.:'\\[\\]#]+))?\\.)?(\\$?[A-Za-z]{1,3}\\$?[1-9][0-9]{0,6})");
        int colon = -1;
        boolean quoted = false;
        // Each apostrophe flips the quoted flag, so a doubled apostrophe inside a sheet name flips
        // twice and leaves the state unchanged; a colon inside a quoted name is therefore not
        // taken as the range separator.
        for (int index = 0; index < reference.length(); index++) {
            if (reference.charAt(index) == '\'') {
                quoted = !quoted;
            }
            if (reference.charAt(index) == ':' && !quoted) {
                if (colon >= 0) {
                    return null;
                }
                colon = index;
            }
        }
        // Only the part before the colon is parsed first, because its sheet becomes the default
        // for the end part.
        String input = colon < 0 ? reference : reference.substring(0, colon);
        String[] first = parseSheetReference(regex, input, ownerSheet);
        if (first != null) {
            String sheet = first[0];
            String[] last;
            if (colon < 0) {
                last = null;
            } else {
                // The end part inherits the start's sheet, so ".B2" or "B2" after the colon
                // resolves to the same sheet as the start. Example: "Sheet1.A1:.B2" with owner "X"
                // gives first ["Sheet1","A1"] and last ["Sheet1","B2"].
                last = parseSheetReference(regex, reference.substring(colon + 1), sheet);
                if (last == null) {
                    return null;
                }
            }
            // Ranges that cross two sheets are rejected; a single cell always passes this test.
            if (last == null || last[0].equalsIgnoreCase(sheet)) {
                // The sheet is always quoted, with apostrophes doubled. An empty owner and no
                // explicit sheet give "''!A1", which the named-range resolution below filters out.
                // The "$" markers in the cell part are kept, so "$A$1" stays "$A$1".
                String quotedSheet = "'" + sheet.replace("'", "''") + "'";
                String after = last == null ? "" : ":" + last[1];
                return quotedSheet + "!" + first[1] + after;
            }
        }
        return null;
    }

    /** Returns the unquoted sheet name and the cell part of a single ODF cell reference. */
    public static final String[] parseSheetReference(Pattern regex, String input, String ownerSheet) {
        // The whole input must match, not just a prefix. A reference without any sheet part, such
        // as "A1", leaves group 1 null, so the owner sheet is used.
        Matcher match = regex.matcher(input);
        if (!match.matches()) {
            return null;
        }
        String group = match.group(1) == null ? "" : match.group(1);
        // A leading "$" marks an absolute sheet and is dropped before unquoting. Example:
        // "$'It''s'.B$3" gives group "'It''s'", then inner "It''s'", then "It''s" after the
        // trailing quote is cut, and finally ["It's", "B$3"].
        String withoutDollar = group.startsWith("$") ? group.substring(1) : group;
        String sheet = withoutDollar.length() != 0 ? withoutDollar : ownerSheet;
        String unquoted;
        if (sheet.startsWith("'")) {
            String inner = sheet.substring(1);
            unquoted = inner.substring(0, Math.max(0, inner.length() - 1)).replace("''", "'");
        } else {
            unquoted = sheet;
        }
        return new String[]{unquoted, match.group(2)};
    }

    /**
     * Reads a repetition attribute such as number-rows-repeated; an absent attribute means 1.
     * Differing values under different prefixes are ambiguous and throw. Text that is not an
     * integer, is zero or negative, or overflows int throws as invalid, since Integer.parseInt
     * raises NumberFormatException on overflow. So "3" gives 3, while "0" and "abc" both throw.
     */
    public static int repeatCount(String name, Element element) {
        int length = OfficeUtils.attributesOf(element).getLength();
        ArrayList<Node> attributes = new ArrayList<>(Math.max(length, 0));
        for (int index = 0; index < length; index++) {
            attributes.add(OfficeUtils.attributesOf(element).item(index));
        }
        ArrayList<Node> matching = new ArrayList<>();
        for (Node attribute : attributes) {
            if (OdfValues.hasLocalName(attribute, name)) {
                matching.add(attribute);
            }
        }
        ArrayList<String> texts = new ArrayList<>(matching.size());
        for (Node attribute : matching) {
            texts.add(OfficeUtils.nodeValueOf(attribute));
        }
        // De-duplication means two prefixed attributes that carry the same value are not treated
        // as ambiguous.
        List<String> values = new ArrayList<>(new LinkedHashSet<>(texts));
        if (values.size() > 1) {
            throw new IllegalArgumentException("Ambiguous ODS repetition");
        }
        String form = values.isEmpty() ? null : values.get(0);
        if (form != null) {
            Integer number;
            try {
                number = Integer.parseInt(form);
            } catch (NumberFormatException e) {
                number = null;
            }
            if (number == null || number <= 0) {
                throw new IllegalArgumentException("Invalid ODS repetition");
            }
            return number;
        }
        return 1;
    }

    /**
     * Tokenizes an ODF formula and rebuilds it in A1 syntax, returning null for anything it cannot
     * translate; callers treat null as "not convertible". An "of:" prefix is removed, while a
     * leading "=" is copied by the default branch. Example with owner "S": "of:=SUM([.A1];2)"
     * becomes "=SUM('S'!A1,2)", provided SUM is listed in FormulaSupport.functionNames.
     */
    public static String convertOdsFormula(String formula, String owner, Map namedRanges, int depth) {
        // The depth limit stops recursion through named expressions that refer to one another,
        // including cycles, after eight levels. The length cap, checked again on the output below,
        // bounds the work per formula.
        if (depth > 8 || formula.length() > 65_536) {
            return null;
        }
        if (formula.startsWith("of:")) {
            formula = formula.substring("of:".length());
        } else if (!formula.startsWith("=")) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        int index = 0;
        while (index < formula.length()) {
            char token = formula.charAt(index);
            // String literals are copied verbatim, including their quotes; the inner loop ends at
            // the first quote that is not doubled.
            if (token == '\"') {
                result.append(token);
                boolean closed = false;
                int cursor = index + 1;
                while (cursor < formula.length()) {
                    char current = formula.charAt(cursor++);
                    result.append(current);
                    if (current != '\"') {
                        continue;
                    }
                    // A quote counts as closing when it is the last character or is not followed
                    // by another quote; for "a""b" both inner quotes are copied and scanning
                    // continues.
                    if (cursor >= formula.length() || formula.charAt(cursor) != '\"') {
                        closed = true;
                        break;
                    }
                    // Doubled quote inside a string literal
                    result.append('\"');
                    ++cursor;
                }
                // A literal that runs to the end of the formula without a closing quote makes the
                // whole formula unconvertible.
                if (!closed) {
                    return null;
                }
                index = cursor;
            } else if (token == '[') {
                // A bracketed reference ends at the next "]"; its inner text goes through
                // toFormulaReference with the owner sheet as the default, so "[.B2]" becomes
                // "'Owner'!B2".
                int close = formula.indexOf(']', index + 1);
                if (close < 0) {
                    return null;
                }
                String reference = formula.substring(index + 1, close);
                String converted = toFormulaReference(reference, owner);
                if (converted == null) {
                    return null;
                }
                result.append(converted);
                index = close + 1;
            } else if (Character.isDigit(token) || token == '.' && index + 1 < formula.length() && Character.isDigit(formula.charAt(index + 1))) {
                Matcher number = NUMBER_PATTERN.matcher(formula);
                number.region(index, formula.length());
                if (!number.lookingAt()) {
                    return null;
                }
                result.append(number.group());
                index = number.end();
            } else if (Character.isLetter(token) || token == '_') {
                int cursor2 = index + 1;
                while (cursor2 < formula.length() && (Character.isLetterOrDigit(formula.charAt(cursor2)) || "_.".indexOf(formula.charAt(cursor2)) >= 0)) {
                    ++cursor2;
                }
                String identifier = formula.substring(index, cursor2);
                int next2 = cursor2;
                while (next2 < formula.length()
                        && (Character.isWhitespace(formula.charAt(next2)) || Character.isSpaceChar(formula.charAt(next2)))) {
                    ++next2;
                }
                if (next2 < formula.length() && formula.charAt(next2) == '(') {
                    // Function names are checked upper-cased but written in their original case;
                    // an unlisted function rejects the formula.
                    if (!FormulaSupport.functionNames.contains(upperCase(identifier))) {
                        return null;
                    }
                    result.append(identifier);
                } else if (Arrays.asList("TRUE", "FALSE").contains(upperCase(identifier))) {
                    result.append(identifier);
                } else {
                    // Any other identifier must be a name visible from this sheet, looked up by
                    // its upper-cased key; an unknown name rejects the formula.
                    String definition = (String) namedRanges.get(upperCase(identifier));
                    if (definition == null) {
                        return null;
                    }
                    // A definition that is neither "of:" nor "=" text is a stored reference, such
                    // as "'Sheet'.A1:B2", and is converted to A1 form like a bracketed reference.
                    if (!definition.startsWith("of:") && !definition.startsWith("=")) {
                        String target = definition;
                        if (target.length() >= 2 && target.startsWith("[") && target.endsWith("]")) {
                            target = target.substring(1, target.length() - 1);
                        }
                        String converted2 = toFormulaReference(target, owner);
                        if (converted2 == null) {
                            return null;
                        }
                        result.append(converted2);
                    } else {
                        // Expression definitions are converted recursively and wrapped in
                        // parentheses to keep precedence. Example: X = "of:=1+2" makes "=X*3"
                        // become "=(1+2)*3", since the recursive result "=1+2" loses its leading
                        // "=" before wrapping.
                        result.append('(');
                        String converted = convertOdsFormula(definition, owner, namedRanges, depth + 1);
                        if (converted == null) {
                            return null;
                        }
                        result.append(converted.startsWith("=") ? converted.substring(1) : converted);
                        result.append(')');
                    }
                }
                index = cursor2;
            } else if (token == ';') {
                // ODF separates arguments with ";", and the output uses ",".
                result.append(',');
                ++index;
            } else if ("[]!{}|".indexOf(token) >= 0) {
                return null;
            } else {
                result.append(token);
                ++index;
            }
            if (result.length() > 65_536) {
                return null;
            }
        }
        return result.toString();
    }

    /**
     * Mutates the DOM under container in place. Sheets are the table elements in order, and each
     * edit names a sheet by index into sheets plus a row and column. It returns early without
     * touching the DOM when there are no formula cells or when no formula cell depends on an edit.
     */
    public static void convertSpreadsheet(Element container, ArrayList sheets, ArrayList edits) {
        ArrayList<String> sheetNames = new ArrayList<>(sheets.size());
        for (int index = 0; index < sheets.size(); index++) {
            // An unnamed table gets the 1-based fallback name "Sheet N", matching the naming used
            // for preview tables further down.
            String name = firstTextByName("name", (Element) sheets.get(index));
            if (name == null) {
                name = "Sheet " + (index + 1);
            }
            sheetNames.add(name);
        }
        // Sheets are grouped by upper-cased name. If two names differ only in case, no formula is
        // converted, so every formula cell lacks references and counts as affected.
        LinkedHashMap<String, List<String>> namesByKey = new LinkedHashMap<>();
        for (String name : sheetNames) {
            String key = upperCase(name);
            List<String> group = namesByKey.get(key);
            if (group == null) {
                group = new ArrayList<>();
                namesByKey.put(key, group);
            }
            group.add(name);
        }
        boolean nameCollisions = false;
        for (List<String> group : namesByKey.values()) {
            if (group.size() > 1) {
                nameCollisions = true;
                break;
            }
        }
        // Candidates are all named-range elements followed by all named-expression elements
        // anywhere under container; this order decides which definition wins among same-named
        // ones.
        ArrayList candidates = new ArrayList(OoxmlDom.descendantsNamed(container, "named-range"));
        candidates.addAll(OoxmlDom.descendantsNamed(container, "named-expression"));
        ArrayList<SpreadsheetCell> cells = new ArrayList<>();
        for (int index = 0; index < sheets.size(); index++) {
            // Each sheet gets a fresh row counter, so row indices restart at 0 for every table.
            collectTableCells(new long[1], cells, sheetNames, index, (Element) sheets.get(index));
        }
        ArrayList<SpreadsheetCell> formulaCells = new ArrayList<>();
        for (SpreadsheetCell cell : cells) {
            if (cell.formula != null) {
                formulaCells.add(cell);
            }
        }
        if (formulaCells.isEmpty()) {
            return;
        }

        // Named ranges visible from each sheet, keyed by upper-cased name
        Map emptyNames = Collections.emptyMap();
        LinkedHashMap<String, Map> namedRangesBySheet = new LinkedHashMap<>();
        // A single budget is shared by all sheets, and each candidate check costs one unit. A
        // sheet on which the budget runs out, and every sheet after it, keeps the empty name map,
        // so formulas that use names there convert to null.
        int namedCheckBudget = 2_000_000;
        for (int sheetIndex = 0; sheetIndex < sheets.size(); sheetIndex++) {
            String sheetKey = upperCase(sheetNames.get(sheetIndex));
            Element sheet = (Element) sheets.get(sheetIndex);
            Map names = emptyNames;
            if (namedCheckBudget > 0) {
                ArrayList<Element> visible = new ArrayList<>();
                boolean exhausted = false;
                for (Object item : candidates) {
                    Element candidate = (Element) item;
                    if (--namedCheckBudget < 0) {
                        exhausted = true;
                        break;
                    }
                    Element table = findTableAncestor(candidate);
                    // A name is visible from this sheet if it has no table ancestor (global) or is
                    // defined inside this very table.
                    if (table == null || table == sheet) {
                        visible.add(candidate);
                    }
                }
                if (!exhausted) {
                    LinkedHashMap<String, List<Element>> byName = new LinkedHashMap<>();
                    for (Element candidate : visible) {
                        String name = firstTextByName("name", candidate);
                        if (name == null) {
                            continue;
                        }
                        String key = upperCase(name);
                        List<Element> group = byName.get(key);
                        if (group == null) {
                            group = new ArrayList<>();
                            byName.put(key, group);
                        }
                        group.add(candidate);
                    }
                    LinkedHashMap<String, String> resolved = new LinkedHashMap<>();
                    for (Map.Entry<String, List<Element>> entry : byName.entrySet()) {
                        String key = entry.getKey();
                        List<Element> group = entry.getValue();
                        ArrayList<Element> local = new ArrayList<>();
                        for (Element definition : group) {
                            if (findTableAncestor(definition) == sheet) {
                                local.add(definition);
                            }
                        }
                        // Sheet-local definitions take precedence over global ones
                        List<Element> preferred = !local.isEmpty() ? local : group;
                        // When no sheet-local definition exists, the first global one in candidate
                        // order is used, so a named-range beats a named-expression with the same
                        // name.
                        Element definition = preferred.isEmpty() ? null : preferred.get(0);
                        String target = null;
                        if (definition != null) {
                            // A range definition sets the sheet for unqualified parts from
                            // base-cell-address when present. Otherwise the sheet is the one whose
                            // table holds the definition, and otherwise it is empty.
                            String range = firstTextByName("cell-range-address", definition);
                            if (range != null) {
                                String base = firstTextByName("base-cell-address", definition);
                                String baseReference = null;
                                if (base != null) {
                                    String baseText = base;
                                    if (baseText.length() >= 2 && baseText.startsWith("[") && baseText.endsWith("]")) {
                                        baseText = baseText.substring(1, baseText.length() - 1);
                                    }
                                    // The base is converted with an empty owner, so "$Sheet1.$A$1"
                                    // becomes "'Sheet1'!$A$1"; the lines below then cut it at "!",
                                    // strip the outer quotes and undouble the apostrophes to
                                    // recover "Sheet1".
                                    baseReference = toFormulaReference(baseText, "");
                                }
                                String baseSheet;
                                if (baseReference != null) {
                                    int bang = baseReference.indexOf('!');
                                    String quotedSheet = bang < 0 ? baseReference : baseReference.substring(0, bang);
                                    if (quotedSheet.length() >= 2 && quotedSheet.startsWith("'") && quotedSheet.endsWith("'")) {
                                        quotedSheet = quotedSheet.substring(1, quotedSheet.length() - 1);
                                    }
                                    baseSheet = quotedSheet.replace("''", "'");
                                } else {
                                    Element table = findTableAncestor(definition);
                                    baseSheet = table != null ? firstTextByName("name", table) : null;
                                }
                                String rangeText = range;
                                if (rangeText.length() >= 2 && rangeText.startsWith("[") && rangeText.endsWith("]")) {
                                    rangeText = rangeText.substring(1, rangeText.length() - 1);
                                }
                                String reference = toFormulaReference(rangeText, baseSheet == null ? "" : baseSheet);
                                // A reference whose sheet resolved to empty ("''!") is dropped, so
                                // that name stays unresolved.
                                if (reference != null && !reference.startsWith("''!")) {
                                    int bang = reference.indexOf('!');
                                    String before = bang < 0 ? reference : reference.substring(0, bang);
                                    String after = bang < 0 ? reference : reference.substring(bang + 1);
                                    // The name is stored back in ODF dot form so convertOdsFormula
                                    // can convert it with toFormulaReference later. Example:
                                    // "'Sheet1'!A1:B2" is stored as "'Sheet1'.A1:B2", which
                                    // converts back to "'Sheet1'!A1:B2".
                                    target = before + "." + after;
                                }
                            } else {
                                // Expression definitions are kept as raw text unless they contain
                                // "[."; text starting with "of:" or "=" is later converted
                                // recursively, and any other text is treated as a reference.
                                String expression = firstTextByName("expression", definition);
                                if (expression != null && !expression.contains("[.")) {
                                    target = expression;
                                }
                            }
                        }
                        if (target != null) {
                            resolved.put(key, target);
                        }
                    }
                    names = resolved;
                }
            }
            namedRangesBySheet.put(sheetKey, names);
        }

        // Only plain single cells get a converted formula. Repeated cells and cells with
        // matrix-span attributes map to null, which later marks them affected.
        LinkedHashMap<SpreadsheetCell, String> convertedFormulas = new LinkedHashMap<>();
        for (SpreadsheetCell cell : formulaCells) {
            String converted = null;
            if (!nameCollisions) {
                Element element = cell.element;
                if (cell.rows == 1 && cell.columns == 1 && firstTextByName("number-matrix-columns-spanned", element) == null
                        && firstTextByName("number-matrix-rows-spanned", element) == null) {
                    String formula = cell.formula;
                    String sheetName = cell.sheet;
                    Map names = namedRangesBySheet.get(upperCase(sheetName));
                    if (names == null) {
                        names = emptyNames;
                    }
                    converted = convertOdsFormula(formula, sheetName, names, 0);
                }
            }
            convertedFormulas.put(cell, converted);
        }
        HashSet<String> sheetKeys = new HashSet<>();
        for (String name : sheetNames) {
            sheetKeys.add(upperCase(name));
        }
        LinkedHashMap<SpreadsheetCell, Map> referencesByCell = new LinkedHashMap<>();
        for (SpreadsheetCell cell : formulaCells) {
            String formula = convertedFormulas.get(cell);
            Map references = null;
            if (formula != null) {
                // Referenced ranges are grouped by sheet name. If any of those sheets is not one
                // of the known sheets (compared case-insensitively), the references are discarded,
                // so the cell counts as affected.
                references = FormulaReferences.findReferences(formula, new NamedOrder(4, cell.sheet, sheetNames));
                if (references != null) {
                    for (Object sheetName : references.keySet()) {
                        if (!sheetKeys.contains(upperCase((String) sheetName))) {
                            references = null;
                            break;
                        }
                    }
                }
            }
            referencesByCell.put(cell, references);
        }
        ArrayList<SpreadsheetCell> pending = new ArrayList<>(edits.size());
        for (Object item : edits) {
            OdfCellEdit edit = (OdfCellEdit) item;
            // Each edit becomes a 1x1 source at its sheet, row and column. Its element is the
            // container and its formula is null, so it never appears among the formula cells.
            pending.add(new SpreadsheetCell(sheetNames.get(edit.sheetIndex), edit.rowIndex, edit.colIndex, 1, 1, container, null));
        }

        // Propagate changes until no further formula cell depends on a pending change
        LinkedHashSet<SpreadsheetCell> changed = new LinkedHashSet<>();
        // checkCount is shared by all passes. Once it passes 2,000,000, a pending check marks the
        // cell affected at once, and any later range test counts as overlapping, so a busy
        // workbook errs toward recalculating more cells.
        int checkCount = 0;
        boolean added;
        do {
            added = false;
            // Each newly affected cell is also appended to pending, so later passes find the cells
            // that depend on it; the loop stops after a pass that adds nothing.
            for (SpreadsheetCell cell : formulaCells) {
                if (changed.contains(cell)) {
                    continue;
                }
                Map references = referencesByCell.get(cell);
                boolean affected;
                // A cell without references, or one already flagged needs-recalculation="true", is
                // affected unconditionally.
                if (references != null && !"true".equals(firstTextByName("needs-recalculation", cell.element))) {
                    affected = false;
                    int pendingCount = pending.size();
                    for (int pendingIndex = 0; pendingIndex < pendingCount; pendingIndex++) {
                        SpreadsheetCell source = pending.get(pendingIndex);
                        if (++checkCount > 2_000_000) {
                            affected = true;
                            break;
                        }
                        boolean referenced = false;
                        for (Object item : references.entrySet()) {
                            Map.Entry entry = (Map.Entry) item;
                            String sheetName = (String) entry.getKey();
                            List ranges = (List) entry.getValue();
                            if (sheetName.equalsIgnoreCase(source.sheet)) {
                                boolean overlaps = false;
                                for (Object rangeItem : ranges) {
                                    CellRange4 range = (CellRange4) rangeItem;
                                    if (++checkCount <= 2_000_000) {
                                        // A range is skipped when minRow exceeds row + rows or
                                        // maxRow is at most row, and likewise for columns. For a
                                        // source at row 4 spanning one row, ranges with minRow 6
                                        // or maxRow 4 are skipped. The long cast keeps row + rows
                                        // from overflowing int.
                                        if (range.minRow > (long) source.row + source.rows || range.maxRow <= source.row) {
                                            continue;
                                        }
                                        if (range.minCol > (long) source.column + source.columns || range.maxCol <= source.column) {
                                            continue;
                                        }
                                    }
                                    overlaps = true;
                                    break;
                                }
                                if (overlaps) {
                                    referenced = true;
                                    break;
                                }
                            }
                        }
                        if (referenced) {
                            affected = true;
                            break;
                        }
                    }
                } else {
                    affected = true;
                }
                if (affected) {
                    changed.add(cell);
                    pending.add(cell);
                    added = true;
                }
            }
        } while (added);
        if (changed.isEmpty()) {
            return;
        }

        // The whole owning document is serialized and previewed to obtain each table's formula,
        // edit-value and text grids; only Table parts are kept, indexed in preview order.
        Iterable parts = OdfPreview2.createPreview(OoxmlDom.serialize(OfficeUtils.ownerDocumentOf(container)), null, null).tables;
        ArrayList<Table> tables = new ArrayList<>();
        for (Object part : parts) {
            if (part instanceof Table) {
                tables.add((Table) part);
            }
        }
        LinkedHashMap<String, List<SpreadsheetCell>> changedBySheet = new LinkedHashMap<>();
        for (SpreadsheetCell cell : changed) {
            String key = upperCase(cell.sheet);
            List<SpreadsheetCell> group = changedBySheet.get(key);
            if (group == null) {
                group = new ArrayList<>();
                changedBySheet.put(key, group);
            }
            group.add(cell);
        }
        // Holds the top-left positions of affected cells per upper-cased sheet; these seed each
        // sheet's set of recalculated positions.
        LinkedHashMap<String, Set<CellAddress>> changedAddresses = new LinkedHashMap<>();
        for (Map.Entry<String, List<SpreadsheetCell>> entry : changedBySheet.entrySet()) {
            HashSet<CellAddress> addresses = new HashSet<>();
            for (SpreadsheetCell cell : entry.getValue()) {
                addresses.add(new CellAddress(cell.row, cell.column));
            }
            changedAddresses.put(entry.getKey(), addresses);
        }
        LinkedHashMap<String, List<SpreadsheetCell>> cellsBySheet = new LinkedHashMap<>();
        for (SpreadsheetCell cell : cells) {
            String key = upperCase(cell.sheet);
            List<SpreadsheetCell> group = cellsBySheet.get(key);
            if (group == null) {
                group = new ArrayList<>();
                cellsBySheet.put(key, group);
            }
            group.add(cell);
        }

        LinkedHashMap<String, XlsxSheetData> sheetData = new LinkedHashMap<>();
        for (int tableIndex = 0; tableIndex < tables.size(); tableIndex++) {
            Table table = tables.get(tableIndex);
            // Hidden or truncated tables get no sheet data at all.
            if (table.isHidden || table.truncatedRows || table.truncatedColumns) {
                continue;
            }
            String sheetName = table.name == null ? "Sheet " + (tableIndex + 1) : table.name;
            ArrayList<ArrayList<String>> formulas = new ArrayList<>();
            // The preview's formulas are converted again with the sheet's visible names; the DOM
            // overlay below then overwrites cell formulas where the DOM holds them.
            for (Object rowItem : (Iterable) table.cellFormulas) {
                List row = (List) rowItem;
                ArrayList<String> convertedRow = new ArrayList<>(row.size());
                for (Object value : row) {
                    String formula = (String) value;
                    String converted;
                    if (formula != null) {
                        Map names = namedRangesBySheet.get(upperCase(sheetName));
                        if (names == null) {
                            names = emptyNames;
                        }
                        converted = convertOdsFormula(formula, sheetName, names, 0);
                    } else {
                        converted = null;
                    }
                    convertedRow.add(converted);
                }
                formulas.add(convertedRow);
            }
            ArrayList<ArrayList> values = new ArrayList<>();
            for (Object rowItem : (Iterable) table.cellEditValues) {
                // Each row is copied into a new list so the writes below do not change the
                // preview's own row lists.
                values.add(new ArrayList((List) rowItem));
            }
            Set<CellAddress> known = changedAddresses.get(upperCase(sheetName));
            if (known == null) {
                known = Collections.emptySet();
            }
            LinkedHashSet<CellAddress> recalculated = new LinkedHashSet<>(known);
            List<SpreadsheetCell> sheetCells = cellsBySheet.get(upperCase(sheetName));
            if (sheetCells == null) {
                sheetCells = Collections.emptyList();
            }
            // Each DOM cell is laid over its repeated block, clipped to the grid. For example, a
            // row at 10 repeated 1000 times in a 15-row grid covers rows 10 to 14 only. Every
            // covered position of an affected formula cell is added to the recalculated set.
            for (SpreadsheetCell cell : sheetCells) {
                Element element = cell.element;
                String formula = cell.formula;
                int column = cell.column;
                int row = cell.row;
                String valueType = firstTextByName("value-type", element);
                int lastRow = (int) Math.min(values.size(), (long) row + cell.rows);
                for (; row < lastRow; row++) {
                    int lastColumn = (int) Math.min(values.get(row).size(), (long) column + cell.columns);
                    for (int col = column; col < lastColumn; col++) {
                        if (formula != null) {
                            formulas.get(row).set(col, convertedFormulas.get(cell));
                            if (changed.contains(cell)) {
                                recalculated.add(new CellAddress(row, col));
                            }
                        }
                        // A string-value attribute takes precedence over the text shown in the
                        // preview grid.
                        String stringValue = firstTextByName("string-value", element);
                        String text;
                        if (stringValue == null) {
                            text = (String) ((List) ((List) table.cellTexts).get(row)).get(col);
                        } else {
                            text = stringValue;
                        }
                        // Private-use prefix marks the value as literal text
                        if ("string".equals(valueType)
                                || valueType == null && formula == null && (stringValue != null || text.length() > 0)) {
                            values.get(row).set(col, "\ue000" + text);
                        }
                        // Positions are also marked recalculated when value-type is outside the
                        // five listed types (for example "date"), when a value exists without any
                        // value-type, or when matrix-span attributes are present.
                        if (valueType != null && !Arrays.asList("float", "percentage", "currency", "boolean",
                                "string").contains(valueType) || valueType == null && firstTextByName("value", element) != null
                                || firstTextByName("number-matrix-columns-spanned", element) != null
                                || firstTextByName("number-matrix-rows-spanned", element) != null) {
                            recalculated.add(new CellAddress(row, col));
                        }
                    }
                }
            }
            // Sheet data is keyed by upper-cased sheet name so lookups match regardless of case.
            sheetData.put(upperCase(sheetName), new XlsxSheetData(values, formulas, 0, null, recalculated, null, null, null, 488));
        }

        // Only single affected cells are evaluation targets, grouped by the sheet name as written,
        // because results are read back below with cell.sheet as the key.
        LinkedHashMap<String, List<SpreadsheetCell>> singleCellsBySheet = new LinkedHashMap<>();
        for (SpreadsheetCell cell : changed) {
            if (cell.rows == 1 && cell.columns == 1) {
                List<SpreadsheetCell> group = singleCellsBySheet.get(cell.sheet);
                if (group == null) {
                    group = new ArrayList<>();
                    singleCellsBySheet.put(cell.sheet, group);
                }
                group.add(cell);
            }
        }
        LinkedHashMap<String, List<CellAddress>> targets = new LinkedHashMap<>();
        for (Map.Entry<String, List<SpreadsheetCell>> entry : singleCellsBySheet.entrySet()) {
            ArrayList<CellAddress> addresses = new ArrayList<>(entry.getValue().size());
            for (SpreadsheetCell cell : entry.getValue()) {
                addresses.add(new CellAddress(cell.row, cell.column));
            }
            targets.put(entry.getKey(), addresses);
        }
        LinkedHashMap results = FormulaSupport.evaluateCells(targets, new LookupFunction(0, sheetData), 10000);

        for (SpreadsheetCell cell : changed) {
            Element element = cell.element;
            // A missing sheet or address in the results leaves result null, which takes the marker
            // branch below.
            Map sheetResults = (Map) results.get(cell.sheet);
            Marker result;
            if (sheetResults != null) {
                result = (Marker) sheetResults.get(new CellAddress(cell.row, cell.column));
            } else {
                result = null;
            }
            String valueType = firstTextByName("value-type", element);
            String previousValue = null;
            // The first present value among value, date-value, time-value, boolean-value and
            // string-value is captured before those attributes are removed, so it can still be
            // shown as a fallback.
            for (String name : Arrays.asList("value", "date-value", "time-value", "boolean-value", "string-value")) {
                previousValue = firstTextByName(name, element);
                if (previousValue != null) {
                    break;
                }
            }
            // Value attributes and value-type are removed under any prefix. Their qualified names
            // are collected first and removed afterwards, so the attribute map is not changed
            // while it is being read.
            for (String name : Arrays.asList("value", "date-value", "time-value", "boolean-value", "string-value",
                    "value-type")) {
                int length = OfficeUtils.attributesOf(element).getLength();
                ArrayList<String> attributeNames = new ArrayList<>(Math.max(length, 0));
                for (int index = 0; index < length; index++) {
                    attributeNames.add(OfficeUtils.nodeNameOf(OfficeUtils.attributesOf(element).item(index)));
                }
                ArrayList<String> matching = new ArrayList<>();
                for (String attributeName : attributeNames) {
                    if (OoxmlDom.localName(attributeName).equals(name)) {
                        matching.add(attributeName);
                    }
                }
                for (String attributeName : matching) {
                    element.removeAttribute(attributeName);
                }
            }
            // Finite numbers become plain decimal text through Decimals; infinities and NaN fail
            // the Math.abs test and give null. Text, boolean and error results map to their value,
            // TRUE or FALSE, and their error code.
            boolean numeric = result instanceof NumberResult;
            String text;
            if (numeric) {
                double number = ((NumberResult) result).value;
                if (Math.abs(number) <= Double.MAX_VALUE) {
                    text = Decimals.fromDouble(number).normalized().toPlainString();
                } else {
                    text = null;
                }
            } else if (result instanceof TextValue) {
                text = ((TextValue) result).value;
            } else if (result instanceof XlsxBoolValue) {
                text = ((XlsxBoolValue) result).value ? "TRUE" : "FALSE";
            } else if (result instanceof ErrorResult) {
                text = ((ErrorResult) result).code;
            } else {
                text = null;
            }
            // Repeated blocks never take this branch, because they have no single value to write.
            if (text != null && (cell.rows == 1 && cell.columns == 1)) {
                element.removeAttribute("ufo-recalc:needs-recalculation");
                if (numeric) {
                    element.setAttribute("office:value-type", "float");
                    element.setAttribute("office:value", text);
                } else if (result instanceof XlsxBoolValue) {
                    element.setAttribute("office:value-type", "boolean");
                    element.setAttribute("office:boolean-value", String.valueOf(((XlsxBoolValue) result).value));
                } else {
                    element.setAttribute("office:value-type", "string");
                    element.setAttribute("office:string-value", text);
                }
                // All p and h children are replaced by one new paragraph, so the displayed text
                // matches the new value.
                ArrayList<Element> children = asElementList(element);
                ArrayList<Element> paragraphs = new ArrayList<>();
                for (Element child : children) {
                    if (Arrays.asList("p", "h").contains(OoxmlDom.localName(OfficeUtils.tagNameOf(child)))) {
                        paragraphs.add(child);
                    }
                }
                for (Element paragraph : paragraphs) {
                    element.removeChild(paragraph);
                }
                Element paragraph = OfficeUtils.ownerDocumentOf(container).createElement("text:p");
                // For percentage or currency cells, office:value keeps the raw number, while the
                // paragraph shows the formatted form and value-type is restored to the original
                // type. Example: 0.25 in a percentage cell keeps value "0.25" and shows the
                // formatPercentage text, or "0.25" if that returns null.
                if (numeric) {
                    if ("percentage".equals(valueType)) {
                        String percent = NumberFormats.formatPercentage(text);
                        if (percent != null) {
                            text = percent;
                        }
                    } else if ("currency".equals(valueType)) {
                        text = OdfValues.formatCurrency(NumberFormats.currencySymbol(firstTextByName("currency", element)), text);
                    }
                }
                if (numeric && Arrays.asList("percentage", "currency").contains(valueType)) {
                    element.setAttribute("office:value-type", valueType);
                }
                OdfTextWriter.appendText(text, OfficeUtils.ownerDocumentOf(container), paragraph);
                element.appendChild(paragraph);
            } else {
                // Every ancestor up to the document root is checked; if any binds the marker
                // prefix to another namespace, the call throws before the cell is marked.
                for (Node node = element; node instanceof Element; node = node.getParentNode()) {
                    String namespace = ((Element) node).getAttribute("xmlns:ufo-recalc");
                    if (namespace.length() != 0 && !namespace.equals("urn:example:ufo:recalculation:1.0")) {
                        throw new IllegalArgumentException("Conflicting recalculation marker namespace");
                    }
                }
                // The namespace is declared on container so the prefixed marker attribute set on
                // the cell is bound.
                container.setAttribute("xmlns:ufo-recalc", "urn:example:ufo:recalculation:1.0");
                element.setAttribute("ufo-recalc:needs-recalculation", "true");
                // Value attributes are already gone at this point, so when the cell has no
                // paragraph the previous raw value is written as text to keep something visible.
                if (previousValue != null) {
                    boolean hasParagraph = false;
                    for (Element child : asElementList(element)) {
                        if (Arrays.asList("p", "h").contains(OoxmlDom.localName(OfficeUtils.tagNameOf(child)))) {
                            hasParagraph = true;
                            break;
                        }
                    }
                    if (!hasParagraph) {
                        Element paragraph = OfficeUtils.ownerDocumentOf(container).createElement("text:p");
                        OdfTextWriter.appendText(previousValue, OfficeUtils.ownerDocumentOf(container), paragraph);
                        element.appendChild(paragraph);
                    }
                }
            }
        }
    }

    /**
     * Walks one table recursively. Row-group containers recurse with the same rowIndex array, so
     * rows keep counting across groups, and other children are ignored. Each table-cell or
     * covered-table-cell yields one record with its top-left row and column and its row and column
     * repeat counts.
     */
    public static final void collectTableCells(long[] rowIndex, ArrayList out, ArrayList sheetNames, int sheetIndex, Element parent) {
        for (Element child : asElementList(parent)) {
            switch (OoxmlDom.localName(OfficeUtils.tagNameOf(child))) {
                case "table-row-group":
                case "table-rows":
                case "table-header-rows":
                    collectTableCells(rowIndex, out, sheetNames, sheetIndex, child);
                    break;
                case "table-row": {
                    int repeat = repeatCount("number-rows-repeated", child);
                    ArrayList<Element> rowCells = new ArrayList<>();
                    for (Element cell : asElementList(child)) {
                        if (Arrays.asList("table-cell", "covered-table-cell").contains(OoxmlDom.localName(OfficeUtils.tagNameOf(cell)))) {
                            rowCells.add(cell);
                        }
                    }
                    long column = 0L;
                    for (Element cell : rowCells) {
                        int columnRepeat = repeatCount("number-columns-repeated", cell);
                        // Bounds are checked in long before the int casts below, so a repeat that
                        // would push a coordinate past Integer.MAX_VALUE throws instead of
                        // wrapping.
                        if (rowIndex[0] + repeat > 2147483647L || column + columnRepeat > 2147483647L) {
                            throw new IllegalArgumentException("ODS coordinate budget exceeded");
                        }
                        boolean hasFormula = false;
                        int length = OfficeUtils.attributesOf(cell).getLength();
                        for (int index = 0; index < length; index++) {
                            if (OoxmlDom.localName(OfficeUtils.nodeNameOf(OfficeUtils.attributesOf(cell).item(index))).equals("formula")) {
                                hasFormula = true;
                                break;
                            }
                        }
                        String sheetName = (String) sheetNames.get(sheetIndex);
                        String formula;
                        if (hasFormula) {
                            // If a formula attribute exists but no value is found by local name,
                            // the placeholder "unresolved" is stored; convertOdsFormula rejects it
                            // because it starts with neither "of:" nor "=", so such a cell always
                            // counts as affected.
                            formula = firstTextByName("formula", cell);
                            if (formula == null) {
                                formula = "unresolved";
                            }
                        } else {
                            formula = null;
                        }
                        out.add(new SpreadsheetCell(sheetName, (int) rowIndex[0], (int) column, repeat, columnRepeat, cell, formula));
                        // The column advances by the repeat count for covered cells too, so
                        // positions line up with the preview grid.
                        column += columnRepeat;
                    }
                    rowIndex[0] += repeat;
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Returns the nearest proper ancestor that InputUtilsKt.hasTagName reports as a table, or null
     * when there is none; named definitions outside every table come back null and are treated as
     * global.
     */
    public static final Element findTableAncestor(Element element) {
        for (Node parent = OfficeUtils.getParentNode(element); parent instanceof Element; parent = parent.getParentNode()) {
            Element ancestor = (Element) parent;
            if (InputUtilsKt.hasTagName("table", ancestor)) {
                return ancestor;
            }
        }
        return null;
    }
}
