/*
 * Finds the formula cells in sheet XML whose cached results have gone stale after edits, then
 * removes or checks those cached values. readSheetCells turns a sheet's sheetData into a map from
 * cell key to element, plus one entry per formula with its resolved text and its array span.
 * buildRecalcPlan spreads dirtiness across those entries in passes and returns a plan: its first
 * part is the per-part summaries, its second the shared entry list and its third the affected
 * flags. collectCachedValues and splitCachedResults both build that plan and read it through
 * collectSpanCells, which adds the cells lying inside affected array spans. Cells are identified
 * by a long key with the row above bit 20 and the column in the low 20 bits; formatCellKey turns a
 * key into the text form found in a PendingTask's reference sets. verifyRecomputed checks a
 * rewritten sheet against its source through snapshotCells, and collectCachedValues edits the DOM
 * elements it reaches in place.
 */
package xlsx;

import app.document2.ColorSpace2;
import app.document2.ListView;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.PendingTask;
import app.core.MultiHolder;
import app.docs2.OfficeUtils;
import app.input.InputUtilsKt;
import billing2.Helpers;
import ooxml.OoxmlDom;
import ooxml.XmlParseLimits;
import postscript.JpxBoxParser;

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
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Holds only static functions; the one shared value is the compiled cellKeyPattern, which is
 * read-only.
 */
public abstract class CellCacheKt {
    // A1-style cell reference, each part optionally anchored with '$'.
    public static final kotlin.text.Regex cellKeyPattern = new kotlin.text.Regex("\\$?([A-Za-z]{1,3})\\$?([0-9]{1,7})");

    // Cell keys pack the row number into the high bits and the column index into the low 20 bits.
    public static Long parseCellKey(String key) {
        // A null match means the text is not a cell reference, and the caller gets null instead of
        // an exception.
        kotlin.text.MatchResult match = ConcurrentHelpers.parseAndConvert(key, cellKeyPattern);
        if (match == null) {
            return null;
        }
        ListView groups = (ListView) match.getGroupValues();
        kotlin.text.Regex regex = XlsxReader.rangePattern;
        int column = XlsxReader.columnIndex((String) groups.get(1));
        // A row that cannot be read as an Integer makes the whole reference unparseable.
        Integer row = te.u_2.t0((String) groups.get(2));
        if (row != null) {
            // For example, row 5 with column index 3 gives 5 × 1048576 + 3 = 5242883. Decoding
            // shifts right by 20 and masks with 1048575 to get back 5 and 3.
            return Long.valueOf(((long) row.intValue() << 20) | column);
        }
        return null;
    }

    // Marks every formula whose cached result goes stale, following references from cell to cell.
    // Running out of the work budget counts as a hit, so the result errs on the side of recomputing.
    public static MultiHolder buildRecalcPlan(ArrayList parts, PendingTask pendingTask, ArrayList orderableRoot, Map tableIndex) {
        // An idle task or an empty part list leaves nothing to plan, and callers treat a null plan
        // as no work.
        if (pendingTask.isIdle() || parts.isEmpty()) {
            return null;
        }
        ArrayList sheetEntries = new ArrayList();
        ArrayList partFormulasList = new ArrayList();
        for (Object obj : parts) {
            PartEntry partEntry = (PartEntry) obj;
            NamedOrder order = new NamedOrder(partEntry.name, orderableRoot, tableIndex);
            // The value of start, together with the list size after the inner loop, bounds this
            // part's slice of the shared entry list; collectSpanCells later walks exactly those
            // indices in plan.second and plan.third.
            int start = sheetEntries.size();
            LinkedHashMap cells = new LinkedHashMap();
            Iterator it = readSheetCells(partEntry, cells).iterator();
            while (it.hasNext()) {
                SheetEntry2 sheetEntry = (SheetEntry2) it.next();
                String formula = sheetEntry.partPath;
                // A formula with no text, such as a shared formula whose base was not found, gets
                // null references, and the pass loop always treats those as affected.
                sheetEntry.entries = formula != null ? FormulaReferences.findReferences(formula, order) : null;
                sheetEntries.add(sheetEntry);
            }
            partFormulasList.add(new PartFormulas(partEntry.name, partEntry.part, cells, o7.t_2.O(start, sheetEntries.size())));
        }
        // Parts that contain no formula cells at all also produce a null plan.
        if (sheetEntries.isEmpty()) {
            return null;
        }
        // A task flagged done marks every formula as affected and skips the dependency search
        // entirely.
        if (pendingTask.done) {
            boolean[] allAffected = new boolean[sheetEntries.size()];
            for (int i = 0; i < sheetEntries.size(); i++) {
                allAffected[i] = true;
            }
            return new MultiHolder(partFormulasList, sheetEntries, allAffected, 24);
        }
        HashMap changedByName = new HashMap();
        // source maps sheet names to the edited cell references as strings; any reference that
        // parseCellKey rejects is silently dropped.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) pendingTask.source).entrySet()) {
            String name = (String) entry.getKey();
            Set keys = (Set) entry.getValue();
            Object existing = changedByName.get(name);
            if (existing == null) {
                existing = new LinkedHashSet();
                changedByName.put(name, existing);
            }
            Set cellKeys = (Set) existing;
            Iterator it = keys.iterator();
            while (it.hasNext()) {
                Long cellKey = parseCellKey((String) it.next());
                if (cellKey != null) {
                    cellKeys.add(Long.valueOf(cellKey.longValue()));
                }
            }
        }
        // Each edited cell becomes a one-cell range, so one overlap test covers both single cells
        // and the array spans added in later passes.
        Map dirtyRanges = new LinkedHashMap(vd.c0_2.S(changedByName.size()));
        for (Map.Entry entry : (Set<Map.Entry>) changedByName.entrySet()) {
            Object key = entry.getKey();
            Set cellKeys = (Set) entry.getValue();
            ArrayList ranges = new ArrayList(vd.p_2.R(cellKeys, 10));
            Iterator it = cellKeys.iterator();
            while (it.hasNext()) {
                long cellKey = ((Number) it.next()).longValue();
                int row = (int) (cellKey >>> 20);
                ranges.add(new CellRange4(row, row, (int) (cellKey & 1048575), (int) (cellKey & 1048575)));
            }
            dirtyRanges.put(key, ranges);
        }
        // affected also acts as the visited set: a formula marked once is never examined again.
        // passesLeft allows one pass more than there are formulas, and budget caps the range
        // comparisons across all passes at four million.
        boolean[] affected = new boolean[sheetEntries.size()];
        int passesLeft = sheetEntries.size() + 1;
        long budget = 4000000;
        boolean firstPass = true;
        while (true) {
            // The first pass runs even when there are no dirty ranges, because hits from the
            // result set, the finder set and unresolved references do not depend on them. Later
            // passes stop as soon as the previous pass marked nothing.
            if (!firstPass) {
                boolean anyDirty = false;
                Collection values = dirtyRanges.values();
                if (!(values instanceof Collection) || !values.isEmpty()) {
                    Iterator it = values.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (!((List) it.next()).isEmpty()) {
                            anyDirty = true;
                            break;
                        }
                    }
                }
                if (!anyDirty) {
                    return new MultiHolder(partFormulasList, sheetEntries, affected, 24);
                }
            }
            int remaining = passesLeft - 1;
            // The anyDirty check normally ends the loop before this limit does: each pass that
            // continues marked at least one formula, so at most as many passes as there are
            // formulas can mark anything.
            if (passesLeft <= 0) {
                return new MultiHolder(partFormulasList, sheetEntries, affected, 24);
            }
            HashMap nextDirty = new HashMap();
            int count = sheetEntries.size();
            for (int i = 0; i < count; i++) {
                if (!affected[i]) {
                    SheetEntry2 sheetEntry = (SheetEntry2) sheetEntries.get(i);
                    String sheetName = sheetEntry.sheetName;
                    long cellKey = sheetEntry.sheetId;
                    Map references = sheetEntry.entries;
                    // result maps sheet names to references whose formulas count as affected
                    // whatever they read.
                    Set recomputed = (Set) ((Map) pendingTask.result).get(sheetName);
                    if (recomputed == null) {
                        recomputed = vd.x_2.g;
                    }
                    boolean hit = false;
                    // A null references map means the formula's inputs are unknown, so it counts
                    // as affected.
                    if (recomputed.contains(formatCellKey(cellKey)) || references == null) {
                        hit = true;
                    } else {
                        // finder holds names; a formula that refers to any of them as a key is
                        // affected without any range check.
                        Iterable iterable = (Iterable) references.keySet();
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator it = iterable.iterator();
                            while (it.hasNext()) {
                                if (((Set) pendingTask.finder).contains((String) it.next())) {
                                    hit = true;
                                    break;
                                }
                            }
                        }
                        if (!hit && !references.isEmpty()) {
                            Iterator entryIt = references.entrySet().iterator();
                            search:
                            while (entryIt.hasNext()) {
                                Map.Entry entry = (Map.Entry) entryIt.next();
                                String name = (String) entry.getKey();
                                List refRanges = (List) entry.getValue();
                                List dirty = (List) dirtyRanges.get(name);
                                if (dirty == null) {
                                    dirty = vd.v_2.g;
                                }
                                // Each reference list costs (its size + 1) × the number of dirty
                                // ranges on that sheet, and the cost is charged even when nothing
                                // overlaps. For example, 2 referenced ranges against 3 dirty
                                // ranges subtract 9.
                                budget -= (long) (refRanges.size() + 1) * dirty.size();
                                if (budget < 0) {
                                    hit = true;
                                    break;
                                }
                                if (!dirty.isEmpty()) {
                                    Iterator dirtyIt = dirty.iterator();
                                    while (dirtyIt.hasNext()) {
                                        CellRange4 dirtyRange = (CellRange4) dirtyIt.next();
                                        if (refRanges.isEmpty()) {
                                            break;
                                        }
                                        Iterator refIt = refRanges.iterator();
                                        while (refIt.hasNext()) {
                                            if (rangesOverlap((CellRange4) refIt.next(), dirtyRange)) {
                                                hit = true;
                                                break search;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (hit) {
                        affected[i] = true;
                        Object existing = nextDirty.get(sheetName);
                        if (existing == null) {
                            existing = new ArrayList();
                            nextDirty.put(sheetName, existing);
                        }
                        List sheetDirty = (List) existing;
                        // A newly affected formula makes its own cell dirty for the next pass,
                        // plus its whole array span if it has one. The single cell is left out
                        // when the span already contains it.
                        int row = (int) (cellKey >>> 20);
                        CellRange4 cellRange = new CellRange4(row, row, (int) (cellKey & 1048575), (int) (cellKey & 1048575));
                        CellRange4 owner = sheetEntry.owner;
                        if (owner == null || !owner.contains(row, (int) (cellKey & 1048575))) {
                            sheetDirty.add(cellRange);
                        }
                        if (owner != null) {
                            sheetDirty.add(owner);
                        }
                    }
                }
            }
            // Only cells marked in this pass feed the next one; every formula still unmarked was
            // already checked against the earlier dirty ranges.
            dirtyRanges = nextDirty;
            passesLeft = remaining;
            firstPass = false;
        }
    }

    /**
     * Lists, as formatCellKey strings in document order, the formula cells in sheetXml whose
     * resolved references differ between orders and otherOrders.
     */
    public static LinkedHashSet changedCellRefs(String name, String sheetXml, ArrayList orders, ArrayList otherOrders, Map tableIndex) {
        XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
        Document document = OoxmlDom.parseOrNull(sheetXml);
        // XML that fails to parse and a sheet with no sheetData both throw ValueFormatException
        // instead of returning an empty set.
        if (document == null) {
            throw new ValueFormatException();
        }
        Element sheetData = OoxmlDom.firstChildNamed(OfficeUtils.documentRootElement(document), "sheetData");
        if (sheetData == null) {
            throw new ValueFormatException();
        }
        ArrayList changed = new ArrayList();
        // A throwaway map is passed in because only the formula entries are needed here.
        for (Object obj : readSheetCells(new PartEntry(name, "", sheetXml, sheetData), new LinkedHashMap())) {
            String formula = ((SheetEntry2) obj).partPath;
            if (formula != null) {
                LinkedHashMap before = cellTextsFor(name, tableIndex, formula, orders);
                LinkedHashMap after = cellTextsFor(name, tableIndex, formula, otherOrders);
                // A cell stays out of the result only when both orders resolve its references and
                // the rendered ranges match. A null on either side, or a formula with no text,
                // counts as changed.
                if (before != null && after != null && before.equals(after)) {
                    continue;
                }
            }
            changed.add(obj);
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = changed.iterator();
        while (it.hasNext()) {
            linkedHashSet.add(formatCellKey(((SheetEntry2) it.next()).sheetId));
        }
        return linkedHashSet;
    }

    /**
     * Renders each referenced range with toString, so two resolutions compare equal exactly when
     * their ranges print the same; a null from findReferences is passed through as null.
     */
    public static final LinkedHashMap cellTextsFor(String name, Map tableIndex, String formula, ArrayList orders) {
        LinkedHashMap references = FormulaReferences.findReferences(formula, new NamedOrder(name, orders, tableIndex));
        if (references != null) {
            LinkedHashMap texts = new LinkedHashMap(vd.c0_2.S(references.size()));
            for (Map.Entry entry : (Set<Map.Entry>) references.entrySet()) {
                Object key = entry.getKey();
                List<CellRange4> ranges = (List) entry.getValue();
                ArrayList rangeTexts = new ArrayList(vd.p_2.R(ranges, 10));
                for (CellRange4 range : ranges) {
                    rangeTexts.add(range.toString());
                }
                texts.put(key, rangeTexts);
            }
            return texts;
        }
        return null;
    }

    /**
     * Adds delta to a one-based Fenwick tree of the given size. The index, after o7.t_2.t with
     * bounds 0 and size - 1, moves to position index + 1, and each step adds the lowest set bit,
     * so position 3 leads to 4, then 8, and so on up to size. tree needs at least size + 1 slots;
     * slot 0 is never touched.
     */
    public static final void fenwickAdd(int size, int index, int delta, int[] tree) {
        for (int pos = o7.t_2.t(index, 0, size - 1) + 1; pos <= size; pos += (-pos) & pos) {
            tree[pos] = tree[pos] + delta;
        }
    }

    /**
     * Removes the cached value and its type from each affected formula cell and from each cell
     * inside an affected array span, leaving out formula cells listed in the task's state. It
     * returns, per part, the references of the cells that actually had a <v> child, and it edits
     * the DOM elements in place.
     */
    public static Map collectCachedValues(ArrayList parts, PendingTask task, ArrayList orders, Map tableIndex) {
        MultiHolder plan = buildRecalcPlan(parts, task, orders, tableIndex);
        if (plan == null) {
            return vd.w_2.g;
        }
        HashMap keptBySheet = new HashMap();
        // state maps sheet names to references to keep; these are turned into keys so
        // collectSpanCells can compare them with entry keys. The keep set applies only to formula
        // cells, not to span cells.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) task.state).entrySet()) {
            String sheetName = (String) entry.getKey();
            Iterable keys = (Iterable) entry.getValue();
            HashSet cellKeys = new HashSet();
            Iterator it = keys.iterator();
            while (it.hasNext()) {
                Long cellKey = parseCellKey((String) it.next());
                if (cellKey != null) {
                    cellKeys.add(cellKey);
                }
            }
            keptBySheet.put(sheetName, cellKeys);
        }
        LinkedHashMap cleared = new LinkedHashMap();
        Iterator it = ((ArrayList) plan.first).iterator();
        while (it.hasNext()) {
            PartFormulas partFormulas = (PartFormulas) it.next();
            Set skip = (Set) keptBySheet.get(partFormulas.name);
            if (skip == null) {
                skip = vd.x_2.g;
            }
            for (Map.Entry entry : (Set<Map.Entry>) collectSpanCells(plan, partFormulas, skip).entrySet()) {
                long cellKey = ((Number) entry.getKey()).longValue();
                Element cell = (Element) entry.getValue();
                XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
                // Only cells that carried a value are reported; a cell that already has no <v> is
                // left as it is, t attribute included.
                if (OoxmlDom.firstChildNamed(cell, "v") != null) {
                    OoxmlDom.removeChildrenNamed(cell, "v");
                    // t is removed together with <v>, the same pairing snapshotCells uses when it
                    // strips a value.
                    cell.removeAttribute("t");
                    String part = partFormulas.part;
                    // cleared is keyed by the part, while the keep set was looked up by sheet
                    // name.
                    Object existing = cleared.get(part);
                    if (existing == null) {
                        existing = new LinkedHashSet();
                        cleared.put(part, existing);
                    }
                    ((Set) existing).add(formatCellKey(cellKey));
                }
            }
        }
        return cleared;
    }

    /**
     * Returns two maps keyed by sheet name. The first holds the references of affected formula
     * cells and of cells inside affected array spans. The second holds affected formulas whose
     * references overlap an affected array span under the same name, or could not be resolved.
     * Unlike collectCachedValues, nothing is skipped and no element is changed.
     */
    public static ColorSpace2 splitCachedResults(ArrayList parts, PendingTask task, ArrayList order, Map tableIndex) {
        MultiHolder plan = buildRecalcPlan(parts, task, order, tableIndex);
        Map emptyMap = vd.w_2.g;
        if (plan == null) {
            return new ColorSpace2(emptyMap, emptyMap);
        }
        LinkedHashMap spanned = new LinkedHashMap();
        Iterator it = ((ArrayList) plan.first).iterator();
        while (it.hasNext()) {
            PartFormulas partFormulas = (PartFormulas) it.next();
            LinkedHashMap spanCells = collectSpanCells(plan, partFormulas, vd.x_2.g);
            if (!spanCells.isEmpty()) {
                String name = partFormulas.name;
                Object existing = spanned.get(name);
                if (existing == null) {
                    existing = new LinkedHashSet();
                    spanned.put(name, existing);
                }
                Collection cellRefs = (Collection) existing;
                Set keys = spanCells.keySet();
                ArrayList refs = new ArrayList(vd.p_2.R((Iterable) keys, 10));
                Iterator keyIt = keys.iterator();
                while (keyIt.hasNext()) {
                    refs.add(formatCellKey(((Number) keyIt.next()).longValue()));
                }
                vd.t_2.V(cellRefs, refs);
            }
        }
        // ownersBySheet collects the array spans of affected formulas. When there are none, the
        // second map stays empty.
        HashMap ownersBySheet = new HashMap();
        ArrayList sheetEntries = (ArrayList) plan.second;
        boolean[] affected = (boolean[]) plan.third;
        int size = sheetEntries.size();
        for (int i = 0; i < size; i++) {
            if (affected[i]) {
                SheetEntry2 sheetEntry = (SheetEntry2) sheetEntries.get(i);
                CellRange4 owner = sheetEntry.owner;
                if (owner != null) {
                    String sheetName = sheetEntry.sheetName;
                    Object existing = ownersBySheet.get(sheetName);
                    if (existing == null) {
                        existing = new ArrayList();
                        ownersBySheet.put(sheetName, existing);
                    }
                    ((List) existing).add(owner);
                }
            }
        }
        if (ownersBySheet.isEmpty()) {
            return new ColorSpace2(spanned, emptyMap);
        }
        LinkedHashMap dependents = new LinkedHashMap();
        // This step has its own four-million budget: owners × referenced ranges is charged for
        // each sheet reference, and running past it counts as an overlap.
        long budget = 4000000;
        for (int i = 0; i < size; i++) {
            if (affected[i]) {
                SheetEntry2 sheetEntry = (SheetEntry2) sheetEntries.get(i);
                Map references = sheetEntry.entries;
                // hit starts as true so a formula with null references is always listed.
                boolean hit = true;
                if (references != null) {
                    boolean overlaps = false;
                    if (!references.isEmpty()) {
                        Iterator entryIt = references.entrySet().iterator();
                        search:
                        while (entryIt.hasNext()) {
                            Map.Entry entry = (Map.Entry) entryIt.next();
                            String name = (String) entry.getKey();
                            List refRanges = (List) entry.getValue();
                            List owners = (List) ownersBySheet.get(name);
                            if (owners != null) {
                                budget -= (long) owners.size() * refRanges.size();
                                if (budget < 0) {
                                    overlaps = true;
                                    break;
                                }
                                if (!refRanges.isEmpty()) {
                                    Iterator refIt = refRanges.iterator();
                                    while (refIt.hasNext()) {
                                        CellRange4 refRange = (CellRange4) refIt.next();
                                        if (owners.isEmpty()) {
                                            break;
                                        }
                                        Iterator ownerIt = owners.iterator();
                                        while (ownerIt.hasNext()) {
                                            if (rangesOverlap(refRange, (CellRange4) ownerIt.next())) {
                                                overlaps = true;
                                                break search;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    hit = overlaps;
                }
                if (hit) {
                    String sheetName = sheetEntry.sheetName;
                    Object existing = dependents.get(sheetName);
                    if (existing == null) {
                        existing = new LinkedHashSet();
                        dependents.put(sheetName, existing);
                    }
                    ((Set) existing).add(formatCellKey(sheetEntry.sheetId));
                }
            }
        }
        return new ColorSpace2(spanned, dependents);
    }

    /**
     * Returns, keyed by cell key, the elements of the part's affected formula cells that are not
     * in skip, followed by every cell of the part lying inside one of those formulas' array spans.
     */
    public static LinkedHashMap collectSpanCells(MultiHolder plan, PartFormulas part, Set skip) {
        Set spanKeys;
        LinkedHashMap result = new LinkedHashMap();
        ArrayList owners = new ArrayList();
        kotlin.ranges.IntProgression formulaRange = part.formulas;
        LinkedHashMap cells = part.cells;
        int i = formulaRange.getFirst();
        int last = formulaRange.getLast();
        if (i <= last) {
            while (true) {
                // plan.third and plan.second share the same positions, and part.formulas bounds
                // the slice that belongs to this part.
                if (((boolean[]) plan.third)[i]) {
                    SheetEntry2 sheetEntry = (SheetEntry2) ((ArrayList) plan.second).get(i);
                    if (!skip.contains(Long.valueOf(sheetEntry.sheetId))) {
                        JpxBoxParser.putEntry(result, Long.valueOf(sheetEntry.sheetId), sheetEntry.xmlElement);
                        CellRange4 owner = sheetEntry.owner;
                        if (owner != null) {
                            owners.add(owner);
                        }
                    }
                }
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        if (!owners.isEmpty()) {
            Set keys = cells.keySet();
            if (keys.isEmpty() || owners.isEmpty()) {
                spanKeys = vd.x_2.g;
            } else {
                // Sorting the packed keys orders cells by row, then by column within a row,
                // because the row sits in the bits above the column.
                long[] sortedKeys = new long[keys.size()];
                Iterator it = keys.iterator();
                int index = 0;
                while (it.hasNext()) {
                    sortedKeys[index] = ((Number) it.next()).longValue();
                    index++;
                }
                if (sortedKeys.length > 1) {
                    Arrays.sort(sortedKeys);
                }
                // The sweep below needs byFirstRow ordered by first row and byLastRow ordered by
                // last row, since each list is used up once through a moving index.
                List byFirstRow = vd.o_2.c1(owners, new RangeComparator(3));
                List byLastRow = vd.o_2.c1(owners, new RangeComparator(4));
                Iterator ownerIt = owners.iterator();
                if (!ownerIt.hasNext()) {
                    throw new NoSuchElementException();
                }
                int maxColumn = ((CellRange4) ownerIt.next()).lastCol;
                while (ownerIt.hasNext()) {
                    int lastCol = ((CellRange4) ownerIt.next()).lastCol;
                    if (maxColumn < lastCol) {
                        maxColumn = lastCol;
                    }
                }
                if (maxColumn < 0) {
                    maxColumn = 0;
                }
                // The tree covers columns 0 through maxColumn + 2, so position lastCol + 1 fits
                // for the closing -1 of the widest span. The array has one slot more because
                // positions start at 1.
                int treeSize = maxColumn + 3;
                int[] tree = new int[maxColumn + 4];
                HashSet covered = new HashSet();
                int opened = 0;
                int closed = 0;
                // Sweep the keys in row order; the Fenwick tree counts, per column, the array spans open at the current row.
                for (long key : sortedKeys) {
                    int row = (int) (key >>> 20);
                    // Opening a span adds +1 at its first column and -1 just past its last, so a
                    // prefix sum over columns counts the open spans covering a column. For a span
                    // over columns 3 to 5, columns 3, 4 and 5 read 1 and column 6 reads 0.
                    while (opened < byFirstRow.size() && ((CellRange4) byFirstRow.get(opened)).firstRow <= row) {
                        CellRange4 range = (CellRange4) byFirstRow.get(opened);
                        fenwickAdd(treeSize, range.firstCol, 1, tree);
                        fenwickAdd(treeSize, range.lastCol + 1, -1, tree);
                        opened++;
                    }
                    // A span closes once the sweep moves past its last row, and reversing its two
                    // updates removes it. Because opening runs first at each row, a span that both
                    // starts and ends before this row is opened before it is closed, so no count
                    // goes negative.
                    while (closed < byLastRow.size() && ((CellRange4) byLastRow.get(closed)).lastRow < row) {
                        CellRange4 range = (CellRange4) byLastRow.get(closed);
                        fenwickAdd(treeSize, range.firstCol, -1, tree);
                        fenwickAdd(treeSize, range.lastCol + 1, 1, tree);
                        closed++;
                    }
                    int column = (int) (1048575 & key);
                    // Columns from maxColumn + 2 upward lie past every span's last column, so they
                    // are skipped without a query.
                    if (column < maxColumn + 2) {
                        int pos = o7.t_2.t(column, 0, maxColumn + 2) + 1;
                        int sum = 0;
                        // The prefix sum walks down by the lowest set bit, the reverse of
                        // fenwickAdd's walk upward.
                        while (pos > 0) {
                            sum += tree[pos];
                            pos -= pos & (-pos);
                        }
                        if (sum > 0) {
                            covered.add(Long.valueOf(key));
                        }
                    }
                }
                spanKeys = covered;
            }
            // Span cells are added in the part's cell order, after the formula cells, and only
            // cells present in the sheet can be found.
            for (Map.Entry entry : (Set<Map.Entry>) cells.entrySet()) {
                long cellKey = ((Number) entry.getKey()).longValue();
                Element element = (Element) entry.getValue();
                if (spanKeys.contains(Long.valueOf(cellKey))) {
                    JpxBoxParser.putEntry(result, Long.valueOf(cellKey), element);
                }
            }
        }
        return result;
    }

    /**
     * Bounds are inclusive on both axes. Rows 1 to 3 and rows 3 to 5 overlap because they share
     * row 3; rows 1 to 2 and rows 3 to 5 do not.
     */
    public static boolean rangesOverlap(CellRange4 range, CellRange4 other) {
        return range.firstRow <= other.lastRow && range.lastRow >= other.firstRow && range.firstCol <= other.lastCol && range.lastCol >= other.firstCol;
    }

    /**
     * Helpers.concatIntString combines the row from the bits above 20 with the column letters from
     * the low 20 bits. These strings are what gets matched against a PendingTask's reference sets
     * and returned to callers.
     */
    public static String formatCellKey(long cellKey) {
        return Helpers.concatIntString((int) (cellKey >>> 20), XlsxReader.columnLetters((int) (cellKey & 1048575)));
    }

    /**
     * Upper-casing first lets lower-case refs parse. Any piece of the ref that is not a cell
     * reference makes the whole result null, and the bounds are then taken from the pieces' rows
     * and columns separately.
     */
    public static CellRange4 parseArrayRange(String ref) {
        String upperCase = ref.toUpperCase(Locale.ROOT);
        Iterable<String> refParts = te.n_2.l1(upperCase, new char[]{':'}, 0, 6);
        ArrayList cellKeys = new ArrayList(vd.p_2.R(refParts, 10));
        for (String refPart : refParts) {
            Long cellKey = parseCellKey(refPart);
            if (cellKey != null) {
                cellKeys.add(cellKey);
            } else {
                return null;
            }
        }
        ArrayList rows = new ArrayList(vd.p_2.R(cellKeys, 10));
        Iterator it = cellKeys.iterator();
        while (it.hasNext()) {
            rows.add(Integer.valueOf((int) (((Number) it.next()).longValue() >>> 20)));
        }
        ArrayList columns = new ArrayList(vd.p_2.R(cellKeys, 10));
        Iterator columnIt = cellKeys.iterator();
        while (columnIt.hasNext()) {
            columns.add(Integer.valueOf((int) (((Number) columnIt.next()).longValue() & 1048575)));
        }
        return new CellRange4(((Number) vd.o_2.P0(rows)).intValue(), ((Number) vd.o_2.J0(rows)).intValue(),
                ((Number) vd.o_2.P0(columns)).intValue(), ((Number) vd.o_2.J0(columns)).intValue());
    }

    /**
     * Checks that resultXml differs from sourceXml only in cached values. Recomputed cells, keyed
     * by reference, must carry their expected value and type. Dropped cells must have had a value
     * in the source and have none, and no t, in the result. Every other cell must serialize
     * identically. Any failure throws IllegalArgumentException with where in the message.
     */
    public static void verifyRecomputed(String sourceXml, String resultXml, Set dropped, String where, Map recomputed) {
        Iterable iterable = (Iterable) recomputed.keySet();
        // A reference found in both sets is rejected up front; otherwise snapshotCells would take
        // the recomputed branch for it and leave the drop unmatched.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (dropped.contains((String) it.next())) {
                    throw new IllegalArgumentException((where + ": a cell cannot be both recomputed and dropped").toString());
                }
            }
        }
        // The source snapshot strips values from recomputed and dropped cells, while the result
        // snapshot strips recomputed values only after checking them. Any difference that remains
        // is therefore a change beyond cached results.
        Map sourceCells = snapshotCells(sourceXml, where, dropped, recomputed.keySet(), null);
        Map resultCells = snapshotCells(resultXml, where, vd.x_2.g, recomputed.keySet(), recomputed);
        if (!le.k_2.c(sourceCells.keySet(), resultCells.keySet())) {
            List missing = vd.o_2.h1((Iterable) vd.g0_2.Q0(sourceCells.keySet(), (Iterable) resultCells.keySet()), 3);
            List added = vd.o_2.h1((Iterable) vd.g0_2.Q0(resultCells.keySet(), (Iterable) sourceCells.keySet()), 3);
            String message = where + " does not carry the cells it started with (missing " + missing + ", added " + added + ")";
            throw new IllegalArgumentException(message.toString());
        }
        for (Map.Entry entry : (Set<Map.Entry>) sourceCells.entrySet()) {
            String cellKey = (String) entry.getKey();
            String snapshot = (String) entry.getValue();
            if (!le.k_2.c(resultCells.get(cellKey), snapshot)) {
                throw new IllegalArgumentException(InputUtilsKt.concatFour(where, " changed cell ", cellKey, " in more than the cached result this write outdated").toString());
            }
        }
    }

    /**
     * Fills elementsByKey with every cell element of the part, keyed by cell key, and returns one
     * entry per cell that has an <f> child, in document order. ElementRef2 carries the row,
     * column, cell and <f> element from the first loop to the second.
     */
    public static ArrayList readSheetCells(PartEntry part, LinkedHashMap elementsByKey) {
        ArrayList formulaCells = new ArrayList();
        HashMap sharedFormulas = new HashMap();
        Iterator it = ColumnLabel.readRows(part.element).iterator();
        while (it.hasNext()) {
            IndexedElement row = (IndexedElement) it.next();
            Integer rowIndex = row.getIndex();
            // Rows without a usable index are skipped along with their cells, and cells reported
            // with column 0 are left out of both outputs.
            if (rowIndex != null) {
                int intValue = rowIndex.intValue();
                ArrayList cells = ColumnLabel.readCells(row.element, row.getIndex());
                int size = cells.size();
                for (int i = 0; i < size; i++) {
                    ElementEntry cellEntry = (ElementEntry) cells.get(i);
                    int column = cellEntry.index;
                    Element cell = cellEntry.element;
                    if (column != 0) {
                        elementsByKey.put(Long.valueOf(((long) intValue << 20) | column), cell);
                        XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
                        Element formula = OoxmlDom.firstChildNamed(cell, "f");
                        if (formula != null) {
                            formulaCells.add(new ElementRef2(intValue, column, cell, formula));
                            // A formula that has an si attribute and text of its own is recorded,
                            // with its row and column, as the base of that shared group for the
                            // second loop.
                            String sharedIndex = formula.getAttribute("si");
                            String text = OoxmlDom.textContentOf(formula);
                            if (sharedIndex.length() > 0 && !te.n_2.P0(text)) {
                                JpxBoxParser.putEntry(sharedFormulas, sharedIndex, new kotlin.Triple(text, rowIndex, Integer.valueOf(column)));
                            }
                        }
                    }
                }
            }
        }
        // The second loop runs only after every row has been read, so a base that appears later in
        // the document still serves the cells before it.
        ArrayList result = new ArrayList(vd.p_2.R(formulaCells, 10));
        Iterator formulaIt = formulaCells.iterator();
        while (formulaIt.hasNext()) {
            ElementRef2 formulaCell = (ElementRef2) formulaIt.next();
            XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
            Element formula = formulaCell.lastElement;
            int column = formulaCell.lastIndex;
            int rowIndex = formulaCell.firstIndex;
            String text = OoxmlDom.textContentOf(formula);
            String str = te.n_2.P0(text) ? null : text;
            CellRange4 arrayRange = null;
            if (str == null) {
                // Shared formulas carry their text only on the first cell; shift it to this cell.
                kotlin.Triple shared = (kotlin.Triple) sharedFormulas.get(formula.getAttribute("si"));
                // For a base at row 2, column 3 and a cell at row 5, column 3, the shift is 3 rows
                // and 0 columns. A missing base leaves the text null.
                str = shared != null ? ReferenceShifter.shiftReferences(rowIndex - ((Number) shared.getSecond()).intValue(), column - ((Number) shared.getThird()).intValue(), (String) shared.getFirst()) : null;
            }
            // Only array formulas with a ref attribute get an owner range; a ref that
            // parseArrayRange rejects also leaves it null.
            if (le.k_2.c(formula.getAttribute("t"), "array")) {
                String refAttribute = formula.getAttribute("ref");
                if (te.n_2.P0(refAttribute)) {
                    refAttribute = null;
                }
                if (refAttribute != null) {
                    arrayRange = parseArrayRange(refAttribute);
                }
            }
            // The key is packed the same way as in parseCellKey and elementsByKey, so entries line
            // up with their cells.
            result.add(new SheetEntry2(part.name, part.part, str, ((long) rowIndex << 20) | column, formulaCell.firstElement, arrayRange));
        }
        return result;
    }

    /**
     * Returns, per reference in sheet order, the serialized cell after stripping the cached value
     * of recomputed cells and of dropped cells. When recomputed is not null, it also supplies the
     * value and type each recomputed cell must carry before it is stripped. A sheet without
     * sheetData yields an empty map.
     */
    public static Map snapshotCells(String xml, String where, Set dropped, Set recomputedKeys, Map recomputed) {
        XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
        Element sheetData = OoxmlDom.firstChildNamed(OfficeUtils.documentRootElement(OoxmlDom.parseStrict(xml, where)), "sheetData");
        if (sheetData == null) {
            return vd.w_2.g;
        }
        // pendingDrops shrinks as drops are matched to cells; anything left after the walk names a
        // drop with no matching cell.
        Set pendingDrops = vd.o_2.s1((Iterable) dropped);
        List arraySpans = vd.v_2.g;
        // Array spans are needed only to justify drops, so they are collected only when there are
        // drops.
        if (!dropped.isEmpty()) {
            List formulas = OoxmlDom.descendantsNamed(sheetData, "f");
            ArrayList arrayFormulas = new ArrayList();
            Iterator it = formulas.iterator();
            while (it.hasNext()) {
                Element element = (Element) it.next();
                if (le.k_2.c(element.getAttribute("t"), "array")) {
                    arrayFormulas.add(element);
                }
            }
            ArrayList spans = new ArrayList();
            Iterator arrayIt = arrayFormulas.iterator();
            while (arrayIt.hasNext()) {
                String attribute = ((Element) arrayIt.next()).getAttribute("ref");
                String ref = te.n_2.P0(attribute) ? null : attribute;
                CellRange4 parseArrayRange = ref != null ? parseArrayRange(ref) : null;
                if (parseArrayRange != null) {
                    spans.add(parseArrayRange);
                }
            }
            arraySpans = spans;
        }
        LinkedHashMap cellsByKey = new LinkedHashMap();
        ArrayList rows = ColumnLabel.readRows(sheetData);
        int size = rows.size();
        for (int i = 0; i < size; i++) {
            IndexedElement row = (IndexedElement) rows.get(i);
            Integer index = row.getIndex();
            if (index != null) {
                int intValue = index.intValue();
                Iterator cellIt = ColumnLabel.readCells(row.element, index).iterator();
                while (cellIt.hasNext()) {
                    ElementEntry cellEntry = (ElementEntry) cellIt.next();
                    int column = cellEntry.index;
                    if (column != 0) {
                        String cellKey = Helpers.concatIntString(intValue, XlsxReader.columnLetters(column));
                        Element cell = cellEntry.element;
                        // A recomputed cell must still hold its formula; the value check runs only
                        // when recomputed has an entry for that key.
                        if (recomputedKeys.contains(cellKey)) {
                            if (OoxmlDom.firstChildNamed(cell, "f") == null) {
                                throw new IllegalArgumentException(InputUtilsKt.concatFour(where, ": cell ", cellKey, " was recomputed but holds no formula").toString());
                            }
                            if (recomputed != null) {
                                RecomputedValue expected = (RecomputedValue) vd.b0_2.V(cellKey, recomputed);
                                if (expected != null) {
                                    Element valueElement = OoxmlDom.firstChildNamed(cell, "v");
                                    String value = valueElement != null ? OoxmlDom.textContentOf(valueElement) : null;
                                    String type = cell.getAttribute("t");
                                    if (type.length() == 0) {
                                        type = null;
                                    }
                                    // A missing type attribute means a number.
                                    String expectedType = expected.type != null ? expected.type : "n";
                                    // For example, an expected value "3" with no type matches
                                    // <v>3</v> with no t attribute, and also with t="n", but not
                                    // with t="str".
                                    if (!le.k_2.c(value, expected.value) || !(type == null ? "n" : type).equals(expectedType)) {
                                        throw new IllegalArgumentException(InputUtilsKt.concatFour(where, ": cell ", cellKey, " does not carry the result it was recomputed to").toString());
                                    }
                                }
                            }
                            OoxmlDom.removeChildrenNamed(cell, "v");
                            cell.removeAttribute("t");
                        } else if (pendingDrops.remove(cellKey)) {
                            // A dropped cell without a formula is accepted only inside the span of
                            // some array formula.
                            if (OoxmlDom.firstChildNamed(cell, "f") == null) {
                                boolean inSpan = false;
                                Iterator spanIt = arraySpans.iterator();
                                while (spanIt.hasNext()) {
                                    if (((CellRange4) spanIt.next()).contains(intValue, column)) {
                                        inSpan = true;
                                        break;
                                    }
                                }
                                if (!inSpan) {
                                    throw new IllegalArgumentException(InputUtilsKt.concatFour(where, ": cell ", cellKey, " lost a cached result but holds no formula and lies in no array's span").toString());
                                }
                            }
                            if (OoxmlDom.firstChildNamed(cell, "v") == null) {
                                throw new IllegalArgumentException(InputUtilsKt.concatFour(where, ": cell ", cellKey, " lost a cached result it did not have").toString());
                            }
                            OoxmlDom.removeChildrenNamed(cell, "v");
                            cell.removeAttribute("t");
                        }
                        // Every cell is recorded, stripped or not, so unrelated cells are compared
                        // as well.
                        cellsByKey.put(cellKey, serializeElement(cell));
                    }
                }
            }
        }
        if (!pendingDrops.isEmpty()) {
            String message = InputUtilsKt.concatFour(where, ": ", vd.o_2.A0(vd.o_2.a1(pendingDrops), ", ", null, null, null, 62),
                    " lost a cached result the source does not have");
            throw new IllegalArgumentException(message.toString());
        }
        return cellsByKey;
    }

    // Renders an element with its sorted attributes and its child elements and text, for comparing cells.
    public static String serializeElement(Element element) {
        // Each attribute is rendered as name=value, so attribute order in the XML does not change
        // the rendering.
        int length = OfficeUtils.attributesOf(element).getLength();
        kotlin.ranges.IntProgression range = o7.t_2.O(0, length);
        ArrayList attributeNodes = new ArrayList(vd.p_2.R(range, 10));
        Iterator it = range.iterator();
        while (it.hasNext()) {
            attributeNodes.add(OfficeUtils.attributesOf(element).item(((kotlin.collections.IntIterator) it).nextInt()));
        }
        ArrayList attributeTexts = new ArrayList(vd.p_2.R(attributeNodes, 10));
        Iterator nodeIt = attributeNodes.iterator();
        while (nodeIt.hasNext()) {
            Node node = (Node) nodeIt.next();
            attributeTexts.add(OfficeUtils.getNodeName(node) + "=" + ((Object) OfficeUtils.nodeValueOrEmpty(node)));
        }
        String attributes = vd.o_2.A0(vd.o_2.a1(attributeTexts), ",", null, null, null, 62);
        StringBuilder sb = new StringBuilder();
        // Child elements recurse under their local name, text and CDATA nodes (DOM types 3 and 4)
        // add their values, and other node kinds such as comments are ignored.
        Node firstChild = element.getFirstChild();
        while (firstChild != null) {
            if (firstChild instanceof Element) {
                sb.append('<');
                XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
                Element child = (Element) firstChild;
                sb.append(OoxmlDom.localName(child.getTagName()));
                sb.append(serializeElement(child));
                sb.append('>');
            } else if (firstChild.getNodeType() == 3 || firstChild.getNodeType() == 4) {
                sb.append(OfficeUtils.nodeValueOrEmpty(firstChild));
            }
            firstChild = firstChild.getNextSibling();
        }
        // The brackets and braces keep the nesting visible, so equal text spread differently
        // across child elements renders differently.
        return "[" + attributes + "]{" + sb + "}";
    }
}
