/*
 * Immutable record tying an inventory token, the only argument checked with Intrinsics.g, to a
 * PartKind owner and a label.
 */
package app.viewer4;

import app.util.Intrinsics;
import docx.PartKind;

public final class InventoryRecord {
    public final PartKind owner;
    public final String inventoryToken;
    public final String label;

    public InventoryRecord(PartKind owner, String inventoryToken, String label) {
        Intrinsics.g(inventoryToken, "inventoryToken");
        this.owner = owner;
        this.inventoryToken = inventoryToken;
        this.label = label;
    }
}
