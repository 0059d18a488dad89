/*
 * Finds the formula cells that a caller's A1-style references point at, evaluates them, and writes
 * the computed values back into the cells' XML. buildCellValues is the entry point and builds one
 * LoadContext. That context is shared by every loadSheet call, whose cache, keyed by lower-cased
 * sheet name, keeps each parsed sheet, including a null for a sheet that is missing or too large.
 * loadSheet sets loadContext.limitHit when a grid is too big, and buildCellValues checks that flag
 * when allowSpill is true. The result maps each sheet name to the updates applied in it, keyed by
 * reference text; null means the work was abandoned.
 */
package xlsx;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import arrays.ResultUtils;
import collections.CollectionSizes;
import app.kotlin.collections.ListUtils;
import collections.NoEntriesMap;
import collections.NoEntriesSet;
import errors.IllegalStateError;
import formula.ArrayFormulaRanges;
import kotlin.jvm.functions.Function1;
import loading.LoadContext;
import numbers.NumberText;
import app.layout.ActionDispatcher;
import support.StringConcat;
import text.MatchGroups;
import text.NumberParser;
import text.PatternMatch;
import text.StringUtils;
import text.StringUtils2;
import text.TextPattern;
import tuples.Trio;
import app.viewer4.ViewerUtils;
import xml.XmlUtils;

public abstract class CellRefUtils {
    /**
     * Group 1 is one to three column letters and group 2 is one to seven row digits; either part
     * may carry a leading dollar sign, so "B7" and "$B$7" both match.
     */
    public static final TextPattern cellRefPattern = new TextPattern("\\$?([A-Za-z]{1,3})\\$?([0-9]{1,7})");

    /**
     * Turns a reference into a zero-based CellAddress, or returns null when the pattern does not
     * match or the row is below 1. For "$B$12" the row is 12 - 1 = 11, and the column is
     * columnIndex("B") - 1.
     */
    public static CellAddress parseCellRef(String s) {
        PatternMatch matchResult_fullMatch = ViewerUtils.resolveNormalized(cellRefPattern, s);

        if (matchResult_fullMatch != null) {
            Integer row = StringUtils2.toIntOrNull((String) ((MatchGroups) matchResult_fullMatch.groups()).get(2));

            if (row != null) {
                // A row of 0, as in "A0", would give a negative zero-based row, so it is rejected
                // here.
                if (row < 1) {
                    row = null;
                }
                if (row != null) {
                    int row_zero_based = row - 1;
                    TextPattern rangePattern = SheetReaderKt.rangePattern;
                    int column = SheetReaderKt.columnIndex((String) ((MatchGroups) matchResult_fullMatch.groups()).get(1)) - 1;
                    return new CellAddress(row_zero_based, column);
                }
            }
        }

        return null;
    }

    /**
     * refsBySheet maps sheet names to sets of reference strings, and elementLookup returns a
     * sheet's root element for a name. It returns NoEntriesMap when there is nothing to evaluate.
     * It returns null when allowSpill is true and a sheet grid or the reference count exceeds its
     * limit. Otherwise it returns the per-sheet updates it wrote.
     */
    public static Map buildCellValues(Map refsBySheet, Function1 elementLookup, List sharedStrings, Map shallKeep, boolean validateCachedFormulas, boolean allowSpill) {
        if (!(refsBySheet.values() instanceof Collection) || !((Collection) refsBySheet.values()).isEmpty()) {
            Iterator iterator_any = refsBySheet.values().iterator();

            // This loop only looks for the first sheet with a non-empty reference set. The body
            // for that sheet processes every sheet and always returns, so the loop never goes past
            // that sheet.
            while (true) {
                if (!iterator_any.hasNext()) {
                    break;
                }

                Set set_stringsOfSheet = (Set) iterator_any.next();

                if (!set_stringsOfSheet.isEmpty()) {
                    // One context for the whole call, so each sheet is parsed at most once across
                    // the filtering pass, the evaluation and the write-back pass.
                    LoadContext loadContext = new LoadContext(refsBySheet, elementLookup, sharedStrings, shallKeep);

                    LinkedHashMap refsByNameLC = new LinkedHashMap();
                    Iterator iterator_entries = refsBySheet.entrySet().iterator();

                    while (iterator_entries.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator_entries.next();
                        String nameLC = (String) entry.getKey();
                        Set stringsOfSheet = (Set) entry.getValue();
                        SheetContext sheet = loadSheet(loadContext, nameLC);

                        if (sheet != null) {
                            ArrayList addresses_toCollection = new ArrayList();
                            for (Object element : (Iterable) stringsOfSheet) {
                                addresses_toCollection.add(element);
                            }

                            // References that do not parse, or whose row is below 1, are dropped
                            // without error.
                            ArrayList addresses = new ArrayList();
                            for (Object element : addresses_toCollection) {
                                CellAddress address = parseCellRef((String) element);
                                if (address != null) {
                                    addresses.add(address);
                                }
                            }

                            // Only addresses in sheet.seen are kept, which are cells with a usable
                            // formula. Plain values and cells excluded by the sheet's extra refs
                            // are never evaluated.
                            ArrayList filtered = new ArrayList();
                            Iterator iterator_filter = addresses.iterator();
                            while (iterator_filter.hasNext()) {
                                Object element = iterator_filter.next();
                                CellAddress address = (CellAddress) element;
                                if (sheet.seen.contains(address)) {
                                    filtered.add(element);
                                }
                            }

                            // A sheet that failed to load gets no entry at all, not an empty list.
                            refsByNameLC.put(nameLC, filtered);
                        }
                    }

                    if (allowSpill) {
                        // Set by loadSheet when some sheet's grid exceeded 200000 slots in the
                        // first pass.
                        if (loadContext.limitHit) {
                            return null;
                        }

                        // Give up when too many referenced cells would have to be evaluated.
                        Collection values = refsByNameLC.values();
                        int sum = 0;
                        Iterator iterator_sum = values.iterator();
                        while (iterator_sum.hasNext()) {
                            Object element = iterator_sum.next();
                            sum += ((List) element).size();
                        }

                        // For example, three sheets with 8000 kept references each give 24000,
                        // which is over 20000, so null is returned before any evaluation.
                        if (sum > 20000) {
                            return null;
                        }
                    }

                    ActionDispatcher resolve = new ActionDispatcher(15, loadContext);
                    TextPattern subtotalPattern = FormulaUtils.subtotalPattern;
                    // The results map sheet names to maps from CellAddress to a Value.
                    LinkedHashMap results = FormulaUtils.evaluateAll(refsByNameLC, resolve, 20000);

                    // limitHit is checked again after evaluation; with allowSpill true, a limit
                    // hit at any point discards all the work and falls through to the null return.
                    if (!allowSpill || !loadContext.limitHit) {
                        LinkedHashMap out = new LinkedHashMap();
                        Iterator iterator_forEach = results.entrySet().iterator();

                        while (iterator_forEach.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator_forEach.next();
                            String nameLC = (String) entry.getKey();
                            Map sheetResults = (Map) entry.getValue();
                            // Sheets that loaded earlier come straight from the cache; a sheet
                            // that failed earlier gives null and is skipped.
                            SheetContext sheet = loadSheet(loadContext, nameLC);

                            if (sheet != null) {
                                LinkedHashMap updates = new LinkedHashMap();
                                Iterator iterator_forEach_sheetResults = sheetResults.entrySet().iterator();

                                while (iterator_forEach_sheetResults.hasNext()) {
                                    Map.Entry entry2 = (Map.Entry) iterator_forEach_sheetResults.next();
                                    CellAddress addr = (CellAddress) entry2.getKey();
                                    Value resolved = (Value) entry2.getValue();
                                    boolean complete = sheet.complete;

                                    // Each result becomes a type and text pair. A number gets no
                                    // type and its formatted text, and is skipped when formatting
                                    // returns null. A boolean becomes "b" with "1" or "0", and an
                                    // error becomes "e" with its code. Text becomes "str" only
                                    // when the sheet is not complete. An empty value is skipped,
                                    // and any other kind of value throws IllegalStateError.
                                    Recomputed spec;
                                    if (resolved instanceof NumberValue) {
                                        String text = XlsxWriter.formatNumber(((NumberValue) resolved).number);
                                        if (text != null) {
                                            spec = new Recomputed(null, text);
                                        } else {
                                            spec = null;
                                        }
                                    } else if (resolved instanceof BooleanValue) {
                                        spec = new Recomputed("b", ((BooleanValue) resolved).flag ? "1" : "0");
                                    } else if (resolved instanceof ErrorValue) {
                                        spec = new Recomputed("e", ((ErrorValue) resolved).code);
                                    } else if (resolved instanceof TextValue) {
                                        if (!complete) {
                                            spec = new Recomputed("str", ((TextValue) resolved).text);
                                        } else {
                                            spec = null;
                                        }
                                    } else {
                                        if (!Objects.equals(resolved, EmptyValue.INSTANCE)) {
                                            throw new IllegalStateError(0);
                                        }
                                        spec = null;
                                    }

                                    if (spec == null) {
                                        continue;
                                    }

                                    // lookup holds every cell element the sheet parse found. A
                                    // result for an address without an element is skipped.
                                    Element cell = (Element) sheet.lookup.get(addr);

                                    if (cell == null) {
                                        continue;
                                    }

                                    String tagName = cell.getTagName();
                                    // The namespace prefix of the cell tag is reused for the new
                                    // child elements. For example, a tag "x:c" gives "x:" and a
                                    // tag "c" gives "".
                                    String prefix = "";
                                    String tagPrefix = StringUtils.substringBefore(tagName, ':', "");
                                    if (tagPrefix.length() != 0) {
                                        prefix = tagPrefix.concat(":");
                                    }
                                    Document xmlDocument = cell.getOwnerDocument();
                                    String ref_columnLetters = SheetReaderKt.columnLetters(addr.column + 1);
                                    // The reference key is built from the 1-based column letters
                                    // and the 1-based row, so it is in the same form as the
                                    // caller's references.
                                    String ref = StringConcat.concatIntString(addr.row + 1, ref_columnLetters);

                                    // A numeric cached value that matches the computed one is kept as written.
                                    Recomputed untrusted_cached = null;
                                    // Only numeric results are compared, and only against cells
                                    // whose t attribute is empty or "n".
                                    if (validateCachedFormulas && spec.type == null) {
                                        String attribute = cell.getAttribute("t");
                                        if (attribute.length() <= 0 || attribute.equals("n")) {
                                            Element valueElement = XmlUtils.child(cell, "v");
                                            if (valueElement != null) {
                                                String cachedText = XmlUtils.getTextContent(valueElement);
                                                Double cachedNumber = NumberText.parse(cachedText);
                                                // Infinities fail this test, and NaN fails every
                                                // comparison, so neither kind of cached value counts
                                                // as a match.
                                                if (cachedNumber != null && Math.abs(cachedNumber.doubleValue()) <= Double.MAX_VALUE) {
                                                    Double computedNumber = NumberParser.toDoubleOrNull(spec.value);
                                                    if (computedNumber != null) {
                                                        double cachedValue = cachedNumber;
                                                        double computedValue = computedNumber;
                                                        // The relative tolerance is 1e-15. For example, a
                                                        // cached 0.30000000000000004 and a computed 0.3
                                                        // differ by about 5.6e-17, which is under about
                                                        // 3e-16, so they match.
                                                        if (cachedValue == computedValue || Math.abs(cachedValue
                                                                - computedValue) <= Math.max(Math.abs(cachedValue),
                                                                Math.abs(computedValue)) * 1e-15) {
                                                            // An empty t is turned into a null type, the same
                                                            // form that numeric results use above.
                                                            if (attribute.length() == 0) {
                                                                attribute = null;
                                                            }
                                                            // The cached XML is left untouched; the update only
                                                            // reports the cached type and text.
                                                            untrusted_cached = new Recomputed(attribute, cachedText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // A matched cached value is recorded without writing.
                                    // Otherwise the write is tried with the fourth argument false.
                                    // Only if that write reports failure and validation is on is
                                    // it tried again with true. The update is recorded only when a
                                    // write reports success.
                                    if (untrusted_cached != null) {
                                        updates.put(ref, untrusted_cached);
                                    } else if (XlsxWriter.setCellRawValue(xmlDocument, cell, prefix, false, spec.type, spec.value)
                                            || (validateCachedFormulas && XlsxWriter.setCellRawValue(xmlDocument, cell, prefix, true, spec.type, spec.value))) {
                                        updates.put(ref, spec);
                                    }
                                }

                                // Sheets with no successful updates are left out of the result.
                                if (!updates.isEmpty()) {
                                    out.put(nameLC, updates);
                                }
                            }
                        }

                        return out;
                    }
                    // Reached only when allowSpill is true and limitHit is set.
                    return null;
                }
            }
        }
        // Reached when refsBySheet is empty or every reference set in it is empty.
        return NoEntriesMap.INSTANCE;
    }

    /**
     * Loads and caches the grid of a sheet; returns null when the sheet is missing or too large.
     */
    public static final SheetContext loadSheet(LoadContext loadContext, String name) {
        // The cache and refsBySheet are keyed by the lower-cased name, but elementLookup is called
        // with the name as given.
        String nameLC = name.toLowerCase(Locale.ROOT);
        HashMap cache = (HashMap) loadContext.cache;

        // containsKey is used rather than a null check, so a cached null for a missing or
        // oversized sheet also returns at once.
        if (cache.containsKey(nameLC)) {
            return (SheetContext) cache.get(nameLC);
        }

        Element sheet = (Element) ((Function1) loadContext.elementLookup).invoke(name);

        SheetContext sheetContext;

        if (sheet != null) {

            Object sharedStrings = loadContext.sharedStrings;
            Set samples = (Set) ((HashMap) loadContext.refsBySheet).get(nameLC);
            if (samples == null) {
                samples = NoEntriesSet.INSTANCE;
            }

            // Formula cells whose address is in this set stay out of formulaGrid and seen, so they
            // are never evaluated.
            Set extraRefs = (Set) ((LinkedHashMap) loadContext.extraRefs).get(nameLC);
            if (extraRefs == null) {
                extraRefs = NoEntriesSet.INSTANCE;
            }
            Set rowFilter = extraRefs;

            ArrayList cells = new ArrayList();

            // The maximums start at -1, so a sheet without cells gives a 0 by 0 grid.
            int rowCount = -1;
            int colCount = -1;

            HashMap shared = new HashMap();

            // First pass: record every placed cell with its zero-based position, track the largest
            // row and column, and note each shared-formula group's defining formula.
            for (Object rowElement : SheetRows.rows(sheet)) {
                XmlElementRef rowRef = (XmlElementRef) rowElement;

                Integer rowNum_original = rowRef.rowNumber();

                if (rowNum_original != null) {
                    int rowNum = rowNum_original;

                    for (Object cellElement : SheetRows.cells(rowRef.element, rowNum_original)) {
                        ElementInfo indexed = (ElementInfo) cellElement;

                        int colNum = indexed.position;
                        Element cellEl = indexed.element;

                        // Cells reported at position 0 are ignored entirely.
                        if (colNum != 0) {
                            cells.add(new ElementLocation(rowNum - 1, colNum - 1, cellEl));

                            if (rowNum - 1 > rowCount) {
                                rowCount = rowNum - 1;
                            }

                            if (colNum - 1 > colCount) {
                                colCount = colNum - 1;
                            }

                            Element f_child = XmlUtils.child(cellEl, "f");

                            if (f_child != null) {
                                Element f = f_child;
                                String formula = XmlUtils.getTextContent(f);
                                if (Objects.equals(f.getAttribute("t"), "shared")
                                        && !StringUtils.isBlank(formula)) {
                                    // putIfAbsent keeps the first non-blank formula for each si
                                    // value in document order, together with its 1-based row and
                                    // column, as the base that later cells in the group shift
                                    // from.
                                    shared.putIfAbsent(f.getAttribute("si"), new Trio(formula, rowNum_original, colNum));
                                }
                            }
                        }
                    }
                }
            }

            int rowCount2 = rowCount + 1;
            int colCount2 = colCount + 1;

            // Widening to long keeps the product from overflowing int. For example, 1000 rows by
            // 201 columns is 201000 slots, which is over the limit, so the sheet becomes null and
            // limitHit is set below.
            if ((long) colCount2 * rowCount2 > 200000L) {
                sheetContext = null;
            } else {
                // coordGrid holds each cell's text, with "" where no cell exists. formulaGrid
                // holds each cell's formula text, or null.
                ArrayList coordGrid = new ArrayList(rowCount2);
                for (int i = 0; i < rowCount2; ++i) {
                    ArrayList toMutableList_list = new ArrayList(colCount2);
                    for (int i_repeat = 0; i_repeat < colCount2; ++i_repeat) {
                        toMutableList_list.add("");
                    }
                    coordGrid.add(toMutableList_list);
                }

                ArrayList formulaGrid = new ArrayList(rowCount2);
                for (int i = 0; i < rowCount2; ++i) {
                    ArrayList toMutableList_list = new ArrayList(colCount2);
                    for (int i_repeat = 0; i_repeat < colCount2; ++i_repeat) {
                        toMutableList_list.add(null);
                    }
                    formulaGrid.add(toMutableList_list);
                }

                HashMap lookup = new HashMap();
                HashSet seen = new HashSet();
                Iterator iterator_forEach = cells.iterator();
                // Set when a cell refers to shared strings but none were loaded.
                boolean missingSharedStrings = false;

                while (iterator_forEach.hasNext()) {
                    ElementLocation loc = (ElementLocation) iterator_forEach.next();
                    Element el = loc.element;
                    int col = loc.column;
                    int row = loc.row;
                    CellAddress addr = new CellAddress(row, col);
                    lookup.put(addr, el);

                    // A shared-string cell only counts as missing its strings when the whole
                    // shared-string list is empty.
                    if (Objects.equals(el.getAttribute("t"), "s") && ((List) sharedStrings).isEmpty()) {
                        missingSharedStrings = true;
                    }

                    List rowTexts = (List) coordGrid.get(row);
                    rowTexts.set(col, XlsxWriter.readCellText(el, (List) sharedStrings));
                    Element f = XmlUtils.child(el, "f");

                    if (f != null) {
                        Element f_element = f;
                        String fText = XmlUtils.getTextContent(f_element);

                        // A blank formula text counts as no formula.
                        String normalized = StringUtils.isBlank(fText) ? null : fText;

                        // A t attribute of "normal" or "" keeps the cell's own text. "shared"
                        // keeps its own text or rebuilds one from the group base. Any other value
                        // gives no formula.
                        String valueOf = f_element.getAttribute("t");
                        if (valueOf != null) {
                            switch (valueOf.hashCode()) {
                                case -1039745817:
                                    if (!valueOf.equals("normal")) {
                                        normalized = null;
                                    }
                                    break;
                                case -903566235:
                                    if (valueOf.equals("shared")) {
                                        if (normalized == null) {
                                            // Rebuild the formula from the master cell of the shared group.
                                            Trio sharedFormula = (Trio) shared.get(f_element.getAttribute("si"));
                                            if (sharedFormula != null) {
                                                // The row and column offsets are measured from the
                                                // base cell. For example, a base at 1-based row 2,
                                                // column 3 and this cell at zero-based row 4, column
                                                // 2 give a row offset of 4 + 1 - 2 = 3 and a column
                                                // offset of 2 + 1 - 3 = 0.
                                                normalized = FormulaReferenceShifter.shiftFormula(row + 1 - ((Number) sharedFormula.second).intValue(), (String) sharedFormula.first, col + 1 - ((Number) sharedFormula.third).intValue());
                                            } else {
                                                // A shared cell without its own text, whose group
                                                // has no recorded base, gets no formula.
                                                normalized = null;
                                            }
                                        }
                                    } else {
                                        normalized = null;
                                    }
                                    break;
                                case 0:
                                    if (!valueOf.equals("")) {
                                        normalized = null;
                                    }
                                    break;
                                default:
                                    normalized = null;
                                    break;
                            }
                        } else {
                            normalized = null;
                        }

                        String formula = normalized;

                        // Addresses in the extra-refs set keep a null formula and stay out of
                        // seen.
                        if (!rowFilter.contains(addr)) {
                            List rowFormulas = (List) formulaGrid.get(row);
                            rowFormulas.set(col, formula);
                            if (formula != null) {
                                seen.add(addr);
                            }
                        }
                    }
                }

                HashSet sampleAddresses = new HashSet();
                Iterator iterator_mapNotNull = ((Iterable) samples).iterator();

                while (iterator_mapNotNull.hasNext()) {
                    CellAddress address = parseCellRef((String) iterator_mapNotNull.next());
                    if (address != null) {
                        sampleAddresses.add(address);
                    }
                }

                ArrayList cellAddresses = new ArrayList(CollectionSizes.sizeOrDefault(cells, 10));
                for (Object item : cells) {
                    cellAddresses.add(new CellAddress(((ElementLocation) item).row, ((ElementLocation) item).column));
                }

                // Addresses in cell document order whose formula was recorded; duplicate cells at
                // one address appear more than once here.
                ArrayList active = new ArrayList();
                for (Object item : cellAddresses) {
                    if (seen.contains((CellAddress) item)) {
                        active.add(item);
                    }
                }

                ArrayList cellsList = new ArrayList(CollectionSizes.sizeOrDefault(cells, 10));
                for (Object item : cells) {
                    ElementLocation location = (ElementLocation) item;
                    cellsList.add(new Trio(Integer.valueOf(location.row), Integer.valueOf(location.column), location.element));
                }

                ArrayFormulaRanges arrayRanges = XlsxWriter.collectArrayFormulas(cellsList);

                // The rows are read again to find rows whose hidden attribute is "1" or "true";
                // they are stored as zero-based indexes, and rows without a number are skipped.
                ArrayList rowElements = SheetRows.rows(sheet);
                ArrayList hiddenRowElements = new ArrayList();
                for (Object item : rowElements) {
                    XmlElementRef rowRef = (XmlElementRef) item;
                    if (ResultUtils.listOf(new String[]{"1", "true"}).contains(rowRef.element.getAttribute("hidden"))) {
                        hiddenRowElements.add(item);
                    }
                }

                ArrayList hiddenRowIndexes = new ArrayList();
                for (Object item : hiddenRowElements) {
                    Integer rowNumber = ((XmlElementRef) item).rowNumber();
                    Integer rowIndex;
                    if (rowNumber != null) {
                        rowIndex = rowNumber - 1;
                    } else {
                        rowIndex = null;
                    }
                    if (rowIndex != null) {
                        hiddenRowIndexes.add(rowIndex);
                    }
                }

                Set hiddenRows = ListUtils.toSet(hiddenRowIndexes);

                ChartSpec chartSpec = new ChartSpec(coordGrid, formulaGrid, sampleAddresses, arrayRanges, hiddenRows, 136);
                sheetContext = new SheetContext(chartSpec, lookup, seen, missingSharedStrings, active);
            }

            // Only the grid-size check produces a null here, so limitHit marks exactly that case
            // and not a missing sheet.
            if (sheetContext == null) {
                loadContext.limitHit = true;
            }
        } else {
            sheetContext = null;
        }

        // The result is cached even when it is null, so a missing or oversized sheet is not parsed
        // again in the same context.
        cache.put(nameLC, sheetContext);
        return sheetContext;
    }
}
