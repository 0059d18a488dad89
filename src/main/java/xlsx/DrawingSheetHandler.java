/*
 * Collects chart and image relationship ids from a drawing part, fed as start, text and end
 * callbacks, and tags each id with the cell where its anchor starts. Opening any of the three
 * anchor elements resets the per-anchor state. Inside an anchor, a from element lets col and row
 * elements buffer their text; endElement parses that text into fromColumn and fromRow and, when
 * from closes, combines them into anchorFrom. A later chart or blip element records its id with
 * whatever anchorFrom holds at that moment, which is null unless a from has already closed inside
 * the same anchor.
 */
package xlsx;

import errors.BranchError;
import java.util.ArrayList;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import text3.StringUtils;
import text3.StringUtils2;

/**
 * Walks a drawing XML part to collect chart and image references anchored to
 * worksheet cells.
 *
 * @property relations running list of image/chart references found in anchors
 * @property output resource budget for XML parse work
 */
public final class DrawingSheetHandler implements XmlHandler {
    /**
     * Chart ids in the order they appear, with duplicates kept.
     */
    public final ArrayList chartIds = new ArrayList();
    public final ArrayList imageIds = new ArrayList();
    public final ArrayList relations = new ArrayList();
    public final ResourceBudget output;
    /**
     * Count of open anchor elements, never below zero; a from element is counted only while this
     * is positive.
     */
    public int anchorDepth;
    /**
     * Nesting of from elements in the current anchor; col and row are read only while this is
     * positive, so coordinates inside any other element are ignored.
     */
    public int fromDepth;
    /**
     * Parsed col text of the current from, or null until it is parsed or when parsing gave null.
     */
    public Integer fromColumn;
    public Integer fromRow;
    /**
     * Start cell of the current anchor, set when from closes and cleared when an anchor opens or
     * closes.
     */
    public CellAddress anchorFrom;
    /**
     * Which coordinate is buffering text; while null, text callbacks are dropped.
     */
    public AnchorAxis pendingAxis;
    public StringBuilder textBuffer = new StringBuilder();

    /**
     * @param output resource budget for XML parse work
     */
    public DrawingSheetHandler(ResourceBudget output) {
        super();
        this.output = output;
    }

    /**
     * Opens anchors, starts buffering {@code col}/{@code row} text inside a
     * {@code from} element, and records chart and image references.
     */
    @Override
    public void startElement(OfficeXmlElementName local, IndexedAttributes attrs) {
        this.output.tick(false);
        String name = local.localName;
        // The equals check in each case guards against other names with the same hash; unmatched
        // names return without changing state.
        switch (name.hashCode()) {
            case 98688:
                if (name.equals("col")) {
                    if ((fromDepth <= 0)) {
                        return;
                    }
                    this.output.reserveBytes(40L);
                    pendingAxis = AnchorAxis.Col;
                    // A fresh buffer per coordinate discards any text left from an earlier
                    // element.
                    textBuffer = new StringBuilder();
                }
                return;
            case 113114:
                if (name.equals("row")) {
                    if ((fromDepth <= 0)) {
                        return;
                    }
                    this.output.reserveBytes(40L);
                    pendingAxis = AnchorAxis.Row;
                    textBuffer = new StringBuilder();
                }
                return;
            case 3026673:
                if (name.equals("blip")) {
                    String embedId = IndexedAttributes.findFirstNamedValue(attrs, "r:embed", "embed");
                    if ((embedId != null)) {
                        // rough in-memory size of the stored id
                        this.output.addMetadataItems(1, (embedId.length() * 2L + 112L));
                        // For a four-character id such as rId3, the charge above is 4 * 2 + 112 =
                        // 120 bytes.
                        this.imageIds.add(embedId);
                        this.relations.add(new DrawingRef(anchorFrom, embedId, ChartPartKind.Image));
                    }
                }
                return;
            case 3151786:
                if (name.equals("from")) {
                    // A from element outside any anchor is ignored, so its col and row are not
                    // buffered.
                    if ((anchorDepth > 0)) {
                        fromDepth++;
                    }
                }
                return;
            case 94623710:
                if (name.equals("chart")) {
                    String chartId = IndexedAttributes.findFirstNamedValue(attrs, "r:id", "id");
                    if ((chartId != null)) {
                        this.output.addMetadataItems(1, (chartId.length() * 2L + 112L));
                        this.chartIds.add(chartId);
                        this.relations.add(new DrawingRef(anchorFrom, chartId, ChartPartKind.Chart));
                    }
                }
                return;
            case 527468300:
                if (!name.equals("absoluteAnchor")) {
                    return;
                }
                break;
            case 1033655843:
                if (!name.equals("twoCellAnchor")) {
                    return;
                }
                break;
            case 2128570813:
                if (!name.equals("oneCellAnchor")) {
                    return;
                }
                break;
            default:
                return;
        }
        // Reached only for the three anchor names; the reset keeps a previous anchor's coordinates
        // from leaking into this one.
        anchorDepth++;
        fromDepth = 0;
        fromColumn = null;
        fromRow = null;
        anchorFrom = ((CellAddress) null);
    }

    /**
     * Commits the buffered text to {@link #fromColumn} or {@link #fromRow} when a
     * {@code col}/{@code row} element closes, and finalizes an anchor when its
     * {@code from}/anchor element closes.
     */
    @Override
    public void endElement(OfficeXmlElementName local) {
        this.output.tick(false);
        String name = local.localName;
        switch (name) {
            case "col":
                finishCoordinate(AnchorAxis.Col);
                return;
            case "row":
                finishCoordinate(AnchorAxis.Row);
                return;
            case "from":
                int depth = (fromDepth - 1);
                // Clamped at zero, so an unmatched closing from cannot drive the depth negative.
                fromDepth = ((depth < 0) ? 0 : depth);
                Integer row = fromRow;
                Integer col = fromColumn;
                // Both coordinates must be present and non-negative. For example, col 2 and row 5
                // give CellAddress(5, 2), row first, while a missing or negative value gives null.
                this.anchorFrom = (row == null || col == null || row < 0 || col < 0) ? null : new CellAddress(row, col);
                return;
            case "absoluteAnchor":
                break;
            case "twoCellAnchor":
                break;
            case "oneCellAnchor":
                break;
            default:
                    return;
        }
        // Closing an anchor clears its cell, so a reference found outside any anchor gets null.
        int remaining = (anchorDepth - 1);
        anchorDepth = ((remaining < 0) ? 0 : remaining);
        fromDepth = 0;
        fromColumn = null;
        fromRow = null;
        anchorFrom = ((CellAddress) null);
    }

    /**
     * Commits the buffered text only when the closing element matches the axis that opened it. The
     * text is trimmed and parsed, and the result, which may be null, replaces the stored
     * coordinate.
     */
    public void finishCoordinate(AnchorAxis axis) {
        if (pendingAxis != axis) {
            return;
        }
        String text = textBuffer.toString();
        Integer trimmed = StringUtils2.parseIntOrNull(StringUtils.trim(text).toString());
        switch (axis) {
            case Col:
                this.fromColumn = trimmed;
                break;
            case Row:
                this.fromRow = trimmed;
                break;
            default:
                throw new BranchError(0);
        }
        // Clearing the axis stops further text from being buffered until the next col or row
        // opens.
        pendingAxis = null;
        textBuffer = new StringBuilder();
    }

    /**
     * Buffers character data while a {@code col}/{@code row} element is open.
     */
    @Override
    public void text(char[] buf, int start, int length) {
        this.output.tick(false);
        if (pendingAxis == null) {
            return;
        }
        // The budget is charged for the characters before they are appended.
        this.output.reserveProduct(length, 1);
        textBuffer.append(buf, start, length);
    }
}
