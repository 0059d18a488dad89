/*
 * Wraps one of four deferred actions as a no-argument function: mode picks the action, and invoke
 * casts the generic context, payload and extra fields back to the types that action needs. Mode 0
 * appends part of a char array to a cell's formula, raw value or text buffer. Mode 1 rebuilds a
 * state map of edits with shifted offsets. Mode 2 selects a single cell when a predicate accepts
 * it, and any other mode chooses a selection endpoint limited to one line.
 */
package xlsx;

import java.util.Map;
import app.viewer4.DocumentViewerKt;
import app.viewer4.ExportWorker;
import app.viewer4.PptxEditTarget;
import viewer.Selection2;
import app.viewer4.SelectionMode;

public final class TaskRunner implements kotlin.jvm.functions.Function0 {
   public final int mode;
   public final Object context;
   public final int index;
   public final Object payload;
   public final Object extra;
   public final int offset;

   public TaskRunner(WorksheetHandler context, int index, CellState payload, char[] extra, int offset) {
      this.mode = 0;
      this.context = context;
      this.index = index;
      this.payload = payload;
      this.extra = extra;
      this.offset = offset;
   }

   /**
    * This is the only constructor that takes the mode as a parameter, so modes 2 and above can
    * only be built here; payload comes before index in its parameter list.
    */
   public TaskRunner(Object context, Object payload, int index, Object extra, int offset, int mode) {
      super();
      this.mode = mode;
      this.context = context;
      this.index = index;
      this.offset = offset;
      this.payload = payload;
      this.extra = extra;
   }

   public TaskRunner(androidx.compose.runtime.snapshots.SnapshotStateMap context, PptxEditTarget payload, int index, int offset, ExportWorker extra) {
      this.mode = 1;
      this.context = context;
      this.payload = payload;
      this.index = index;
      this.offset = offset;
      this.extra = extra;
   }

   @Override
   public Object invoke() {
      int mode = this.mode;
      kotlin.Unit unit = kd.o_2.a;
      int offset = this.offset;
      int index = this.index;
      Object extra = this.extra;
      Object payload = this.payload;
      Object context = this.context;
      switch (mode) {
         case 0: {
            WorksheetHandler handler = (WorksheetHandler) context;
            CellState model = (CellState) payload;
            char[] chars = (char[]) extra;
            if (handler.inFormula) {
               handler.budget.reserveArea(index, 1);
               // The length works out to index, so index chars starting at offset are appended;
               // for example, offset 5 and index 3 copy chars[5..7]. The flags are checked in
               // order, and only the first one that is set receives the chars.
               model.formula.append(chars, offset, index + offset - offset);
            } else if (handler.inValue) {
               handler.budget.reserveArea(index, 1);
               model.rawValue.append(chars, offset, index + offset - offset);
            } else if (handler.inText) {
               handler.budget.reserveArea(index, 1);
               StringBuilder buffer = handler.textBuffer;
               // With no text buffer, the budget is still reserved but the chars are dropped.
               if (buffer != null) {
                  buffer.append(chars, offset, index + offset - offset);
               }
            }
            return unit;
         }
         case 1: {
            androidx.compose.runtime.snapshots.SnapshotStateMap edits = (androidx.compose.runtime.snapshots.SnapshotStateMap) context;
            PptxEditTarget target = (PptxEditTarget) payload;
            ExportWorker worker = (ExportWorker) extra;
            Map map = DocumentViewerKt.shiftEditOffsets(edits.e().c, target.edits, index, offset);
            // The same map object is cleared and refilled instead of being replaced, and the
            // worker is called only after the new entries are in place.
            edits.clear();
            edits.putAll(map);
            worker.faceLabel();
            return unit;
         }
         case 2: {
            kotlin.jvm.functions.Function3 predicate = (kotlin.jvm.functions.Function3) context;
            String text = (String) payload;
            androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) extra;
            int row = this.index;
            Integer boxedRow = row;
            int column = this.offset;
            // The predicate receives the row, the column and the text; if it returns true, the
            // selection becomes a one-cell range whose start and end are both (row, column).
            if ((Boolean) predicate.invoke(boxedRow, column, text)) {
               state.setValue(new Selection2(SelectionMode.Cell, row, column, row, column));
            }
            return unit;
         }
         default: {
            v0.t_2 selectable = (v0.t_2) context;
            v0.m0_2 layout = (v0.m0_2) payload;
            int line = ((Number) ((kotlin.Lazy) extra).getValue()).intValue();
            boolean layoutFlag = layout.a();
            boolean crossed = layout.h() == v0.f_2.CROSSED;
            long boundary = selectable.f.r(index);
            androidx.compose.ui.text.TextLayoutResult textLayout = selectable.f;
            androidx.compose.ui.text.MultiParagraph paragraphs = textLayout.getMultiParagraph();
            int rangeConstant = g3.r0_2.c;
            // The boundary packs two ints: the high 32 bits hold start and the low 32 bits hold
            // end. For example, 0x0000000500000009 gives start 5 and end 9.
            int start = (int) (boundary >> 32);
            int startLine = paragraphs.d(start);
            int lineCount = paragraphs.f;
            // A start on a different line from the target is replaced by the value for the target
            // line, or for the last line when the target is at or past lineCount.
            if (startLine != line) {
               if (line >= lineCount) {
                  start = textLayout.m(lineCount - 1);
               } else {
                  start = textLayout.m(line);
               }
            }

            int end = (int) (boundary & 0xffffffffL);
            // The end is handled the same way, using the paragraph value for the target line.
            if (paragraphs.d(end) != line) {
               if (line >= lineCount) {
                  end = paragraphs.c(lineCount - 1, false);
               } else {
                  end = paragraphs.c(line, false);
               }
            }

            // If start or end already equals offset, the other bound is passed. Otherwise, when
            // exactly one of layoutFlag and crossed is set, an index past end picks end; when
            // neither or both are set, an index at or after start picks end.
            return start == offset ? selectable.a(end) : end == offset ? selectable.a(start) : selectable.a((layoutFlag ^ crossed ? index > end : index >= start) ? end : start);
         }
      }
   }
}
