/*
 * Holds a selector, an index and four untyped slots, and on invoke casts the slots to the types
 * its selected branch expects and runs one of six small actions: opening a worksheet cell under a
 * memory budget, choosing a page number, submitting an annotation, emitting a table structure,
 * selecting a whole CSV sheet, or releasing job slots and storing a counter. The constructors fix
 * the selector and slot contents, so each invoke cast only holds if the caller paired the kind
 * with matching argument types. Every branch returns the same shared value.
 */
package xlsx;

import org.xml.sax.Attributes;

import docx2.DocumentUtils;

import app.document3.Annotation;
import androidx.compose.foundation.lazy.LazyListState;
import app.layout.LoaderAction;
import app.viewer4.CellEditActions;
import app.viewer4.CsvEditorState;
import app.viewer4.EditorState;
import app.viewer4.JobSlot;
import app.viewer4.PageLookup;
import app.viewer4.SelectionMode;
import app.viewer4.SheetSelection;
import database.FileLocation;
import pptx.Table;
import pptx.TableEdit;
import pptx.TableStructure;

public final class ActionTask implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch in invoke: 0 to 4 have their own cases, and any other value, such as the 5
     * set by the first constructor, reaches the default branch.
     */
    public final int kind;
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Sets up the default branch, which releases the three slots and then writes index into the
     * int state.
     */
    public ActionTask(int index, JobSlot jobSlot, JobSlot otherJobSlot, JobSlot lastJobSlot, androidx.compose.runtime.MutableIntState mutableIntState) {
        this.kind = 5;
        this.index = index;
        this.first = jobSlot;
        this.second = otherJobSlot;
        this.third = lastJobSlot;
        this.fourth = mutableIntState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                WorksheetHandler worksheetHandler = (WorksheetHandler) this.first;
                String str = (String) this.second;
                Integer num = (Integer) this.third;
                Attributes attributes = (Attributes) this.fourth;
                MemoryBudget memoryBudget = worksheetHandler.memoryBudget;
                long usedBytes = memoryBudget.usedBytes;
                MemoryStat memoryStat = MemoryStat.MaterializedCells;
                // Counts one more materialized cell, stores the new count in the budget, checks it
                // against a cap of 100000 and adds 192 bytes for the cell object.
                long reserve = memoryBudget.reserve(usedBytes, 1L, memoryStat);
                memoryBudget.usedBytes = reserve;
                memoryBudget.limits.getClass();
                MemoryBudget.checkLimit(100000, reserve, memoryStat);
                memoryBudget.addBytes(192L);
                int column = this.index;
                // Style falls back from the explicit value to the row style and then to the column
                // style looked up by this column index; it can stay null if none is set.
                if (num == null) {
                    num = worksheetHandler.rowStyle;
                    if (num == null) {
                        num = (Integer) worksheetHandler.columnStyleByIndex.get(column);
                    }
                }
                worksheetHandler.currentCell = new CellState(column, num, str, DocumentUtils.getAttributeValue(attributes, "vm"));
                break;
            case 1:
                FileLocation fileLocation = (FileLocation) this.first;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.second;
                androidx.compose.runtime.MutableIntState mutableIntState = (androidx.compose.runtime.MutableIntState) this.third;
                androidx.compose.runtime.MutableState targetState = (androidx.compose.runtime.MutableState) this.fourth;
                Integer page = null;
                // Once the flag is set, the page is the smaller of index and the current int
                // value, kept only above 1: index 5 with current 3 gives 3, while current 1 gives
                // null. On the first run the flag is set and the page is parsed from the file
                // location instead.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    int limit = this.index;
                    int current = mutableIntState.getIntValue();
                    if (current <= limit) {
                        limit = current;
                    }
                    if (limit > 1) {
                        page = Integer.valueOf(limit);
                    }
                } else {
                    mutableState.setValue(Boolean.TRUE);
                    page = PageLookup.parsePageNumber(fileLocation, this.index);
                }
                targetState.setValue(page);
                break;
            case 2:
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.first;
                kotlin.Pair position = (kotlin.Pair) this.second;
                androidx.compose.runtime.MutableState textState = (androidx.compose.runtime.MutableState) this.third;
                androidx.compose.runtime.MutableState pendingState = (androidx.compose.runtime.MutableState) this.fourth;
                double x = ((Number) position.getFirst()).doubleValue();
                double y = ((Number) position.getSecond()).doubleValue();
                String text = (String) textState.getValue();
                int annotationIndex = this.index;
                // The callback receives the annotation before the text and pending states are
                // cleared, so it still sees the typed text.
                callback.invoke(new Annotation(annotationIndex, x, y, text));
                pendingState.setValue(null);
                textState.setValue("");
                break;
            case 3:
                ((kotlin.jvm.functions.Function1) this.first).invoke(new TableStructure((String) this.second, ((Table) this.third).shapeId, (TableEdit) this.fourth, this.index));
                break;
            case 4:
                CsvEditorState csvEditorState = (CsvEditorState) this.first;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.second;
                EditorState editorState = (EditorState) this.third;
                LazyListState documentLoader = (LazyListState) this.fourth;
                int lastRow = w7.u_2.U(csvEditorState.getRows());
                // The index is treated as a column count, so index 4 selects columns 0 to 3 across
                // every row starting at row 0.
                int lastColumn = this.index - 1;
                csvEditorState.setSelection(new SheetSelection(SelectionMode.Cell, 0, 0, lastRow, lastColumn));
                // Launches a loader action of kind 7 on the list state in the given scope, and the
                // editor then returns to page 0.
                ke.a0_2.w(coroutineScope, null, null, new LoaderAction(7, documentLoader, null), 3);
                editorState.setPageIndex(0);
                break;
            default:
                CellEditActions.releaseAll((JobSlot) this.first, (JobSlot) this.second, (JobSlot) this.third);
                androidx.compose.runtime.MutableIntState counterState = (androidx.compose.runtime.MutableIntState) this.fourth;
                counterState.setIntValue(this.index);
                break;
        }
        return kd.o_2.a;
    }

    public ActionTask(kotlin.jvm.functions.Function1 callback, String str, Table table, TableEdit tableEdit, int index) {
        this.kind = 3;
        this.first = callback;
        this.second = str;
        this.third = table;
        this.fourth = tableEdit;
        this.index = index;
    }

    /**
     * Generic form used by the other branches; note that index is the fourth argument and the
     * fourth slot object comes fifth.
     */
    public ActionTask(Object obj, Object otherObj, Object thirdObj, int index, Object fourthObj, int kind) {
        this.kind = kind;
        this.first = obj;
        this.index = index;
        this.second = otherObj;
        this.third = thirdObj;
        this.fourth = fourthObj;
    }
}
