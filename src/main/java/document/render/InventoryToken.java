/*
 * Inventory item subtype that carries one token string, checked at construction and readable both
 * through a getter and through the public final field.
 */
package document.render;

public final class InventoryToken extends BaseInventoryItem {
    public final String inventoryToken;

    public InventoryToken(String inventoryToken) {
        le.k_2.g(inventoryToken, "inventoryToken");
        this.inventoryToken = inventoryToken;
    }

    public final String getInventoryToken() {
        return this.inventoryToken;
    }
}
