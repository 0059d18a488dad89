/*
 * Holds one entry's part path, index, token, label and description in final fields set once by the
 * constructor.
 */
package app.viewer4;

import app.util.Intrinsics;

public final class InventoryPart {
    public final String partPath;
    public final int index;
    public final String inventoryToken;
    public final String label;
    public final String description;

    public InventoryPart(int index, String partPath, String token, String label, String description) {
        // Only partPath, token and label go through Intrinsics.g; description is stored without
        // that call.
        Intrinsics.g(partPath, "partPath");
        Intrinsics.g(token, "inventoryToken");
        Intrinsics.g(label, "label");
        this.partPath = partPath;
        this.index = index;
        this.inventoryToken = token;
        this.label = label;
        this.description = description;
    }
}
