/*
 * DocumentItem that ties an inventory token string to a DocxDrawingLocator owner and a Transform
 * resource, and exposes all three through getters.
 */
package document.render;

import docx.model.DocxDrawingLocator;
import docx.model.Transform;

public final class InventoryEntry2 extends DocumentItem {
    public final DocxDrawingLocator owner;
    public final String inventoryToken;
    public final Transform resource;

    public InventoryEntry2(DocxDrawingLocator docxDrawingLocator, String inventoryToken, Transform resource) {
        super();
        // Only inventoryToken goes through le.k_2.g; owner and resource are stored as given and
        // may be null.
        le.k_2.g(inventoryToken, "inventoryToken");
        this.owner = docxDrawingLocator;
        this.inventoryToken = inventoryToken;
        this.resource = resource;
    }

    public final String getInventoryToken() {
        return this.inventoryToken;
    }

    public final DocxDrawingLocator getOwner() {
        return this.owner;
    }

    public final Transform getResource() {
        return this.resource;
    }
}
