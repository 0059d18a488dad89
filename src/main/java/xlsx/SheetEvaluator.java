/*
 * Evaluates the cells of one sheet and returns Marker results; the sheet is held as row lists of
 * raw values beside row lists of formula text. evaluateCell is the hub that evaluateRange,
 * evaluateArea and evaluateIn all reach. It checks regions and the array mask, detects cycles,
 * evaluates formulas under the shared EvalLimiter, and finally parses the raw text. Row numbers
 * map to list positions either through indexMap or by subtracting startIndex. Refused or
 * out-of-range lookups set limitHit instead of throwing, and remainingSteps is one step budget
 * that isInRegion and isCovered spend across all calls.
 */
package xlsx;

import app.document2.BackgroundTask;
import xlsx.ArrayFormulaInfo;
import app.core.MultiHolder;
import app.sequence.IteratorWrapper;
import app.navigation.ViewerHelpers;
import biff.ValueSequence;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.MapUtils2;
import constants.EmptyLists;
import text3.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class SheetEvaluator {

    public final ArrayList<List<String>> rows;
    public final List<List<String>> formulas;
    public final int startIndex;
    public final List<CellRange4> regions;
    public final ArrayFormulaInfo exclusionMask;
    public final Boolean recalcFlag;
    public final Set<Integer> skippedRows;
    /**
     * Maps a sheet row number to its position in rows and formulas. It is null when rowNumbers was
     * empty or differed from rows in size.
     */
    public final LinkedHashMap<Integer, Integer> indexMap;
    /**
     * Inclusive bounds of the addressable rows. With rowNumbers [5, 9, 12] they are 5 and 12; with
     * no rowNumbers they are startIndex and startIndex + rows.size() - 1.
     */
    public final int firstIndex;
    public final int lastIndex;
    /**
     * Computed lazily through BackgroundTask; evaluateArea uses its value to cap the last column.
     */
    public final kotlin.Lazy maxRowLazy;
    public final EvalLimiter budget;
    public final Set<CellAddress> blockedAddresses;
    public final MultiHolder parent;
    public final boolean unbounded;
    public final boolean permissive;
    public final boolean strictMode;
    public final LinkedHashMap resultCache;
    public final Set<CellAddress> exemptCells;
    /**
     * evaluateCell treats an address already in this set as a cycle and returns an empty marker.
     */
    public final LinkedHashSet inProgress;
    public final LinkedHashSet resolved;
    /**
     * Set when a result was refused, cut short or fell outside the rows. evaluateIn isolates it
     * per sheet.
     */
    public boolean limitHit;
    /**
     * Step budget shared by isInRegion and isCovered. It starts at 2,000,000 and is not refilled
     * in the shown code.
     */
    public int remainingSteps;

    public SheetEvaluator(ArrayList rows, List formulas, int startIndex, List rowNumbers,
                          MultiHolder parent, Set blockedAddresses, boolean permissive, Set exemptCells, List regions, ArrayFormulaInfo exclusionMask,
                          Boolean recalcFlag, EvalLimiter budget, Set skippedRows, boolean strictMode, int defaults) {
        // Bits of defaults replace arguments: 16 drops the parent, 256 swaps the exempt set and
        // 512 empties the regions. Bit 4096 takes the budget from the parent's limiter, or uses a
        // new EvalLimiter(3, null) when there is no parent or no limiter.
        MultiHolder resolvedParent = (defaults & 16) != 0 ? null : parent;
        Set resolvedExempt = (defaults & 256) != 0 ? vd.x_2.g : exemptCells;
        List resolvedRegions = (defaults & 512) != 0 ? EmptyLists.INSTANCE : regions;
        budget = (defaults & 4096) != 0
                ? (resolvedParent == null || (budget = (EvalLimiter)resolvedParent.limiter) == null ? new EvalLimiter(3, null) : budget)
                : budget;
        le.k_2.g(formulas, "formulas");
        LinkedHashMap indexMap = null;
        // unbounded is true unless bit 64 is set. Bit 128 forces permissive off and bit 16384
        // forces strictMode off.
        boolean unboundedFlag = (defaults & 64) == 0;
        boolean permissiveFlag = (defaults & 128) != 0 ? false : permissive;
        boolean strictFlag = (defaults & 16384) == 0 && strictMode;

        this.rows = rows;
        this.formulas = formulas;
        this.startIndex = startIndex;
        this.parent = resolvedParent;
        this.blockedAddresses = blockedAddresses;
        this.unbounded = unboundedFlag;
        this.permissive = permissiveFlag;
        this.exemptCells = resolvedExempt;
        this.regions = resolvedRegions;
        this.exclusionMask = exclusionMask;
        this.recalcFlag = recalcFlag;
        this.budget = budget;
        this.skippedRows = skippedRows;
        this.strictMode = strictFlag;
        this.resultCache = new LinkedHashMap();
        this.inProgress = new LinkedHashSet();
        this.resolved = new LinkedHashSet();
        this.remainingSteps = 2000000;
        // The row map is built only when every stored row has a number. A repeated row number
        // keeps its last position.
        if (rowNumbers.size() == rows.size() && !rowNumbers.isEmpty()) {
            ValueSequence indexed = CollectionUtils.withIndex(rowNumbers);
            int capacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(indexed, 10));
            LinkedHashMap rowToIndex = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            Iterator it = indexed.iterator();
            while (true) {
                IteratorWrapper iteratorWrapper = (IteratorWrapper)it;
                if (!iteratorWrapper.iterator.hasNext()) break;
                kotlin.collections.IndexedValue entry = (kotlin.collections.IndexedValue)iteratorWrapper.next();
                int position = entry.getIndex();
                rowToIndex.put(Integer.valueOf(((Number)entry.getValue()).intValue()), Integer.valueOf(position));
            }
            indexMap = rowToIndex;
        }
        this.indexMap = indexMap;
        // firstIndex and lastIndex come from rowNumbers even when the map was not built because
        // the sizes differ.
        Integer first = (Integer)CollectionUtils.firstOrNull(rowNumbers);
        this.firstIndex = first != null ? first.intValue() : this.startIndex;
        Integer last = (Integer)CollectionUtils.lastOrNull(rowNumbers);
        this.lastIndex = last != null ? last.intValue() : this.rows.size() + this.startIndex - 1;
        this.maxRowLazy = ViewerHelpers.createUnsafeLazy(new BackgroundTask(22, this));
    }

    public static int maxRowOf$xlsx(CellRange3 area) {
        le.k_2.g(area, "area");
        return ((Number)area.sheet.maxRowLazy.getValue()).intValue();
    }

    public final Marker evaluateCell(CellAddress cellAddress) {
        // Each call ticks the shared budget before any check.
        EvalLimiter.tick(budget);
        int row = cellAddress.row;
        int col = cellAddress.col;
        // A cell inside a region, or one failing the array mask check, yields an empty marker and
        // marks the limit.
        if (isInRegion(row, col, row, col) || isCovered(row, col, row, col)) {
            limitHit = true;
            return NoopLabelFormatter.INSTANCE;
        }
        LinkedHashSet inProgress = this.inProgress;
        // An address still being evaluated is a cycle.
        if (inProgress.contains(cellAddress)) {
            limitHit = true;
            return NoopLabelFormatter.INSTANCE;
        }
        // Formula cells are evaluated first unless permissive is on or the cell is exempt. If that
        // evaluation fails, strictMode stops here; otherwise the stored raw value is used.
        if (!permissive && !exemptCells.contains(cellAddress)) {
            String formula = getFormula(cellAddress);
            if (formula != null) {
                if (inProgress.contains(cellAddress)) {
                    limitHit = true;
                    return NoopLabelFormatter.INSTANCE;
                }
                Marker safeResult = evaluateSafely(cellAddress);
                if (safeResult != null) return safeResult;
                if (strictMode) {
                    limitHit = true;
                    return NoopLabelFormatter.INSTANCE;
                }
            }
        }
        if (blockedAddresses.contains(cellAddress)) {
            limitHit = true;
            return NoopLabelFormatter.INSTANCE;
        }
        int start = startIndex;
        Map map = indexMap;
        int index;
        if (map != null) {
            Integer mapped = (Integer)map.get(row);
            index = mapped != null ? mapped : -1;
        } else {
            index = row - start;
        }
        ArrayList allRows = rows;
        if (index < 0 || index >= allRows.size()) {
            // An out-of-range read returns empty. It counts as a limit hit only when unbounded is
            // false and the row lies outside firstIndex..lastIndex, or outside the
            // startIndex-based span when there is no map.
            if (!unbounded && (map != null ? row > lastIndex || firstIndex > row : row >= allRows.size() + start || start > row)) {
                limitHit = true;
            }
            return NoopLabelFormatter.INSTANCE;
        }
        List list = (List)CollectionUtils.getOrNull(index, allRows);
        String text = list != null ? (String)CollectionUtils.getOrNull(col, list) : null;
        if (text == null) text = "";
        // \ue000 접두가 붙은 값은 나머지를 그대로 문자열로 쓴다
        if (StringUtils.startsWith(text, '\ue000')) {
            // The remainder is not trimmed.
            String literal = text.substring(1);
            le.k_2.f(literal, "substring(...)");
            return new TextValue(literal);
        }
        String trimmed = StringUtils.trim(text).toString();
        if (trimmed.length() == 0) {
            return NoopLabelFormatter.INSTANCE;
        }
        // Parsing is tried in order: number, then error code, then TRUE or FALSE in any case;
        // anything else becomes the trimmed text.
        Number number = NumberParset.parseNumber(trimmed);
        if (number != null) {
            return new NumberResult(number.doubleValue());
        }
        if (FormulaSupport.errorCodes.contains(trimmed)) {
            return new ErrorResult(trimmed);
        }
        String upperCase = trimmed.toUpperCase(Locale.ROOT);
        le.k_2.f(upperCase, "toUpperCase(...)");
        if (upperCase.equals("TRUE")) {
            return new XlsxBoolValue(true);
        }
        if (upperCase.equals("FALSE")) {
            return new XlsxBoolValue(false);
        }
        return new TextValue(trimmed);
    }

    public final List evaluateRange(CellAddress from, CellAddress to) {
        // Corners may come in any order. From (3, 2) to (1, 0) covers rows 1..3 and columns 0..2.
        int maxCol = Math.max(from.col, to.col);
        int toRow = to.row;
        int fromRow = from.row;
        int maxRow = Math.max(fromRow, toRow);
        int fromCol = from.col;
        int minCol = Math.min(fromCol, to.col);
        int minRow = Math.min(fromRow, to.row);
        if (isInRegion(minRow, minCol, maxRow, maxCol) || isCovered(minRow, minCol, maxRow, maxCol)) {
            limitHit = true;
            return EmptyLists.INSTANCE;
        }
        Iterator it = rows.iterator();
        // The widest stored row sets the last column. With no rows, lastCol is -1 and the result
        // is empty.
        Integer widest = !it.hasNext() ? null : Integer.valueOf(((List)it.next()).size());
        while (it.hasNext()) {
            Integer size = Integer.valueOf(((List)it.next()).size());
            if (((Comparable)widest).compareTo(size) < 0) {
                widest = size;
            }
        }
        int lastCol = (widest != null ? widest.intValue() : 0) - 1;
        // Leaving the row bounds flags the limit only when unbounded is false; the range is
        // clipped either way.
        if (!unbounded && (minRow < firstIndex || maxRow > lastIndex)) {
            limitHit = true;
        }
        if (minRow < firstIndex) minRow = firstIndex;
        if (maxRow > lastIndex) maxRow = lastIndex;
        if (minCol < 0) minCol = 0;
        if (maxCol > lastCol) maxCol = lastCol;
        if (minRow > maxRow || minCol > maxCol) {
            return EmptyLists.INSTANCE;
        }
        // Cells are visited row by row and left to right, so the list is row-major; a 3 by 3 range
        // gives 9 results.
        ArrayList results = new ArrayList();
        if (minRow <= maxRow) {
            int startCol = minCol;
            while (true) {
                if (startCol <= maxCol) {
                    int col = startCol;
                    while (true) {
                        results.add(evaluateCell(new CellAddress(minRow, col)));
                        if (col == maxCol) {
                            break;
                        }
                        col++;
                    }
                }
                if (minRow == maxRow) {
                    break;
                }
                minRow++;
            }
        }
        return results;
    }

    public final Marker evaluateSafely(CellAddress address) {
        le.k_2.g(address, "address");
        try {
            // The formula runs as a CellAction under the budget. A WorkbookException becomes null
            // plus limitHit, and evaluateCell reads that null as the signal to fall back.
            return (Marker)budget.guarded(new CellActions.CellAction(3, this, address));
        } catch (WorkbookException e) {
            limitHit = true;
            return null;
        }
    }

    public final String getFormula(CellAddress cellAddress) {
        int row = cellAddress.row;
        Map map = indexMap;
        int index;
        if (map != null) {
            Integer mapped = (Integer)map.get(row);
            index = mapped != null ? mapped : -1;
        } else {
            index = row - startIndex;
        }
        // Uses the same row mapping as evaluateCell; an unmapped row gives null.
        if (index < 0) return null;
        List list = (List)CollectionUtils.getOrNull(index, formulas);
        String cell = list != null ? (String)CollectionUtils.getOrNull(cellAddress.col, list) : null;
        String trimmed = cell != null ? StringUtils.trim(cell).toString() : null;
        if (trimmed == null) return null;
        // "  =A1+1 " yields "A1+1", while a cell holding only "=" or blanks yields null.
        String formula = StringUtils.removePrefix("=", trimmed);
        if (StringUtils.isBlank(formula)) return null;
        return formula;
    }

    public final Boolean getRecalcFlag() {
        return recalcFlag;
    }

    // 영역이 regions 중 하나와 겹치거나 단계 예산이 바닥나면 true
    public final boolean isInRegion(int firstRow, int firstCol, int lastRow, int lastCol) {
        Iterator it = regions.iterator();
        while (it.hasNext()) {
            CellRange4 range = (CellRange4)it.next();
            // Each region inspected costs one step, and the count carries over between calls.
            int steps = remainingSteps;
            if (steps <= 0) {
                return true;
            }
            remainingSteps = steps - 1;
            // Regions are one-based while the arguments are zero-based, so each argument is
            // shifted by one. Cell (0, 0) therefore meets any region whose rows and columns
            // include 1.
            if (range.minRow <= lastRow + 1 && range.maxRow >= firstRow + 1 && range.minCol <= lastCol + 1 && range.maxCol >= firstCol + 1) {
                return true;
            }
        }
        return false;
    }

    // 겹치는 범위의 셀 중 하나라도 cells에 없거나 예산을 넘으면 true
    public final boolean isCovered(int firstRow, int firstCol, int lastRow, int lastCol) {
        ArrayFormulaInfo exclusionMask = this.exclusionMask;
        if (exclusionMask != null) {
            HashSet coveredCells = (HashSet)exclusionMask.cells;
            ArrayList ranges = (ArrayList)exclusionMask.ranges;
            int size = ranges.size();
            int k = 0;
            while (k < size) {
                Object next = ranges.get(k);
                k++;
                CellRange4 range = (CellRange4)next;
                int steps = remainingSteps;
                if (steps <= 0) return true;
                remainingSteps = steps - 1;
                // The query is shifted to one-based coordinates and intersected with the range. A
                // range of rows 2..3 in column 1, queried over (0, 0)..(4, 4), gives an area of 2.
                int rowStart = Math.max(range.minRow, firstRow + 1);
                int rowEnd = Math.min(range.maxRow, lastRow + 1);
                int colStart = Math.max(range.minCol, firstCol + 1);
                int colEnd = Math.min(range.maxCol, lastCol + 1);
                if (rowStart <= rowEnd && colStart <= colEnd) {
                    long area = (long)(rowEnd - rowStart + 1) * (colEnd - colStart + 1);
                    // An intersection larger than the set of known cells cannot be fully contained
                    // in it, so the check fails at once.
                    if (area > coveredCells.size()) return true;
                    int left = remainingSteps;
                    if (area > left) return true;
                    // The whole area is charged to the step budget before any cell is checked.
                    remainingSteps = left - ((int)area);
                    if (rowStart > rowEnd) {
                        continue;
                    } else {
                        int r = rowStart;
                        while (true) {
                            if (colStart <= colEnd) {
                                int c = colStart;
                                while (true) {
                                    // Each intersected cell is shifted back to zero-based, so the
                                    // example above checks (1, 0) and (2, 0).
                                    if (!coveredCells.contains(new CellAddress(r - 1, c - 1))) return true;
                                    if (c == colEnd) break;
                                    c++;
                                }
                            }
                            if (r == rowEnd) break;
                            r++;
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    public final ArrayList evaluateArea(CellRange3 area) {
        SheetEvaluator sheet = area.sheet;
        // Areas over 2,000,000 cells throw WorkbookException before anything is evaluated.
        if (area.getCellCount() > 2000000) {
            throw new WorkbookException();
        }
        ArrayList results = new ArrayList();
        // Only the last row is clipped to the sheet. A first row below firstIndex is still
        // visited, and evaluateCell handles it.
        int lastRow = Math.min(area.lastRow, sheet.lastIndex);
        int row = area.firstRow;
        if (row <= lastRow) {
            while (true) {
                // Ticks charge this evaluator's budget even though the cells belong to area.sheet.
                EvalLimiter limiter = budget;
                EvalLimiter.tick(limiter);
                // Skipped rows are left out, and so are cells for which subtotalPattern.a returns
                // true on the formula text (empty when there is none). The result can therefore be
                // shorter than the area.
                if (!sheet.skippedRows.contains(row)) {
                    int lastCol = Math.min(area.lastCol, ((Number)sheet.maxRowLazy.getValue()).intValue());
                    for (int col = area.firstCol; col <= lastCol; col++) {
                        EvalLimiter.tick(limiter);
                        CellAddress address = new CellAddress(row, col);
                        String formula = sheet.getFormula(address);
                        if (formula == null) formula = "";
                        if (!FormulaSupport.subtotalPattern.a(formula)) {
                            results.add(sheet.evaluateCell(address));
                        }
                    }
                }
                if (row == lastRow) break;
                row++;
            }
        }
        return results;
    }

    public final Marker evaluateAt(CellRange3 area, int row, int col) {
        le.k_2.g(area, "area");
        return evaluateIn(area.sheet, new CellAddress(row, col));
    }

    public final Marker evaluateIn(SheetEvaluator other, CellAddress address) {
        le.k_2.g(other, "other");
        if (other == this) {
            return evaluateCell(address);
        }
        // The other sheet's flag is cleared for this one lookup so that a hit can be detected. The
        // hit is copied onto this evaluator, and the old flag is then restored.
        boolean savedLimitHit = other.limitHit;
        other.limitHit = false;
        Marker result = other.evaluateCell(address);
        if (other.limitHit) {
            this.limitHit = true;
        }
        other.limitHit = savedLimitHit;
        return result;
    }

}
