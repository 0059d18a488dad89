/*
 * Works out which formula cells in a workbook's sheet XML hold cached results made outdated by a
 * change, then strips or checks those cached values. readSheetCells turns one sheet's DOM into a
 * map from cell key to cell element plus a list of formula cells, with shared formulas resolved
 * and array spans parsed. buildRecalcPlan spreads staleness from changed cells through formula
 * references, pass by pass, into a TaggedHolder of sheet blocks, cells and stale flags.
 * collectValuedCells and computeCacheSplit read that plan through findOverlappingCells.
 * verifyCachedCells compares a source and an output sheet cell by cell through rewriteSheetCells
 * and serializeElement. Cells travel as long keys that parseCellKey and formatCellKey convert to
 * and from names.
 */
package xlsx;

import app.core.TaggedHolder;
import app.formula.ValueHolder;
import ooxml.XmlDom;
import app.ripple.PendingResult;
import regex.Regexes;
import strings.Strings;
import text.Concat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Holds only static members and is declared abstract, so it is not instantiated; the compiled
 * reference pattern is its only field.
 */
public abstract class SheetCellUtils {

    /**
     * Group 1 is the column letters (one to three) and group 2 the row digits (one to seven); a
     * '$' before either part is accepted and ignored, and both letter cases match.
     */
    public static final kotlin.text.Regex CELL_REF_PATTERN = new kotlin.text.Regex("\\$?([A-Za-z]{1,3})\\$?([0-9]{1,7})");

    // A cell key packs the row into the bits above 20 and the column into the low 20 bits.
    public static Long parseCellKey(String cellName) {
        // Returns null when the name does not match the pattern or when the row text yields no
        // row, so callers can skip names they cannot place.
        kotlin.text.MatchResult match = Regexes.match(CELL_REF_PATTERN, cellName);
        if (match != null) {
            int column = SheetReaderKt.columnIndex((String) ((java.util.List) match.getGroupValues()).get(1));
            Integer row = ie.t_2.U0((String) ((java.util.List) match.getGroupValues()).get(2));
            if (row != null) {
                // For example, a row of 3 and a column of 2 pack to 3 × 1048576 + 2 = 3145730;
                // unpacking shifts right by 20 for the row and masks with 0xfffff for the column.
                return (long) row.intValue() << 20 | column;
            }
        }
        return null;
    }

    /**
     * Builds the recalculation plan: blocks (one WorkbookPart per sheet entry), every formula cell
     * of every sheet in one list, and a stale flag per cell at the same index. Holder fields
     * first, second and third are later read as these three.
     */
    public static TaggedHolder buildRecalcPlan(ArrayList entries, PendingResult pending, ArrayList order, Map values) {
        // No plan at all when nothing is pending or there are no sheets; callers treat null as
        // nothing to do.
        if (pending.isIdle() || entries.isEmpty()) {
            return null;
        }
        ArrayList allCells = new ArrayList();
        ArrayList blocks = new ArrayList();
        for (SheetEntry entrysheet : (ArrayList<SheetEntry>) entries) {
            // The reference parser gets a fresh SortSpec per sheet, built from that sheet's name
            // with the same order and values for every sheet.
            SortSpec spec = new SortSpec(entrysheet.name, order, values);
            int indexStart = allCells.size();
            LinkedHashMap cells = new LinkedHashMap();
            // readSheetCells fills cells with every cell of the sheet but returns only formula
            // cells; each gets its references per sheet, or null when it has no formula text or
            // its references cannot be found.
            for (SheetPart cell : (ArrayList<SheetPart>) readSheetCells(entrysheet, cells)) {
                String formula = cell.formula;
                cell.references = formula != null ? FormulaReferences.findReferences(formula, spec) : null;
                allCells.add(cell);
            }
            // The fourth argument is built from this sheet's start and end positions in allCells;
            // findOverlappingCells reads it back as block.formulas and walks from its first to
            // last index.
            blocks.add(new WorkbookPart(entrysheet.name, entrysheet.part, cells, w7.u_2.v0(indexStart, allCells.size())));
        }
        // A workbook with no formula cells anywhere gives no plan, even when sheets exist.
        if (allCells.isEmpty()) {
            return null;
        }
        // A full recalculation needs no reference tracing: every formula cell is flagged stale.
        if (pending.recalcAll) {
            int size = allCells.size();
            boolean[] resolved = new boolean[size];
            for (int i = 0; i < size; i++) {
                resolved[i] = true;
            }
            return new TaggedHolder(blocks, allCells, resolved, 14);
        }
        // Groups changed cell names by sheet as packed keys; names that do not parse are dropped,
        // and the LinkedHashSet removes duplicates.
        HashMap chains = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) pending.changedCells).entrySet()) {
            String sheetname = (String) entry.getKey();
            Set cellkeys = (Set) entry.getValue();
            Object snapset = chains.get(sheetname);
            if (snapset == null) {
                snapset = new LinkedHashSet();
                chains.put(sheetname, snapset);
            }
            Set forSheet = (Set) snapset;
            for (String cellName : (Set<String>) cellkeys) {
                Number cellkey = parseCellKey(cellName);
                if (cellkey != null) {
                    forSheet.add(cellkey.longValue());
                }
            }
        }
        // Turns each changed key into a one-cell range so it can be tested against referenced
        // ranges with rangesOverlap.
        Map entriesChains = new LinkedHashMap(ld.c0_2.u0(chains.size()));
        for (Map.Entry chainEntry : (Set<Map.Entry>) chains.entrySet()) {
            Object chainkeys = chainEntry.getKey();
            Iterable chainset = (Iterable) (Set) chainEntry.getValue();
            ArrayList ranges = new ArrayList(ld.p_2.y0(chainset, 10));
            for (Number chainKey : (Iterable<Number>) chainset) {
                long cell = chainKey.longValue();
                int row = (int) (cell >>> 20);
                int column = (int) (cell & 0xfffffL);
                ranges.add(new CellRange(row, row, column, column));
            }
            entriesChains.put(chainkeys, ranges);
        }

        // Stale flags, indexed like allCells; a flagged cell is not checked again in later passes.
        boolean[] currentBoolean = new boolean[allCells.size()];
        // Caps the loop at allCells.size() + 1 passes; in practice a pass that flags nothing
        // leaves the next frontier empty, which ends the loop earlier.
        int budget = allCells.size() + 1;
        // Overlap-test budget shared by all cells and all passes in this call; once spent, cells
        // are flagged stale without testing.
        long rangeBudget = 4000000L;
        boolean firstPass = true;
        // Spreads staleness outwards pass by pass until no newly stale ranges remain.
        passes:
        while (true) {
            // The first pass runs even with no changed ranges, since forced cells, changed sheets
            // and cells without references are flagged in it; later passes stop when every sheet's
            // frontier list is empty.
            if (!firstPass) {
                Iterable chainLists = (Iterable) entriesChains.values();
                if (chainLists instanceof Collection && ((Collection) chainLists).isEmpty()) {
                    break;
                }
                Iterator chainListsIter = chainLists.iterator();
                do {
                    if (!chainListsIter.hasNext()) {
                        break passes;
                    }
                } while (((List) chainListsIter.next()).isEmpty());
            }
            int remaining = budget - 1;
            if (budget <= 0) {
                break;
            }
            // Frontier for the next pass: per sheet, the ranges of cells flagged in this pass.
            HashMap chainEntries = new HashMap();
            int cellSize = allCells.size();
            for (int id = 0; id < cellSize; id++) {
                if (!currentBoolean[id]) {
                    SheetPart sheet = (SheetPart) allCells.get(id);
                    String sheetName = sheet.sheetName;
                    long sheetId = sheet.cellKey;
                    Map entriesCellRefs = sheet.references;
                    // Forced cells are stale regardless of their references.
                    Set currentChains = (Set) ((Map) pending.forcedCells).get(sheetName);
                    if (currentChains == null) {
                        currentChains = ld.x_2.h;
                    }
                    boolean stale;
                    check:
                    {
                        // A cell is stale at once when it is forced or when its references are
                        // null, because nothing proves it unaffected; otherwise its references are
                        // tested below.
                        if (!currentChains.contains(formatCellKey(sheetId)) && entriesCellRefs != null) {
                            for (Object referencedSheet : entriesCellRefs.keySet()) {
                                // Referring to any cell of a changed sheet makes the whole formula
                                // stale, without range tests.
                                if (((Set) pending.changedSheets).contains((String) referencedSheet)) {
                                    stale = true;
                                    break check;
                                }
                            }
                            for (Map.Entry reference : (Set<Map.Entry>) entriesCellRefs.entrySet()) {
                                String referenceSheet = (String) reference.getKey();
                                List referenceRanges = (List) reference.getValue();
                                List changedRanges = (List) entriesChains.get(referenceSheet);
                                if (changedRanges == null) {
                                    changedRanges = ld.v_2.h;
                                }
                                int changedCount = changedRanges.size();
                                // Charges (referenced ranges + 1) × changed ranges; for example 3
                                // referenced and 4 changed ranges cost 16. The budget only falls,
                                // so once below zero every later check reaching here flags its
                                // cell stale.
                                rangeBudget -= (long) (referenceRanges.size() + 1) * changedCount;
                                if (rangeBudget < 0L) {
                                    stale = true;
                                    break check;
                                }
                                // Any referenced range touching any range that changed in the
                                // previous pass makes this cell stale.
                                for (CellRange changed : (List<CellRange>) changedRanges) {
                                    for (CellRange referenced : (List<CellRange>) referenceRanges) {
                                        if (rangesOverlap(referenced, changed)) {
                                            stale = true;
                                            break check;
                                        }
                                    }
                                }
                            }
                            stale = false;
                        } else {
                            stale = true;
                        }
                    }
                    // A newly stale cell becomes a change for the next pass, so cells reading it
                    // are caught one pass later.
                    if (stale) {
                        currentBoolean[id] = true;
                        Object sheetRelationships = chainEntries.get(sheetName);
                        if (sheetRelationships == null) {
                            sheetRelationships = new ArrayList();
                            chainEntries.put(sheetName, sheetRelationships);
                        }
                        Collection cellsWithOutSheet = (List) sheetRelationships;
                        int row = (int) (sheetId >>> 20);
                        int column = (int) (sheetId & 0xfffffL);
                        CellRange shared = new CellRange(row, row, column, column);
                        CellRange arrayRange = sheet.arrayRange;
                        // When the cell lies inside its own array span, the span alone covers it;
                        // otherwise its one-cell range is added, and the span too if it has one.
                        if (arrayRange == null || !arrayRange.contains(row, column)) {
                            cellsWithOutSheet.add(shared);
                        }
                        if (arrayRange != null) {
                            cellsWithOutSheet.add(arrayRange);
                        }
                    }
                }
            }
            // Only cells flagged in this pass drive the next one; earlier frontiers were already
            // tested against every unflagged cell.
            entriesChains = chainEntries;
            budget = remaining;
            firstPass = false;
        }
        // Returns the same shape as the full-recalculation case, with only the cells reached by
        // propagation flagged.
        return new TaggedHolder(blocks, allCells, currentBoolean, 14);
    }

    /**
     * Lists the cells of one sheet whose formulas read differently under order than under
     * orderBefore. Non-formula cells never appear, because readSheetCells returns formula cells
     * only. Throws IllegalValueException when the XML does not parse, has no root element, or has
     * no sheetData.
     */
    public static LinkedHashSet collectChangedCells(String name, String sheetXml, ArrayList order, ArrayList orderBefore, Map definedNames) {
        Document document = XmlDom.tryParse(sheetXml);
        if (document != null) {
            Element documentElement = document.getDocumentElement();
            if (documentElement != null) {
                Element sheetData = XmlDom.findChildElement(documentElement, "sheetData");
                if (sheetData == null) {
                    throw new IllegalValueException();
                }
                // The empty part name and a throwaway cell map are enough here, since only the
                // returned formula cells are used.
                ArrayList cells = readSheetCells(new SheetEntry(name, "", sheetXml, sheetData), new LinkedHashMap());
                ArrayList resultCells = new ArrayList();
                for (SheetPart cell : (ArrayList<SheetPart>) cells) {
                    // A formula cell whose text could not be resolved, such as a shared formula
                    // with no master, is reported as changed because it cannot be compared.
                    if (cell.formula == null) {
                        resultCells.add(cell);
                    } else {
                        LinkedHashMap refsAfter = parseFormulaRefs(name, definedNames, cell.formula, order);
                        LinkedHashMap refsBefore = parseFormulaRefs(name, definedNames, cell.formula, orderBefore);
                        // Either parse failing also counts as a change; equal maps mean the
                        // formula resolves to the same ranges both ways.
                        if (refsAfter == null || refsBefore == null || !refsAfter.equals(refsBefore)) {
                            resultCells.add(cell);
                        }
                    }
                }
                // Names are kept in the sheet's document order.
                LinkedHashSet keysSet = new LinkedHashSet();
                for (SheetPart cell : (ArrayList<SheetPart>) resultCells) {
                    keysSet.add(formatCellKey(cell.cellKey));
                }
                return keysSet;
            }
        }
        throw new IllegalValueException();
    }

    /**
     * Finds a formula's references and turns each sheet's CellRange list into strings, so two
     * results can be compared with equals. Returns null when the references cannot be found.
     */
    public static final LinkedHashMap parseFormulaRefs(String sheetName, Map definedNames, String refs, ArrayList order) {
        SortSpec spec = new SortSpec(sheetName, order, definedNames);
        LinkedHashMap cellsMap = FormulaReferences.findReferences(refs, spec);
        if (cellsMap == null) {
            return null;
        }
        LinkedHashMap entries = new LinkedHashMap(ld.c0_2.u0(cellsMap.size()));
        Iterator iter = cellsMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry ranges = (Map.Entry) iter.next();
            Object key = ranges.getKey();
            Iterable ranges1 = (Iterable) ((List) ranges.getValue());
            ArrayList dest = new ArrayList(ld.p_2.y0(ranges1, 10));
            Iterator iter1 = ranges1.iterator();
            while (iter1.hasNext()) {
                dest.add(((CellRange) iter1.next()).toString());
            }
            entries.put(key, dest);
        }
        return entries;
    }

    // Adds delta to a 1-based Fenwick tree of the given size.
    public static final void fenwickAdd(int size, int index, int delta, int[] tree) {
        // Starts at the 1-based slot, one above the value from w7.u_2.A, and climbs by adding the
        // lowest set bit; for example slot 5 updates 5, 6, 8, 16 and so on while within size.
        int p2 = w7.u_2.A(index, 0, size - 1) + 1;
        while (p2 <= size) {
            tree[p2] = tree[p2] + delta;
            p2 = p2 + (p2 & -p2);
        }
    }

    /**
     * Strips cached results from stale cells of every sheet, except kept cells, and reports per
     * sheet part the names of cells that lost a value. This mutates the shared cell elements held
     * by the plan. Returns the value from ld.w_2.h when there is no plan.
     */
    public static Map collectValuedCells(ArrayList entries, PendingResult pending, ArrayList order, Map definedNames) {
        TaggedHolder holder = buildRecalcPlan(entries, pending, order, definedNames);
        if (holder == null) {
            return ld.w_2.h;
        }
        HashMap lockedBoolean = new HashMap();
        // Kept names are parsed to keys per sheet; names that do not parse are ignored, so they
        // cannot protect a cell.
        for (Map.Entry locked : (Set<Map.Entry>) ((Map) pending.keptCells).entrySet()) {
            String sheetName = (String) locked.getKey();
            Iterable lockedKeys = (Iterable) (Set) locked.getValue();
            HashSet destination = new HashSet();
            for (String cellName : (Iterable<String>) lockedKeys) {
                Long keys = parseCellKey(cellName);
                if (keys != null) {
                    destination.add(keys);
                }
            }
            lockedBoolean.put(sheetName, destination);
        }
        LinkedHashMap resultstring = new LinkedHashMap();
        for (WorkbookPart block : (ArrayList<WorkbookPart>) holder.first) {
            Set lockedBooleans = (Set) lockedBoolean.get(block.name);
            if (lockedBooleans == null) {
                lockedBooleans = ld.x_2.h;
            }
            // findOverlappingCells gives stale formula cells of this block plus any cell inside a
            // stale array span, minus kept keys.
            for (Map.Entry firstBlock : (Set<Map.Entry>) findOverlappingCells(holder, block, lockedBooleans).entrySet()) {
                long key = ((Number) firstBlock.getKey()).longValue();
                Element typesBlock = (Element) firstBlock.getValue();
                // Only cells that have a v child are changed and reported; removing the t
                // attribute as well drops the type that described the removed value.
                if (XmlDom.findChildElement(typesBlock, "v") != null) {
                    XmlDom.removeChildrenNamed(typesBlock, "v");
                    typesBlock.removeAttribute("t");
                    String part = block.part;
                    Object keysBlock = resultstring.get(part);
                    if (keysBlock == null) {
                        keysBlock = new LinkedHashSet();
                        resultstring.put(part, keysBlock);
                    }
                    ((Collection) keysBlock).add(formatCellKey(key));
                }
            }
        }
        return resultstring;
    }

    /**
     * Renders an element as a comparable string: attributes as name=value joined by commas inside
     * brackets, then child content inside braces. Child elements recurse, text is copied as is,
     * and other node kinds such as comments are left out, so two cells compare equal when these
     * parts match.
     */
    public static String serializeElement(Element element) {
        kotlin.ranges.IntProgression indices = w7.u_2.v0(0, element.getAttributes().getLength());
        ArrayList attrsOrNull = new ArrayList(ld.p_2.y0(indices, 10));
        Iterator it = indices.iterator();
        while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
            int i = ((kotlin.collections.IntIterator) it).nextInt();
            attrsOrNull.add(element.getAttributes().item(i));
        }
        ArrayList attrs = new ArrayList(ld.p_2.y0(attrsOrNull, 10));
        for (Node attr : (ArrayList<Node>) attrsOrNull) {
            // Each attribute becomes "name=value" with no quoting, so the string is for comparison
            // only, not valid XML.
            attrs.add(attr.getNodeName() + '=' + attr.getNodeValue());
        }
        String joinToString = ld.o_2.h1(ld.o_2.H1(attrs), ",", null, null, null, 62);
        StringBuilder sb = new StringBuilder();
        for (Node item = element.getFirstChild(); item != null; item = item.getNextSibling()) {
            if (item instanceof Element) {
                sb.append('<');
                Element element2 = (Element) item;
                String tagName = element2.getTagName();
                sb.append(ie.m_2.X1(tagName, ':', tagName));
                sb.append(serializeElement(element2));
                sb.append('>');
            } else if (item.getNodeType() == 3 || item.getNodeType() == 4) {
                sb.append(item.getNodeValue());
            }
        }
        // For example, an element with attribute r="B3" and one text child "5" renders as
        // "[r=B3]{5}".
        return "[" + joinToString + "]{" + sb + "}";
    }

    /**
     * Splits stale cells into two maps keyed by sheet name. The first holds every cell
     * findOverlappingCells reports for a block with nothing excluded. The second holds stale
     * formula cells that read from a stale array span, or whose references are unknown. Both are
     * empty maps from ld.w_2.h when there is no plan.
     */
    public static ValueHolder computeCacheSplit(ArrayList entries, PendingResult pending, ArrayList order, Map definedNames) {
        TaggedHolder holder = buildRecalcPlan(entries, pending, order, definedNames);
        Map empty = ld.w_2.h;
        if (holder == null) {
            return new ValueHolder(empty, empty);
        }
        LinkedHashMap expiredStrings = new LinkedHashMap();
        for (WorkbookPart block : (ArrayList<WorkbookPart>) holder.first) {
            // Blocks with nothing stale add no entry, so the first map has only sheets with stale
            // cells.
            LinkedHashMap foundOverlapping = findOverlappingCells(holder, block, ld.x_2.h);
            if (!foundOverlapping.isEmpty()) {
                String blockName = block.name;
                Object blockString = expiredStrings.get(blockName);
                if (blockString == null) {
                    blockString = new LinkedHashSet();
                    expiredStrings.put(blockName, blockString);
                }
                Collection collectionKey = (Collection) blockString;
                Set keysSet = foundOverlapping.keySet();
                Iterable keysSet1 = (Iterable) keysSet;
                ArrayList keysEntries = new ArrayList(ld.p_2.y0(keysSet1, 10));
                for (Number entry : (Iterable<Number>) keysSet1) {
                    keysEntries.add(formatCellKey(entry.longValue()));
                }
                ld.t_2.C0(collectionKey, keysEntries);
            }
        }

        // Collects, per sheet, the spans of stale array formulas; the second result is computed
        // only when there is at least one.
        HashMap keysEntries2 = new HashMap();
        ArrayList sortedCells = (ArrayList) holder.second;
        boolean[] sortedBoolean = (boolean[]) holder.third;
        int setSize = sortedCells.size();
        for (int cell = 0; cell < setSize; cell++) {
            if (sortedBoolean[cell]) {
                SheetPart first1 = (SheetPart) sortedCells.get(cell);
                CellRange arrayRange = first1.arrayRange;
                if (arrayRange != null) {
                    String relationship = first1.sheetName;
                    Object sheetNameEntries = keysEntries2.get(relationship);
                    if (sheetNameEntries == null) {
                        sheetNameEntries = new ArrayList();
                        keysEntries2.put(relationship, sheetNameEntries);
                    }
                    ((Collection) sheetNameEntries).add(arrayRange);
                }
            }
        }

        if (!keysEntries2.isEmpty()) {
            LinkedHashMap shiftedEntries = new LinkedHashMap();
            // Separate overlap budget for this method, charged spans × referenced ranges per
            // sheet; once negative, every later check that reaches it marks its cell.
            long boolShifted = 4000000L;
            int cellKey = sortedCells.size();
            for (int id = 0; id < cellKey; id++) {
                if (sortedBoolean[id]) {
                    SheetPart sheetPart = (SheetPart) sortedCells.get(id);
                    Map sheets = sheetPart.references;
                    boolean boolForm;
                    // Only sheets that have stale array spans are tested; references to other
                    // sheets cannot mark the cell.
                    if (sheets != null) {
                        boolForm = false;
                        label:
                        for (Map.Entry sheetsBoolean : (Set<Map.Entry>) sheets.entrySet()) {
                            String sheetsItem = (String) sheetsBoolean.getKey();
                            List sheetsRows = (List) sheetsBoolean.getValue();
                            List entriesSheet = (List) keysEntries2.get(sheetsItem);
                            if (entriesSheet != null) {
                                boolShifted -= (long) entriesSheet.size() * sheetsRows.size();
                                if (boolShifted < 0L) {
                                    boolForm = true;
                                    break;
                                }
                                for (CellRange refSheets : (List<CellRange>) sheetsRows) {
                                    for (CellRange arrayRange : (List<CellRange>) entriesSheet) {
                                        if (rangesOverlap(refSheets, arrayRange)) {
                                            boolForm = true;
                                            break label;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // A stale cell with unknown references is placed in the second map without
                        // testing.
                        boolForm = true;
                    }
                    if (boolForm) {
                        String sheetPartSheet = sheetPart.sheetName;
                        Object partsObject = shiftedEntries.get(sheetPartSheet);
                        if (partsObject == null) {
                            partsObject = new LinkedHashSet();
                            shiftedEntries.put(sheetPartSheet, partsObject);
                        }
                        ((Collection) partsObject).add(formatCellKey(sheetPart.cellKey));
                    }
                }
            }
            return new ValueHolder(expiredStrings, shiftedEntries);
        } else {
            return new ValueHolder(expiredStrings, empty);
        }
    }

    /**
     * Returns the cell elements of one block that are affected: stale formula cells not in
     * excluded, then every cell of the block, formula or not, inside a span of those stale arrays.
     * Keys keep insertion order, so stale formula cells come first.
     */
    public static LinkedHashMap findOverlappingCells(TaggedHolder holder, WorkbookPart block, Set excluded) {
        LinkedHashMap cellsEntries = new LinkedHashMap();
        ArrayList pairCells = new ArrayList();
        kotlin.ranges.IntProgression formulas = block.formulas;
        LinkedHashMap blockCells = block.entries;
        int index = formulas.getFirst();
        int lastIndex = formulas.getLast();
        if (index <= lastIndex) {
            while (true) {
                // Indices come from block.formulas, so flags and cells are read at this block's
                // positions in the plan's shared lists.
                if (((boolean[]) holder.third)[index]) {
                    SheetPart cell = (SheetPart) ((ArrayList) holder.second).get(index);
                    if (!excluded.contains(cell.cellKey)) {
                        // putIfAbsent keeps the first element seen for a key, which matters when
                        // the later span pass meets the same key.
                        cellsEntries.putIfAbsent(cell.cellKey, cell.element);
                        CellRange range = cell.arrayRange;
                        if (range != null) {
                            pairCells.add(range);
                        }
                    }
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        // Without stale array spans there is nothing to sweep, and only the formula cells are
        // returned.
        if (!pairCells.isEmpty()) {
            Set keys = blockCells.keySet();
            Collection keyCollection = (Collection) keys;
            Set keysSet;
            if (!keyCollection.isEmpty() && !pairCells.isEmpty()) {
                // Every key of the block is copied and sorted; because the row sits above bit 20,
                // ascending keys run row by row, then column by column within a row.
                long[] lockedSheets = new long[keyCollection.size()];
                Iterator keyIter = keyCollection.iterator();
                int keyIndex = 0;
                while (keyIter.hasNext()) {
                    lockedSheets[keyIndex] = ((Number) keyIter.next()).longValue();
                    keyIndex++;
                }
                if (lockedSheets.length > 1) {
                    Arrays.sort(lockedSheets);
                }
                // The sweep assumes rangesRowStart is ordered by first row and rangesRowEnd by
                // last row, because each loop below stops at the first span failing its test.
                List rangesRowStart = ld.o_2.J1(pairCells, new SortComparator(3));
                List rangesRowEnd = ld.o_2.J1(pairCells, new SortComparator(4));
                Iterator rangesIter = pairCells.iterator();
                if (!rangesIter.hasNext()) {
                    throw new NoSuchElementException();
                }
                int maxEndColumn = ((CellRange) rangesIter.next()).lastColumn;
                while (rangesIter.hasNext()) {
                    int maxColumn = ((CellRange) rangesIter.next()).lastColumn;
                    if (maxEndColumn < maxColumn) {
                        maxEndColumn = maxColumn;
                    }
                }
                // Keeps the tree at least a few slots long even for a negative last column.
                if (maxEndColumn < 0) {
                    maxEndColumn = 0;
                }
                // size is maxEndColumn + 3 and the array has one more slot because slots are
                // 1-based; an end marker at lastColumn + 1 then still falls within the tree.
                int size = maxEndColumn + 3;
                int[] tree = new int[maxEndColumn + 4];
                HashSet sets = new HashSet();
                keysSet = sets;
                int minStart = 0;
                int minEnd = 0;
                // Sweeps the sorted keys row by row; the tree counts array spans covering each column.
                for (long startMin : lockedSheets) {
                    int row = (int) (startMin >>> 20);
                    // Opens every span starting at or above this row: +1 at its first column and
                    // −1 one past its last, so a prefix sum counts spans covering a column.
                    for (; minStart < rangesRowStart.size() && ((CellRange) rangesRowStart.get(minStart)).firstRow <= row; minStart++) {
                        CellRange range = (CellRange) rangesRowStart.get(minStart);
                        fenwickAdd(size, range.firstColumn, 1, tree);
                        fenwickAdd(size, range.lastColumn + 1, -1, tree);
                    }
                    // Closes spans whose last row is above this row by reversing both marks; for
                    // example a span over rows 2–4 is removed when the sweep reaches row 5.
                    for (; minEnd < rangesRowEnd.size() && ((CellRange) rangesRowEnd.get(minEnd)).lastRow < row; minEnd++) {
                        CellRange range2 = (CellRange) rangesRowEnd.get(minEnd);
                        fenwickAdd(size, range2.firstColumn, -1, tree);
                        fenwickAdd(size, range2.lastColumn + 1, 1, tree);
                    }
                    int column = (int) (0xfffffL & startMin);
                    int columnLimit = maxEndColumn + 2;
                    // A column at or beyond maxEndColumn + 2 lies right of every span, so it is
                    // not queried.
                    if (column < columnLimit) {
                        int p2 = w7.u_2.A(column, 0, columnLimit) + 1;
                        int count = 0;
                        // Prefix sum by dropping the lowest set bit; for example slot 6 reads
                        // slots 6 and 4. With a span over columns 3–5 open, a cell in column 4
                        // counts 1 and is kept.
                        for (; p2 > 0; p2 -= -p2 & p2) {
                            count += tree[p2];
                        }
                        if (count > 0) {
                            sets.add(startMin);
                        }
                    }
                }
            } else {
                keysSet = ld.x_2.h;
            }
            // Walks the block's cells in sheet order, so span cells are added in document order
            // after the stale formula cells.
            for (Map.Entry entry : (Set<Map.Entry>) blockCells.entrySet()) {
                long cellEntry = ((Number) entry.getKey()).longValue();
                Element cellElement = (Element) entry.getValue();
                if (keysSet.contains(cellEntry)) {
                    cellsEntries.putIfAbsent(cellEntry, cellElement);
                }
            }
        }
        return cellsEntries;
    }

    /**
     * Inclusive bounds on both axes; for example rows 1–2 by columns 1–2 and rows 2–3 by columns
     * 2–3 overlap at row 2, column 2.
     */
    public static boolean rangesOverlap(CellRange a, CellRange b) {
        return a.firstRow <= b.lastRow && a.lastRow >= b.firstRow &&
                a.firstColumn <= b.lastColumn && a.lastColumn >= b.firstColumn;
    }

    /**
     * Turns a reference such as a range or a single cell into a CellRange from the rows and
     * columns of its pieces. Returns null if any piece is not a cell reference.
     */
    public static CellRange parseRange(String sheetRange) {
        // Locale.ROOT keeps uppercasing independent of the default locale.
        String rangeCell = sheetRange.toUpperCase(Locale.ROOT);
        Iterable cellListStrings = ie.m_2.M1(rangeCell, new char[]{':'}, 0, 6);
        ArrayList cellsKeys = new ArrayList(ld.p_2.y0(cellListStrings, 10));
        for (String cell : (Iterable<String>) cellListStrings) {
            Long cellKeys = parseCellKey(cell);
            if (cellKeys != null) {
                cellsKeys.add(cellKeys);
                continue;
            }
            // One bad piece rejects the whole reference rather than giving a partial range.
            return null;
        }
        ArrayList keysRows = new ArrayList(ld.p_2.y0(cellsKeys, 10));
        for (Number cellKey : (ArrayList<Number>) cellsKeys) {
            keysRows.add(Integer.valueOf((int) (cellKey.longValue() >>> 20)));
        }
        ArrayList keysCols = new ArrayList(ld.p_2.y0(cellsKeys, 10));
        for (Number cellKey : (ArrayList<Number>) cellsKeys) {
            keysCols.add(Integer.valueOf((int) (cellKey.longValue() & 0xfffffL)));
        }
        return new CellRange(((Number) ld.o_2.w1(keysRows)).intValue(), ((Number) ld.o_2.q1(keysRows)).intValue(),
                ((Number) ld.o_2.w1(keysCols)).intValue(), ((Number) ld.o_2.q1(keysCols)).intValue());
    }

    /**
     * Checks that xmlOutput differs from sourceXml only by the expected cache changes: dropped
     * cells lose their cached values, and recomputed cells carry the result given in recomputed.
     * Any other difference throws IllegalArgumentException naming where.
     */
    public static void verifyCachedCells(String sourceXml, String xmlOutput, Set droppedCells, String where, Map recomputed) {
        for (String cellName : (Iterable<String>) recomputed.keySet()) {
            if (droppedCells.contains(cellName)) {
                throw new IllegalArgumentException(where + ": a cell cannot be both recomputed and dropped");
            }
        }
        // The source side applies the drops and strips recomputed cells without checking their
        // results, since the source holds the old values.
        Map cellsMap = rewriteSheetCells(sourceXml, where, droppedCells, recomputed.keySet(), null);
        // The output side drops nothing, checks each recomputed cell's value and type against
        // recomputed, then strips it, so both sides serialize the same way if correct.
        Map cellsOutput = rewriteSheetCells(xmlOutput, where, ld.x_2.h, recomputed.keySet(), recomputed);
        String stringmap;
        // Cell sets must match exactly; the message lists some of the names missing from and added
        // to the output.
        if (!Objects.equals(cellsMap.keySet(), cellsOutput.keySet())) {
            stringmap = where + " does not carry the cells it started with (missing " + ld.o_2.O1((Iterable) ld.h0_2.e0(cellsMap.keySet(), (Iterable) cellsOutput.keySet()), 3) + ", added " + ld.o_2.O1((Iterable) ld.h0_2.e0(cellsOutput.keySet(), (Iterable) cellsMap.keySet()), 3) + ")";
            throw new IllegalArgumentException(stringmap);
        }

        // Every cell must serialize the same on both sides; a mismatch means the output changed
        // more than the cached results.
        for (Map.Entry entry : (Set<Map.Entry>) cellsMap.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (!Objects.equals(cellsOutput.get(key), value)) {
                stringmap = Strings.concatStrings(where, " changed cell ", key, " in more than the cached result this write outdated");
                throw new IllegalArgumentException(stringmap);
            }
        }
    }

    /**
     * Unpacks the row and column and joins them with Concat.join, the same way rewriteSheetCells
     * names cells, so names from both places match.
     */
    public static String formatCellKey(long key) {
        return Concat.join((int) (key >>> 20), SheetReaderKt.columnLetters((int) (0xfffffL & key)));
    }

    /**
     * Reads a sheet's rows and cells: cellsMap receives every placed cell keyed by packed
     * position, in document order, and the returned list holds one SheetPart per cell with an f
     * child. Rows without an index and cells at position 0 are skipped entirely.
     */
    public static ArrayList readSheetCells(SheetEntry entry, LinkedHashMap cellsMap) {
        ArrayList formulaCells = new ArrayList();
        HashMap sharedFormulas = new HashMap();
        for (XmlElementRef range : (ArrayList<XmlElementRef>) AttributeParser.parseElementRefs(entry.element)) {
            Integer rowRef = range.getIndexOrNull();
            if (rowRef != null) {
                int row = rowRef;
                for (ElementInfo cellElement : (ArrayList<ElementInfo>) AttributeParser.parseElementInfos(range.element, range.getIndexOrNull())) {
                    int col = cellElement.position;
                    Element currentCell = cellElement.element;
                    if (col != 0) {
                        // Every placed cell is mapped, formula or not, so findOverlappingCells can
                        // later find plain cells inside array spans.
                        cellsMap.put((long) row << 20 | col, currentCell);
                        Element formulaElement = XmlDom.findChildElement(currentCell, "f");
                        if (formulaElement == null) {
                            continue;
                        }
                        formulaCells.add(new ElementPair(row, col, currentCell, formulaElement));
                        // The first formula text seen for a shared index becomes its master, with
                        // its row and column as the origin; later cells with the same index and
                        // text do not replace it.
                        String formulaSi = formulaElement.getAttribute("si");
                        String formula = XmlDom.getTextContent(formulaElement);
                        if (formulaSi.length() > 0 && !ie.m_2.q1(formula)) {
                            sharedFormulas.putIfAbsent(formulaSi, new kotlin.Triple(formula, rowRef, col));
                        }
                    }
                }
            }
        }
        ArrayList cellSheets = new ArrayList(ld.p_2.y0(formulaCells, 10));
        for (ElementPair element : (ArrayList<ElementPair>) formulaCells) {
            Element formulaElement = element.formula;
            int column = element.column;
            int row = element.row;
            String formula = XmlDom.getTextContent(formulaElement);
            boolean blank = ie.m_2.q1(formula);
            CellRange arrayRange = null;
            if (blank) {
                // A blank formula follows its shared formula, shifted by this cell's offset.
                kotlin.Triple shared = (kotlin.Triple) sharedFormulas.get(formulaElement.getAttribute("si"));
                // For example, a master at row 2, column 3 and a follower at row 5, column 3 shift
                // the master text by 3 rows and 0 columns.
                if (shared != null) {
                    String sharedText = (String) shared.getFirst();
                    formula = FormulaReferenceShifter.shiftFormula(row - ((Number) shared.getSecond()).intValue(), sharedText, column - ((Number) shared.getThird()).intValue());
                } else {
                    // A blank formula whose shared index has no master keeps a null formula, which
                    // buildRecalcPlan treats as always stale.
                    formula = null;
                }
            }
            // Only array formulas get a span, and only when ref is present and parses; otherwise
            // arrayRange stays null.
            if (Objects.equals(formulaElement.getAttribute("t"), "array")) {
                String ref = formulaElement.getAttribute("ref");
                if (ie.m_2.q1(ref)) {
                    ref = null;
                }
                if (ref != null) {
                    arrayRange = parseRange(ref);
                }
            }
            // The key packs row and column as parseCellKey does, so keys and names convert both
            // ways.
            cellSheets.add(new SheetPart(entry.name, entry.part, formula, (long) row << 20 | column, element.cell, arrayRange));
        }
        return cellSheets;
    }

    /**
     * Edits one sheet's cell elements in place and returns each placed cell's serialized form
     * keyed by name. Recomputed cells must hold a formula and, when recomputedResults is given and
     * has an entry, the matching value and type; their v children and t attribute are then
     * removed. Dropped cells must have a cached value and either a formula or a place in an array
     * span, and lose it the same way.
     */
    public static Map rewriteSheetCells(String xml, String where, Set droppedCells, Set recomputedCells, Map recomputedResults) {
        Element documentSheet = XmlDom.parseEditable(xml, where).getDocumentElement();
        if (documentSheet == null) {
            // A missing root element is reported with where so the failing side can be told apart.
            throw new IllegalArgumentException(where + " is not well-formed XML");
        }
        Element sheetData = XmlDom.findChildElement(documentSheet, "sheetData");
        if (sheetData == null) {
            // No sheetData gives an empty map, and the drop names are not checked.
            return ld.w_2.h;
        }
        Set indexesSet = ld.o_2.Z1((Iterable) droppedCells);
        Collection arrays;
        // Array spans are gathered only when something is dropped, since only the drop check uses
        // them.
        if (droppedCells.isEmpty()) {
            arrays = ld.v_2.h;
        } else {
            ArrayList formulaElements = XmlDom.findDescendants(sheetData, "f");
            ArrayList arraySheet = new ArrayList();
            for (Object formulaElement : formulaElements) {
                if (Objects.equals(((Element) formulaElement).getAttribute("t"), "array")) {
                    arraySheet.add(formulaElement);
                }
            }
            ArrayList entriesSpanSheet = new ArrayList();
            arrays = entriesSpanSheet;
            for (Element arrayFormula : (ArrayList<Element>) arraySheet) {
                String arrayref = arrayFormula.getAttribute("ref");
                if (ie.m_2.q1(arrayref)) {
                    arrayref = null;
                }
                CellRange prepart;
                if (arrayref != null) {
                    prepart = parseRange(arrayref);
                } else {
                    prepart = null;
                }
                if (prepart != null) {
                    entriesSpanSheet.add(prepart);
                }
            }
        }
        Map stringMap = new LinkedHashMap();
        for (XmlElementRef row : (ArrayList<XmlElementRef>) AttributeParser.parseElementRefs(sheetData)) {
            Integer rowStart = row.getIndexOrNull();
            if (rowStart != null) {
                int rowNumber = rowStart;
                for (ElementInfo stringReader : (ArrayList<ElementInfo>) AttributeParser.parseElementInfos(row.element, rowStart)) {
                    int column = stringReader.position;
                    if (column != 0) {
                        String prefixRow = Concat.join(rowNumber, SheetReaderKt.columnLetters(column));
                        Element styleInstance = stringReader.element;
                        // A recomputed name takes precedence over a drop; verifyCachedCells
                        // rejects names in both before calling this.
                        if (recomputedCells.contains(prefixRow)) {
                            if (XmlDom.findChildElement(styleInstance, "f") == null) {
                                throw new IllegalArgumentException(Strings.concatStrings(where, ": cell ", prefixRow, " was recomputed but holds no formula"));
                            }
                            resultCheck:
                            {
                                if (recomputedResults != null) {
                                    Checked sheetsKey = (Checked) ld.b0_2.y0(prefixRow, recomputedResults);
                                    if (sheetsKey != null) {
                                        Element valueElement = XmlDom.findChildElement(styleInstance, "v");
                                        String value = valueElement != null ? XmlDom.getTextContent(valueElement) : null;
                                        String type = styleInstance.getAttribute("t");
                                        // An absent t attribute reads as an empty string, so it is
                                        // turned into null and then treated as "n".
                                        if (type.length() == 0) {
                                            type = null;
                                        }
                                        if (Objects.equals(value, sheetsKey.value)) {
                                            String expectedType = "n";
                                            String actualType = type == null ? "n" : type;
                                            String checkedType = sheetsKey.type;
                                            if (checkedType != null) {
                                                expectedType = checkedType;
                                            }
                                            // For example, a cell with no t and an entry with a
                                            // null type both give "n" and pass; an entry typed
                                            // "str" against a cell with no t fails.
                                            if (actualType.equals(expectedType)) {
                                                break resultCheck;
                                            }
                                        }
                                        throw new IllegalArgumentException(Strings.concatStrings(where, ": cell ", prefixRow, " does not carry the result it was recomputed to"));
                                    }
                                }
                            }
                            XmlDom.removeChildrenNamed(styleInstance, "v");
                            styleInstance.removeAttribute("t");
                        } else if (indexesSet.remove(prefixRow)) {
                            arrayCheck:
                            {
                                // A cell without a formula may lose a value only if it lies inside
                                // the span of some array formula in this sheet.
                                if (XmlDom.findChildElement(styleInstance, "f") == null) {
                                    for (CellRange span : (Collection<CellRange>) arrays) {
                                        if (span.contains(rowNumber, stringReader.position)) {
                                            break arrayCheck;
                                        }
                                    }
                                    throw new IllegalArgumentException(Strings.concatStrings(where, ": cell ", prefixRow, " lost a cached result but holds no formula and lies in no array's span"));
                                }
                            }
                            if (XmlDom.findChildElement(styleInstance, "v") == null) {
                                throw new IllegalArgumentException(Strings.concatStrings(where, ": cell ", prefixRow, " lost a cached result it did not have"));
                            }
                            XmlDom.removeChildrenNamed(styleInstance, "v");
                            styleInstance.removeAttribute("t");
                        }
                        // The serialized form is taken after any stripping, so the comparison sees
                        // the cell as it should look.
                        stringMap.put(prefixRow, serializeElement(styleInstance));
                    }
                }
            }
        }
        // Any drop name not matched to a placed cell fails the check, listing the unmatched names.
        if (!indexesSet.isEmpty()) {
            throw new IllegalArgumentException(Strings.concatStrings(where, ": ", ld.o_2.h1(ld.o_2.H1(indexesSet), ", ", null, null, null, 62), " lost a cached result the source does not have"));
        }
        return stringMap;
    }
}
