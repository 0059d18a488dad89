/*
 * Kotlin no-argument callbacks that act on a shared WorksheetHandler, with the action fixed by
 * kind. Kind 0 charges the text buffer against the memory budget and appends its normalized
 * contents to the current cell's inline text. Kind 1 turns the buffered CellValue entries in
 * rowExtras into one new entry in each of the handler's per-row lists, enforcing the memory budget
 * and its limits first. Any other kind charges 160 bytes and gives rowExtras a fresh empty list,
 * which is the list kind 1 reads; kind 1 never clears it itself.
 */
package xlsx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public final class RowBlockWriter implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final WorksheetHandler handler;

    public RowBlockWriter(final WorksheetHandler handler, final int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    WorksheetHandler handler = this.handler;
                    MemoryBudget budget = handler.budget;
                    StringBuilder sb = handler.textBuffer;
                    // The buffer length is reserved before anything is appended, with 0 when no
                    // buffer exists.
                    budget.reserveArea(sb != null ? sb.length() : 0, 2);
                    CellLocation cell = handler.currentCell;
                    if (cell != null) {
                        StringBuilder inlineText = cell.inlineText;
                        // Text is appended only when there is a current cell holding an inlineText
                        // builder; otherwise the reservation above is the only effect.
                        if (inlineText != null) {
                            StringBuilder buffer = handler.textBuffer;
                            String text;
                            if (buffer != null) {
                                text = buffer.toString();
                            } else {
                                text = null;
                            }
                            // A null buffer becomes an empty string so normalizeText always gets
                            // text, and the result is added after any inline text already present
                            // rather than replacing it.
                            inlineText.append(AttributeParser.normalizeText(text == null ? "" : text, handler.richTextActive));
                        }
                    }
                    return kd.o_2.a;
                }
            case 1:
                {
                    // Flushes the buffered cells of the current row into the per-row lists
                    WorksheetHandler handler = this.handler;
                    List cells = handler.rowExtras;
                    ArrayList rows = handler.rows;
                    boolean stopOnLimit = handler.stopOnLimit;
                    MemoryBudget budget = handler.budget;
                    List fallback = ld.v_2.h;
                    // A row with no buffered list is flushed as empty: fallback stands in, giving
                    // columnCount 0 and no formulas.
                    if (cells == null) {
                        cells = fallback;
                    }
                    // columnCount is the highest column plus one, so cells at columns 0 and 3 give
                    // 4; it sizes rawTexts and drives the grid-slot charges below.
                    Iterator iterator = cells.iterator();
                    Integer maxColumn;
                    if (!iterator.hasNext()) {
                        maxColumn = null;
                    } else {
                        maxColumn = ((CellValue) iterator.next()).column + 1;
                        while (iterator.hasNext()) {
                            Integer next = ((CellValue) iterator.next()).column + 1;
                            if (maxColumn.compareTo(next) < 0) {
                                maxColumn = next;
                            }
                        }
                    }
                    int columnCount;
                    if (maxColumn != null) {
                        columnCount = maxColumn;
                    } else {
                        columnCount = 0;
                    }
                    int formulaCount;
                    if (cells.isEmpty()) {
                        formulaCount = 0;
                    } else {
                        // formulaCount counts the cells whose formula is non-null; it feeds the
                        // charge estimate and is added to pendingCount at the end.
                        Iterator formulaIterator = cells.iterator();
                        formulaCount = 0;
                        while (formulaIterator.hasNext()) {
                            if (((CellValue) formulaIterator.next()).formula != null && ++formulaCount < 0) {
                                w7.u_2.s0();
                                throw null;
                            }
                        }
                    }
                    long memoryLimit = handler.memoryLimit;
                    // The estimate caps the formula count at 1000 before scaling by 128 bytes and
                    // adding memoryLimit: pendingCount 10 plus 5 new formulas gives 15*128 = 1920
                    // bytes on top of memoryLimit, and any total above 1000 adds 128000.
                    long charged = Math.min(1000, handler.pendingCount + formulaCount) * 128L + memoryLimit;
                    long rawTextBytes = 0L;
                    if (stopOnLimit) {
                        // A non-empty row is costed at 32 bytes per column plus 192, so 4 columns
                        // add 320 to the estimate; the same figure is charged below once the
                        // checks pass.
                        long needed = (columnCount > 0 ? columnCount * 32L + 192L : 0L) + charged;
                        long retained;
                        // A negative total means the sum overflowed and is handled like a cap
                        // breach; budget.fail gets the projected retained total, or null when
                        // retained + needed would itself pass Long.MAX_VALUE.
                        if (needed < 0L) {
                            retained = budget.retainedBytes;
                            budget.fail(retained <= Long.MAX_VALUE - needed ? Long.valueOf(retained + needed) : null);
                            throw null;
                        }
                        // 48 MiB cap on retained bytes
                        if (needed > 50331648L - budget.retainedBytes) {
                            retained = budget.retainedBytes;
                            budget.fail(retained <= Long.MAX_VALUE - needed ? Long.valueOf(retained + needed) : null);
                            throw null;
                        }
                    }
                    // Grid slots are reserved under DenseGridSlots and passed to
                    // MemoryBudget.checkLimit with 300000 before the per-column bytes are charged;
                    // the reserve result is written back to budget.chartBytes so later rows build
                    // on it.
                    if (columnCount > 0) {
                        long chartBytes = budget.chartBytes;
                        long slots = columnCount;
                        MemoryStat stat = MemoryStat.DenseGridSlots;
                        long reserved = budget.chartBytes = budget.reserve(chartBytes, slots, stat);
                        MemoryBudget.checkLimit(300000, reserved, stat);
                        budget.charge(slots * 32L + 192L);
                    }
                    // The handler limits are measured as growth since their start values: item
                    // count, chart bytes, and retained bytes plus the pending estimate; the first
                    // flushed row is never rejected here because rows is still empty.
                    if (stopOnLimit && !rows.isEmpty()) {
                        BudgetLimits limits = handler.limits;
                        MemoryBudget tracked = limits.budget;
                        if (tracked.itemCount - limits.startItemCount > limits.maxItems
                                || tracked.chartBytes - limits.startChartBytes > limits.maxChartBytes
                                || tracked.retainedBytes - limits.startRetainedBytes + charged > limits.maxRetainedBytes) {
                            throw new BudgetExceededException();
                        }
                    }
                    // Each column slot costs 8 bytes and each raw-text character 2, so 4 columns
                    // with raw texts of 3 and 5 characters charge 32 + 16 = 48 bytes.
                    long slotBytes = columnCount * 8L;
                    Iterator byteIterator = cells.iterator();
                    while (byteIterator.hasNext()) {
                        rawTextBytes = ((CellValue) byteIterator.next()).rawText.length() * 2L + rawTextBytes;
                    }
                    budget.charge(slotBytes + rawTextBytes);
                    // rawTexts holds one string per column up to columnCount, with "" where no
                    // cell wrote; the unchecked set calls below rely on every cell column lying
                    // under columnCount, which holds because columnCount is the largest column
                    // plus one.
                    ArrayList rawTexts = new ArrayList<>(columnCount);
                    for (int i = 0; i < columnCount; i++) {
                        rawTexts.add("");
                    }
                    for (CellValue rawCell : (List<CellValue>) cells) {
                        rawTexts.set(rawCell.column, rawCell.rawText);
                    }
                    ArrayList texts;
                    // texts, the formula list, the style list and the tag list are each sized to
                    // the largest column plus one and skip any column outside that range; gaps
                    // hold "", null, null and FALSE respectively, so cells at columns 0 and 3
                    // leave columns 1 and 2 at those defaults.
                    if (cells.isEmpty()) {
                        texts = new ArrayList<>();
                    } else {
                        Iterator columnIterator = cells.iterator();
                        if (!columnIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        int size = ((CellValue) columnIterator.next()).column;
                        while (columnIterator.hasNext()) {
                            int column = ((CellValue) columnIterator.next()).column;
                            if (size < column) {
                                size = column;
                            }
                        }
                        size++;
                        texts = new ArrayList<>(size);
                        for (int i = 0; i < size; i++) {
                            texts.add("");
                        }
                        for (CellValue rawCell : (List<CellValue>) cells) {
                            int count = texts.size();
                            int column = rawCell.column;
                            if (column >= 0 && column < count) {
                                texts.set(column, rawCell.text);
                            }
                        }
                    }
                    // Each flush appends exactly one entry to rows, rowNumbers, rowCells,
                    // rowStyles, rowHeights and rowHidden, so one index names the same row in all
                    // six; rowCells records currentRowIndex and rowNumbers receives the raw texts.
                    rows.add(texts);
                    handler.rowNumbers.add(rawTexts);
                    handler.rowCells.add(Integer.valueOf(handler.currentRowIndex));
                    ArrayList rowStyles = handler.rowStyles;
                    Object formulas;
                    // For an empty row the formulas entry is the shared fallback list rather than
                    // a new list.
                    if (cells.isEmpty()) {
                        formulas = fallback;
                    } else {
                        Iterator columnIterator = cells.iterator();
                        if (!columnIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        int size = ((CellValue) columnIterator.next()).column;
                        while (columnIterator.hasNext()) {
                            int column = ((CellValue) columnIterator.next()).column;
                            if (size < column) {
                                size = column;
                            }
                        }
                        size++;
                        ArrayList formulaList = new ArrayList<>(size);
                        formulas = formulaList;
                        for (int i = 0; i < size; i++) {
                            formulaList.add(null);
                        }
                        for (CellValue rawCell : (List<CellValue>) cells) {
                            int count = formulaList.size();
                            int column = rawCell.column;
                            if (column >= 0 && column < count) {
                                formulaList.set(column, rawCell.formula);
                            }
                        }
                    }
                    rowStyles.add(formulas);
                    ArrayList rowHeights = handler.rowHeights;
                    if (!cells.isEmpty()) {
                        Iterator columnIterator = cells.iterator();
                        if (!columnIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        int size = ((CellValue) columnIterator.next()).column;
                        while (columnIterator.hasNext()) {
                            int column = ((CellValue) columnIterator.next()).column;
                            if (size < column) {
                                size = column;
                            }
                        }
                        size++;
                        ArrayList styles = new ArrayList<>(size);
                        // fallback is reassigned to the styles list only after formulas has taken
                        // its value, so the formulas entry is unaffected; for an empty row
                        // rowHeights gets the original fallback.
                        fallback = styles;
                        for (int i = 0; i < size; i++) {
                            styles.add(null);
                        }
                        for (CellValue rawCell : (List<CellValue>) cells) {
                            int count = styles.size();
                            int column = rawCell.column;
                            if (column >= 0 && column < count) {
                                styles.set(column, rawCell.style);
                            }
                        }
                    }
                    rowHeights.add(fallback);
                    ArrayList rowHidden = handler.rowHidden;
                    ArrayList tags;
                    // Unlike the formulas and styles entries, an empty row gets a fresh list here,
                    // as texts does.
                    if (cells.isEmpty()) {
                        tags = new ArrayList<>();
                    } else {
                        Iterator columnIterator = cells.iterator();
                        if (!columnIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        int size = ((CellValue) columnIterator.next()).column;
                        while (columnIterator.hasNext()) {
                            int column = ((CellValue) columnIterator.next()).column;
                            if (size < column) {
                                size = column;
                            }
                        }
                        size++;
                        tags = new ArrayList<>(size);
                        for (int i = 0; i < size; i++) {
                            tags.add(Boolean.FALSE);
                        }
                        for (CellValue rawCell : (List<CellValue>) cells) {
                            int count = tags.size();
                            int column = rawCell.column;
                            if (column >= 0 && column < count) {
                                tags.set(column, rawCell.tag);
                            }
                        }
                    }
                    rowHidden.add(tags);
                    // Per-column attributes from rowCellAttrs and rowCellMap are stored under
                    // (currentRowIndex, column) in conditionalFormats and columnStyleMap; this
                    // method does not clear either source map.
                    for (Map.Entry entry : (Set<Map.Entry>) handler.rowCellAttrs.entrySet()) {
                        int column = ((Number) entry.getKey()).intValue();
                        CellAttribute value = (CellAttribute) entry.getValue();
                        handler.conditionalFormats.put(new CellAddress(handler.currentRowIndex, column), value);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) handler.rowCellMap.entrySet()) {
                        int column = ((Number) entry.getKey()).intValue();
                        CellAttribute value = (CellAttribute) entry.getValue();
                        handler.columnStyleMap.put(new CellAddress(handler.currentRowIndex, column), value);
                    }
                    // Adding the formula count here raises the charge estimate of every later
                    // flush, until the 1000 cap is reached.
                    handler.pendingCount += formulaCount;
                    break;
                }
            default:
                {
                    WorksheetHandler handler = this.handler;
                    // A fixed 160 bytes is charged for the new, empty cell list.
                    handler.budget.charge(160L);
                    handler.rowExtras = new ArrayList<>();
                    break;
                }
        }
        return kd.o_2.a;
    }
}
