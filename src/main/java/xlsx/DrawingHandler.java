/*
 * Streams a spreadsheet drawing part through SAX and collects the chart and image relationship ids
 * it meets, each paired with the cell where its anchor starts. Anchor elements of the absolute,
 * one-cell and two-cell kinds open a scope; inside a from element the text of col and row is
 * captured and, when from closes, turned into fromAnchor. A chart or blip element then records its
 * id and adds a DrawingReference carrying the current fromAnchor. Every callback ticks the shared
 * MemoryBudget, and captured text and stored ids are charged against it.
 */
package xlsx;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import errors.IllegalStateError;
import docx.DocumentUtils;
import docx.OfficeUtil;
import app.util.Intrinsics;
import text.StringUtils;
import text.StringUtils2;

public final class DrawingHandler extends DefaultHandler {

    public final MemoryBudget context;

    public final ArrayList chartRefs = new ArrayList();
    public final ArrayList imageRefs = new ArrayList();
    /**
     * Chart and image references in document order, each holding the anchor cell known when its
     * element started, or null if none was.
     */
    public final ArrayList drawings = new ArrayList();

    /**
     * Axis whose text is being captured; non-null only between a col or row start and its end
     * inside a from element.
     */
    public SheetAxis currentKind;
    public CellAddress fromAnchor;
    public Integer fromColumn;
    public Integer fromRow;
    /**
     * anchorDepth and fromDepth are nesting counters clamped at zero on close, so a stray end tag
     * cannot push them negative; from counts only while an anchor is open, and col or row are
     * captured only while a from is open.
     */
    public int anchorDepth;
    public int fromDepth;
    public StringBuilder text = new StringBuilder();


    public DrawingHandler(MemoryBudget context) {
        this.context = context;
    }

    /**
     * Parses the trimmed buffer only when the closing element matches the axis being captured,
     * then clears the capture; for example text " 12 " under col sets fromColumn to 12, and an
     * unparsable value can leave a null that later makes fromAnchor null.
     */
    public final void finishText(SheetAxis sheetAxis) {

        if (this.currentKind != sheetAxis)
            return;

        String digits = this.text.toString();
        Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
        Integer value = StringUtils2.parseInteger(StringUtils.trimText(digits).toString());

        int ordinal = sheetAxis.ordinal();
        // Ordinal 0 stores the column and ordinal 1 the row; any other axis throws.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new IllegalStateError(0);
            }
            this.fromRow = value;
        } else {
            this.fromColumn = value;
        }

        this.currentKind = null;
        this.text = new StringBuilder();
    }

    @Override
    public final void characters(char[] ch, int start, int length) {
        Intrinsics.checkNotNullParameter(ch, "ch");
        this.context.tick(false);
        // Text outside a col or row capture is dropped, though the tick above still runs.
        if (this.currentKind == null) {
            return;
        }
        this.context.reserveArea(length, 1);
        this.text.append(ch, start, start + length - start);
    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        MemoryBudget ctx = this.context;
        ctx.tick(false);
        String n = OfficeUtil.resolvePrefixedName(localName,
                qName);
        // Switches on the name's hash and then confirms with equals, so a different name sharing a
        // hash falls through to return.
        switch (n.hashCode()) {
            case 3151786:
                if (!n.equals("from")) {
                    return;
                }
                int depth = this.fromDepth - 1;
                this.fromDepth = depth >= 0 ? depth : 0;
                Integer num2 = this.fromRow;
                Integer num3 = this.fromColumn;
                // The anchor is set only when both values parsed and neither is negative, row
                // first: col 3 and row 7 give CellAddress(7, 3), while a missing row gives null.
                this.fromAnchor = (num2 == null || num3 == null || num2.intValue() < 0 || num3.intValue() < 0)
                        ? null
                        : new CellAddress(num2.intValue(), num3.intValue());
                return;
            case 98688:
                if (!n.equals("col"))
                    return;
                finishText(SheetAxis.Col);
                return;
            case 113114:
                if (!n.equals("row"))
                    return;
                finishText(SheetAxis.Row);
                return;
            case 527468300:
                if (!n.equals("absoluteAnchor"))
                    return;
                break;
            case 1033655843:
                if (!n.equals("twoCellAnchor"))
                    return;
                break;
            case 2128570813:
                if (!n.equals("oneCellAnchor"))
                    return;
                break;
            default:
                return;
        }
        // Closing any anchor kind lowers its depth and clears the from state so the next anchor
        // cannot inherit this one's cell.
        int anchor = this.anchorDepth - 1;
        this.anchorDepth = anchor < 0 ? 0 : anchor;
        this.fromDepth = 0;
        this.fromColumn = null;
        this.fromRow = null;
        this.fromAnchor = null;
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attrs) {
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        MemoryBudget ctx = this.context;
        ctx.tick(false);
        String n = OfficeUtil.resolvePrefixedName(localName,
                qName);
        switch (n.hashCode()) {
            case 527468300:
                if (!n.equals("absoluteAnchor")) {
                    return;
                }
                break;
            case 94623710:
                if (!n.equals("chart")) {
                    return;
                }
                // Chart id is looked up by r:id and id.
                String attributeValue = DocumentUtils.getAttributeValue(
                        attrs, "r:id", "id"
                );
                if (attributeValue != null) {
                    // Charge grows with the id: an 8-character id reserves 8 * 2 + 112 = 128.
                    ctx.reserveMetadata(1, (attributeValue.length() * 2L) + 112L);
                    this.chartRefs.add(attributeValue);
                    this.drawings.add(new DrawingReference(this.fromAnchor, attributeValue, PartKind.Chart));
                }
                return;
            case 98688:
                if (!n.equals("col") || this.fromDepth <= 0) {
                    return;
                }
                ctx.charge(40L);
                this.currentKind = SheetAxis.Col;
                this.text = new StringBuilder();
                return;
            case 113114:
                if (!n.equals("row") || this.fromDepth <= 0) {
                    return;
                }
                ctx.charge(40L);
                this.currentKind = SheetAxis.Row;
                this.text = new StringBuilder();
                return;
            case 1033655843:
                if (!n.equals("twoCellAnchor")) {
                    return;
                }
                break;
            case 2128570813:
                if (!n.equals("oneCellAnchor")) {
                    return;
                }
                break;
            case 3026673:
                if (!n.equals("blip")) {
                    return;
                }
                // Images come from blip elements, with the id looked up by r:embed and embed.
                String imageId = DocumentUtils.getAttributeValue(attrs, "r:embed", "embed");
                if (imageId != null) {
                    ctx.reserveMetadata(1, (imageId.length() * 2L) + 112L);
                    this.imageRefs.add(imageId);
                    this.drawings.add(new DrawingReference(this.fromAnchor, imageId, PartKind.Image));
                }
                return;
            case 3151786:
                if (!n.equals("from") || this.anchorDepth <= 0) {
                    return;
                }
                this.fromDepth++;
                return;
            default:
                return;
        }
        // Opening an anchor also resets the from state, so a reference met before its from element
        // closes carries a null anchor.
        this.anchorDepth++;
        this.fromDepth = 0;
        this.fromColumn = null;
        this.fromRow = null;
        this.fromAnchor = null;
    }
}
