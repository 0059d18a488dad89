/*
 * DocumentItem that links an inventory token string to a DocxDrawingLocator, exposing each through
 * a getter.
 */
package document.render;

import docx.model.DocxDrawingLocator;
import geom.Intrinsics;

public final class InventoryEntry extends DocumentItem {
    public final String inventoryToken;
    public final DocxDrawingLocator document;

    /**
     * Takes the locator first and the token second; only the token goes through Intrinsics.g.
     */
    public InventoryEntry(DocxDrawingLocator document, String inventoryToken) {
        Intrinsics.g(inventoryToken, "inventoryToken");
        super();
        this.document = document;
        this.inventoryToken = inventoryToken;
    }

    public final String getInventoryToken() {
        return this.inventoryToken;
    }

    public final DocxDrawingLocator getDocument() {
        return this.document;
    }
}
