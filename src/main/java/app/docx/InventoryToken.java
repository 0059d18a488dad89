/*
 * Defines a document element that carries one token string, set once in the constructor and read
 * back through its getter.
 */
package app.docx;

public final class InventoryToken extends DocxElement {
    public final String inventoryToken;

    public InventoryToken(String inventoryToken) {
        this.inventoryToken = inventoryToken;
    }

    public final String getInventoryToken() {
        return this.inventoryToken;
    }
}
