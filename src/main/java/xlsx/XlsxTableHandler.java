/*
 * Streams table content through SAX callbacks, counting rows and columns of each outermost table
 * and turning image frames found in that table into sized drawings grouped per table. The caller
 * supplies every mutable holder through the constructor, so startElement and endElement share
 * positions: startElement advances indices and queues frames, and endElement applies row and
 * column repeats and completes the newest queued frame when its own element closes. Each outer
 * table gets a drawing list in tables, while nested tables only raise tableDepth. Limits on depth
 * and rows stop parsing with an exception, and the table and drawing limits either drop items or
 * set tableLimitReached.
 */
package xlsx;

import static java.lang.Math.max;
import static java.lang.Math.min;

import docx.DocumentHelpers;
import docx.DocumentUtils;
import docx.OfficeUtil;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;
import pptx.PptxSlideContent;
import pptx.Picture;
import pptx.PptxElementBox;

/**
 * Tracks table dimensions and anchored pictures in OpenDocument table content.
 *
 * <p>Nesting depth, tables, rows, columns, pending frames and pictures per table are capped.
 */
public final class XlsxTableHandler extends DefaultHandler {
  /**
   * Element nesting level, raised on every start and lowered on every end, and capped at 128.
   */
  public final ae.v_2 depth;
  /**
   * 0 outside tables and 1 inside an outermost table; rows, cell starts and frames are tracked
   * only at 1.
   */
  public final ae.v_2 tableDepth;
  public final ae.v_2 tableIndex;
  public final ae.v_2 rowIndex;
  public final ArrayList<List<kotlin.Pair>> tables;
  public final ae.s_2 tableLimitReached;
  public final ae.v_2 columnIndex;
  public final ae.v_2 rowRepeat;
  /**
   * Set by a cell start at table depth 1 and cleared by any cell end; a frame gets a row and
   * column anchor only while it is set.
   */
  public final ae.s_2 columnsSeen;
  public final ae.v_2 columnRepeat;
  /**
   * Frames opened but not yet closed, newest last, with at most 128 held.
   */
  public final ArrayDeque<Frame> pendingFrames;
  public final ae.v_2 drawingCount;

  public XlsxTableHandler(ae.v_2 depth, ae.v_2 tableDepth, ae.v_2 tableIndex, ae.v_2 rowIndex, ArrayList<List<kotlin.Pair>> tables, ae.s_2 tableLimitReached, ae.v_2 columnIndex, ae.v_2 rowRepeat, ae.s_2 columnsSeen, ae.v_2 columnRepeat, ArrayDeque<Frame> pendingFrames, ae.v_2 drawingCount) {
    this.depth = depth;
    this.tableDepth = tableDepth;
    this.tableIndex = tableIndex;
    this.rowIndex = rowIndex;
    this.tables = tables;
    this.tableLimitReached = tableLimitReached;
    this.columnIndex = columnIndex;
    this.rowRepeat = rowRepeat;
    this.columnsSeen = columnsSeen;
    this.columnRepeat = columnRepeat;
    this.pendingFrames = pendingFrames;
    this.drawingCount = drawingCount;
  }

  @Override
  public final void endElement(String namespaceURI, String localName, String qName) {
    int d = depth.h;
    String name = OfficeUtil.resolvePrefixedName(localName, qName);
    switch (name) {
      case "table-row": {
        if (tableDepth.h == 1) {
          // The row start already counted the first copy, so a row at index 5 with rowRepeat 3
          // ends at 7 and the next row starts at 8.
          int next = min(rowIndex.h + rowRepeat.h - 1, 10_000);
          rowIndex.h = next;
        }
        break;
      }
      case "table-cell":
      case "covered-table-cell": {
        // This works like rows: a cell starting at column 0 and repeated 3 times leaves
        // columnIndex at 2, capped at 256. Clearing columnsSeen leaves frames outside cells
        // unanchored.
        int next = min(columnIndex.h + columnRepeat.h - 1, 256);
        columnIndex.h = next;
        columnsSeen.h = false;
        break;
      }
      case "frame": {
        // d is the depth before the decrement, which equals the depth stored when the frame
        // started, so only the closing tag of the newest pending frame completes it.
        if (!pendingFrames.isEmpty() && ((Frame) ld.o_2.i1(pendingFrames)).depth == d) {
          Frame frame = pendingFrames.removeLast();
          String image = frame.href;
          Long height = frame.h;
          Long width = frame.w;
          // A frame is dropped if it has no image or no positive size, if 128 drawings already
          // exist, if its table already holds 12, or if its table has no list; dropping a frame
          // that has an image sets tableLimitReached.
          if (tableIndex.h < 0
              || tableIndex.h >= tables.size()
              || image == null
              || width <= 0L
              || height <= 0L
              || drawingCount.h >= 128
              || tables.get(tableIndex.h).size() >= 12) {
            if (image != null) tableLimitReached.h = true;
            break;
          }
          drawingCount.h++;
          // The incremented count serves as the picture id, so ids run from 1 to 128.
          Picture picture = new Picture(
              new PptxElementBox(0L, 0L, width, height, null, false, false, null, 240),
              drawingCount.h,
              image,
              null, null, null, null, null, null, 0, false, null, null, null, null, null, null, null, 524280);
          // A frame seen outside a cell has no row, which yields a drawing with no from point.
          DrawingPoint from =
              !(frame.row != null) ? null : new DrawingPoint(frame.row, frame.column != null ? frame.column : 0, frame.x, frame.y);
          List<kotlin.Pair> drawings = tables.get(tableIndex.h);
          ae.l_2.f(drawings, "get(...)");
          drawings.add(new kotlin.Pair(new XlsxSheetDrawing(from, null, frame.x, frame.y, width, height, new PptxSlideContent(w7.u_2.c0(picture), null, null, null, 14), width, height, 0.0d), image));
        }
        break;
      }
      case "table": {
        tableDepth.h--;
        break;
      }
    }
    depth.h--;
  }

  @Override
  public final void startElement(String namespaceURI, String localName, String qName, Attributes attrs) throws SAXException {
    ae.l_2.g(attrs, "attrs");
    int d = depth.h;
    depth.h = d + 1;
    // Depth beyond 128 aborts with IllegalArgumentException.
    if (!(depth.h <= 128)) {
      throw new IllegalArgumentException("Failed requirement.");
    }
    String name = OfficeUtil.resolvePrefixedName(localName, qName);
    // Each case rechecks equals because different strings can share a hash code.
    switch (name.hashCode()) {
      case -1989684389:
        if (!name.equals("table-row") || tableDepth.h != 1) return;
        // Row index 9,999 is the last one reached; another row start after the index hits 10,000
        // aborts parsing.
        if (rowIndex.h >= 10_000) throw new SAXException();
        rowIndex.h++;
        // Reset to -1 so the first cell start moves it to 0.
        columnIndex.h = -1;
        String rowAttr =
            DocumentUtils.attribute(attrs, "table:number-rows-repeated", "number-rows-repeated");
        Integer rowCount;
        // A repeat count read from the attribute is clamped to 1 to 10,000, otherwise it is 1.
        rowRepeat.h =
            rowAttr != null && (rowCount = ie.t_2.U0(rowAttr)) != null
                ? min(max(rowCount, 1), 10_000)
                : 1;
        return;
      case -1551130623:
        if (!name.equals("table-cell")) return;
        break;
      case -361241704:
        if (!name.equals("covered-table-cell")) return;
        break;
      case 110115790:
        if (!name.equals("table")) return;
        // Only the step from depth 0 to 1 starts a new outer table; nested tables only raise
        // tableDepth.
        if (tableDepth.h++ == 0) {
          tableIndex.h++;
          rowIndex.h = -1;
          // After 64 tables the index keeps rising past tables.size(), so the bounds checks then
          // skip frames of later tables.
          if (tables.size() < 64) {
            tables.add(new ArrayList<>());
          } else {
            tableLimitReached.h = true;
          }
          return;
        }
        return;
      case 97692013:
        if (!name.equals("frame") || tableDepth.h != 1) return;
        if (tableIndex.h < 0
            || tableIndex.h >= tables.size()
            || pendingFrames.size() >= 128) return;
        // The anchor row and column are clamped to 0 to 9,999 and 0 to 255, and are set only
        // inside a cell.
        pendingFrames.addLast(
            new Frame(
                depth.h,
                columnsSeen.h
                    ? Integer.valueOf(min(max(rowIndex.h, 0), 9_999))
                    : null,
                columnsSeen.h
                    ? Integer.valueOf(min(max(columnIndex.h, 0), 255))
                    : null,
                LengthAttributes.read("x", attrs),
                LengthAttributes.read("y", attrs),
                LengthAttributes.read("width", attrs),
                LengthAttributes.read("height", attrs)));
        return;
      case 100313435:
        if (!name.equals("image") || pendingFrames.isEmpty()) return;
        String href = DocumentUtils.attribute(attrs, "xlink:href", "href");
        // An href over 4,096 characters is ignored, and only the first resolved image of the
        // newest frame is kept.
        String image = href != null && href.length() <= 4_096 ? href : null;
        String resolved = image == null ? null : DocumentHelpers.resolveHref(image);
        if (resolved != null && ((Frame) ld.o_2.i1(pendingFrames)).href == null) {
          ((Frame) ld.o_2.i1(pendingFrames)).href = resolved;
        }
        return;
      default:
        return;
    }
    // Cells of nested tables are not counted here.
    if (tableDepth.h == 1) {
      columnIndex.h++;
      columnsSeen.h = true;
      String columnAttr =
          DocumentUtils.attribute(attrs, "table:number-columns-repeated", "number-columns-repeated");
      Integer columnCount;
      columnRepeat.h =
          columnAttr != null && (columnCount = ie.t_2.U0(columnAttr)) != null
              ? min(max(columnCount, 1), 256)
              : 1;
    }
  }

}
