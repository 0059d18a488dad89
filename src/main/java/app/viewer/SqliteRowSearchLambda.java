/*
 * Serves two separate actions through one Function1, selected by which constructor ran. The first
 * constructor sets mode 0 and stores the list, selection state, index and callbacks for stepping
 * between matches. The second sets mode 1 and stores what is needed to read and rewrite an xlsx
 * cell's font size. The fields are shared Object slots whose meaning depends on mode, and invoke
 * casts each one back to the type its constructor stored; mode 0 takes and returns a Boolean,
 * while mode 1 takes an Integer delta and returns Unit.
 */
package app.viewer;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.document2.ByteChunkBuffer;
import app.strings.LocalizedStrings2;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import xlsx.XlsxCellStyle;
import xlsx.XlsxSheet;

// Mode 0 steps one item backwards (true) or forwards (false); mode 1 steps the
// current cell's font size through ColorPalette.FONT_SIZES by the given delta.
public final class SqliteRowSearchLambda implements Function1 {
  public final int mode;
  /**
   * In mode 0 this slot holds the match row indices list; in mode 1 it holds the Function3 handed
   * to SheetEditUtils.findCellAt. The other Object slots are reused the same way, so read their
   * types from the constructor that matches the mode.
   */
  public final Object query;
  public final Object cursor;
  public final Object context;
  public final Object file;
  public final Object client;
  public final MutableState state;
  public final List items;
  public final int index;
  public final Object text;
  public final MutableState stateA;
  public final MutableState stateB;
  public final MutableState stateC;
  public final Object settings;
  public final Object flagA;
  public final Object flagB;
  public final Object flagC;

  /**
   * Parameter names do not describe what they carry. Only the position, the type and the field
   * each one fills matter, and invoke casts each slot back to exactly the type stored here.
   */
  public SqliteRowSearchLambda(List rows, MutableState rowMatches, int selected, kotlin.jvm.functions.Function2 onClose, List matchRowIndices, androidx.compose.ui.graphics.ImageBitmap panelStripLeftEdgePx, MutableState panelStripContentWidthPx, MutableState panelStripLeftEdgePx1, ToastPresenter contentWidthPx, LocalizedStrings2 previewTail, Function0 previewLayoutCache, MutableState previewCaptionMs, MutableState paletteMenuAnchor, kotlin.jvm.functions.Function2 $previewImagePx, MutableState $previewNonSvgVirtualize, Map $rowMatches) {
    this.mode = 0;
    this.items = rows;
    this.state = rowMatches;
    this.index = selected;
    this.file = onClose;
    this.query = matchRowIndices;
    this.text = panelStripLeftEdgePx;
    this.stateA = panelStripContentWidthPx;
    this.stateB = panelStripLeftEdgePx1;
    this.settings = contentWidthPx;
    this.flagA = previewTail;
    this.flagB = previewLayoutCache;
    this.stateC = previewCaptionMs;
    this.cursor = paletteMenuAnchor;
    this.client = $previewImagePx;
    this.context = $previewNonSvgVirtualize;
    this.flagC = $rowMatches;
  }

  /**
   * Here the parameter named query is the XlsxSheet and goes to cursor, the one named state is the
   * Function3 and goes to query, and the String named cursor goes to text.
   */
  public SqliteRowSearchLambda(int minCol, Context context, SizeBoundedCache2 cachedRowWidths, ByteChunkBuffer colCount, MutableState rowMatches, MutableState matchRowIndices, MutableState matchCursor, MutableState visibleRowCount, MutableIntState activeSheetIndex, MutableIntState editTick, MutableIntState editBoolean, String cursor, List rows, XlsxSheet query, Function3 state, SnapshotStateMap mutex) {
    this.mode = 1;
    this.query = state;
    this.cursor = query;
    this.context = context;
    this.file = colCount;
    this.client = cachedRowWidths;
    this.state = rowMatches;
    this.items = rows;
    this.index = minCol;
    this.text = cursor;
    this.stateA = matchRowIndices;
    this.stateB = matchCursor;
    this.stateC = visibleRowCount;
    this.settings = mutex;
    this.flagA = activeSheetIndex;
    this.flagB = editTick;
    this.flagC = editBoolean;
  }

  @Override
  public final Object invoke(Object forward) {
    switch (this.mode) {
      case 0: {
        // Mode 0 needs a non-null Boolean, since it is unboxed here.
        boolean value = (Boolean) forward;
        boolean found = true;
        int direction = value ? -1 :
                1;
        // findSiblingItem only tests for a neighbour in that direction. The move itself is made by
        // dispatchMarkupSelection with the same index, list, state and direction, so the two must
        // agree on what a sibling is.
        if (DefaultStyles.findSiblingItem(this.items, this.state,
                this.index, (kotlin.jvm.functions.Function2) this.file, direction
        ) != null) {
          DefaultStyles.dispatchMarkupSelection(this.index, (List) this.query, this.items, this.state, (kotlin.jvm.functions.Function2) this.file, (androidx.compose.ui.graphics.ImageBitmap) this.text, this.stateA, this.stateB, (ToastPresenter) this.settings, (LocalizedStrings2) this.flagA, (Function0) this.flagB, this.stateC, (MutableState) this.cursor, (kotlin.jvm.functions.Function2) this.client, (MutableState) this.context,
                  (Map) this.flagC, direction);
        } else {
          found = false;
        }
        // true means a neighbour existed and dispatchMarkupSelection was called; false means no
        // selection call was made, so callers can use it to stop at either end.
        return found;
      }
      default: {
        // Mode 1 needs a non-null Integer.
        int delta = (Integer) forward;
        XlsxCellStyle parent = SheetEditUtils.findCellAt((Function3) this.query, (XlsxSheet) this.cursor, this.state, this.items, this.index);
        Double parentSize;
        double parentFontSize;
        // A missing cell style, or a style without a font size, is treated as 11.0.
        if (parent != null && (parentSize = parent.fontSize) != null) {
          parentFontSize = parentSize;
        } else {
          parentFontSize = 11.0;
        }
        List fontSizes = ColorPalette.FONT_SIZES;
        // First size that is not smaller than the current one, within a small tolerance.
        Iterator iterator = fontSizes.iterator();
        int option = 0;
        while (true) {
          if (!iterator.hasNext()) {
            option = -1;
            break;
          }
          // The 0.01 tolerance lets a stored size just above a list entry still match it. For
          // example, a current size of 11.005 stops at an entry of 11.0, since 11.0 >= 10.995, and
          // option then holds that entry's index.
          if (((Number) iterator.next()).doubleValue() >= parentFontSize - 0.01) {
            break;
          }
          option++;
        }
        // If no entry reaches the current size, the scan leaves -1 and the index from
        // o7.s_2.u(fontSizes) is used instead.
        if (option < 0) {
          option = o7.s_2.u(fontSizes);
        }

        // The shifted index option + delta is passed with 0 and o7.s_2.u(fontSizes) to o7.t_2.t.
        // The list entry at the index it returns becomes the new size.
        double fontSize = ((Number) fontSizes.get(o7.t_2.t(option + delta, 0, o7.s_2.u(fontSizes)))).doubleValue();
        // This is an exact comparison: when the step lands on the current size, applyEdits is not
        // called and nothing is written.
        if (fontSize != parentFontSize) {
          // The new size goes to applyEdits wrapped in a ScaleFunction, together with the sheet,
          // context, buffers, states and int states stored by the second constructor.
          SheetEditUtils.applyEdits(
                  (XlsxSheet) this.cursor, (Context) this.context, (ByteChunkBuffer) this.file, (SizeBoundedCache2) this.client, (String) this.text, this.stateA, this.stateB, this.stateC, this.items, this.index, this.state, (SnapshotStateMap) this.settings,
                  (MutableIntState) this.flagA, (MutableIntState) this.flagB, (MutableIntState) this.flagC, new ScaleFunction(
                  fontSize, 8
          ));
        }
        return Unit.INSTANCE;
      }
    }
  }
}
