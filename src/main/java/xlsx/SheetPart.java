/*
 * Holds what identifies one worksheet part: its name, part path, numeric id, DOM element and
 * relationships, plus a cell map filled in after construction.
 */
package xlsx;

import java.util.LinkedHashMap;

import org.w3c.dom.Element;

import app.util.Intrinsics;

public final class SheetPart {

    /**
     * Only mutable field; it starts null because the constructor never sets it.
     */
    public LinkedHashMap cells;

    public final String sheetName;
    public final String partPath;
    public final long sheetId;

    public final Element sheetElement;
    public final CellRange2 relationships;

    public SheetPart(String sheet, String part, String partPath, long sheetId, Element sheetElement,
            CellRange2 relationships) {
        Intrinsics.checkNotNullParameter(sheet, "sheet");
        Intrinsics.checkNotNullParameter(part, "part");
        this.sheetName = sheet;
        this.partPath = partPath;
        this.sheetId = sheetId;
        this.sheetElement = sheetElement;
        this.relationships = relationships;
    }
}
