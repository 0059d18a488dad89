/*
 * Records whether odd and even pages are enabled, whether that setting may be changed, an optional
 * restriction and an inventory token. It is compared as a value over all four fields.
 */
package docx;

import app.hashing.HashMix;
import app.util.Intrinsics;

public final class OddEvenPages {
    public final boolean enabled;
    public final boolean canSet;
    public final String restriction;
    public final String inventoryToken;

    /**
     * Arguments come in a different order from the fields: restriction and token first, then the
     * two flags.
     */
    public OddEvenPages(String restriction, String inventoryToken, boolean enabled, boolean canSet) {
        Intrinsics.g(inventoryToken, "inventoryToken");
        this.enabled = enabled;
        this.canSet = canSet;
        this.restriction = restriction;
        this.inventoryToken = inventoryToken;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OddEvenPages)) return false;
        OddEvenPages that = (OddEvenPages) other;
        return enabled == that.enabled
            && canSet == that.canSet
            && java.util.Objects.equals(restriction, that.restriction)
            && java.util.Objects.equals(inventoryToken, that.inventoryToken);
    }

    public final int hashCode() {
        int mixed = HashMix.mixBoolean(Boolean.hashCode(enabled) * 31, 31, canSet);
        // A null restriction adds 0 to the hash, while the token is hashed directly.
        int i = (mixed + (restriction == null ? 0 : restriction.hashCode())) * 31;
        return inventoryToken.hashCode() + i;
    }

    public final String toString() {
        return "OddEvenPages(enabled=" + enabled + ", canSet=" + canSet + ", restriction=" + restriction + ", inventoryToken=" + inventoryToken + ")";
    }
}
