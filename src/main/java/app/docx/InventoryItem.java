/*
 * DocxElement that pairs a FileIndexKey with a token string and an ItemCurrent, exposing each
 * through a getter.
 */
package app.docx;

import docx.FileIndexKey;
import docx.ItemCurrent;
import kotlin.jvm.internal.Intrinsics;

public final class InventoryItem extends DocxElement {
    public final FileIndexKey inventory;
    public final String inventoryToken;
    public final ItemCurrent properties;

    public InventoryItem(FileIndexKey inventory, String inventoryToken, ItemCurrent properties) {
        // The token and the properties must be non-null. The FileIndexKey is not checked and may
        // be null, so callers of getInventory must handle null.
        Intrinsics.checkNotNullParameter(inventoryToken, "inventoryToken");
        Intrinsics.checkNotNullParameter(properties, "properties");
        this.inventory = inventory;
        this.inventoryToken = inventoryToken;
        this.properties = properties;
    }

    public final String getInventoryToken() {
        return this.inventoryToken;
    }

    public final FileIndexKey getInventory() {
        return this.inventory;
    }

    public final ItemCurrent getProperties() {
        return this.properties;
    }
}
