/*
 * Records a sheet's name, part path, numeric id, XML element and CellRange4 owner; entries is the
 * only mutable field and stays null until other code assigns it.
 */
package xlsx;

import java.util.LinkedHashMap;
import org.w3c.dom.Element;

public final class SheetEntry2 {
    public LinkedHashMap entries;
    public final String partPath;
    public final long sheetId;
    public final String sheetName;
    public final CellRange4 owner;
    public final Element xmlElement;

    public SheetEntry2(String sheet, String part, String partPath, long sheetId, Element xmlElement, CellRange4 owner) {
        le.k_2.g(sheet, "sheet");
        le.k_2.g(part, "part");
        this.sheetName = sheet;
        this.partPath = partPath;
        this.sheetId = sheetId;
        this.xmlElement = xmlElement;
        this.owner = owner;
    }
}
