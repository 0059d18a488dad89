/*
 * Each kind's values are stored in Object fields and cast back inside invoke, so the constructor
 * must have stored the types that its kind expects. The kinds toggle a flag and recompute a value,
 * commit text input, shift stored edit offsets and reload a document, append parsed cell
 * characters, finish a task session, or compute a caret position on a given line. Kinds 0 and 2
 * can only be built through the generic constructor.
 */
package app.viewer;

import classpath.TaskSession;
import core2.CaretConfig;
import core2.CaretLayout;
import core2.CursorMode;
import document.render.SelectionHistory;
import editing.Resolver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom2.Unit;
import geom2.ValueHolder;
import java.util.Map;
import locale.TextSink;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import store.MapSnapshot;
import text.LayoutEntry;
import text.LineModel;
import text.Selection;
import text3.StringUtils2;
import xlsx.CellState;
import xlsx.ResourceBudget;
import xlsx.WorksheetReader;

// One action per kind; each constructor captures the values that kind works on.
public final class TaskAction implements Function0 {
    public final int kind;
    public final Object argument;
    public final int firstValue;
    public final int secondValue;
    public final Object payload;
    public final Object receiver;

    /**
     * Builds kind 4. invoke selects firstValue in the history only when it differs from
     * secondValue.
     */
    public TaskAction(TaskSession taskSession, int i, int i2, SelectionHistory selectionHistory, MutableState mutableState) {
        this.kind = 4;
        this.argument = taskSession;
        this.firstValue = i;
        this.secondValue = i2;
        this.payload = selectionHistory;
        this.receiver = mutableState;
    }

    /**
     * A generic form whose last argument sets the kind. Kind 0 expects three MutableStates here;
     * kind 2 expects a SnapshotStateMap, a PreviewInfo and a DocumentLoadTask.
     */
    public TaskAction(Object obj, Object obj2, int i, Object obj3, int i2, int i3) {
        this.kind = i3;
        this.receiver = obj;
        this.argument = obj2;
        this.firstValue = i;
        this.secondValue = i2;
        this.payload = obj3;
    }

    /**
     * Builds kind 3. firstValue is the number of characters to append and secondValue is their
     * start offset in the array.
     */
    public TaskAction(WorksheetReader worksheetReader, int i, CellState cellState, char[] cArr, int i2) {
        this.kind = 3;
        this.receiver = worksheetReader;
        this.firstValue = i;
        this.argument = cellState;
        this.payload = cArr;
        this.secondValue = i2;
    }

    public TaskAction(Function1 function1, TextSink textSink, Resolver resolver, int i, int i2) {
        this.kind = 1;
        this.receiver = function1;
        this.argument = textSink;
        this.payload = resolver;
        this.firstValue = i;
        this.secondValue = i2;
    }

    /**
     * Builds kind 5. firstValue is the offset whose range is examined, and secondValue is compared
     * against that range's ends.
     */
    public TaskAction(CaretLayout caretLayout, int i, int i2, CaretConfig caretConfig, ValueHolder valueHolder) {
        this.kind = 5;
        this.receiver = caretLayout;
        this.firstValue = i;
        this.secondValue = i2;
        this.argument = caretConfig;
        this.payload = valueHolder;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        int secondValue = this.secondValue;
        int firstValue = this.firstValue;
        Object payload = this.payload;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                MutableState mutableState = (MutableState) receiver;
                State inputState = (MutableState) argument;
                MutableState mutableState2 = (MutableState) payload;
                // The flag is toggled first, so the recomputation below runs only when the toggle
                // has just turned it on.
                mutableState.setValue(!(Boolean) mutableState.getValue());
                if ((Boolean) mutableState.getValue()) {
                    Number number = StringUtils2.toIntOrNull((String) inputState.getValue());
                    if (number != null) {
                        // scaledDimensions returns a packed long, and masking with 4294967295L
                        // keeps its low 32 bits. For example, 0x0000000A00000014 yields 20. Text
                        // that does not parse as an int leaves the target unchanged.
                        mutableState2.setValue(String.valueOf((int) (ChartDialogs.scaledDimensions(number.intValue(), firstValue, secondValue) & 4294967295L)));
                    }
                }
                return unit;
            }
            case 1: {
                Function1 function1 = (Function1) receiver;
                TextSink textSink = (TextSink) argument;
                Resolver resolver = (Resolver) payload;
                int i4 = this.secondValue;
                InputActions.commit(function1, textSink, resolver, this.firstValue, i4, false);
                return unit;
            }
            case 2: {
                SnapshotStateMap itemList = (SnapshotStateMap) receiver;
                PreviewInfo previewInfo = (PreviewInfo) argument;
                DocumentLoadTask documentLoadTask = (DocumentLoadTask) payload;
                // The current map is captured before clear. shiftEditOffsets therefore works on
                // the old entries, and the shifted map replaces them before the load task runs.
                MapSnapshot current = itemList.currentRecord().map;
                Map shiftEditOffsets = DrawingDialogsKt.shiftEditOffsets(firstValue, secondValue, previewInfo.partPath, current);
                itemList.clear();
                itemList.putAll(shiftEditOffsets);
                documentLoadTask.run();
                return unit;
            }
            case 3: {
                WorksheetReader worksheetReader = (WorksheetReader) receiver;
                CellState cellState = (CellState) argument;
                char[] cArr = (char[]) payload;
                // Characters go to one target only, checked in the order formula, then value, then
                // inline text. If none of the flags is set, nothing is reserved and nothing is
                // appended.
                boolean inFormula = worksheetReader.inFormula;
                ResourceBudget budget = worksheetReader.budget;
                if (inFormula) {
                    // The length expression reduces to firstValue. For example, offset 5 with
                    // length 3 appends cArr[5] through cArr[7] after reserving firstValue times 1.
                    budget.reserveProduct(firstValue, 1);
                    cellState.formula.append(cArr, secondValue, firstValue + secondValue - secondValue);
                } else if (worksheetReader.inValue) {
                    budget.reserveProduct(firstValue, 1);
                    cellState.rawValue.append(cArr, secondValue, firstValue + secondValue - secondValue);
                } else if (worksheetReader.inInlineText) {
                    budget.reserveProduct(firstValue, 1);
                    StringBuilder sb = worksheetReader.textBuffer;
                    // When textBuffer is null, the budget is still reserved but the characters are
                    // not kept.
                    if (sb != null) {
                        sb.append(cArr, secondValue, firstValue + secondValue - secondValue);
                    }
                }
                return unit;
            }
            case 4: {
                TaskSession taskSession = (TaskSession) argument;
                SelectionHistory selectionHistory = (SelectionHistory) payload;
                MutableState mutableState = (MutableState) receiver;
                TaskSession.finish(taskSession);
                // The selection changes only when the two values differ. For example, 2 and 2
                // skips select, but the session is still finished and the flag cleared.
                if (firstValue != secondValue) {
                    selectionHistory.select(firstValue);
                }
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            default: {
                CaretLayout caretLayout = (CaretLayout) receiver;
                CaretConfig caretConfig = (CaretConfig) argument;
                // The target line is read from the ValueHolder when invoke runs, not when the
                // action is built.
                int line = ((Number) ((ValueHolder) payload).getValue()).intValue();
                boolean isBackward = caretConfig.isBackward();
                boolean crossed = caretConfig.getMode() == CursorMode.CROSSED;
                // rangeOf packs the range start into the high 32 bits and the end into the low 32,
                // and both are unpacked below.
                long rangeOf = caretLayout.entry.rangeOf(firstValue);
                LayoutEntry layoutEntry = caretLayout.entry;
                LineModel lineModel = layoutEntry.model;
                int sentinel = Selection.SENTINEL;
                int start = (int) (rangeOf >> 32);
                int lineOf = lineModel.lineOf(start);
                int lineCount = lineModel.lineCount;
                if (lineOf != line) {
                    if (line >= lineCount) {
                        start = layoutEntry.lineStart(lineCount - 1);
                    } else {
                        start = layoutEntry.lineStart(line);
                    }
                }
                int end = (int) (rangeOf & 4294967295L);
                // The end gets the same treatment, using offsetOfLine with false.
                if (lineModel.lineOf(end) != line) {
                    if (line >= lineCount) {
                        end = lineModel.offsetOfLine(lineCount - 1, false);
                    } else {
                        end = lineModel.offsetOfLine(line, false);
                    }
                }
                // If one end equals secondValue, the caret goes to the other end. Otherwise, when
                // isBackward differs from crossed, the caret goes to end only if firstValue is
                // past end; when they agree, it goes to end if firstValue >= start. For example,
                // with start 10, end 20, firstValue 15 and neither flag set, the caret goes to 20.
                return start == secondValue ? caretLayout.caretAt(end) : end == secondValue ? caretLayout.caretAt(start) : caretLayout.caretAt((isBackward ^ crossed ? firstValue > end : firstValue >= start) ? end : start);
            }
        }
    }
}
