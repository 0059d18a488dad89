/*
 * Writes computed formula results back into worksheet XML cells as cached values and reports what
 * was written, per sheet and cell reference. buildRules turns each sheet's requested references
 * into zero-based addresses and keeps those that hold a formula. It has FormulaEvaluator compute
 * them, then writes each result into its cell element. loadSheet parses a sheet once into grids of
 * values and formula texts and caches the outcome by lower-cased name in the shared
 * SelectionState; an oversized sheet sets that state's limitExceeded flag, which strict mode
 * checks before and after evaluation.
 */
package xlsx;

import app.async.ConcurrentHelpers;
import xlsx.ArrayFormulaInfo;
import app.navigation.ComposeUtilsKt;
import app.viewer.SelectionState;
import billing2.Helpers;
import dom.DomHelpers;
import errors.UnexpectedValueException;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyMap;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import numbers.NumberParser;
import ooxml.OoxmlDom;
import postscript.JpxBoxParser;

import java.util.ArrayList;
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

public abstract class FormatRuleLoader {
    /**
     * Optional dollar signs allow absolute references; the pattern takes one to three letters and
     * one to seven digits, so "$AB$1048576" is captured as letters "AB" and digits "1048576".
     */
    public static final Regex CELL_REF_PATTERN = new Regex("\\$?([A-Za-z]{1,3})\\$?([0-9]{1,7})");

    /**
     * Returns null when the text does not match or the row digits are zero, so "A0" is rejected.
     * Otherwise the row becomes zero-based, so "B12" gives row 11, and the column is one less than
     * what XlsxReader.columnIndex returns for the letters.
     */
    public static CellAddress parseCellAddress(String str) {
        MatchResult regexMatchParseAndConvert = ConcurrentHelpers.parseAndConvert(str, CELL_REF_PATTERN);
        if (regexMatchParseAndConvert == null) {
            return null;
        }
        List listA = regexMatchParseAndConvert.getGroupValues();
        // Group 2 holds the digits and group 1 the letters; a row that does not fit an int also
        // yields null here.
        Integer numT0 = StringsKt.toIntOrNull((String) listA.get(2));
        if (numT0 != null && numT0.intValue() < 1) {
            numT0 = null;
        }
        if (numT0 == null) {
            return null;
        }
        int iIntValue = numT0.intValue() - 1;
        String str2 = (String) listA.get(1);
        return new CellAddress(iIntValue, XlsxReader.columnIndex(str2) - 1);
    }

    /**
     * Returns a map from sheet name to a map from cell reference text to the CachedValue recorded
     * for it. Sheets with nothing recorded are left out. In strict mode the result is null when
     * any loaded sheet was too large or more than 20000 formula cells were requested.
     */
    public static Map buildRules(Map cellsBySheet, Function1 sheetLookup, List sharedStrings, Map overrides,
            boolean lenient, boolean strict) {
        // When every sheet's reference set is empty, nothing is loaded and an empty map is
        // returned.
        boolean hasCells = false;
        for (Object cells : cellsBySheet.values()) {
            if (!((Set) cells).isEmpty()) {
                hasCells = true;
                break;
            }
        }
        if (!hasCells) {
            return EmptyMap.INSTANCE;
        }
        // The one SelectionState is shared by every loadSheet call below and by the evaluator's
        // loader, so each sheet is parsed at most once per build.
        SelectionState selectionState = new SelectionState(cellsBySheet, sheetLookup, sharedStrings, overrides);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object o : cellsBySheet.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            String str = (String) entry.getKey();
            Set set = (Set) entry.getValue();
            // Sheets that cannot be found or are too large are skipped; only the large case raises
            // limitExceeded.
            ParseOptions parseOptionsLoadSheet = loadSheet(selectionState, str);
            if (parseOptionsLoadSheet == null) {
                continue;
            }
            ArrayList refs = new ArrayList();
            for (Object ref : set) {
                refs.add((String) ref);
            }
            ArrayList arrayList = new ArrayList();
            for (Object ref : refs) {
                CellAddress cellAddressParseCellAddress = parseCellAddress((String) ref);
                if (cellAddressParseCellAddress != null) {
                    arrayList.add(cellAddressParseCellAddress);
                }
            }
            // Only addresses whose cell carries a usable formula text survive, so references to
            // plain values or to unparsable text are dropped here.
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : arrayList) {
                if (parseOptionsLoadSheet.formulaCells.contains((CellAddress) obj)) {
                    arrayList2.add(obj);
                }
            }
            linkedHashMap.put(str, arrayList2);
        }
        // This limit is checked before evaluation so oversized inputs fail early without computing
        // anything.
        if (strict) {
            if (selectionState.limitExceeded) {
                return null;
            }
            int iSize = 0;
            for (Object cells : linkedHashMap.values()) {
                iSize += ((List) cells).size();
            }
            if (iSize > 20000) {
                return null;
            }
        }
        // The evaluator may load further sheets through this loader, such as sheets named in
        // cross-sheet references, and those loads can set limitExceeded, hence the second check
        // after evaluation.
        Function1<String, ParseOptions> sheetLoader = name -> loadSheet(selectionState, name);
        LinkedHashMap evaluated = FormulaEvaluator.evaluate(linkedHashMap, sheetLoader, 20000);
        if (strict && selectionState.limitExceeded) {
            return null;
        }
        Map rulesBySheet = new LinkedHashMap();
        for (Object o : evaluated.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            String sheetName = (String) entry.getKey();
            Map results = (Map) entry.getValue();
            // This returns the cached ParseOptions, so the cell elements changed below belong to
            // the same DOM that was parsed.
            ParseOptions parseOptions = loadSheet(selectionState, sheetName);
            if (parseOptions == null) {
                continue;
            }
            Map cachedValues = new LinkedHashMap();
            for (Object o2 : results.entrySet()) {
                Map.Entry resultEntry = (Map.Entry) o2;
                CellAddress address = (CellAddress) resultEntry.getKey();
                CellResult result = (CellResult) resultEntry.getValue();
                boolean missingSharedStrings = parseOptions.missingSharedStrings;
                CachedValue cached;
                // Numbers carry a null type and formatted text, or are skipped when formatting
                // gives null. Booleans become "b" with "1" or "0", errors "e", and text "str".
                // Text is skipped when the sheet used shared strings that were not supplied.
                if (result instanceof NumberResult) {
                    String text = WorksheetEditor.formatNumber(((NumberResult) result).value);
                    cached = text != null ? new CachedValue(null, text) : null;
                } else if (result instanceof BooleanResult) {
                    cached = new CachedValue("b", ((BooleanResult) result).value ? "1" : "0");
                } else if (result instanceof ErrorResult) {
                    cached = new CachedValue("e", ((ErrorResult) result).value);
                } else if (result instanceof TextResult) {
                    cached = !missingSharedStrings ? new CachedValue("str", ((TextResult) result).value) : null;
                } else {
                    // An empty result writes nothing; any result kind other than the five handled
                    // here is rejected with an exception.
                    if (!Objects.equals(result, EmptyResult.INSTANCE)) {
                        throw new UnexpectedValueException(0);
                    }
                    cached = null;
                }
                if (cached == null) {
                    continue;
                }
                Element cell = (Element) parseOptions.cellElements.get(address);
                if (cell == null) {
                    continue;
                }
                String prefix = "";
                // A cell tag such as "x:c" yields prefix "x:", so any child elements written use
                // the same namespace prefix as the cell; an unprefixed "c" gives "".
                String namespace = StringsKt.substringBefore(cell.getTagName(), ':', "");
                if (namespace.length() != 0) {
                    prefix = namespace.concat(":");
                }
                Document document = DomHelpers.documentOf(cell);
                // Zero-based row and column are turned back into a one-based reference for the
                // result map key.
                String columnLetters = XlsxReader.columnLetters(address.col + 1);
                String cellRef = Helpers.concatNumber(address.row + 1, columnLetters);
                // Keep the stored number text when it equals the computed number within a relative tolerance.
                CachedValue preserved = null;
                // Only numeric results in lenient mode are compared, and only against cells whose
                // type is absent or "n". Non-finite stored numbers are excluded: infinity exceeds
                // Double.MAX_VALUE and NaN fails the comparison.
                if (lenient && cached.type == null) {
                    String type = cell.getAttribute("t");
                    if (type.length() <= 0 || type.equals("n")) {
                        Element valueElement = OoxmlDom.firstChildNamed(cell, "v");
                        if (valueElement != null) {
                            String storedText = OoxmlDom.textContentOf(valueElement);
                            Double storedNumber = NumberParser.parseDouble(storedText);
                            if (storedNumber != null && Math.abs(storedNumber) <= Double.MAX_VALUE) {
                                double storedValue = storedNumber;
                                Double computedNumber = StringsKt.toDoubleOrNull(cached.value);
                                if (computedNumber != null) {
                                    double computedValue = computedNumber;
                                    // The tolerance is relative: stored "0.30000000000000004"
                                    // against computed 0.3 differs by about 5.6e-17. That is below
                                    // 0.3 times 1e-15, about 3e-16, so the stored text and type
                                    // are kept.
                                    if (storedValue == computedValue || Math.abs(storedValue - computedValue)
                                            <= Math.max(Math.abs(storedValue), Math.abs(computedValue)) * 1e-15) {
                                        preserved = new CachedValue(type.length() == 0 ? null : type, storedText);
                                    }
                                }
                            }
                        }
                    }
                }
                // A preserved value is recorded without rewriting the cell. Otherwise a strict
                // write with flag false is tried first, then, only in lenient mode, a second write
                // with flag true; the value is recorded only if a write reports success.
                if (preserved != null) {
                    cachedValues.put(cellRef, preserved);
                } else if (WorksheetEditor.writeCachedValue(document, cell, prefix, false, cached.type, cached.value)
                        || lenient && WorksheetEditor.writeCachedValue(document, cell, prefix, true, cached.type,
                                cached.value)) {
                    cachedValues.put(cellRef, cached);
                }
            }
            if (!cachedValues.isEmpty()) {
                rulesBySheet.put(sheetName, cachedValues);
            }
        }
        return rulesBySheet;
    }

    /**
     * Parses a sheet into a ParseOptions, or null when the lookup finds no sheet or its span is
     * too large. Names are compared lower-cased, and null outcomes are cached too, so a failed
     * sheet is not looked up again.
     */
    public static final ParseOptions loadSheet(SelectionState selectionState, String str) {
        ParseOptions parseOptions;
        String lowerCase = str.toLowerCase(Locale.ROOT);
        HashMap map2 = (HashMap) selectionState.cache;
        if (map2.containsKey(lowerCase)) {
            return (ParseOptions) map2.get(lowerCase);
        }
        // The lookup receives the name as given, while the cache, reference and override maps use
        // the lower-cased name.
        Element docElement = (Element) ((Function1) selectionState.lookup).invoke(str);
        if (docElement == null) {
            parseOptions = null;
        }
        else {
            List listA0 = (List) selectionState.values;
            Map map3 = (Map) selectionState.refsBySheet;
            Set set = (Set) map3.get(lowerCase);
            Set emptySet = EmptySet.INSTANCE;
            if (set == null) {
                set = emptySet;
            }
            Map map4 = (Map) selectionState.overrides;
            Set set2 = (Set) map4.get(lowerCase);
            Set set3 = emptySet;
            if (set2 != null) {
                set3 = set2;
            }
            ArrayList arrayList = new ArrayList();
            HashMap map5 = new HashMap();
            // The first pass collects each indexed cell with zero-based coordinates and tracks the
            // largest row and column seen. Rows without an index and cells with index 0 are
            // skipped.
            ArrayList arrayListA0 = ColumnLabel.rowsOf(docElement);
            int iSize = arrayListA0.size();
            int i = -1;
            int i2 = -1;
            for (int i3 = 0; i3 < iSize; i3++) {
                IndexedElement indexedElement = (IndexedElement) arrayListA0.get(i3);
                Integer index = indexedElement.getIndex();
                if (index != null) {
                    int iIntValue = index.intValue();
                    ArrayList arrayListB0 = ColumnLabel.cellsOf(indexedElement.element, index);
                    int iSize2 = arrayListB0.size();
                    for (int i4 = 0; i4 < iSize2; i4++) {
                        ElementEntry elementEntry = (ElementEntry) arrayListB0.get(i4);
                        int i5 = elementEntry.index;
                        Element element = elementEntry.element;
                        if (i5 != 0) {
                            int i6 = iIntValue - 1;
                            int i7 = i5 - 1;
                            arrayList.add(new ElementRef(i6, i7, element));
                            if (i6 > i2) {
                                i2 = i6;
                            }
                            if (i7 > i) {
                                i = i7;
                            }
                            // Master shared formulas, those with t="shared" and non-blank text,
                            // are stored by their si id with the formula and the one-based row and
                            // column indexes so followers can be shifted later.
                            Element elementFirstChildNamed = OoxmlDom.firstChildNamed(element, "f");
                            if (elementFirstChildNamed != null) {
                                String strTextContentOf = OoxmlDom.textContentOf(elementFirstChildNamed);
                                if (Objects.equals(elementFirstChildNamed.getAttribute("t"), "shared") && !StringsKt.isBlank(strTextContentOf)) {
                                    String attribute = elementFirstChildNamed.getAttribute("si");
                                    JpxBoxParser.putEntry(map5, attribute, new Triple(strTextContentOf, index, Integer.valueOf(i5)));
                                }
                            }
                        }
                    }
                }
            }
            // The product is taken in long arithmetic so a huge span cannot overflow before the
            // comparison. A sheet whose cells reach row 1000 and column 201 gives 201000 and is
            // rejected; a sheet with no cells gives zero-by-zero grids.
            long j = (i2 + 1);
            int i8 = i + 1;
            // Sheets with too large a row and column span are not loaded.
            if (j * i8 > 200000) {
                parseOptions = null;
            } else {
                // Value grid, filled with empty strings so cells absent from the XML read as
                // blank.
                ArrayList arrayList2 = new ArrayList((int) j);
                for (int i9 = 0; i9 < j; i9++) {
                    ArrayList arrayList3 = new ArrayList(i8);
                    for (int i10 = 0; i10 < i8; i10++) {
                        arrayList3.add("");
                    }
                    arrayList2.add(arrayList3);
                }
                // Formula grid, filled with null so cells without formulas have no formula text.
                ArrayList arrayList4 = new ArrayList((int) j);
                for (int i11 = 0; i11 < j; i11++) {
                    ArrayList arrayList5 = new ArrayList(i8);
                    for (int i12 = 0; i12 < i8; i12++) {
                        arrayList5.add(null);
                    }
                    arrayList4.add(arrayList5);
                }
                HashMap map6 = new HashMap();
                HashSet hashSet = new HashSet();
                boolean z = false;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ElementRef elementRef = (ElementRef) it.next();
                    Element element2 = elementRef.element;
                    int i13 = elementRef.start;
                    int i14 = elementRef.end;
                    CellAddress cellAddress = new CellAddress(i13, i14);
                    map6.put(cellAddress, element2);
                    // Marks the sheet as using shared strings that were not supplied, which later
                    // stops text results from being written.
                    if (Objects.equals(element2.getAttribute("t"), "s") && listA0.isEmpty()) {
                        z = true;
                    }
                    ((List) arrayList2.get(i13)).set(i14, WorksheetEditor.readCellValue(element2, listA0));
                    Element elementFirstChildNamed2 = OoxmlDom.firstChildNamed(element2, "f");
                    if (elementFirstChildNamed2 != null) {
                        String strTextContentOf2 = OoxmlDom.textContentOf(elementFirstChildNamed2);
                        // Blank formula text is treated as absent before the type decides what to
                        // keep.
                        if (StringsKt.isBlank(strTextContentOf2)) {
                            strTextContentOf2 = null;
                        }
                        String attribute2 = elementFirstChildNamed2.getAttribute("t");
                        // The hash picks a branch and equals confirms it: types "normal" and ""
                        // keep the cell's own text, "shared" may take the master's text, and every
                        // other type gives no formula text.
                        int iHashCode = attribute2.hashCode();
                        if (iHashCode == -1039745817) {
                            if (!attribute2.equals("normal")) {
                                strTextContentOf2 = null;
                            }
                        } else if (iHashCode == -903566235) {
                            if (attribute2.equals("shared")) {
                                // Cells sharing a formula take the master formula shifted by their offset.
                                if (strTextContentOf2 == null) {
                                    Triple sharedFormula = (Triple) map5.get(elementFirstChildNamed2.getAttribute("si"));
                                    // The shift is this cell's one-based position minus the
                                    // master's. A master at row 2, column 2 and a follower at
                                    // zero-based (4, 1) give a shift of 3 rows and 0 columns; an
                                    // unknown si leaves no formula.
                                    strTextContentOf2 = sharedFormula != null ? ReferenceShifter.shiftReferences((i13 + 1) - ((Number) sharedFormula.getSecond()).intValue(), (i14 + 1) - ((Number) sharedFormula.getThird()).intValue(), (String) sharedFormula.getFirst()) : null;
                                }
                            } else {
                                strTextContentOf2 = null;
                            }
                        } else if (iHashCode == 0) {
                            if (!attribute2.equals("")) {
                                strTextContentOf2 = null;
                            }
                        } else {
                            strTextContentOf2 = null;
                        }
                        // Cells listed in the overrides keep no formula text and never join the
                        // formula cell set, so they are not evaluated.
                        if (!set3.contains(cellAddress)) {
                            ((List) arrayList4.get(i13)).set(i14, strTextContentOf2);
                            if (strTextContentOf2 != null) {
                                hashSet.add(cellAddress);
                            }
                        }
                    }
                }
                // The requested references for this sheet are parsed into addresses; unparsable
                // ones are dropped.
                HashSet set4 = new HashSet();
                for (Object ref : set) {
                    CellAddress cellAddressParseCellAddress = parseCellAddress((String) ref);
                    if (cellAddressParseCellAddress != null) {
                        set4.add(cellAddressParseCellAddress);
                    }
                }
                ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (Object obj : arrayList) {
                    ElementRef elementRef2 = (ElementRef) obj;
                    arrayList6.add(new CellAddress(elementRef2.start, elementRef2.end));
                }
                // Formula cells are listed again in document order, since the hash set has no
                // order.
                ArrayList arrayList7 = new ArrayList();
                for (Object obj : arrayList6) {
                    if (hashSet.contains((CellAddress) obj)) {
                        arrayList7.add(obj);
                    }
                }
                List listA3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (Object obj : arrayList) {
                    ElementRef elementRef3 = (ElementRef) obj;
                    listA3.add(new Triple(Integer.valueOf(elementRef3.start), Integer.valueOf(elementRef3.end), elementRef3.element));
                }
                // Array formula information is gathered from each cell's zero-based position and
                // element.
                ArrayFormulaInfo colorSpace2CollectArrayFormulas = WorksheetEditor.collectArrayFormulas(listA3);
                ArrayList arrayListA02 = ColumnLabel.rowsOf(docElement);
                ArrayList arrayList8 = new ArrayList();
                // Rows marked hidden with "1" or "true" are collected as zero-based row indexes;
                // rows without an index are ignored.
                for (Object obj2 : arrayListA02) {
                    if (ComposeUtilsKt.listOfElements("1", "true").contains(((IndexedElement) obj2).element.getAttribute("hidden"))) {
                        arrayList8.add(obj2);
                    }
                }
                ArrayList arrayList9 = new ArrayList();
                Iterator it5 = arrayList8.iterator();
                while (it5.hasNext()) {
                    Integer index2 = ((IndexedElement) it5.next()).getIndex();
                    Integer numValueOf = index2 != null ? Integer.valueOf(index2.intValue() - 1) : null;
                    if (numValueOf != null) {
                        arrayList9.add(numValueOf);
                    }
                }
                XlsxSheetData xlsxSheetData = new XlsxSheetData(arrayList2, arrayList4, 0, null, set4, colorSpace2CollectArrayFormulas, null, CollectionsKt.toSet(arrayList9), 136);
                // The element map, formula cell set and shared-string flag passed here are what
                // buildRules reads as cellElements, formulaCells and missingSharedStrings.
                parseOptions = new ParseOptions(xlsxSheetData, map6, hashSet, z, arrayList7);
            }
            // Reached only when the span check rejected the sheet, so limitExceeded marks an
            // oversized sheet and not a missing one.
            if (parseOptions == null) {
                selectionState.limitExceeded = true;
            }
        }
        map2.put(lowerCase, parseOptions);
        return parseOptions;
    }
}
