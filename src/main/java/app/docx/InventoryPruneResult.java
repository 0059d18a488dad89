/*
 * A PruneResult carrying a non-null inventory token and an enabled flag, both read through
 * getters.
 */
package app.docx;

public final class InventoryPruneResult extends PruneResult {
    public final String inventoryToken;
    public final boolean enabled;

    public InventoryPruneResult(String str, boolean z) {
        super();
        ae.l_2.g(str, "inventoryToken");
        this.inventoryToken = str;
        this.enabled = z;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getInventoryToken() {
        return this.inventoryToken;
    }
}
