/*
 * Holds a header/footer owner, an inventory token and a label; the constructor passes the token
 * and its parameter name to Intrinsics.g before storing the fields.
 */
package app.viewer4;

import app.util.Intrinsics;
import app.docx.HeaderFooterType;

public final class InventoryRecord {
    public final HeaderFooterType owner;
    public final String inventoryToken;
    public final String label;

    public InventoryRecord(HeaderFooterType owner, String inventoryToken, String label) {
        Intrinsics.g(inventoryToken, "inventoryToken");
        this.owner = owner;
        this.inventoryToken = inventoryToken;
        this.label = label;
    }
}
