/*
 * Bundles five screen actions into one no-argument callback, chosen by the kind field and reading
 * four untyped slots that each invoke branch casts to its own types. Kind 0 resolves a page number
 * into a state, kind 1 submits a Note and clears its inputs, kind 2 submits a TableStructure, kind
 * 3 selects a whole table range and scrolls, and kind 4 releases three history entries and stores
 * an index. Any other kind records a cell in a WorksheetReader, charging it against the reader's
 * resource budget first. The dedicated constructors fix kinds 0, 1, 2 and 4; kind 3 and the
 * default branch need the general constructor. Every branch returns the same ud.o_2.a value.
 */
package app.viewer;

import androidx.compose.foundation.lazy.LazyListState;
import app.async.StepRunner;
import app.data.FileLocation;
import app.document2.Note;
import app.office2.OfficeSupport;
import ooxml.IndexedAttributes;
import pptx.Table;
import pptx.TableEditKind;
import pptx.TableStructure;
import xlsx.CellState;
import xlsx.MemoryCategory;
import xlsx.ResourceBudget;
import xlsx.WorksheetReader;

public final class SheetTask implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch in invoke; the slots first to fourth are only meaningful together with
     * it.
     */
    public final int kind;
    public final Object first;
    public final int index;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Note the order: index comes before kind here, unlike the field order.
     */
    public SheetTask(int index, int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.index = index;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public SheetTask(int index, HistoryEntry first, HistoryEntry second, HistoryEntry third, androidx.compose.runtime.MutableIntState fourth) {
        this.kind = 4;
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The parameters arrive as second, fourth, third; the assignments map them to the matching
     * fields.
     */
    public SheetTask(FileLocation first, int index, androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableIntState fourth, androidx.compose.runtime.MutableState third) {
        this.kind = 0;
        this.first = first;
        this.index = index;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * The pair in fourth must hold two Numbers, read as the note's coordinates.
     */
    public SheetTask(kotlin.jvm.functions.Function1 first, int index, kotlin.Pair fourth, androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState third) {
        this.kind = 1;
        this.first = first;
        this.index = index;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    public SheetTask(kotlin.jvm.functions.Function1 first, String second, Table third, TableEditKind fourth, int index) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    FileLocation first = (FileLocation) this.first;
                    androidx.compose.runtime.MutableState second = (androidx.compose.runtime.MutableState) this.second;
                    androidx.compose.runtime.MutableIntState fourth = (androidx.compose.runtime.MutableIntState) this.fourth;
                    androidx.compose.runtime.MutableState third = (androidx.compose.runtime.MutableState) this.third;
                    // On the first run the flag in second is false, so the page number is parsed
                    // from the location and the flag is set. Later runs reuse index, capped by
                    // fourth.getIntValue().
                    boolean booleanValue = (Boolean) second.getValue();
                    int index = this.index;
                    Integer result;
                    if (!booleanValue) {
                        second.setValue(Boolean.TRUE);
                        result = DocumentViewerKt.parsePageNumber(first, index);
                    } else {
                        int limit = fourth.getIntValue();
                        if (limit <= index) {
                            index = limit;
                        }
                        result = index;
                        // After capping, any result of 1 or less clears the state to null: index 5
                        // with limit 3 stores 3, while index 1 stores null.
                        if (index <= 1) {
                            result = null;
                        }
                    }
                    third.setValue(result);
                    break;
                }
            case 1:
                {
                    kotlin.jvm.functions.Function1 first = (kotlin.jvm.functions.Function1) this.first;
                    kotlin.Pair fourth = (kotlin.Pair) this.fourth;
                    androidx.compose.runtime.MutableState second = (androidx.compose.runtime.MutableState) this.second;
                    androidx.compose.runtime.MutableState third = (androidx.compose.runtime.MutableState) this.third;
                    double doubleValue = ((Number) fourth.getFirst()).doubleValue();
                    double doubleValue1 = ((Number) fourth.getSecond()).doubleValue();
                    // The text is read before second is reset to "", so the note keeps what was
                    // typed.
                    String value = (String) second.getValue();
                    int index = this.index;
                    first.invoke(new Note(index, doubleValue, doubleValue1, value));
                    third.setValue(null);
                    second.setValue("");
                    break;
                }
            case 2:
                {
                    kotlin.jvm.functions.Function1 first = (kotlin.jvm.functions.Function1) this.first;
                    String second = (String) this.second;
                    Table third = (Table) this.third;
                    TableEditKind fourth = (TableEditKind) this.fourth;
                    int shapeId = third.shapeId;
                    int index = this.index;
                    // The table contributes only its shapeId; the edit kind and index are passed
                    // through unchanged.
                    first.invoke(new TableStructure(second, shapeId, fourth, index));
                    break;
                }
            case 3:
                {
                    Clipboard first = (Clipboard) this.first;
                    kotlinx.coroutines.CoroutineScope second = (kotlinx.coroutines.CoroutineScope) this.second;
                    PanelState third = (PanelState) this.third;
                    LazyListState fourth = (LazyListState) this.fourth;
                    int last = o7.s_2.u(first.getColumns());
                    // The selection spans from row 0, column 0 to column last and row index - 1,
                    // so index is taken as the row count.
                    int lastRow = this.index - 1;
                    PasteOrientation orientation = PasteOrientation.Cell;
                    first.setSelection(new PageRange2(orientation, 0, 0, last, lastRow));
                    PageRange2 range = first.getSelection();
                    // The stored selection is always set, but the observable selectionState
                    // receives it only when a table is present, otherwise null.
                    PageRange2 pageRange = first.getTable() == null ? null : range;
                    first.selectionState.setValue(pageRange);
                    // The StepRunner is launched in the coroutine scope, so the scroll on the next
                    // line does not wait for it.
                    we.z_2.w(second, null, null, new StepRunner(7, fourth, null), 3);
                    third.scrollTo(0);
                    break;
                }
            case 4:
                {
                    HistoryEntry first = (HistoryEntry) this.first;
                    HistoryEntry second = (HistoryEntry) this.second;
                    HistoryEntry third = (HistoryEntry) this.third;
                    androidx.compose.runtime.MutableIntState fourth = (androidx.compose.runtime.MutableIntState) this.fourth;
                    // The three entries are released before the index is stored, so observers of
                    // fourth see the new index only after release.
                    CellEditor.releaseAll(first, second, third);
                    fourth.setIntValue(this.index);
                    break;
                }
            default:
                {
                    WorksheetReader first = (WorksheetReader) this.first;
                    String second = (String) this.second;
                    Integer third = (Integer) this.third;
                    IndexedAttributes fourth = (IndexedAttributes) this.fourth;
                    ResourceBudget budget = first.budget;
                    long current = budget.cellCount;
                    MemoryCategory category = MemoryCategory.MaterializedCells;
                    // The incremented count is written back to the budget before checkLimit runs,
                    // so a failed check leaves the count already raised.
                    long updated = budget.cellCount = budget.add(current, 1L, category);
                    ResourceBudget.checkLimit(budget.config.cellLimit, updated, category);
                    // 192 more units are reserved for each cell, beyond the count increase.
                    budget.reserve(192L);
                    int index = this.index;
                    // An explicit style wins; otherwise the row style, then the style stored for
                    // this column index, which may itself be null.
                    if (third == null) {
                        third = first.rowStyle;
                        if (third == null) {
                            third = (Integer) first.columnStyles.get(index);
                        }
                    }
                    String text = OfficeSupport.getAttribute(fourth, "vm");
                    // Replaces the reader's current cell, pairing the index and resolved style
                    // with the value from second and the "vm" attribute.
                    first.currentCell = new CellState(index, third, second, text);
                    break;
                }
        }
        return ud.o_2.a;
    }
}
