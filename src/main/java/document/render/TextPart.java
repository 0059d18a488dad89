/*
 * Inventory item that holds a part path, a sequence number, an inventory token and text, all fixed
 * at construction. The three strings go through not-null checks, and the sequence is stored as
 * given.
 */
package document.render;

import geom.Intrinsics;

public final class TextPart extends BaseInventoryItem {
    public final String partPath;
    public final int sequence;
    public final String inventoryToken;
    public final String text;

    /**
     * sequence comes first among the parameters, ahead of partPath, which is a different order
     * from the field declarations.
     */
    public TextPart(int sequence, String partPath, String inventoryToken, String text) {
        super();
        Intrinsics.checkNotNullParameter(partPath, "partPath");
        Intrinsics.checkNotNullParameter(inventoryToken, "inventoryToken");
        Intrinsics.checkNotNullParameter(text, "text");
        this.partPath = partPath;
        this.sequence = sequence;
        this.inventoryToken = inventoryToken;
        this.text = text;
    }

    public final String getInventoryToken() {
        return this.inventoryToken;
    }

    public final int getSequence() {
        return this.sequence;
    }

    public final String getPartPath() {
        return this.partPath;
    }

    public final String getText() {
        return this.text;
    }
}
