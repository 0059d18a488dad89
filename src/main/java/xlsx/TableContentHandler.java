/*
 * Tracks row and column position inside each outermost table of a spreadsheet-style XML stream,
 * and turns images placed in frames there into picture drawings. startElement and endElement must
 * receive each element's start and end in document order, because frames are matched to their ends
 * by element depth. Table starts open a per-table list, and row and cell starts and ends move the
 * row and column counters, honouring their repeat attributes. Frame starts push a position record,
 * image starts give the innermost frame its href, and frame ends pop the record and append a
 * drawing paired with that href. All progress lives in the twelve constructor references, whose
 * values are updated in place.
 */
package xlsx;

import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.office.OfficeDocumentUtils;
import app.vector.ContextException;
import kotlin.collections.ArrayDeque;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import pptx.Picture;
import pptx.PptxElementBox;
import pptx.PptxSlideContent;
import text3.StringUtils2;

public final class TableContentHandler implements XmlHandler {

    /**
     * Count of currently open elements, raised at the start of every element before dispatch and
     * lowered at its end after dispatch, so a frame's recorded depth equals this value again when
     * its own end arrives.
     */
    public final le.u_2 depth;
    /**
     * Number of enclosing table elements; only elements whose nesting is exactly 1 affect rows,
     * cells and frames, so content of inner tables is ignored.
     */
    public final le.u_2 tableNesting;
    public final le.u_2 tableIndex;
    /**
     * Zero-based row of the current row within the outermost table: reset to -1 at each table
     * start, advanced on row start, then moved past repeated rows on row end.
     */
    public final le.u_2 rowIndex;
    /**
     * One list per outermost table, at most 64, each holding Pair(drawing, href) entries, at most
     * 12 per table.
     */
    public final ArrayList tables;
    /**
     * Set when a table finds the list cap reached, or when a frame carrying an href cannot be
     * turned into a stored drawing.
     */
    public final le.r_2 tableOverflow;
    /**
     * Zero-based column of the current cell, set to -1 at each row start and capped at 256 after
     * repeats.
     */
    public final le.u_2 columnCount;
    public final le.u_2 rowRepeat;
    /**
     * True only between the start and end of a table-cell or covered-table-cell, and used to
     * decide whether a frame gets a cell anchor.
     */
    public final le.r_2 inRowCell;
    public final le.u_2 columnRepeat;
    /**
     * Open frames recorded at outermost-table level, at most 128, and the last one is the frame
     * that receives an image href.
     */
    public final ArrayDeque frameStack;
    /**
     * Running count of pictures created, and each new picture takes the next value as its shape
     * id, up to 128.
     */
    public final le.u_2 shapeCounter;

    public TableContentHandler(le.u_2 intRef, le.u_2 tableNesting, le.u_2 tableIndex, le.u_2 rowIndex, ArrayList tables, le.r_2 tableOverflow, le.u_2 columnCount, le.u_2 rowRepeat, le.r_2 inRowCell, le.u_2 columnRepeat, ArrayDeque frameStack, le.u_2 shapeCounter) {
        this.depth = intRef;
        this.tableNesting = tableNesting;
        this.tableIndex = tableIndex;
        this.rowIndex = rowIndex;
        this.tables = tables;
        this.tableOverflow = tableOverflow;
        this.columnCount = columnCount;
        this.rowRepeat = rowRepeat;
        this.inRowCell = inRowCell;
        this.columnRepeat = columnRepeat;
        this.frameStack = frameStack;
        this.shapeCounter = shapeCounter;
    }

    /**
     * Raises the depth before looking at the name, so every element, known or not, counts toward
     * the 128 limit. Frame, image and covered-cell starts that are skipped return early, but the
     * depth is already raised and their end still lowers it.
     */
    @Override
    public final void startElement(OfficeXmlElementName element, IndexedAttributes attributes) {
        final le.u_2 depth = this.depth;
        int currentDepth = depth.g;
        depth.g = currentDepth + 1;
        if (depth.g > 128) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        final String name = element.localName;
        le.u_2 rowIndex;
        le.u_2 nesting;
        // Dispatches on the local name's hash and then confirms with equals, so a colliding name
        // that fails the check does nothing.
        switch (name.hashCode()) {
            case 110115790:
                if (name.equals("table")) {
                    nesting = this.tableNesting;
                    int nLevel = nesting.g;
                    nesting.g = nLevel + 1;
                    // Only an outermost table, where the nesting was 0 before this increment,
                    // opens a new entry; inner tables just deepen the nesting.
                    if (nLevel != 0) {
                        break;
                    }

                    final le.u_2 tableIndex = this.tableIndex;
                    tableIndex.g++;
                    rowIndex = this.rowIndex;
                    rowIndex.g = -1;
                    List bucket = this.tables;
                    // Past 64 tables the index still advances but no list is added, so the index
                    // points beyond the list and later frames in that table are skipped.
                    if (bucket.size() < 64) {
                        final ArrayList drawings = new ArrayList();
                        bucket.add(drawings);
                    } else {
                        le.r_2 outer = this.tableOverflow;
                        outer.g = true;
                    }
                }
                break;
            case 97692013:
                if (name.equals("frame")) {
                    nesting = this.tableNesting;
                    if (nesting.g != 1) {
                        break;
                    }

                    final le.u_2 tableIndex = this.tableIndex;
                    final int curTableIndex = tableIndex.g;
                    final List tableCell = this.tables;
                    final le.u_2 rowCell = this.rowIndex;
                    final le.r_2 inRowCell = this.inRowCell;
                    final le.u_2 columnCell = this.columnCount;
                    final ArrayDeque bucket = this.frameStack;
                    // A frame is recorded only when the current table owns a list and the stack
                    // holds fewer than 128 frames. Otherwise nothing is pushed, and its end finds
                    // no frame at its depth.
                    if (curTableIndex >= 0 && curTableIndex < tableCell.size() && bucket.size() < 128) {
                        // Row and column are stored only inside a cell, clamped to 0..9999 and
                        // 0..255. Position and size come from the x, y, width and height
                        // attributes.
                        bucket.addLast(new Frame(
                                depth.g,
                                inRowCell.g ? Integer.valueOf(MathUtils.clamp(rowCell.g, 0, 9999)) : null,
                                inRowCell.g ? Integer.valueOf(MathUtils.clamp(columnCell.g, 0, 255)) : null,
                                LengthParser.parseLength(attributes, "x"),
                                LengthParser.parseLength(attributes, "y"),
                                LengthParser.parseLength(attributes, "width"),
                                LengthParser.parseLength(attributes, "height")));
                    } else {
                        return;
                    }
                }
                break;
            case 100313435:
                if (name.equals("image")) {
                    // Images outside any recorded frame are ignored.
                    if (this.frameStack.isEmpty()) {
                        return;
                    }

                    String href = IndexedAttributes.findFirstNamedValue(attributes, "xlink:href", "href");

                    if (href != null) {
                        // Hrefs longer than 4096 characters are dropped before normalisation.
                        String candidateHref = href.length() > 4096 ? null : href;
                        href = candidateHref != null
                                ? OfficeDocumentUtils.normalizePath(candidateHref)
                                : null;
                    } else {
                        href = null;
                    }

                    // Only the first image inside a frame gives it an href; later images in the
                    // same frame are ignored.
                    if (href != null && ((Frame) this.frameStack.last()).href == null) {
                        ((Frame) this.frameStack.last()).href = href;
                    }
                }
                break;
            case -1551130623:
                if (name.equals("table-cell")) {
                    nesting = this.tableNesting;
                    // Entering a cell advances the column by one. Together with the end handler's
                    // repeat step, a first cell repeated 3 times goes from -1 to 0 here and ends
                    // at 2, so the next cell starts at 3.
                    if (nesting.g == 1) {
                        final le.u_2 colCount = this.columnCount;
                        colCount.g++;
                        final le.r_2 cellRef = this.inRowCell;
                        cellRef.g = true;
                        // A missing or non-numeric repeat count gives 1, and a numeric one is
                        // clamped to 1..256.
                        String count = IndexedAttributes.findFirstNamedValue(attributes, "table:number-columns-repeated", "number-columns-repeated");
                        le.u_2 repeatRef = this.columnRepeat;
                        Integer repeat;
                        int safeRepeat;
                        if (count != null) {
                            repeat = StringUtils2.parseIntOrNull(count);
                            if (repeat != null) {
                                safeRepeat = MathUtils.clamp(repeat, 1, 256);
                            } else {
                                safeRepeat = 1;
                            }
                        } else {
                            safeRepeat = 1;
                        }

                        repeatRef.g = safeRepeat;

                    }
                    break;
                }
            case -361241704:
                // Covered cells take up columns just like ordinary cells, using the same repeat
                // handling.
                if (name.equals("covered-table-cell")) {
                    nesting = this.tableNesting;
                    if (nesting.g != 1) {
                        return;
                    }

                    final le.u_2 colCount = this.columnCount;
                    colCount.g++;
                    le.r_2 cellRef = this.inRowCell;
                    cellRef.g = true;
                    String count = IndexedAttributes.findFirstNamedValue(attributes, "table:number-columns-repeated", "number-columns-repeated");
                    le.u_2 repeatRef = this.columnRepeat;
                    int safeRepeat;
                    Integer repeat;
                    if (count != null) {
                        repeat = StringUtils2.parseIntOrNull(count);
                        if (repeat != null) {
                            safeRepeat = MathUtils.clamp(repeat, 1, 256);
                        } else {
                            safeRepeat = 1;
                        }
                    } else {
                        safeRepeat = 1;
                    }

                    repeatRef.g = safeRepeat;

                }
                break;
            case -1989684389:
                if (name.equals("table-row")) {
                    nesting = this.tableNesting;
                    if (nesting.g != 1) {
                        break;
                    }

                    rowIndex = this.rowIndex;
                    int rowNumber = rowIndex.g;
                    // Reaching 10000 rows aborts parsing with ContextException. Because the end
                    // handler caps the index at 10000, any row started after the cap throws.
                    if (rowNumber >= 10000) {
                        throw new ContextException(0);
                    }
                    rowIndex.g = rowNumber + 1;

                    final le.u_2 rowCell = this.columnCount;
                    // Each row restarts column counting, so its first cell becomes column 0.
                    rowCell.g = -1;
                    String repeat = IndexedAttributes.findFirstNamedValue(attributes, "table:number-rows-repeated", "number-rows-repeated");
                    le.u_2 repeatRef = this.rowRepeat;
                    Integer repeatValue;
                    int safeRepeat;
                    if (repeat != null) {
                        repeatValue = StringUtils2.parseIntOrNull(repeat);
                        if (repeatValue != null) {
                            // Row repeats are clamped to 1..10000, and a missing or unparsable
                            // value counts as 1.
                            safeRepeat = MathUtils.clamp(repeatValue, 1, 10000);
                        } else {
                            safeRepeat = 1;
                        }
                    } else {
                        safeRepeat = 1;
                    }

                    repeatRef.g = safeRepeat;

                }
                break;
            default:
                break;
        }

    }

    /**
     * Handles the name first and lowers the depth last, so a frame's end still sees the depth
     * recorded at its start.
     */
    @Override
    public final void endElement(OfficeXmlElementName element) {

        final String name = element.localName;
        le.u_2 nesting;
        switch (name.hashCode()) {
            case 110115790:
                if (name.equals("table")) {
                    nesting = this.tableNesting;
                    nesting.g--;
                }
                break;
            case -1551130623:
                if (name.equals("table-cell")) {
                    final le.u_2 colIndex = this.columnCount;
                    // Moves past the extra columns this cell repeats, capped at 256. A repeat of 1
                    // leaves the column unchanged.
                    int next = colIndex.g + this.columnRepeat.g - 1;
                    colIndex.g = next > 256 ? 256 : next;
                    le.r_2 cellRef = this.inRowCell;
                    cellRef.g = false;
                }
                break;
            case -361241704:
                if (name.equals("covered-table-cell")) {
                    final le.u_2 colIndex = this.columnCount;
                    int next = colIndex.g + this.columnRepeat.g - 1;
                    colIndex.g = next > 256 ? 256 : next;
                    le.r_2 cellRef = this.inRowCell;
                    cellRef.g = false;
                }
                break;
            case 97692013:
                if (!name.equals("frame")) {
                    break;
                }

                final ArrayDeque bucket = this.frameStack;
                // Only a frame pushed by the matching start sits at the current depth, so ends of
                // frames that were never recorded leave the stack alone.
                if (!bucket.isEmpty() && ((Frame) bucket.last()).depth == this.depth.g) {
                    Frame frame = (Frame) bucket.removeLast();
                    String href = frame.href;
                    final long height = frame.h;
                    final long width = frame.w;
                    final le.u_2 tableIndex = this.tableIndex;
                    final int curTableIndex = tableIndex.g;
                    final List tableCell = this.tables;
                    // A drawing needs a valid table list, an image href and a positive width and
                    // height.
                    if (curTableIndex >= 0
                            && curTableIndex < tableCell.size()
                            && href != null
                            && width > 0L
                            && height > 0L) {

                        final le.u_2 countr = this.shapeCounter;
                        final int count = countr.g;
                        // The shape id is assigned only after both caps pass: fewer than 128
                        // pictures overall and fewer than 12 drawings in this table.
                        if (count < 128 && ((List) tableCell.get(tableIndex.g)).size() < 12) {

                            final int shapeId = count + 1;
                            countr.g = shapeId;

                            // The picture's box sits at 0,0 with the frame's size, while the
                            // frame's x and y go to the drawing and the anchor.
                            PptxElementBox box = new PptxElementBox(0L, 0L, width, height,
                                    null, false, false, null, 240);
                            Picture picture = new Picture(box, shapeId, href,
                                    null, null, null, null, null, null, 0, false, null, null, null, null, null, null, null, 524280);
                            final Number row = frame.row;
                            final XlsxDrawingPoint anchor;
                            Integer col;
                            // A frame recorded outside any cell has no row and gets no cell
                            // anchor. Inside a cell, a missing column falls back to 0.
                            if (row != null) {
                                final int rowNum = row.intValue();
                                col = frame.col;
                                final int colNum = col != null ? col.intValue() : 0;
                                final long pointX = frame.x;
                                final long pointY = frame.y;
                                anchor = new XlsxDrawingPoint(rowNum, colNum, pointX, pointY);
                            } else {
                                anchor = null;
                            }

                            Object cellList = tableCell.get(tableIndex.g);
                            Collection collection = (Collection) cellList;
                            final long x = frame.x;
                            final long y = frame.y;
                            final long w = frame.w;
                            final long h = frame.h;
                            List pictures = ComposeUtilsKt.singletonListOf(picture);

                            PptxSlideContent content = new PptxSlideContent(pictures, null, null, null, 14);
                            XlsxSheetDrawing drawing = new XlsxSheetDrawing(anchor, null,
                                    x, y, w, h, content, w, h, 0.0);
                            kotlin.Pair pair = new kotlin.Pair(drawing, href);
                            collection.add(pair);
                            // Leaving the switch here skips the overflow flag below, which only
                            // fires when a frame with an href could not be stored.
                            break;
                        }
                    }

                    if (href != null) {
                        this.tableOverflow.g = true;
                    }
                }
                break;
            case -1989684389:
                if (name.equals("table-row")) {

                    nesting = this.tableNesting;
                    if (nesting.g == 1) {
                        le.u_2 rowRef = this.rowIndex;
                        // Moves past repeated rows, capped at 10000. For example, a row at index 5
                        // repeated 4 times leaves the index at 8, so the next row starts at 9.
                        int next = rowRef.g + this.rowRepeat.g - 1;
                        if (next > 10000) {
                            next = 10000;
                        }

                        rowRef.g = next;
                    }
                }
                break;
            default:
                break;
        }

        // Lowered after every end element, known or not, balancing the raise in startElement.
        this.depth.g--;
    }
}
