/*
 * Holds two flags, enabled and canSet, with a restriction string and an inventory token, as an
 * immutable value with field-wise equality.
 */
package docx.model;

import java.util.Objects;

public final class OddEvenPages {
    public final boolean enabled;
    public final boolean canSet;
    public final String restriction;
    public final String inventoryToken;

    /**
     * Parameter order differs from field order: the restriction and token strings come first, then
     * enabled and canSet.
     */
    public OddEvenPages(String str, String inventoryToken, boolean z, boolean z2) {
        this.enabled = z;
        this.canSet = z2;
        this.restriction = str;
        this.inventoryToken = inventoryToken;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OddEvenPages)) {
            return false;
        }
        OddEvenPages oddEvenPages = (OddEvenPages) other;
        if (this.enabled != oddEvenPages.enabled) {
            return false;
        }
        return this.canSet == oddEvenPages.canSet && Objects.equals(this.restriction, oddEvenPages.restriction) && Objects.equals(this.inventoryToken, oddEvenPages.inventoryToken);
    }

    public final int hashCode() {
        int m = (Boolean.hashCode(this.enabled) * 31 + Boolean.hashCode(this.canSet)) * 31;
        String str = this.restriction;
        // A null restriction contributes 0, but inventoryToken is dereferenced, so hashing needs a
        // non-null token.
        return this.inventoryToken.hashCode() + ((m + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return "OddEvenPages(enabled=" + this.enabled + ", canSet=" + this.canSet + ", restriction=" + this.restriction + ", inventoryToken=" + this.inventoryToken + ")";
    }
}
