/*
 * DocxElement subclass that holds a FileIndexKey item, a token string and a Transform, each
 * exposed through a getter. Only the token goes through checkNotNullParameter, and item and
 * metadata are stored exactly as passed.
 */
package app.docx;

import app.util.Intrinsics;
import docx.FileIndexKey;
import docx.Transform;

public final class InventoryEntry extends DocxElement {
    public final FileIndexKey item;
    public final String inventoryToken;
    public final Transform metadata;

    public InventoryEntry(FileIndexKey item, String inventoryToken, Transform metadata) {
        Intrinsics.checkNotNullParameter(inventoryToken, "inventoryToken");
        this.item = item;
        this.inventoryToken = inventoryToken;
        this.metadata = metadata;
    }

    public final String getInventoryToken() {
        return inventoryToken;
    }

    public final FileIndexKey getItem() {
        return item;
    }

    public final Transform getMetadata() {
        return metadata;
    }
}
