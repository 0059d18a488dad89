/*
 * Turns a tap Offset on the sheet into one of two actions, chosen by the AnnotationTool held in
 * editorMode, and does nothing at all when delegate is null. The Offset and the node size are
 * packed longs, with the first value in the high 32 bits and the second in the low 32. In EditText
 * mode, the tap is mapped through screenToPdfPoint against the node size and the LoadResult in
 * cellSelection. The mapped point goes to handleTextTap with the shared states. In other modes, a
 * miss from findTextIndexAt saves the tap as fractions of the node size and switches to EditText,
 * so a later tap takes the first path.
 */
package app.viewer4;

import android.content.Context;

import basics.Pair2;
import basics.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Offset;
import java.util.List;
import androidx.compose.ui.layout.LayoutCoordinates;
import node.NodeCoordinates;
import androidx.compose.runtime.MutableState;
import app.document3.LoadResult;

// Tap handler for the sheet. In text-edit mode with nothing selected, the tap is mapped to a page point and
// handled as a text tap. In any other mode, a tap that hits no text index is stored normalized to the node
// size and text-edit mode is entered.
public final class SheetTapHandler implements Function1 {
    /**
     * Used only as a gate: when null, every tap is ignored, and it is never called here.
     */
    public final Function1 delegate;
    public final MutableState bufferState;
    public final MutableState cellSelection;
    public final float cellWidthPx;
    public final float cellHeightPx;
    public final List cellRanges;
    public final Context columnCount;
    public final int context;
    public final MutableState cursorState;
    public final MutableState dragState;
    public final MutableState editorMode;
    public final MutableState focusState;
    /**
     * Must be a NodeCoordinates at run time, because its size field is read through a cast.
     */
    public final LayoutCoordinates gridState;
    public final MutableState headerState;
    public final MutableState inputState;
    public final MutableState pendingSelection;
    public final int rowCount;
    public final MutableState scrollState;
    public final MutableState selectedCell;
    public final MutableState selectionState;
    public final MutableState textEditState;
    public final MutableState zoomState;

    public SheetTapHandler(Function1 delegate, LayoutCoordinates gridState, MutableState editorMode, MutableState selectedCell, MutableState cellSelection, Context columnCount, MutableState bufferState, MutableState cursorState, MutableState scrollState, MutableState zoomState, MutableState selectionState, MutableState inputState, MutableState dragState, MutableState headerState, MutableState focusState, MutableState textEditState, List cellRanges, int context, int rowCount, float cellWidthPx, float cellHeightPx, MutableState pendingSelection) {
         this.delegate = delegate;
         this.gridState = gridState;
         this.editorMode = editorMode;
         this.selectedCell = selectedCell;
         this.cellSelection = cellSelection;
         this.columnCount = columnCount;
         this.bufferState = bufferState;
         this.cursorState = cursorState;
         this.scrollState = scrollState;
         this.zoomState = zoomState;
         this.selectionState = selectionState;
         this.inputState = inputState;
         this.dragState = dragState;
         this.headerState = headerState;
         this.focusState = focusState;
         this.textEditState = textEditState;
         this.cellRanges = cellRanges;
         this.context = context;
         this.rowCount = rowCount;
         this.cellWidthPx = cellWidthPx;
         this.cellHeightPx = cellHeightPx;
         this.pendingSelection = pendingSelection;
      }

   @Override
   public Object invoke(Object arg) {
      // arg must be an Offset; unbox gives the long with x float bits in the high half and y bits
      // in the low half.
      Offset offset = (Offset) arg;
      if (this.delegate != null) {
         List colorItems = FormFieldMessages.colorItems;
         AnnotationTool mode = (AnnotationTool) this.editorMode.getValue();
         LayoutCoordinates coordinates = this.gridState;
         AnnotationTool editText = AnnotationTool.EditText;
         if (mode == editText) {
            // A tap is handled as a text tap only when no cell is selected and cellSelection holds
            // a LoadResult; otherwise the tap is dropped.
            if (this.selectedCell.getValue() == null) {
               LoadResult target = (LoadResult) this.cellSelection.getValue();
               if (target != null) {
                  float x = Float.intBitsToFloat((int) (app.geometry.Offset.unbox(offset) >> 32));
                  float y = Float.intBitsToFloat((int) (app.geometry.Offset.unbox(offset) & 0xffffffffL));
                  long size = ((NodeCoordinates) coordinates).size;
                  // Width and height are split out of size as ints. For example, a 1080 by 1920
                  // node gives 1080 from the high half and 1920 from the low half. A null point
                  // leaves all state unchanged.
                  Pair2 point = PdfTextEditKt.screenToPdfPoint(x, y, (int) (size >> 32), (int) (0xffffffffL & size), target);
                  if (point != null) {
                     float pointX = ((Number) point.first).floatValue();
                     float pointY = ((Number) point.second).floatValue();
                     FormFieldMessages.handleTextTap(this.columnCount, this.bufferState, this.cursorState, this.scrollState, this.zoomState, this.selectionState, this.inputState, this.dragState, this.headerState, this.focusState, this.selectedCell, this.textEditState, target, pointX, pointY);
                  }
               }
            }
         } else {
            long packed = app.geometry.Offset.unbox(offset);
            NodeCoordinates node = (NodeCoordinates) coordinates;
            long size = node.size;
            // A non-null result means the tap hit a text index, so in this mode the tap is
            // ignored.
            if (FormFieldMessages.findTextIndexAt(this.cellRanges, this.context, this.rowCount, this.cellWidthPx, this.cellHeightPx, packed, (int) (size >> 32), (int) (size & 0xffffffffL)) == null) {
               float x = Float.intBitsToFloat((int) (packed >> 32));
               int width = (int) (node.size >> 32);
               // Dividing by at least 1 avoids a zero divisor for a node with no size. For
               // example, x 540 on width 1080 gives 0.5, while width 0 gives 540 / 1.
               Float normalizedX = x / (width < 1 ? 1 : width);
               float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
               int height = (int) (node.size & 0xffffffffL);
               Float normalizedY = y / (height >= 1 ? height : 1);
               Pair2 selection = new Pair2(normalizedX, normalizedY);
               // Fractions are stored as boxed Floats in a Pair2; a tap at (270, 480) on a 1080 by
               // 1920 node stores (0.25, 0.25).
               this.pendingSelection.setValue(selection);
               // The selection is written first, then the mode changes to EditText.
               this.editorMode.setValue(editText);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
